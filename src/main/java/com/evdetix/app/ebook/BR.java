/*
 * Integer ids for the names content, data and noteSearchList; _all is 0.
 */
package com.evdetix.app.ebook;

public class BR {
  public static final int _all = 0;

  public static final int content = 1;

  public static final int data = 2;

  public static final int noteSearchList = 3;
}
