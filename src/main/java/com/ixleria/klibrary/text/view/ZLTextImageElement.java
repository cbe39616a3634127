// Plain stand-in for the missing text-engine class ZLTextImageElement (an image inside a paragraph).
package com.ixleria.klibrary.text.view;

import com.ixleria.klibrary.core.image.ZLImageData;

public final class ZLTextImageElement extends ZLTextElement {
    public final ZLImageData imageData;

    public ZLTextImageElement(ZLImageData imageData) {
        this.imageData = imageData;
    }
}
