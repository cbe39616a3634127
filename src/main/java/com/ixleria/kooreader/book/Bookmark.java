// Plain stand-in for the missing text-engine class Bookmark: a marked stretch of a book's text (a highlight
// or an idea's anchor), with its start position, end position and style.
package com.ixleria.kooreader.book;

import com.ixleria.klibrary.text.view.ZLTextFixedPosition;
import com.ixleria.klibrary.text.view.ZLTextPosition;
import com.ixleria.kooreader.util.TextSnippet;

import java.util.Comparator;
import java.util.UUID;

/**
 * The inherited position is the bookmark's start and a separate end position is kept; bookmarks
 * are identified by a random Uid, and the book fields fall back to -1 and null when no book is
 * given.
 */
public final class Bookmark extends ZLTextFixedPosition {
    public enum DateType {
        Creation, Modification, Access, Latest
    }

    /** Latest change first. */
    public static class ByTimeComparator implements Comparator<Bookmark> {
        @Override
        public int compare(Bookmark b0, Bookmark b1) {
            // The arguments are swapped so a larger Latest timestamp comes first: 5000 sorts
            // before 3000.
            return b1.getTimestamp(DateType.Latest).compareTo(b0.getTimestamp(DateType.Latest));
        }
    }

    /**
     * Stays -1 until a store assigns an id through setId.
     */
    private long myId = -1;
    public final String Uid;
    public final long BookId;
    public final String BookTitle;
    public final String ModelId;
    public final long CreationTimestamp;
    public final boolean IsVisible;
    private final ZLTextFixedPosition myEnd;
    private String myText;
    private int myStyleId;

    public Bookmark(IBookCollection<?> collection, Book book, String modelId, TextSnippet snippet, boolean visible, int styleId) {
        // The snippet start becomes this object's own position through the superclass; the end is
        // wrapped in its own ZLTextFixedPosition.
        super(snippet.getStart());
        Uid = UUID.randomUUID().toString();
        BookId = book != null ? book.getId() : -1;
        BookTitle = book != null ? book.getTitle() : null;
        ModelId = modelId;
        CreationTimestamp = System.currentTimeMillis();
        IsVisible = visible;
        myEnd = new ZLTextFixedPosition(snippet.getEnd());
        myText = snippet.getText();
        myStyleId = styleId;
    }

    public long getId() {
        return myId;
    }

    public void setId(long id) {
        myId = id;
    }

    private Long myModificationTimestamp;
    private Long myAccessTimestamp;

    public Long getTimestamp(DateType type) {
        switch (type) {
            case Modification:
                return myModificationTimestamp;
            case Access:
                return myAccessTimestamp;
            case Latest:
                // Latest is the largest of the creation, modification and access times that are
                // set: created 1000, modified 3000 and accessed 2000 gives 3000.
                long latest = CreationTimestamp;
                if (myModificationTimestamp != null) {
                    latest = Math.max(latest, myModificationTimestamp);
                }
                if (myAccessTimestamp != null) {
                    latest = Math.max(latest, myAccessTimestamp);
                }
                return latest;
            default:
                // Creation falls to this branch.
                return CreationTimestamp;
        }
    }

    public void markAccessed() {
        myAccessTimestamp = System.currentTimeMillis();
    }

    public ZLTextPosition getEnd() {
        return myEnd;
    }

    public String getText() {
        return myText;
    }

    public void setText(String text) {
        myText = text;
        // Changing the text counts as a modification, which also moves the bookmark up in
        // ByTimeComparator order.
        myModificationTimestamp = System.currentTimeMillis();
    }

    public int getStyleId() {
        return myStyleId;
    }

    public void setStyleId(int styleId) {
        // A style change does not update the modification time.
        myStyleId = styleId;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash use only Uid, so two bookmarks over the same text are different
        // unless they share a Uid.
        return o instanceof Bookmark && Uid.equals(((Bookmark) o).Uid);
    }

    @Override
    public int hashCode() {
        return Uid.hashCode();
    }
}
