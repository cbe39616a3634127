/*
 * Lets the user type an ISBN by hand instead of scanning it. The keyboard's send action or an
 * Enter key checks the trimmed text: non-empty input is logged to analytics, passed to
 * ScanDataActivity as "codedContent", and CaptureActivity is handed to finishActivities; empty
 * input shows a toast. The cancel button only clears the field.
 */
package com.evdetix.app.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.thirdparty.zxing.activity.CaptureActivity;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;

import java.util.HashMap;
import java.util.Map;

public class IsbnInputActivity extends BaseActivity {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.isbninput_et_input)
    EditText isbninput_et_input;
    @BindView(R.id.isbninput_tv_cancal)
    TextView isbninput_tv_cancal;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_scandata_isbninput;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.import_ISBN, true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    public void initView() {
        isbninput_et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true for send or Enter actions so the editor does not process them
                // further. Any other action returns false and keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // the soft keyboard's send action may come without a key event
                    switch (event == null ? KeyEvent.ACTION_UP : event.getAction()) {
                        // Only ACTION_UP goes on. A hardware Enter sends a down event and an up
                        // event, so the detail screen opens once rather than twice.
                        case KeyEvent.ACTION_UP:
                            final String ISBN = isbninput_et_input.getText().toString().trim();
                            // Whitespace-only input trims to empty and gets the toast instead of
                            // opening the detail screen.
                            if (!TextUtils.isEmpty(ISBN)) {
                                //手动输入isbn码
                                Map<String, String> map = new HashMap<>();
                                map.put("isbn_code", ISBN);
                                UMengUtils.eventBuriedPoint("v1_scan_input_isbn", map);
                                //跳转显示详情页面
                                Intent mIntent = new Intent(mContext, ScanDataActivity.class);
                                mIntent.putExtra("codedContent", ISBN);
                                startActivity(mIntent);
                                // The scanner class is passed only after the new screen has been
                                // started; this activity itself is not finished here.
                                finishActivities(CaptureActivity.class);
                            } else {
                                ToastUtil.makeShortText(mContext, R.string.Please_input_correctly_ISBN);
                            }
                            break;
                        default:
                            break;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.isbninput_tv_cancal)
    public void onViewClicked() {
        // Clears only the text; no navigation or analytics happens.
        isbninput_et_input.setText("");
    }
}
