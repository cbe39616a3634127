// Plain stand-in for the missing text-engine class ZLImageData (an image's decoded data).
package com.ixleria.klibrary.core.image;

public abstract class ZLImageData {
}
