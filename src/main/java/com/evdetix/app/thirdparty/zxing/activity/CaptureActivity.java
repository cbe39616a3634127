/*
 * Hands the scan off to another screen: init builds an intent that names
 * com.evdetix.app.capture.CaptureActivity by class name, starts it and finishes right away.
 */
package com.evdetix.app.thirdparty.zxing.activity;

import android.content.Intent;
import android.os.Bundle;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseActivity;

/** The older screens' scan entry: opens the app's scanner (capture.CaptureActivity) and closes. */
public class CaptureActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_capture;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = new Intent();
        intent.setClassName(this, "com.evdetix.app.capture.CaptureActivity");
        // Extras are copied only when the launching intent has any, so the scanner gets the same
        // arguments the caller sent.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
