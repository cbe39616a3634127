/*
 * Screen whose only behaviour is to supply the activity_bookset layout id to the shared e-book
 * activity base.
 */
package com.lanvetix;

import com.ixleria.klibrary.ui.android.R;
import com.lanvetix.base.baseActivity.BaseEBookActivity;

public class BookSetActivity extends BaseEBookActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookset;
    }
}
