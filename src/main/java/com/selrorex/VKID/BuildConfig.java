package com.selrorex.VKID;

//<p>ClassName:BuildConfig</p>
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.selrorex.VKID";
    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 307;
    public static final String VERSION_NAME = "3.0.7";
}
