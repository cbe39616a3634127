// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** Taps on the page and its elements. */
public interface ClickListener {
    void onClick(int chapterIndex, int paragraphIndex);

    void onImageClicked(int chapterIndex, int imageIndex, String src);

    void onLinkClicked(int chapterIndex, int linkIndex, String src);

    void onLinkForLinearNoClicked(int chapterIndex, int linkIndex, String src);

    boolean ignoreLink(int chapterIndex, int linkIndex, String src);

    void onIFrameClicked(int chapterIndex, int iframeIndex, String src);

    void onVideoClicked(int chapterIndex, int videoIndex, String src);

    void onAudioClicked(int chapterIndex, int audioIndex, String src);
}
