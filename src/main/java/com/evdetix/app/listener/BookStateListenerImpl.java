/*
 * Receives reader state changes and ignores them.
 */
package com.evdetix.app.listener;

import com.syrevan.epub.State;
import com.syrevan.epub.StateListener;

public class BookStateListenerImpl implements StateListener {
    @Override
    public void onStateChanged(State state) {
    }
}
