#!/usr/bin/env python3
"""Links every source file of src/main/java into target/build-src, except the files that the
pom's <build.excluded> property lists (paths relative to src/main/java, one per line): those
are not yet in the build. Both compilers read target/build-src, so an excluded file is not
found on the source path either.
usage: mirror-sources.py SRC OUT "EXCLUDED"
"""
import os, shutil, sys

src, out, excluded = sys.argv[1], sys.argv[2], sys.argv[3]
# Maven reads "$$" in a property as "$", so names are compared with "$$" folded to "$"
skip = {line.strip().replace("$$", "$") for line in excluded.splitlines() if line.strip()}
shutil.rmtree(out, ignore_errors=True)
missing = set(skip)
for root, _, names in os.walk(src):
    for name in names:
        rel = os.path.relpath(os.path.join(root, name), src)
        if rel.replace("$$", "$") in skip:
            missing.discard(rel.replace("$$", "$"))
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(root, name)), dest)
for rel in sorted(missing):
    print(f"mirror-sources: listed as excluded but not found: {rel}", file=sys.stderr)
