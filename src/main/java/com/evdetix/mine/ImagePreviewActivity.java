/*
 * Full-screen viewer for images passed in through the launching intent, with a share sheet.
 * initData clears the float-can-show flag in this activity's lifecycle entry. It then adds an
 * image preview fragment, built from the intent extras, into the base layout's container. Finally
 * it subscribes to a bitmap event channel. Each posted bitmap records a tracking event and opens
 * the share dialog with the intent's qr extra.
 */
package com.evdetix.mine;

import android.content.Intent;

import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.lifecycle.CommonLifecycle;
import com.evdetix.lib_base.activity.BaseFragmentActivity;
import com.evdetix.lib_base.databinding.ActivityBaseFragmentLayoutBinding;
import com.evdetix.lib_base.utils.ResUtils;
import com.evdetix.lib_base.utils.StatusBarUtil;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.fragment.ImagePreviewFragment;
import com.evdetix.lib_common.fragment.LiveEventShareBitmap;
import com.evdetix.mine.share.ReadShareBottomDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * 思维导图查看大图
 */
public class ImagePreviewActivity extends BaseFragmentActivity {

    @Override
    public void setContentAfter() {
        // A black status bar with light icons, set after the content view exists.
        StatusBarUtil.setColor(this, ResUtils.INSTANCE.getResColor(R.color.black), 0);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public ActivityBaseFragmentLayoutBinding getViewBinding() {
        return ActivityBaseFragmentLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Assumes the app's lifecycle map already holds an entry for this activity; without one
        // the next line throws.
        CommonLifecycle commonLifecycle = CommonApp.Companion.getLifecycleMap().get(this);
        commonLifecycle.setMIsFloatCanShow(false);

        Intent intent = getIntent();

        ArrayList<String> imageList = intent.getStringArrayListExtra("imageList");
        // Defaults to the first image; is_feedback_detail defaults to true when that extra is
        // absent.
        int current_position = intent.getIntExtra("current_position", 0);
        ImagePreviewFragment imagePreviewFragment = ImagePreviewFragment.newInstance(imageList, current_position, intent.getBooleanExtra("is_feedback_detail", true), intent.getStringExtra("isFrom"), intent.getStringExtra("isShare"));
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // the fragment restored by the fragment manager and the newly built one is dropped.
        if (getSupportFragmentManager().findFragmentById(R.id.add_fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.add_fragment, imagePreviewFragment).commit();
        }

        //分享数据
        String kid;
        String bookName;
        String vidName;
        // Missing extras become empty strings, so the tracking call below never gets null for
        // these three values.
        if (intent.getStringExtra("kid") != null) {
            kid = intent.getStringExtra("kid");
        } else {
            kid = "";
        }

        if (intent.getStringExtra("productName") != null) {
            bookName = intent.getStringExtra("productName");
        } else {
            bookName = "";
        }


        if (intent.getStringExtra("serialName") != null) {
            vidName = intent.getStringExtra("serialName");
        } else {
            vidName = "";
        }

        // The observer is bound to this activity's lifecycle, so it stops receiving events when
        // the activity is destroyed.
        LiveEventBus.get("liveEventShareBitmap2", LiveEventShareBitmap.class).observe(this, liveEventShareBitmap -> {
            SensorsManager.newInstance().vidDetailOperate(kid, bookName, vidName, "思维导图");

            // qr is read when the event arrives and is null if the extra was never set.
            String qr = intent.getStringExtra("qr");
            ReadShareBottomDialog.Companion.show(getSupportFragmentManager(),
                    liveEventShareBitmap.tag, liveEventShareBitmap.bitmap, qr);
        });
    }


}
