/*
 * Callback invoked once a recovery step has finished.
 */
package com.evdetix.app.shopping.cart.help;

public interface RecoverCallback {

    void recoverEnd();

}
