/*
 * Settings screen that shows the cache size and app version and offers these actions: clear the
 * image cache, open the phone-binding or about pages, log out, and toggle stored preferences for
 * network playback and downloading. initData creates the UserManager and wires the clicks.
 * onResume then syncs both switches from UserManager before attaching the checked listener.
 * Turning a switch on goes through a confirm dialog, while turning it off is saved at once. Logout
 * and cache clearing also confirm through MultiButtonDialog first.
 */
package com.evdetix.mine.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.dialog.OnDialogClickListener;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.OSUtils;
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.GlideCatchManager;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.lib_network.http.HttpConfigManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivitySettingBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class SettingActivity extends BaseActivity<ActivitySettingBinding>
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in initData; onResume and most handlers dereference it, so none of them may run
     * before initData.
     */
    private UserManager mUserManager;
    /**
     * Taps on the version row since the last channel toast; reset to zero on the fifth.
     */
    private int versionClickNumber;

    @Override
    protected void onResume() {
        super.onResume();
        setLoginState();
    }

    /**
     * Each switch is restored from its stored flag before the listener is attached, so the first
     * sync cannot open a confirm dialog. On later calls the listener is already set, and
     * setChecked fires it only when the value actually changes.
     */
    private void setLoginState() {
        getBinding().setNetworksPlay.setChecked(mUserManager.isNetworksPlay());
        getBinding().setNetworksDownload.setChecked(mUserManager.isNetworksDownload());
        getBinding().setNetworksPlay.setOnCheckedChangeListener(this);
        getBinding().setNetworksDownload.setOnCheckedChangeListener(this);
    }

    private void findViews() {
        getBinding().ivSetPhone.setOnClickListener(this::onViewClicked);
        getBinding().tvSetPhoneHint.setOnClickListener(this::onViewClicked);
        getBinding().tvSetCacheHint.setOnClickListener(this::onViewClicked);
        getBinding().tvSetCache.setOnClickListener(this::onViewClicked);
        getBinding().tvSetUsHint.setOnClickListener(this::onViewClicked);
        getBinding().imageView.setOnClickListener(this::onViewClicked);
        getBinding().stvSetLogout.setOnClickListener(this::onViewClicked);
        getBinding().tvSetVersionHint.setOnClickListener(this::onViewClicked);
    }

    /**
     * Shared click handler in which paired views (phone icon and hint, cache label and hint, about
     * hint and image) trigger the same action. Analytics tracking runs after whichever branch
     * matched, even for an unmatched id.
     */
    public void onViewClicked(View view) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        int id = view.getId();
        if (id == R.id.iv_set_phone
                || id == R.id.tv_set_phone_hint) {
            modifyPhone();
        } else if (id == R.id.tv_set_cache_hint
                || id == R.id.tv_set_cache) {
            clearCache();
        } else if (id == R.id.tv_set_us_hint
                || id == R.id.imageView) {
            // Opens the web page route with sharing off, passing the about-us URL from resources
            // wrapped in an H5Bean.
            ARouter.getInstance().build("/web/web_view_activity")
                    .withString("share", "0")
                    .withSerializable("h5_params", new H5Bean(getString(R.string.mine_about_us_url)))
                    .navigation();
        } else if (id == R.id.stv_set_logout) {
            logout();
        } else if (id == R.id.tv_set_version_hint) {
            //获取当前渠道信息
            getChannelInfo();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Example: taps one to four only increment; the fifth shows the channel name, or "unknown"
     * when it is empty, and zeroes the count, so the tenth tap shows it again.
     */
    private void getChannelInfo() {
        versionClickNumber++;
        if (versionClickNumber == 5) {
            String channelName = HttpConfigManager.getInstance().getChannelName();
            ToastUtils.makeLongText(TextUtils.isEmpty(channelName) ? "unknown" : channelName);
            versionClickNumber = 0;
        }
    }

    /**
     * Logged-in users go to the binding screen; anyone else is sent to login instead.
     */
    private void modifyPhone() {
        if (mUserManager.isLogin()) {
            ARouter.getInstance().build("/mine/binding_activity").navigation();
        } else {
            JumpToLogin.jumpToLogin();
        }
    }

    /**
     * Nothing is cleared unless the dialog's positive button is pressed.
     */
    private void logout() {
        MultiButtonBean bean = new MultiButtonBean(getString(R.string.sure_want_to_logout),
                getString(R.string.public_ok))
                .setButtonNumber(2)
                .setNegativeInfo(getString(R.string.public_cancel));
        MultiButtonDialog dialog = new MultiButtonDialog(bean);
        dialog.setOnPositiveListener(new OnDialogClickListener.OnPositiveButtonListener() {
            @Override
            public void onPositiveButtonClick() {
                // The event is posted and the cached purchase details are dropped before the login
                // info is cleared and the screen closes.
                LiveEventBus.get("refresh_main_dialog").post("0");
                PurchaseDetails.INSTANCE.setPurchaseDetailsBean(null);
                getBinding().stvSetLogout.setVisibility(View.GONE);
                mUserManager.clearLoginInfo();
                // The switch listener is already attached, so any switch whose stored flag changed
                // here flips and runs through onCheckedChanged.
                setLoginState();
                LiveEventBus.get("news", Boolean.class).post(false);
                finish();
            }
        });
        showMultiButtonDialog(dialog, getString(R.string.mine_logout));
    }

    /**
     * The confirm message embeds the current cache size from GlideCatchManager, and the positive
     * button runs startClearCache.
     */
    private void clearCache() {
        MultiButtonBean bean = new MultiButtonBean();
        bean.setMessage(getString(R.string.sure_clear_the_cache) + GlideCatchManager
                .getInstance().getCacheSize(getApplicationContext()) + "么")
                .setPositiveInfo(getString(R.string.public_clear))
                .setNegativeInfo(getString(R.string.public_cancel))
                .setCancel(true)
                .setButtonNumber(2);
        MultiButtonDialog dialog = new MultiButtonDialog(bean);
        dialog.setOnPositiveListener(this::startClearCache);
        showMultiButtonDialog(dialog, "clearCache");
    }

    private void startClearCache() {
        deleteCache();
    }

    private void deleteCache() {
        // The ebook-cache clear event is posted before the disk clean and regardless of its
        // result.
        LiveEventBus.get("clear_ebook_cache", Boolean.class).post(true);
        if (GlideCatchManager.getInstance().cleanCatchDisk(getApplicationContext())) {
            // On success the label is refreshed by re-reading the size, not by assuming zero.
            getBinding().tvSetCache.setText(GlideCatchManager.getInstance().getCacheSize(getApplicationContext()));
            ToastUtils.makeLongText(R.string.clean_successful);
        } else {
            ToastUtils.makeLongText(R.string.cleanup_failed_Please_try_again_later);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (view.getId() == R.id.set_networks_play) {
            setNetworksPlaySwitch(isChecked);
        } else if (view.getId() == R.id.set_networks_download) {
            setNetworksDownloadSwitch(isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Turning on does nothing if the stored flag is already true; otherwise a dialog decides, and
     * the switch stays visually on until then. Turning off is saved immediately.
     */
    private void setNetworksPlaySwitch(boolean isChecked) {
        if (isChecked) {
            if (mUserManager.isNetworksPlay()) {
                return;
            }
            showNetworkTipsDialog(R.string.open_networks_play_switch, 1);
        } else {
            getBinding().setNetworksPlay.setChecked(false);
            mUserManager.setNetworksPlay(false);
            // After disabling, playback is paused only when no Wi-Fi is reported and audio is
            // currently playing.
            if (NetWorkUtils.noWifi(mContext) && AudioHelper.getInstance(mContext).isPlaying()) {
                AudioHelper.getInstance(mContext).pause();
            }
        }
    }

    /**
     * A type of 1 targets the play switch and preference, and any other value targets the download
     * pair. Example: confirming type 2 sets both the download switch and its stored flag to true.
     */
    private void showNetworkTipsDialog(int id, int type) {
        MultiButtonBean bean = new MultiButtonBean();
        bean.setMessage(getString(id))
                .setButtonNumber(2)
                .setPositiveInfo(getString(R.string.public_ok))
                .setNegativeInfo(getString(R.string.public_cancel));
        MultiButtonDialog dialog = new MultiButtonDialog(bean);
        dialog.setOnPositiveListener(() -> {
            if (type == 1) {
                mUserManager.setNetworksPlay(true);
                getBinding().setNetworksPlay.setChecked(true);
            } else {
                getBinding().setNetworksDownload.setChecked(true);
                mUserManager.setNetworksDownload(true);
            }
        });
        dialog.setOnNegativeListener(() -> {
            if (type == 1) {
                // Unchecking a checked switch re-enters the switch handler with false, which saves
                // false.
                getBinding().setNetworksPlay.setChecked(false);
            } else {
                getBinding().setNetworksDownload.setChecked(false);
            }
        });
        dialog.show(getSupportFragmentManager(), "network");
    }

    /**
     * Works like the play switch without the audio pause: turning on needs confirmation unless the
     * flag is already stored, and turning off is saved at once.
     */
    private void setNetworksDownloadSwitch(boolean isChecked) {
        if (isChecked) {
            if (mUserManager.isNetworksDownload()) {
                return;
            }
            showNetworkTipsDialog(R.string.open_networks_download_switch, 2);
        } else {
            getBinding().setNetworksDownload.setChecked(false);
            mUserManager.setNetworksDownload(false);
        }
    }

    @Override
    public ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        setStatusBar();
        findViews();
        getBinding().titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        getBinding().titleView.setTitle(getString(R.string.mine_setting));
        getBinding().tvSetCache.setText(GlideCatchManager
                .getInstance().getCacheSize(getApplicationContext()));
        getBinding().tvSetCurVersion.setText(getString(R.string.mine_v)
                + OSUtils.getAppVersionName(getApplicationContext()));
        // First assignment of mUserManager; the logout button then starts visible only for a
        // logged-in user.
        mUserManager = UserManager.newInstance();
        getBinding().stvSetLogout.setVisibility(mUserManager.isLogin() ? View.VISIBLE : View.GONE);
        // The observer is tied to this activity's lifecycle, so a true login_success event reveals
        // the logout button while the screen is open.
        LiveEventBus.get("login_success", Boolean.class).observe(this, b -> {
            if (b && getBinding().stvSetLogout != null) {
                getBinding().stvSetLogout.setVisibility(View.VISIBLE);
            }
        });
    }

}
