/*
 * Shows the launching intent's "msg" string extra in tv_msg of activity_push_message; a missing
 * extra leaves the text empty.
 */
package com.evdetix.lib_common;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Description: 推送消息的界面
 */

public class PushMessageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_message);
        String msg = getIntent().getStringExtra("msg");
        TextView tvMsg = findViewById(R.id.tv_msg);
        tvMsg.setText(msg);
    }
}
