// Plain stand-in for the missing text-engine class ZLViewWidget: the widget that shows the current view.
package com.ixleria.klibrary.core.view;

public interface ZLViewWidget {
    void reset();

    void repaint();
}
