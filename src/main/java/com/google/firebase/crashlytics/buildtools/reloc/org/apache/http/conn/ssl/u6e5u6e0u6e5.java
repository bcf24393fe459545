package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl;

/**
 * Stand-in for the helper that the app's hidden resource ids are built with. It decodes nothing:
 * every call throws, so a screen or step that needs a hidden id (a layout, view or string id)
 * stops there. This build neither decodes those ids nor replaces them.
 */
public class u6e5u6e0u6e5 {

    public static int _۟ۡۤ۟۠(String encoded) {
        throw new IllegalStateException("resource id is hidden and not decoded in this build");
    }
}
