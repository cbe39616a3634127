/*
 * Declares two boolean queries, one for refresh and one for load-more.
 */
package com.evdetix.lib_base.listener;

public interface OnListLoadListener {


    boolean getIsRefresh();


    boolean getIsLoadMore();


}
