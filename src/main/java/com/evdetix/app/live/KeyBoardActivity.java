/*
 * Hosts a text input whose content scrolls by the soft-keyboard height. A KeyBoardDetector
 * publishes heights through LiveData, and the observer scrolls the EditText only when the height
 * changes. Tapping the liveOver_tv view opens the keyboard on that input.
 */
package com.evdetix.app.live;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.evdetix.app.R;
import com.evdetix.lib_base.activity.BaseActivity;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_live.view.KeyBoardDetector;

import java.lang.ref.SoftReference;

public class KeyBoardActivity extends BaseActivity {
    View                liveOver_tv;
    EditText            ll_dis_input_view;
    /**
     * Last keyboard height applied as the scroll offset; it starts at 0, so a first report of 0
     * causes no scroll.
     */
    private int mKeyHeight = 0;
    private KeyBoardDetector mKeyBoardDetector;

    @Override
    protected int getLayoutId() {
        // Window flags are set as a side effect of supplying the layout id; the screen stays on
        // while this activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The test is strictly greater than 21, so fullscreen applies from API 22 upward only.
        if (Build.VERSION.SDK_INT > 21) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return R.layout.activity_key_board;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ll_dis_input_view = findViewById(R.id.ll_dis_input_view);
        liveOver_tv = findViewById(R.id.liveOver_tv);
        // The observer is bound to this activity's lifecycle, so LiveData stops delivering heights
        // once the activity is destroyed.
        mKeyBoardDetector = new KeyBoardDetector(this);
        mKeyBoardDetector.getKeyboardLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Log.i(TAG, "onChanged: ----- " + integer);
                // Repeated heights are dropped: a report of 300 followed by another 300 scrolls
                // only once.
                if (mKeyHeight == integer) {
                    return;
                }
                // scrollTo moves the EditText's content, not the view itself. A height of 300
                // shifts the content up 300 pixels, and a later 0 restores it.
                ll_dis_input_view.scrollTo(0, integer);
                mKeyHeight = integer;
            }
        });
        liveOver_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.i(TAG, "onChanged: ---onClick--- ");
                // The input goes in a SoftReference, so the helper holds no strong reference to
                // the view.
                XmlManager.showKeyboard(mContext, new SoftReference<EditText>(ll_dis_input_view));
            }
        });
    }
}
