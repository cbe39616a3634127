package com.evdetix.mine;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.evdetix.mine";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://m.api.app.publisher.example/";
  public static final String BASE_NAME = "";
  public static final String BASE_H5_URL = "https://h5.api.app.publisher.example/";
  public static final String MATOMO_URL = "https://matomo.publisher.example/";
}
