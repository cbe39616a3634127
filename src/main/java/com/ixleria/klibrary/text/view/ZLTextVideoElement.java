// Plain stand-in for the missing text-engine class ZLTextVideoElement (a video inside a paragraph).
package com.ixleria.klibrary.text.view;

public final class ZLTextVideoElement extends ZLTextElement {
}
