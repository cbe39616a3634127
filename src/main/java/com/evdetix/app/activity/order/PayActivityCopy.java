/*
 * Shows the activity_pay_pay_copy layout through the BaseActivity hooks, with no setup of its own
 * in init.
 */
package com.evdetix.app.activity.order;

import android.os.Bundle;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseActivity;

public class PayActivityCopy extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pay_pay_copy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

}
