/*
 * Shows one extended-reading item. It reads kid and sourcePage from the launching URI, requests
 * the detail through ExtendDetailViewModel, and fills the cover, name and author when data
 * arrives. Collect toggles go to the view model, and on back a changed collect state is posted on
 * the "collect" event bus. The reading button needs a logged-in user and loaded detail before
 * BoughtViewModelKt opens the reader; that same object also drives the update dialog. A page-view
 * event is sent on stop once detail exists.
 */
package com.evdetix.book.extend;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import com.evdetix.app.common.data.manager.SensorsSourcePageManager;
import com.evdetix.app.ebook.state.BoughtViewModelKt;
import com.evdetix.book.R;
import com.evdetix.book.bean.ExtendDetailResp;
import com.evdetix.book.databinding.ActivityExtendDetailsBinding;
import com.evdetix.book.view.CollectImageView;
import com.evdetix.lib_base.activity.BaseMvvmActivity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class ExtendDetailsActivity extends BaseMvvmActivity<ExtendDetailViewModel> {

    ImageView ivBookCover;
    TextView tvExtendName, tvExtendAuthor;
    CollectImageView ivExtendCollect;
    Group extendBottomView;

    private String mKid;
    private String mSourcePage;
    private ActivityExtendDetailsBinding binding;
    private ExtendDetailResp mExtendDetail;
    private BoughtViewModelKt viewModelKt;

    @Override
    protected int getLayoutId() {
        // Content is set here from the view binding, and 0 is returned in place of a layout id.
        // init reads fields from binding, so it depends on this having run first.
        binding = ActivityExtendDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // create builds a new instance that is not kept in this activity's ViewModelStore, so each
        // activity instance gets a fresh object that is not kept across recreation.
        viewModelKt = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.newInstance()).create(BoughtViewModelKt.class);
        ivExtendCollect = binding.ivExtendCollect;
        ivBookCover = binding.inBookCover.ivBookCover;
        tvExtendName = binding.tvExtendName;
        tvExtendAuthor = binding.tvExtendAuthor;
        extendBottomView = binding.extendBottomView;

        binding.stvExtendReading.setOnClickListener(this::onViewClicked);
        binding.ivExtendBook.setOnClickListener(this::onViewClicked);

        setTitleInfo(getResources().getString(R.string.public_reference));

        hiddenAudioFloatWindow();

        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Without a URI, mKid and mSourcePage stay null and are passed on as null.
        if (uri != null) {
            mKid = uri.getQueryParameter("kid");
            mSourcePage = uri.getQueryParameter("sourcePage");
        }

        // The button is bound before any detail loads, and each toggle's bean goes to the view
        // model. "103" is also the value posted in onBackPressed.
        ivExtendCollect.init("103", mKid, baseBean -> {
            mViewModel.getCollectionLiveData(baseBean);
        });
    }

    @Override
    public void initView() {
        super.initView();

        mViewModel.getDataLiveData().observe(this, data -> loadSuccess(data));
        mViewModel.getErrorLiveData().observe(this, info -> {
            ToastUtils.makeLongText(info.getMsg());
            // Only event "257" swaps in the empty view and hides the bottom group; other errors
            // just show the toast.
            if ("257".equals(info.getEvent())) {
                findViewById(R.id.extend_empty).setVisibility(View.VISIBLE);
                extendBottomView.setVisibility(View.GONE);
            }
        });
        mViewModel.getExtendDetail(mKid);

        viewModelKt.getReaderUpdateData().observe(this, versionResp -> showAppUpdateDialog("ebook", versionResp, "", "", "")); //更新弹窗
    }

    private void loadSuccess(ExtendDetailResp data) {
        mExtendDetail = data;

        // Sets the server state; onBackPressed compares the button against this same value.
        ivExtendCollect.updateCollectStatus(data.isCollected());

        ImageLoaderManager.getInstance().loadUrl(data.getPic(), ivBookCover, R.mipmap
                .public_default_vertical, R.mipmap.public_default_vertical);

        tvExtendAuthor.setText(data.getPersonName());
        tvExtendName.setText(data.getName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // No event is sent if the detail never loaded.
        if (mExtendDetail == null) {
            return;
        }

        SensorsSourcePageManager.Companion.extendedReadingView(mKid, mExtendDetail.getTitle(),
                getResources().getString(R.string.public_reference), mSourcePage);
    }

    @Override
    protected Class<ExtendDetailViewModel> getViewModelClass() {
        return ExtendDetailViewModel.class;
    }


    private void onViewClicked(View view) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));

        int id = view.getId();
        // The book jump is ignored until the detail has loaded.
        if (id == R.id.iv_extend_book) {
            if (mExtendDetail != null) {
                IntentManager.schemeJump(mContext, mExtendDetail.getBookJumpTo());
            }
        } else if (id == R.id.stv_extend_reading) {
            toReadActivity();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onTitleLeftClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The check still runs after super.onBackPressed. It posts only when the final button
        // state differs from the loaded one. For example, loaded false and collected once posts,
        // but toggling twice posts nothing.
        super.onBackPressed();
        if (mExtendDetail != null && (ivExtendCollect.isCollected() != mExtendDetail
                .isCollected())) {
            LiveEventBus
                    .get("collect", String.class)
                    .post("103");
        }
    }

    private void toReadActivity() {
        // The login check comes first, so a logged-out user goes to login even before the detail
        // loads.
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        if (mExtendDetail == null) {
            return;
        }
        viewModelKt.openReadBookActivity(this, mExtendDetail.getSerialId(), true, mExtendDetail.getBookJumpTo(), mExtendDetail);
    }
}
