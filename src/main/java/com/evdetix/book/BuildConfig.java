package com.evdetix.book;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.evdetix.book";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://m.api.app.example/";
  public static final String BASE_NAME = "";
  public static final String BASE_H5_URL = "https://h5.api.app.example/";
  public static final String MATOMO_URL = "https://matomo.example/";
}
