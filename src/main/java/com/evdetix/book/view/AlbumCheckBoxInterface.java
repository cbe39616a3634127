/*
 * Callbacks through which AlbumPopWindow reports the chosen sort order and the not-listened
 * toggle.
 */
package com.evdetix.book.view;

interface AlbumCheckBoxInterface {
    void getSortState(boolean sort);

    void getListenInState(boolean listenIn);
}
