/*
 * Shows the book found for a scanned ISBN: a header with its cover, name, author and description,
 * a top view with the code, and a list of extended-reading items. initView observes the view
 * model's data and error LiveData, then requests the scan result once. Refresh, load-more and
 * paging are turned off, so that one request fills the page. Tapping the header or an item follows
 * its jumpTo scheme, and an item tap also records an analytics event.
 */
package com.evdetix.book.scan;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.adapter.ExtendAdapter;
import com.evdetix.book.bean.ExtendResp;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.evdetix.lib_network.ErrorInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import com.evdetix.lib_common.view.MultiStateLayout;

/**
 * 废弃
 */
@Deprecated
public class ScanResultActivity extends BaseListActivity<ExtendResp, ExtendAdapter, ScanResultViewModel> {
    private ExtendAdapter mAdapter;
    /**
     * Read in init from the isbn_code extra, falling back to param only when isbn_code is null. It
     * is used for the request, the top view text and analytics.
     */
    private String mIsbnCode;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setTitleInfo(R.string.book_scan_result);
        mIsbnCode = getIntent().getStringExtra("isbn_code");
        if (mIsbnCode == null) mIsbnCode = getIntent().getStringExtra("param");
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is created before the request at the end of this method, because
        // loadResultSuccess adds the header and items to it.
        mAdapter = new ExtendAdapter(R.layout.item_scan_extend_layout, null);
        setAdapter(mAdapter);
        mViewModel.getDataLiveData().observe(this, this::loadResultSuccess);
        mViewModel.getErrorLiveData().observe(this, errorInfoBean -> {
            // An error with an empty message shows the empty-content state instead of an error
            // page; any other error shows its message.
            if (TextUtils.isEmpty(errorInfoBean.getMsg())) {
                // 1: empty-data state
                onLoadSuccess(new ArrayList<>(), 1, R.string.public_no_content_yet);
            } else {
                onLoadError(errorInfoBean.getMsg());
            }
        });
        mViewModel.getScanResult(mIsbnCode);
    }

    private void loadResultSuccess(ScanResultResp scanResultResp) {
        // 0: success state
        getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
        mAdapter.addHeaderView(createHeadView(scanResultResp));
        showParentTopView(R.layout.view_scan_result_top_layout);
        // getExtendReadingList never returns null, so this check only skips adding an empty list;
        // the header is still added.
        if (scanResultResp.getExtendReadingList().size() > 0) {
            mAdapter.addData(scanResultResp.getExtendReadingList());
        }
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.public_color_0xfff3f3f3);
    }

    @Override
    protected void dealParentTopView(View topView) {
        super.dealParentTopView(topView);
        TextView isbnCode = topView.findViewById(R.id.tv_scan_isbn_code);
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.book_isbn_code));
        // Both spans cover only the label, because they are set before the space and code are
        // appended and are exclusive at both ends. For a 5-character label the spans cover 0 to 5,
        // and the code starts at index 6 in the normal style.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_0xff121212)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ").append(mIsbnCode);
        isbnCode.setText(builder);
    }

    @Override
    protected Class<ScanResultViewModel> getViewModelClass() {
        return ScanResultViewModel.class;
    }

    @Override
    public void onItemClick(View view, ExtendResp bean, int position) {
        IntentManager.schemeJump(mContext, bean.getJumpTo());
        // The event records the scanned code, the item's adapter position, and the item's kid and
        // name.
        SensorsManager.newInstance().scanResultClick(mIsbnCode, position, bean.getKid(), bean.getName());
    }



    /**
     * Builds the list header from the response. It is inflated with a null root, so the layout's
     * own root layout_ attributes are not applied here.
     */
    private View createHeadView(ScanResultResp resp) {
        View headView = LayoutInflater.from(this).inflate(R.layout.head_scan_result_layout, null);
        ImageView scanPic = headView.findViewById(R.id.iv_scan_pic);
        TextView name = headView.findViewById(R.id.tv_scan_name);
        TextView author = headView.findViewById(R.id.tv_scan_author);
        TextView info = headView.findViewById(R.id.tv_sacn_info);
        Group group = headView.findViewById(R.id.scan_group);
        ImageLoaderManager.getInstance().loadRoundedCorner(resp.getPic(), scanPic, ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical);
        name.setText(resp.getName());
        author.setText(resp.getAuthor());
        info.setText(resp.getShareDesc());
        headView.setOnClickListener(v -> {
            IntentManager.schemeJump(mContext, resp.getJumpTo());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The group is hidden when the response has no extended-reading items.
        if(resp.getExtendReadingList().size() == 0){
            group.setVisibility(View.GONE);
        }
        return headView;
    }


    /**
     * Left empty, since paging is disabled below and the single request is sent from initView.
     */
    @Override
    public void requestData(int currentPage) {

    }

    /**
     * These four flags turn off immersive mode, refresh, load-more and lazy loading for this
     * screen.
     */
    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }
}
