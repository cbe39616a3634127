// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

import java.util.ArrayList;

/** A list of highlights. */
public class Highlights extends ArrayList<Highlight> {
}
