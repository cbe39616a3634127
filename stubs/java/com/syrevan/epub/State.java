// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** State of the reader view. */
public enum State {
    NORMAL, LOADING, ROTATING, BUSY
}
