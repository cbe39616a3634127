/*
 * Builds a video course detail page on BaseAlbumDetailsActivity, marking itself as video before
 * base initialisation and inflating the video course header. dealParentTopView binds the header
 * views, which getSerialDetailSuccess and getOperation later fill from the loaded detail and the
 * first operation entry. An app bar listener toggles the title bar between transparent and opaque
 * styles, with isTransparent as the shared record of the current style. Leaving the page posts a
 * "collect" event if the collect button no longer matches the loaded detail.
 */
package com.evdetix.book.course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evdetix.app.common.data.entity.AdDetailEntity;
import com.evdetix.book.R;
import com.evdetix.book.base.BaseAlbumDetailsActivity;
import com.evdetix.book.view.AppBarStateChangeListener;
import com.evdetix.book.view.CollectImageView;
import com.evdetix.lib_base.utils.ResUtils;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.CalculateTextNumber;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class VideoCourseActivity extends BaseAlbumDetailsActivity {

    AppCompatImageView ivGivePresent;
    /**
     * Bound from the same view id as the course page's collect button; onBackPressed reads its
     * state to decide whether to post the collect event.
     */
    CollectImageView tvCurriculumCollect;
    TextView tvActiveText;
    ImageView ivCurriculumCover;
    ImageView ivCurriculumFree;
    TextView tvCurriculumName;
    TextView tvCurriculumDescription;

    /**
     * Mirrors the style set in init; the listener changes it only together with an actual restyle,
     * so scrolling within one zone causes no repeated work.
     */
    private boolean isTransparent = true;

    @Override
    protected void dealParentTopView(View view) {
        ivGivePresent = view.findViewById(R.id.ivGivePresent);
        AppCompatImageView ivIntensiveBook = view.findViewById(R.id.ivIntensiveBook);
        ivIntensiveBook.setVisibility(View.GONE);
        tvActiveText = view.findViewById(R.id.tv_active_text);
        tvCurriculumCollect = view.findViewById(R.id.civIntensiveCollect);
        // The first callback passes the collection bean to bookViewModel; the second logs a
        // collect or cancel-collect operation point depending on the flag.
        tvCurriculumCollect.init(mProductType, mSerialId,
                collectionBean -> bookViewModel.collection(collectionBean),
                isCollect -> contentDetailOperateBuriedPoint(isCollect ? getResources().getString(R.string.public_collect) : getResources().getString(R.string.public_cancel_collect)));

        ivCurriculumCover = view.findViewById(R.id.iv_curriculum_cover);
        ivCurriculumFree = view.findViewById(R.id.iv_curriculum_free);
        tvCurriculumName = view.findViewById(R.id.tv_curriculum_name);
        tvCurriculumDescription = view.findViewById(R.id.tv_curriculum_description);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Set before super.init so the flag is already in place while the base initialisation
        // runs.
        isVideo = true;
        super.init(savedInstanceState);

        showParentTopView(R.layout.head_video_course_curriculum);
        setTitleViewTransparent(R.color.public_white, R.color.public_transparent);

        // Deferred until after layout so mTitleView.getHeight() returns the measured height, which
        // becomes the toolbar height before the toolbar is shown.
        mTitleView.post(() -> {
            CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(toolbar.getLayoutParams());
            params.height = mTitleView.getHeight();
            toolbar.setLayoutParams(params);
            toolbar.setVisibility(View.VISIBLE);
        });

        // Each event on this key, tied to this activity's lifecycle, logs a super-VIP operation
        // point; the Boolean value is not read.
        LiveEventBus.get("album_buried_point_click", Boolean.class)
                .observe(this, aBoolean ->
                        contentDetailOperateBuriedPoint(ResUtils.INSTANCE.getString(R.string.public_super_vip)));
    }
    @Override
    public void initView() {
        super.initView();
        ConstraintSet set = new ConstraintSet();
        set.clone(rootView);
        // Aligns the top of multiStateLayout with the top of mTitleView, so the title bar sits
        // over the content.
        set.connect(multiStateLayout.getId(), ConstraintSet.TOP,mTitleView.getId(), ConstraintSet.TOP);
        set.applyTo(rootView);

        // IDLE threshold. If dp2px returns 60, an offset of -90 gives 90 - 60 = 30 >= 0, so a
        // transparent bar turns opaque. An offset of -30 gives -30 < 0, so an opaque bar turns
        // transparent.
        int width = ScreenUtils.dp2px(mContext, 20);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.IDLE) {
                    if (Math.abs(verticalOffset) - width >= 0 && isTransparent) {
                        setTitleViewTransparent(R.color.public_black, R.color.public_white);
                        setAddCartImage(R.drawable.top_shopping_cart);
                        isTransparent = false;
                    } else if (Math.abs(verticalOffset) - width < 0 && !isTransparent) {
                        setAddCartImage(R.drawable.intensive_top_shopping_cart);
                        setTitleViewTransparent(R.color.public_white, R.color.public_transparent);
                        isTransparent = true;
                    }
                } else if (state == State.EXPANDED) {
                    setAddCartImage(R.drawable.intensive_top_shopping_cart);
                    setTitleViewTransparent(R.color.public_white, R.color.public_transparent);
                    isTransparent = true;
                } else {
                    // States other than IDLE and EXPANDED apply the opaque style only while the
                    // inherited isExpanded flag is false.
                    if (!isExpanded) {
                        setTitleViewTransparent(R.color.public_black, R.color.public_white);
                        setAddCartImage(R.drawable.top_shopping_cart);
                        isTransparent = false;
                    }
                }
            }
        });
    }

    @Override
    protected void getSerialDetailSuccess(SerialDetailResp serialDetail) {
        // Free items show the free badge and hide the gift icon. Paid items hide the badge, and
        // the gift icon is hidden for sales-method codes "2" and "3" and shown for any other code.
        if (serialDetail.isFree()) {
            ivGivePresent.setVisibility(View.GONE);
            ivCurriculumFree.setVisibility(View.VISIBLE);
        } else {
            if (serialDetail.getSalesMethods().equals("2") || serialDetail.getSalesMethods().equals("3")) {
                ivGivePresent.setVisibility(View.GONE);
            } else {
                ivGivePresent.setVisibility(View.VISIBLE);
            }
            ivCurriculumFree.setVisibility(View.GONE);
        }
        ImageLoaderManager.getInstance().loadUrl(serialDetail.getPicf(), ivCurriculumCover, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        tvCurriculumCollect.updateCollectStatus(serialDetail.isCollected());
        tvCurriculumName.setText(serialDetail.getName());
        tvCurriculumDescription.setText(serialDetail.getSubtitle());
        super.getSerialDetailSuccess(serialDetail);
        // After the base handler runs, an item that is neither free nor bought and has status "0"
        // gets the sold-out label in place of the price row.
        if (!ProductManager.newInstance().checkFreeOrBought(serialDetail.getBought(), serialDetail.getFree())) {
            if (serialDetail.getStatus().equals("0")) {
                tv_sold_out.setVisibility(View.VISIBLE);
                llIntensivePrice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void getOperation(List<AdDetailEntity> datas) {
        // Nothing changes for an empty list; only the first entry's text and jump target are used.
        if (datas.size() > 0) {
            int textViewLeftMargin = ScreenUtils.dp2px(mContext, 16);
            int textViewRightMargin = ScreenUtils.dp2px(mContext, 16);
            // Screen width less 16dp on each side; at 48px per 16dp, a 1080px screen leaves 984px.
            // This and a limit of 2 are passed with the text size to build the shown text.
            int textWidth = getResources().getDisplayMetrics().widthPixels - textViewLeftMargin - textViewRightMargin;
            CharSequence text = CalculateTextNumber.getLineMaxNumber(this, tvActiveText.getTextSize(), textWidth, datas.get(0).getText(), 2, mProductType);
            tvActiveText.setText(text);
            // The click first logs an announcement operation point, then opens the first entry's
            // jump target.
            tvActiveText.setOnClickListener(v -> {
                contentDetailOperateBuriedPoint(ResUtils.INSTANCE.getString(R.string.public_txt_announce_click));
                IntentManager.schemeJump(mContext, datas.get(0).getJumpTo());
            });
            tvActiveText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * scroll to top
     */
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // Resets only a standard AppBarLayout.Behavior; offset 0 is the fully expanded position,
        // applied at once. Any other behavior leaves the bar unchanged.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }

    @Override
    protected void onTitleLeftClick() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Skipped when no detail has loaded; otherwise the event is posted only when the button
        // state differs from the loaded one.
        if (mSerialDetail != null){
            //收藏状态有变化时发送通知
            if (tvCurriculumCollect.isCollected() != mSerialDetail.isCollected()) {
                LiveEventBus.get("collect", String.class).post(mProductType);
            }
        }
    }
}
