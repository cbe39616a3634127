// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** A table-of-contents entry. */
public class NavPoint {
    public String text;
    public int chapterIndex;
}
