/*
 * Hosts a two-tab pager for downloads: tab 0 shows finished downloads and tab 1 shows those in
 * progress, with a count in its title. The count is set once from a database query at start, then
 * updated by download_refresh events observed for this activity's lifecycle. On page changes the
 * activity asks the finished-downloads fragment whether its delete bar is open, and sizes the
 * bottom space from the answer.
 */
package com.evdetix.mine.download;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_base.activity.BasePagerActivity;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.mine.R;
import com.evdetix.mine.download.fragment.DownloadFinishedFragment;
import com.evdetix.mine.download.fragment.DownloadingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class DownloadActivity extends BasePagerActivity<DownloadViewModle> {
    CheersTabLayout ctlDownloadTabLayout;
    ViewPager viewPager;
    private DownloadFinishedFragment downloadFinishedFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctlDownloadTabLayout = findViewById(R.id.ctl_download_tabLayout);
        viewPager = findViewById(R.id.viewPager);
        setTabLayout(ctlDownloadTabLayout);
        mViewPager = viewPager;
        setViewPagerAdapter(0,2);
        //数据库监听
        LiveEventBus.get("download_refresh",Integer.class).observe(this,this::setTabNum);
        // Seeds the tab count with the number of audio entries the database currently lists as
        // downloading.
        setTabNum(GreenDaoManager.getInstance(mContext).queryAudioDownLoadingList().size());
    }

    @Override
    public void initView() {
        super.initView();
        setTitleInfo("下载中心");
        setTitleViewBackgroundColor(R.color.public_white);
    }

    /**
     * Rewrites tab 1's title from a count. 0 gives just the label with a trailing space, 7 gives
     * "下载中 7", and 150 is capped to "下载中 99+".
     */
    private void setTabNum(int list) {
        if (list == 0) {
            setPageTitle(1,"下载中 ");
        } else {
            if (list > 99){
                setPageTitle(1,"下载中 " + "99+");
            }else {
                setPageTitle(1,"下载中 " + list);
            }
        }
    }

    @Override
    protected List<String> getTitles() {
        List<String> list = new ArrayList<>();
        list.add("已下载");
        list.add("下载中");
        return list;
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        // Kept so onPageSelected can ask this fragment whether delete mode is open.
        downloadFinishedFragment = DownloadFinishedFragment.newInstance();
        list.add(downloadFinishedFragment);
        list.add(DownloadingFragment.newInstance());
        return list;
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);
        // 58 matches the space DownloadFinishedFragment sets when it enters delete mode. Any other
        // page, or a closed bar, gets 0.
        if (position == 0 && downloadFinishedFragment != null && downloadFinishedFragment.getDownloadStatus()){
            setBottomSpace(58);
        }else {
            setBottomSpace(0);
        }
    }

    @Override
    protected Class<DownloadViewModle> getViewModelClass() {
        return DownloadViewModle.class;
    }
}
