// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

import java.util.ArrayList;
import java.util.List;

/** The table of contents. */
public class NavPoints {
    private final List<NavPoint> navPoints = new ArrayList<>();

    public int getSize() {
        return navPoints.size();
    }

    public NavPoint getNavPoint(int index) {
        return navPoints.get(index);
    }
}
