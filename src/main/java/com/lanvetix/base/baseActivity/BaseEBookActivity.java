/*
 * Activity base whose onCreate drives subclass hooks in a set order and keeps a Context reference
 * to itself.
 */
package com.lanvetix.base.baseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the reader's screens: onCreate sets the layout of getLayoutId (none for 0), then calls
 * initView, then init.
 */
public abstract class BaseEBookActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the hooks run, so initView and init can already use it.
        mContext = this;
        int layoutId = getLayoutId();
        // A subclass that returns 0 must create its views itself, because initView then runs with
        // no layout set.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initView();
        init(savedInstanceState);
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    protected void init(Bundle savedInstanceState) {
    }

    public void showMultiButtonDialog(DialogFragment dialog, String tag) {
        dialog.show(getSupportFragmentManager(), tag);
    }
}
