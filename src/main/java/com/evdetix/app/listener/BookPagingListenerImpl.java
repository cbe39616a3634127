/*
 * Caches pagination results through the app's DatabaseHelper. Each onPaged result is stored, and
 * getNumberOfPagesForPagingInformation answers from a stored record matching the query. Start and
 * finish events are only logged.
 */
package com.evdetix.app.listener;

import android.content.Context;
import android.util.Log;

import com.evdetix.app.utils.DatabaseHelper;
import com.syrevan.epub.PagingInformation;
import com.syrevan.epub.PagingListener;

public class BookPagingListenerImpl implements  PagingListener {

    private int numberOfChapter;
    private DatabaseHelper database;

    public BookPagingListenerImpl(Context context, int numberOfChapter) {
        this.numberOfChapter = numberOfChapter;
        // Each listener builds its own DatabaseHelper from the Context passed in.
        database = new DatabaseHelper(context);
    }

    @Override
    public void onPagingStarted(int chapterIndex) {
        Log.i(TAG, "onPagingStarted: ----- " + chapterIndex);
    }

    @Override
    public void onPaged(PagingInformation pagingInformation) {
        int chapterIndex = pagingInformation.chapterIndex;
        Log.i(TAG, "onPaged: ------- " + chapterIndex);
        database.insertPagingInformation(pagingInformation);
    }

    @Override
    public void onPagingFinished(int chapterIndex) {
        Log.i(TAG, "onPagingFinished: ----- " + chapterIndex);
    }

    @Override
    public int getNumberOfPagesForPagingInformation(PagingInformation pagingInformation) {
        PagingInformation pi = database.fetchPagingInformation(pagingInformation);
        Log.i(TAG, "getNumberOfPagesForPagingInformation: ------ " + pagingInformation.chapterIndex);
        // A lookup that finds no stored record yields 0 pages. Otherwise the stored
        // numberOfPagesInChapter is returned, so a cached chapter of 12 pages gives 12.
        return pi == null ? 0 : pi.numberOfPagesInChapter;
    }

    private static final String TAG = "BookPagingListenerImpl";

}
