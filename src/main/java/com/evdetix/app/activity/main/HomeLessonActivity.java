/*
 * Hosts HomeLessonFragment for the channel given by the intent's "name" and "id" extras, and uses
 * the name as the screen title. When the screen is opened after an exchange, it records luke_vip
 * flags in SharedPreferences: the begin time is written only if the flag was off, and the end time
 * is always overwritten. The fragment is added only on a fresh start. The class registers with
 * EventBus in init to receive login and refresh events.
 */
package com.evdetix.app.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.fragment.homelesson.HomeLessonFragment;
import com.evdetix.app.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeLessonActivity extends BaseActivity {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    private int is_from_exchange = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_home_lesson;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        setTitle(name, true, 1, R.drawable.ico_back, false, 0, "", true, true);
        registerBack();
        audioListener();
        searchListener();
        EventBus.getDefault().register(this);
        is_from_exchange =intent.getIntExtra("is_from_exchange",0);
        String channelId = intent.getStringExtra("id");
        // False when the preference has never been written.
        boolean lukeVip = (boolean) SharedPreferencesUtils.get(this,"luke_vip",false);
        if (is_from_exchange == 1) {
            if (!lukeVip){
                SharedPreferencesUtils.put(this,"luke_vip",true);
                SharedPreferencesUtils.put(this,"luke_vip_beginTime",intent.getStringExtra("startTime"));
            }
            SharedPreferencesUtils.put(this,"luke_vip_endtime",intent.getStringExtra("endTime"));
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState != null) {
            return;
        }
        // Added into the infocenter_fragment container with the name and channel id from the
        // intent; either one is null if that extra is absent.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.infocenter_fragment, HomeLessonFragment.newInstance(name,channelId));
        transaction.commit();

    }

    private void setViewPager() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);

    }

    /**
     * Reacts only to a LoginEvent whose message is "refresh".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(final LoginEvent event) {
        if ("refresh".equals(event.getMessage())) {
            setViewPager();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllTargetRefresh(final AllTargetRefresh event) {
        // Only the readservice key is handled. Any exception from the call is printed and
        // swallowed, so it does not propagate out of the event handler.
        if ("readservice".equals(event.getKey())) {
            try {
                setViewPager();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
