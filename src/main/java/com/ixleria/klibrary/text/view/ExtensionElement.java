// Plain stand-in for the missing text-engine class ExtensionElement (an element that measures itself).
package com.ixleria.klibrary.text.view;

public abstract class ExtensionElement extends ZLTextElement {
    protected abstract int getWidth();

    protected abstract int getHeight();
}
