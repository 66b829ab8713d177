package com.braretia.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.qqech.toaandroid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qiaqia";
  public static final int VERSION_CODE = 56;
  public static final String VERSION_NAME = "3.6";
}
