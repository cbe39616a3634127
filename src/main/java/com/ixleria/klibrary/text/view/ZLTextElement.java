// Plain stand-in for the missing text-engine class ZLTextElement (one laid-out item of a paragraph).
package com.ixleria.klibrary.text.view;

public abstract class ZLTextElement {
    public static final ZLTextElement HSpace = new ZLTextElement() {};
    public static final ZLTextElement NBSpace = new ZLTextElement() {};
    public static final ZLTextElement Indent = new ZLTextElement() {};
    public static final ZLTextElement StyleClose = new ZLTextElement() {};
}
