// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** Extra style and script put into each chapter. */
public interface ScriptListener {
    String getStyleForChapter(int chapterIndex);

    String getScriptForChapter(int chapterIndex);
}
