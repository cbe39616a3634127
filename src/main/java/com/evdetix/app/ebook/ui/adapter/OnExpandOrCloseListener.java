/*
 * Callback for a click that expands or collapses the row at a given position.
 */
package com.evdetix.app.ebook.ui.adapter;

public interface OnExpandOrCloseListener {
    void onExpandOrCloseClick(int position);
}
