/*
 * Row callbacks, each receiving the item's adapter position.
 */
package com.evdetix.app.shopping.cart.view.onem;

public interface OnItemActionListener {
    void OnItemClick(int position);

    void OnItemTop(int position);

    void OnItemDelete(int position);

}
