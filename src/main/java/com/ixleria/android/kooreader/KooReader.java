// Plain stand-in for the missing text-engine class KooReader: the old reader's activity; only the state
// and calls its popups use (the active reader is ReadBookActivity).
package com.ixleria.android.kooreader;

import androidx.appcompat.app.AppCompatActivity;

public class KooReader extends AppCompatActivity {
    public String BookId;
    public String userId;
    public String userName;
    public String userhead;
    public String startTime;
    public int endReadTime;

    public String getBookId() {
        return BookId;
    }

    public void hideSelectionPanel() {
    }

    public void hideNavigation() {
    }

    /** Clears the reader's selection state; the stand-in keeps none. */
    public void reset() {
    }
}
