// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** State changes of the reader view. */
public interface StateListener {
    void onStateChanged(State state);
}
