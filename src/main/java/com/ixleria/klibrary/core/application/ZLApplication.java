// Plain stand-in for the missing text-engine class ZLApplication: the one reader application and its current view.
package com.ixleria.klibrary.core.application;

import com.ixleria.klibrary.core.view.ZLView;
import com.ixleria.klibrary.core.view.ZLViewWidget;

/**
 * Holds the process-wide application instance, recorded by the constructor, together with its
 * current view and view widget.
 */
public abstract class ZLApplication {
    /**
     * Set by the most recently constructed subclass; Instance() returns null before any is built.
     */
    private static ZLApplication ourInstance;
    /**
     * volatile so a view or widget set on one thread is seen by readers on other threads.
     */
    private volatile ZLView myView;
    private volatile ZLViewWidget myWidget;

    public static ZLApplication Instance() {
        return ourInstance;
    }

    protected ZLApplication() {
        ourInstance = this;
    }

    protected final void setView(ZLView view) {
        myView = view;
    }

    public final ZLView getCurrentView() {
        return myView;
    }

    public final void setViewWidget(ZLViewWidget widget) {
        myWidget = widget;
    }

    public final ZLViewWidget getViewWidget() {
        return myWidget;
    }
}
