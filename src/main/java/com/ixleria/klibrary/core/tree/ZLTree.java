// Plain stand-in for the missing text-engine class ZLTree: a node with a parent, a depth and child nodes.
package com.ixleria.klibrary.core.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * T is the concrete node type, so Parent and subtrees() are typed as that subclass and not as
 * ZLTree.
 */
public abstract class ZLTree<T extends ZLTree<T>> {
    public final T Parent;
    public final int Level;
    private List<T> mySubtrees;

    protected ZLTree() {
        this(null);
    }

    @SuppressWarnings("unchecked")
    protected ZLTree(T parent) {
        Parent = parent;
        // Level counts ancestors: a root is 0, its child 1, and a grandchild 2.
        Level = parent == null ? 0 : parent.Level + 1;
        if (parent != null) {
            // A child adds itself to its parent's list from inside its own constructor, so
            // children are kept in creation order. The subclass constructor has not yet run at
            // that moment.
            parent.addSubtree((T) this);
        }
    }

    synchronized void addSubtree(T subtree) {
        // The list is created on the first child only, and hasChildren treats a null list and an
        // empty one alike.
        if (mySubtrees == null) {
            mySubtrees = new ArrayList<>();
        }
        mySubtrees.add(subtree);
    }

    public final boolean hasChildren() {
        return mySubtrees != null && !mySubtrees.isEmpty();
    }

    public final synchronized List<T> subtrees() {
        // Returns a copy, so later addSubtree calls and changes made by the caller do not affect
        // each other. A leaf gets the shared immutable empty list.
        return mySubtrees == null ? Collections.<T>emptyList() : new ArrayList<>(mySubtrees);
    }
}
