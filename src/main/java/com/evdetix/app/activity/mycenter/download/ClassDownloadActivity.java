/*
 * Screen whose init sets the title from the Scanning_the_book_number string with a back icon and
 * registers back and audio handling. On every onResume it hands the bound title audio icon to
 * setright.
 */
package com.evdetix.app.activity.mycenter.download;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseActivity;

/**
 * 课目下载
 */
public class ClassDownloadActivity extends BaseActivity {

    @BindView(R.id.classdownload_rv_list)
    RecyclerView classdownload_rv_list;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_classdownload;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.Scanning_the_book_number), true,1, R.drawable.ico_back,false,0,"",true);
        registerBack();
        audioListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super.onResume on each return to the screen, not only the first.
        setright(iv_title_audio);
    }
}
