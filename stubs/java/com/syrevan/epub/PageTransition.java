// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** Page turning effect. */
public enum PageTransition {
    None, Slide, Curl
}
