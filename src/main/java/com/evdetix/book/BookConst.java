/*
 * String keys, each equal to its upper-case suffix, for book bean, index, source page, id and
 * name.
 */
package com.evdetix.book;

public class BookConst {
    public static final String KEY_BEAN="BEAN";
    public static final String KEY_INDEX="INDEX";
    public static final String KEY_SOURCE_PAGE="SOURCE_PAGE";
    public static final String KEY_BOOKID="BOOKID";
    public static final String KEY_BOOKNAME="BOOKNAME";

}
