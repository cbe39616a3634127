/*
 * Holds the app's custom permission names as string constants inside a nested permission class.
 */
package com.evdetix.app;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.evdetix.app.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.evdetix.app.permission.MIPUSH_RECEIVE";
  }
}
