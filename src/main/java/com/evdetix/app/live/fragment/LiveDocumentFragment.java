/*
 * Shows a live's document images as a large main image over a horizontal thumbnail strip, with a
 * "current/total" badge. An empty view replaces them when the list is empty or loading fails. init
 * reads the live id from the arguments, wires the views, adapter and observers, then requests the
 * list. It requests again whenever the "live_refresh_doc" event posts true. mPosition and size are
 * set by the data observer and by thumbnail taps, and the click handler reads them to post the
 * list and current index on the "RC:ImgMsg" event.
 */
package com.evdetix.app.live.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.live.LiveViewModel;
import com.evdetix.app.live.adapter.LiveDocAdapter;
import com.evdetix.lib_base.fragment.BaseMvvmFragment;
import com.evdetix.lib_base.view.LiveManager;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.bean.LiveImgBean;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class LiveDocumentFragment extends BaseMvvmFragment<LiveViewModel> implements View.OnClickListener {
    ConstraintLayout clLiveDoc;
    ImageView iv_live_doc;
    ImageView ivLiveDocEnlargement;
    ConstraintLayout no_doc_layout;
    RecyclerView recyclerView;
    ShapeTextView stvLiveDocPosition;
    /**
     * size is the list length shown after the slash. mPosition is the zero-based index of the
     * image in the main view.
     */
    private int size;
    private int mPosition = 0;
    private LiveDocAdapter liveDocAdapter;
    private String liveId;
    private ArrayList<String> imgList;

    /**
     * The id is stored under "live_id", the key that init reads back.
     */
    public static LiveDocumentFragment newInstance(String liveId) {
        Bundle args = new Bundle();
        args.putString("live_id", liveId);
        LiveDocumentFragment fragment = new LiveDocumentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<LiveViewModel> getViewModelClass() {
        return LiveViewModel.class;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        recyclerView = mContentView.findViewById(R.id.rc_live_doc);
        clLiveDoc = mContentView.findViewById(R.id.cl_live_doc);
        iv_live_doc = mContentView.findViewById(R.id.iv_live_doc);
        no_doc_layout = mContentView.findViewById(R.id.no_doc_layout);
        stvLiveDocPosition = mContentView.findViewById(R.id.stv_live_doc_position);
        ivLiveDocEnlargement = mContentView.findViewById(R.id.iv_live_doc_enlargement);
        ivLiveDocEnlargement.setOnClickListener(this);
        iv_live_doc.setOnClickListener(this);

        liveId = getArguments().getString("live_id");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        // The guard keeps a second decoration from being stacked if init runs again on the same
        // RecyclerView. Items get 10 of spacing, and the first and last get 16.
        if (recyclerView.getItemDecorationCount() == 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration(mContext, 10, true);
            decoration.setFirstSpecial(true, 16);
            decoration.setLastSpecial(true, 16);
            recyclerView.addItemDecoration(decoration);
        }
        liveDocAdapter = new LiveDocAdapter();
        liveDocAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the thumbnail already shown does nothing. Otherwise the main image, badge
            // and highlight follow the tap; for example, position 2 of 5 shows "3/5".
            if (mPosition != position) {
                LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint(mContext.getString(R.string.main_doc),
                        mContext.getString(R.string.main_click_small_doc));
                ImageLoaderManager.getInstance().loadUrl((String) adapter.getData().get(position), iv_live_doc, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
                mPosition = position;
                stvLiveDocPosition.setText((position + 1) + "/" + size);
                liveDocAdapter.setCurPosition(position);
            }
        });
        recyclerView.setAdapter(liveDocAdapter);

        mViewModel.getLiveDocData().observe(this, listRespWarp -> {
            // A non-empty result always resets to the first image and index 0, so a refresh never
            // keeps an index from the old list.
            if (listRespWarp.getList().size() > 0) {
                imgList = (ArrayList<String>) listRespWarp.getList();
                size = listRespWarp.getList().size();
                liveDocAdapter.setNewData(listRespWarp.getList());
                ImageLoaderManager.getInstance().loadUrl(listRespWarp.getList().get(0), iv_live_doc, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
                stvLiveDocPosition.setText("1/" + size);
                mPosition = 0;
                liveDocAdapter.setCurPosition(0);
                clLiveDoc.setVisibility(View.VISIBLE);
                no_doc_layout.setVisibility(View.GONE);
            } else {
                clLiveDoc.setVisibility(View.GONE);
                no_doc_layout.setVisibility(View.VISIBLE);
            }
        });
        // Any error reported by the view model hides the documents and shows the empty view.
        mViewModel.getErrorLiveData().observe(this, errorInfoBean -> {
            clLiveDoc.setVisibility(View.GONE);
            no_doc_layout.setVisibility(View.VISIBLE);
        });
        mViewModel.getLiveDocData(liveId);

        LiveEventBus.get("live_refresh_doc", Boolean.class).observe(this, aBoolean -> {
            // Only a true value triggers a reload.
            if (aBoolean){
                mViewModel.getLiveDocData(liveId);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_document_fragment;
    }

    @Override
    public void onClick(View v) {
        // Both the main image and the enlarge icon post the stored list and current index, so a
        // larger viewer can open at the same image.
        LiveEventBus.get("RC:ImgMsg", LiveImgBean.class).post(new LiveImgBean(imgList, mPosition, 2));
        LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint(mContext.getString(R.string.main_doc),
                mContext.getString(R.string.main_click_big_doc));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
