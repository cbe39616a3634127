/*
 * Shows a swipeable, full-screen preview of image URLs passed in through fragment arguments. The
 * newInstance factories pack the arguments, onCreate unpacks them, and onViewCreated binds the
 * pager, the page counter title and the buttons. A page listener keeps mCurrentPosition on the
 * visible page. Both the download button and the long-press share dialog save the image at that
 * position once storage permission is granted. The isFrom string picks caller-specific behaviour:
 * a darker background and an extra bus event for "LiveActivity", and a disabled download button
 * for "IntroFragment".
 */
package com.evdetix.lib_common.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_common.Permission;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.adapter.ImagePreview2Adapter;
import com.evdetix.lib_common.burying_point.BuryingPointFragment;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.PermissionManager;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 图片预览
 */
public class ImagePreview2Fragment extends BuryingPointFragment {

    /**
     * Image URLs, one per page; null if the arguments lack them, in which case the counter shows a
     * size of 0.
     */
    private List<String> mImageUrlList;
    /**
     * Zero-based index of the shown image; seeded from the arguments, then moved to the visible
     * page by the page listener and read by download().
     */
    private int mCurrentPosition;
    private boolean isShowTitle;
    private boolean isFinishActivity;
    private String isFrom;
    /**
     * Cached in onViewCreated so the page listener can rebuild the counter text without
     * re-checking the list for null.
     */
    private int size;
    ViewPager vpPreviewPhoto;
    FrameLayout content;

    public static ImagePreview2Fragment newInstance(ArrayList<String> urlList, int curPosition, boolean showTitle) {
        // Short form: back finishes the activity, isFrom is empty and sourceType is -1, so no
        // live-room behaviour applies.
        return newInstance(urlList, curPosition, showTitle, true, "", -1);
    }

    public static ImagePreview2Fragment newInstance(ArrayList<String> urlList, int curPosition, boolean showTitle, String isFrom) {
        // A null isFrom is stored as an empty string, with the other defaults matching the
        // three-argument form.
        return newInstance(urlList, curPosition, showTitle, true, isFrom == null ? "" : isFrom, -1);
    }

    /**
     * Writes every key that onCreate reads, so the defaults there matter only for arguments built
     * elsewhere; sourceType is read only when download is pressed with isFrom "LiveActivity".
     */
    public static ImagePreview2Fragment newInstance(ArrayList<String> urlList, int curPosition, boolean showTitle, boolean isFinishActivity, String isFrom, int sourceType) {
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("urlList", urlList);
        arguments.putInt("curPosition", curPosition);
        arguments.putInt("sourceType", sourceType);
        arguments.putBoolean("showTitle", showTitle);
        arguments.putBoolean("isFinishActivity", isFinishActivity);
        arguments.putString("isFrom", isFrom);
        ImagePreview2Fragment fragment = new ImagePreview2Fragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mImageUrlList = getArguments().getStringArrayList("urlList");
            mCurrentPosition = getArguments().getInt("curPosition", 1);
            isShowTitle = getArguments().getBoolean("showTitle", true);
            isFinishActivity = getArguments().getBoolean("isFinishActivity", true);
            isFrom = getArguments().getString("isFrom");
        }
    }

    private AppCompatTextView tvTitle;
    private AppCompatImageView ivLeft;
    private AppCompatImageView ivDownload;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_preview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tvTitle);
        ivLeft = view.findViewById(R.id.ivLeft);
        ivDownload = view.findViewById(R.id.ivDownload);
        vpPreviewPhoto = view.findViewById(R.id.vp_preview_photo);
        content = view.findViewById(R.id.content);
        size = mImageUrlList == null ? 0 : mImageUrlList.size();
        // The counter is one-based: with curPosition 2 and five URLs it reads "3/5". It is set
        // here so the title is right before any page-selected event arrives.
        tvTitle.setText(isShowTitle ? ((mCurrentPosition + 1) + "/" + size) : "");

        if ("LiveActivity".equals(isFrom)) {
            content.setBackgroundColor(getResources().getColor(R.color.public_color_0xe5000000));
        }
        ImagePreview2Adapter adapter = new ImagePreview2Adapter(getContext(), mImageUrlList);
        // Long-press loads the pressed image as a bitmap and opens a share dialog for it; the
        // dialog's save action calls download(), which saves the image at mCurrentPosition. A
        // failed load shows nothing.
        adapter.setOnItemLongClickListener((itemView, position) -> {
            ImageLoaderManager.getInstance().loadBitmap(requireContext(), mImageUrlList.get(position), new ImageLoaderManager.BitmapCallBack() {
                @Override
                public void succeed(Bitmap bitmap) {
                    new CommonDialogManager().createShareImageDialog(new SoftReference<>(requireActivity()), bitmap, () -> {
                        download();
                        return null;
                    });
                }

                @Override
                public void fail() {

                }
            });
        });
        vpPreviewPhoto.setAdapter(adapter);
        // Added before setCurrentItem so that any page-selected event from the jump to the
        // starting page already updates position and title.
        vpPreviewPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                updateTitle(isShowTitle ? ((position + 1) + "/" + size) : "");
            }
        });
        vpPreviewPhoto.setCurrentItem(mCurrentPosition, false);

        // Back finishes the host activity, or, when isFinishActivity is false, leaves closing to
        // whatever observes the "screen_activity" topic; the click is tracked in both cases.
        ivLeft.setOnClickListener(v -> {
            if (isFinishActivity) {
                getLifecycleActivity().finish();
            } else {
                LiveEventBus.get("screen_activity", Boolean.class).post(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivDownload.setOnClickListener(v -> {
            onTitleRightClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void updateTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Ignored for "IntroFragment"; for "LiveActivity" it first posts the stored sourceType (-1
     * unless given) on "live_save_doc_pic", then, as for every other caller, saves the current
     * image.
     */
    private void onTitleRightClick() {
        if ("IntroFragment".equals(isFrom)) {
            return;
        }
        if (!TextUtils.isEmpty(isFrom) && isFrom.equals("LiveActivity")) {
            LiveEventBus.get("live_save_doc_pic", Integer.class).post(getArguments().getInt("sourceType", -1));
        }
        download();
    }

    /*
    下载图片
     */
    private void download() {
        // Permission is requested on every save, and only when the listener fires is the current
        // page's URL downloaded. The file is named with the current epoch milliseconds plus
        // ".png", so saves made in different milliseconds get distinct names.
        new PermissionManager(getLifecycleActivity()).setOnPermissionListener(() -> {
            BitmapUtils.downloadBitmapFromUrl(mImageUrlList.get(mCurrentPosition), getContext(), System.currentTimeMillis() + ".png");
        }).requestPermission(Permission.Group.STORAGE);
    }

}
