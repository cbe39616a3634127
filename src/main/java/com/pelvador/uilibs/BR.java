package com.pelvador.uilibs;

/**
 * Ids of the data binding variables.
 */
public class BR {
  /**
   * Zero is the id used to signal that every bindable variable changed at once.
   */
  public static final int _all = 0;

  public static final int content = 1;

  public static final int data = 2;

  public static final int noteSearchList = 3;
}
