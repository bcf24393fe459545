package zendenex.asaloun.quranvideoediting;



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

  public static final String APPLICATION_ID = XorStringDecoder.decodeShorts(encodedStrings,0,31, 2049);

  public static final String BUILD_TYPE = XorStringDecoder.decodeShorts(encodedStrings,31,7, 2010);

  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 51;
  public static final String VERSION_NAME = XorStringDecoder.decodeShorts(encodedStrings,38,5, 3217);
}
