// Plain stand-in for the missing text-engine class ZLView: a view that paints through a paint context.
package com.ixleria.klibrary.core.view;

public abstract class ZLView {
    protected ZLPaintContext myContext;

    public void setContext(ZLPaintContext context) {
        myContext = context;
    }

    public ZLPaintContext getContext() {
        return myContext;
    }
}
