package com.ixnetor.game.teenpatti;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixnetor.game.teenpatti";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "TeenPatti";
  public static final int VERSION_CODE = 12300;
  public static final String VERSION_NAME = "1.2.3";
}
