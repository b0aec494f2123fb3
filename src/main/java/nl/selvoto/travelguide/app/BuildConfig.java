package nl.selvoto.travelguide.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.equatior.cxx";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "connexxion";
    public static final int VERSION_CODE = 817;
    public static final String VERSION_NAME = "4.10.1";
    // Fields from product flavor: connexxion
    public static final String AGENCY_ID = "CXX";
}
