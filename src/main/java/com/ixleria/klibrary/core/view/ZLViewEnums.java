// Plain stand-in for the missing text-engine class ZLViewEnums: the pages around the current one and the
// page-turn animations.
package com.ixleria.klibrary.core.view;

public interface ZLViewEnums {
    enum PageIndex {
        previous, current, next;

        public PageIndex getNext() {
            return this == previous ? current : this == current ? next : null;
        }

        public PageIndex getPrevious() {
            return this == next ? current : this == current ? previous : null;
        }
    }

    enum Animation {
        none, curl, slide, shift
    }
}
