// Plain stand-in for the missing text-engine class TOCTree: the reader's table-of-contents node is the active
// reader's com.evdetix.app.ebook.ui.adapter.TOCTree.
package com.ixleria.kooreader.bookmodel;

public class TOCTree extends com.evdetix.app.ebook.ui.adapter.TOCTree {
    public TOCTree(TOCTree parent) {
        super(parent);
    }
}
