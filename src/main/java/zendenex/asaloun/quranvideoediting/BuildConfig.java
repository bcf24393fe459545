package zendenex.asaloun.quranvideoediting;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash._u6e4u6e3u6df;

import kotlin.collections.unsigned._u6e3u6e8u6e8u6e5;
import kotlin.text.u6e6u6e5u6e6u6e7;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  private static final short[] encodedStrings = {2153, 2144, 2171,
          2148, 2156, 2095,
          2144, 2162, 2144,
          2157, 2158, 2164,
          2159, 2095, 2160,
          2164, 2163, 2144,
          2159, 2167, 2152,
          2149, 2148, 2158,
          2148, 2149, 2152,
          2165, 2152, 2159,
          2150, 1960, 1983,
          1974, 1983, 1979,
          1961, 1983, 3232,
          3263, 3234, 3263,
          3238};

  public static final String APPLICATION_ID = u6e6u6e5u6e6u6e7._۟۠۠۠ۡ(encodedStrings,0,31, 2049);

  public static final String BUILD_TYPE = _u6e4u6e3u6df._ۣ۟ۧ۠ۧ(encodedStrings,31,7, 2010);

  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 51;
  public static final String VERSION_NAME = _u6e3u6e8u6e8u6e5._۟ۢۧۥ(encodedStrings,38,5, 3217);
}
