// Plain stand-in for the missing text-engine class ZLTextHyphenationInfo (where a word may be broken).
package com.ixleria.klibrary.text.hyphenation;

public final class ZLTextHyphenationInfo {
    private final boolean[] myMask;

    public ZLTextHyphenationInfo(int length) {
        myMask = new boolean[length];
    }

    public boolean isHyphenationPossible(int position) {
        return position >= 0 && position < myMask.length && myMask[position];
    }
}
