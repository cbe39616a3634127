// Plain stand-in for the missing engine class BookCollectionShadow: the book collection kept in
// lists in this process (no library service); binding runs the callback at once.
package com.ixleria.android.kooreader.libraryService;

import android.content.Context;

import com.ixleria.kooreader.book.Book;
import com.ixleria.kooreader.book.Bookmark;
import com.ixleria.kooreader.book.BookmarkQuery;
import com.ixleria.kooreader.book.IBookCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Books and bookmarks live in static lists shared by every instance in the process, so one
 * instance sees what another saved. Listeners are kept per instance.
 */
public class BookCollectionShadow implements IBookCollection<Book> {
    private static final List<Book> ourBooks = new CopyOnWriteArrayList<>();
    private static final List<Bookmark> ourBookmarks = new CopyOnWriteArrayList<>();
    /**
     * Next id for new bookmarks, starting at 1; an id of -1 marks a bookmark that has not been
     * stored yet.
     */
    private static long ourNextBookmarkId = 1;
    private final List<Listener<Book>> myListeners = new CopyOnWriteArrayList<>();

    public synchronized boolean bindToService(Context context, Runnable onBindAction) {
        if (onBindAction != null) {
            // The callback runs synchronously on the caller's thread before true is returned, so
            // code after the call can rely on it having run.
            onBindAction.run();
        }
        return true;
    }

    public synchronized void unbind() {
    }

    /**
     * Empties the lists for every instance; listeners get no events.
     */
    public void clearBookData() {
        ourBooks.clear();
        ourBookmarks.clear();
    }

    @Override
    public void addListener(Listener<Book> listener) {
        // A listener added twice is kept once, so it receives each event once.
        if (!myListeners.contains(listener)) {
            myListeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener<Book> listener) {
        myListeners.remove(listener);
    }

    @Override
    public int size() {
        return ourBooks.size();
    }

    @Override
    public List<Book> books() {
        // Returns a copy, so callers cannot change the stored list.
        return new ArrayList<>(ourBooks);
    }

    @Override
    public Book getBookById(long id) {
        for (Book book : ourBooks) {
            if (book.getId() == id) {
                return book;
            }
        }
        return null;
    }

    /** The book kept for the file at path; a book for that file is added when there is none. */
    public synchronized Book getBookByFile(String path) {
        for (Book book : ourBooks) {
            if (path.equals(book.getPath())) {
                return book;
            }
        }
        // Ids start at size + 1 and step past used ones. For example, with books 1 and 3 stored,
        // size 2 gives 3, which is taken, so the new id is 4.
        int id = ourBooks.size() + 1;
        while (getBookById(id) != null) {
            id++;
        }
        Book book = new Book(id, path, new java.io.File(path).getName());
        saveBook(book);
        return book;
    }

    @Override
    public boolean saveBook(Book book) {
        // Books are matched by id. A stored book with that id is replaced and moved to the end of
        // the list, and listeners get "Updated" instead of "Added".
        Book old = getBookById(book.getId());
        if (old != null) {
            ourBooks.remove(old);
        }
        ourBooks.add(book);
        for (Listener<Book> l : myListeners) {
            l.onBookEvent(old != null ? "Updated" : "Added", book);
        }
        return true;
    }

    @Override
    public void removeBook(Book book, boolean deleteFromDisk) {
        // deleteFromDisk is not consulted, and listeners get "Removed" whether or not the book was
        // stored.
        ourBooks.remove(book);
        for (Listener<Book> l : myListeners) {
            l.onBookEvent("Removed", book);
        }
    }

    @Override
    public List<Bookmark> bookmarks() {
        return new ArrayList<>(ourBookmarks);
    }

    /** One page of the query's book's bookmarks. */
    public List<Bookmark> bookmarks(BookmarkQuery query) {
        List<Bookmark> all = new ArrayList<>();
        for (Bookmark b : ourBookmarks) {
            // A null query book matches bookmarks of all books, and visibility must equal
            // query.Visible.
            if ((query.Book == null || b.BookId == query.Book.getId()) && b.IsVisible == query.Visible) {
                all.add(b);
            }
        }
        // Pages are zero-based. With Limit 20, page 1 covers items 20 to 39; a page past the end
        // clamps to an empty list instead of making subList throw.
        int from = Math.min(all.size(), query.Page * query.Limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + query.Limit)));
    }

    @Override
    public synchronized void saveBookmark(Bookmark bookmark) {
        // An unsaved bookmark takes the next id. Otherwise the stored copy is removed first, so
        // saving replaces it rather than duplicating it, and it moves to the end.
        if (bookmark.getId() == -1) {
            bookmark.setId(ourNextBookmarkId++);
        } else {
            ourBookmarks.remove(bookmark);
        }
        ourBookmarks.add(bookmark);
    }

    @Override
    public void deleteBookmark(Bookmark bookmark) {
        ourBookmarks.remove(bookmark);
    }
}
