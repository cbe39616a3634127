/*
 * Two-tab downloads screen: tab 0 holds AlreadyFragment and tab 1 holds DownloadFragment, in a
 * ViewPager tied to a TabLayout. init registers for EventBus events and asks RxDownload for every
 * mission. The pager is built only when that list arrives on the main thread, and it opens on tab
 * 1 if any mission exists. netState reacts to network changes by stopping every download in the
 * tab-1 fragment, then restarting them on Wi-Fi or, on a mobile network, restarting at once or
 * asking first. DownloadStateEvent messages tagged "setTitle" rename tab 1.
 */
package com.evdetix.app.activity.mycenter.download;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.CheersFragmentPagerAdapter;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.event.DownloadStateEvent;
import com.evdetix.app.fragment.mydownload.AlreadyFragment;
import com.evdetix.app.fragment.mydownload.DownloadFragment;
import com.evdetix.app.uiview.dialog.ThreeDialog;
import com.evdetix.app.utils.DialogHelper;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Mission;

/**
 * 我的下载
 */
public class MyDownloadActivity extends BaseActivity {
    private static final String TAG = MyDownloadActivity.class.getSimpleName();

    @BindView(R.id.mydownload_tablayout_tab)
    TabLayout mydownload_tablayout_tab;
    @BindView(R.id.mydownload_viewpager_data)
    ViewPager mydownload_viewpager_data;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    /**
     * Fragment i is titled by mTabTitles entry i; index 1 must stay the DownloadFragment because
     * netState, checkDownloadAudio and showSetNetworkDialog cast that entry.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>(2);

    private CheersFragmentPagerAdapter pagerAdapter;
    /**
     * The last state handled by netState, so coming back from Wi-Fi (or no network) to a mobile
     * state counts as a change.
     */
    private NetWorkUtil.NetState lastNetState = NetWorkUtil.NetState.NET_UNKNOWN;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_mydownload;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.My_downloaded), true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        RxDownload.INSTANCE.getAllMission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Mission>>() {
                    @Override
                    public void accept(List<Mission> missions) throws Exception {
                        // A null mission list counts as zero missions.
                        initViewPager(missions!=null?missions.size():0);
                    }
                });
    }

    /**
     * 初始化ViewPage
     */
    private void initViewPager(int size) {
        mFragmentArrays.add(AlreadyFragment.newInstance());
        mTabTitles.add(getString(R.string.Have_downloaded));
        mFragmentArrays.add(DownloadFragment.newInstance());
        mTabTitles.add(getString(R.string.Is_downloading));
        mydownload_tablayout_tab.setTabMode(TabLayout.MODE_FIXED);

        pagerAdapter = new CheersFragmentPagerAdapter(getSupportFragmentManager(), mFragmentArrays);
        pagerAdapter.setTitleList(mTabTitles);

        mydownload_viewpager_data.setAdapter(pagerAdapter);
        // setupWithViewPager is called after setAdapter so the tabs are built from the adapter's
        // pages.
        mydownload_tablayout_tab.setupWithViewPager(mydownload_viewpager_data);
        mydownload_tablayout_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int p = tab.getPosition();
                switch (p){
                    // Only selecting the downloading tab reports an event, through
                    // UMengUtils.eventBuriedPoint with the v1_my_download_running string.
                    case 1:
                        UMengUtils.eventBuriedPoint(R.string.v1_my_download_running);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With, say, three missions the screen opens on the downloading tab without animation;
        // with none it stays on tab 0.
        if(size>0){
            setCurrentFragment(1, false);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @Override
    public void netState(NetWorkUtil.NetState netCode) {
        super.netState(netCode);
        // Acts only when a state is given, the pager already holds both fragments and
        // checkNetState reports a real change; states other than Wi-Fi and the three mobile types
        // leave downloads stopped.
        if(netCode!=null&&mFragmentArrays.size()>1&&!checkNetState(netCode) ){
            final DownloadFragment fragment = ((DownloadFragment) mFragmentArrays.get(1));
            fragment.stopAllDownload();
            // Recorded before the switch so the next call compares against it. Trace: last
            // NET_WIFI, new NET_4G passes the check, stops all and goes to checkDownloadAudio. A
            // following NET_3G is mobile to mobile and is ignored, and a return to NET_WIFI stops
            // and restarts all.
            lastNetState=netCode;
            switch (netCode){
                case NET_WIFI:
                    fragment.startAllDownload();
                    break;
                case NET_2G:
                case NET_3G:
                case NET_4G:
                    checkDownloadAudio();
                    break;
            }
        }
    }
    /**
     * Returns true when nothing relevant changed: the same state again, or a move between any two
     * of NET_2G, NET_3G and NET_4G.
     */
    private boolean checkNetState(NetWorkUtil.NetState netCode){
        return lastNetState==netCode||((lastNetState==NetWorkUtil.NetState.NET_2G||lastNetState==NetWorkUtil.NetState.NET_3G||lastNetState==NetWorkUtil.NetState.NET_4G)&&(netCode==NetWorkUtil.NetState.NET_2G||netCode==NetWorkUtil.NetState.NET_3G||netCode==NetWorkUtil.NetState.NET_4G));
    }
    @SuppressLint("CheckResult")
    private void checkDownloadAudio(){
        // When UserUtils.isSetNetDowNoLongerTips returns true, downloads restart without a dialog.
        // Otherwise they stay stopped unless the dialog is shown and the user continues.
        if(UserUtils.isSetNetDowNoLongerTips(mContext)){
            final DownloadFragment fragment = ((DownloadFragment) mFragmentArrays.get(1));
            fragment.startAllDownload();
        }else {
            final String userId=UserUtils.getUserId(mContext);
            RxDownload.INSTANCE.getAllMission()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<Mission>>() {
                        @Override
                        public void accept(List<Mission> missions) throws Exception {
                            for (Mission bean : missions) {
                                // The dialog appears only if some mission's tag contains both "@"
                                // and the current user id, and at most once per call because of
                                // the break. With no such mission, downloads stay stopped.
                                if (bean.getTag().contains("@")&& bean.getTag().contains(userId)) {
                                    showSetNetworkDialog();
                                    break;
                                }
                            }
                        }
                    });
        }
    }

    private void showSetNetworkDialog() {
        // Guards the cast of index 1 to DownloadFragment.
        if(mFragmentArrays.size()>1){
            final DownloadFragment fragment = ((DownloadFragment) mFragmentArrays.get(1));
            DialogHelper dialogHelper = new DialogHelper();
            // Continue restarts every download; cancel stops them again, though netState has
            // already stopped them.
            ThreeDialog threeDialog = dialogHelper.setOnDialogListener(new DialogHelper.OnDialogListener() {
                @Override
                public void onContinue() {
                    fragment.startAllDownload();
                }

                @Override
                public void onCancel() {
                    fragment.stopAllDownload();
                }
            }).showNetDownloadDialog(mContext);
            showDialog(threeDialog,"showSetNetworkDialog");
        }
    }
    /**
     * Moves the pager first and then selects the tab at the same index so both show the same page.
     */
    public void setCurrentPage(int index, boolean smoothScroll) {
        setCurrentFragment(index, smoothScroll);
        mydownload_tablayout_tab.getTabAt(index).select();
    }

    public void setCurrentFragment(int index, boolean smoothScroll) {
        // Indexes outside the adapter's pages (0 and 1 once built) are ignored.
        if (index < 0 || index >= pagerAdapter.getCount()) {
            return;
        }
        mydownload_viewpager_data.setCurrentItem(index, smoothScroll);
    }

    /**
     * 收听class取得类名
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {
        // Before the pager exists pagerAdapter is null, so such events are dropped; after that the
        // event's classId becomes the title of tab 1.
        if("setTitle".equals(event.getTag())&&pagerAdapter!=null){
            pagerAdapter.setPageTitle(1,event.getClassId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
