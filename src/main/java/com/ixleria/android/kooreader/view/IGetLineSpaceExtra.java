/*
 * Contract for reporting an extra line spacing as an integer.
 */
package com.ixleria.android.kooreader.view;

public interface IGetLineSpaceExtra {

    /**
     * @return 额外行间距
     */
    int getSpaceExtra();
}
