// Plain stand-in for the missing class ZLTree of TOCTree: the engine's tree node
// (com.ixleria.klibrary.core.tree.ZLTree) under the name TOCTree extends.
package com.evdetix.app.ebook.ui.adapter;

public abstract class ZLTree<T extends ZLTree<T>> extends com.ixleria.klibrary.core.tree.ZLTree<T> {
    protected ZLTree() {
    }

    protected ZLTree(T parent) {
        super(parent);
    }
}
