/*
 * Fixed integer IDs for data-binding variables, with _all at zero.
 */
package com.evdetix.book;

public class BR {
  public static final int _all = 0;

  public static final int content = 1;

  public static final int data = 2;

  public static final int noteSearchList = 3;
}
