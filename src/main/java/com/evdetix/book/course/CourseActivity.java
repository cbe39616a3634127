/*
 * Builds a course detail page on BaseAlbumDetailsActivity: a course header is inflated, its views
 * are bound in dealParentTopView, then filled when getSerialDetailSuccess and getOperation deliver
 * data. An app bar listener switches the title bar between a transparent style with white tint and
 * an opaque style with black tint. isTransparent records the current style, so the bar is restyled
 * only when the offset crosses a threshold. On back navigation the page compares the collect
 * button with the loaded detail and posts a "collect" event when they differ.
 */
package com.evdetix.book.course;

import android.os.Bundle;
import android.util.Log;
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

public class CourseActivity extends BaseAlbumDetailsActivity {
    /**
     * Header views bound in dealParentTopView; getSerialDetailSuccess, getOperation and
     * onBackPressed dereference them, so binding must happen before any of those run.
     */
    AppCompatImageView ivGivePresent;
    CollectImageView civIntensiveCollect;
    TextView tvActiveText;
    ImageView ivCurriculumCover;
    ImageView ivCurriculumFree;
    TextView tvCurriculumName;
    TextView tvCurriculumDescription;

    /**
     * Starts true to match the transparent style that init applies. The scroll listener flips it
     * only when it actually restyles the bar, which avoids restyling on every offset change.
     */
    private boolean isTransparent = true;

    @Override
    protected void dealParentTopView(View view) {
        ivGivePresent = view.findViewById(R.id.ivGivePresent);
        AppCompatImageView ivIntensiveBook = view.findViewById(R.id.ivIntensiveBook);
        ivIntensiveBook.setVisibility(View.GONE);
        tvActiveText = view.findViewById(R.id.tv_active_text);
        civIntensiveCollect = view.findViewById(R.id.civIntensiveCollect);
        // The first callback forwards a collection request to bookViewModel; the second records an
        // operation point labelled collect or cancel-collect according to the new state.
        civIntensiveCollect.init(mProductType, mSerialId,
                collectionBean -> bookViewModel.collection(collectionBean),
                isCollect -> contentDetailOperateBuriedPoint(isCollect ? getResources().getString(R.string.public_collect) : getResources().getString(R.string.public_cancel_collect)));

        ivCurriculumCover = view.findViewById(R.id.iv_curriculum_cover);
        ivCurriculumFree = view.findViewById(R.id.iv_curriculum_free);
        tvCurriculumName = view.findViewById(R.id.tv_curriculum_name);
        tvCurriculumDescription = view.findViewById(R.id.tv_curriculum_description);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        showParentTopView(R.layout.head_curriculum);
        setTitleViewTransparent(R.color.public_white, R.color.public_transparent);

        // Posted so it runs after layout, when mTitleView has a measured height. Read earlier, the
        // height could still be 0 and the toolbar would get that height. The toolbar is made
        // visible only once it has been sized.
        mTitleView.post(() -> {
            CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(toolbar.getLayoutParams());
            params.height = mTitleView.getHeight();
            toolbar.setLayoutParams(params);
            toolbar.setVisibility(View.VISIBLE);
        });

        // Observed with this activity as lifecycle owner; each event on this key records a
        // super-VIP operation point, and the Boolean payload is ignored.
        LiveEventBus.get("album_buried_point_click", Boolean.class)
                .observe(this, aBoolean ->
                        contentDetailOperateBuriedPoint(ResUtils.INSTANCE.getString(R.string.public_super_vip)));
    }

    @Override
    public void initView() {
        super.initView();
        ConstraintSet set = new ConstraintSet();
        set.clone(rootView);
        // Pins the top of multiStateLayout to the top of mTitleView, so the content starts under
        // the title bar and the bar overlays it.
        set.connect(multiStateLayout.getId(), ConstraintSet.TOP, mTitleView.getId(), ConstraintSet.TOP);
        set.applyTo(rootView);

        // Threshold for the IDLE state. If dp2px returns 60, an offset of -75 gives 75 - 60 = 15
        // >= 0, so a transparent bar turns opaque. An offset of -40 gives -20 < 0, so an opaque
        // bar turns back. The isTransparent checks make a repeat on the same side do nothing.
        int width = ScreenUtils.dp2px(mContext, 20);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                Log.e("CourseActivity", "onStateChanged");
                if (state == State.IDLE) {
                    if (Math.abs(verticalOffset) - width >= 0 && isTransparent) {
                        Log.e("CourseActivity", "idle 1");
                        setTitleViewTransparent(R.color.public_black, R.color.public_white);
                        setAddCartImage(R.drawable.top_shopping_cart);
                        isTransparent = false;
                    } else if (Math.abs(verticalOffset) - width < 0 && !isTransparent) {
                        Log.e("CourseActivity", "idle 2");
                        setAddCartImage(R.drawable.intensive_top_shopping_cart);
                        setTitleViewTransparent(R.color.public_white, R.color.public_transparent);
                        isTransparent = true;
                    }
                    Log.e("CourseActivity", "idle 3");
                } else if (state == State.EXPANDED) {
                    Log.e("CourseActivity", "EXPANDED");
                    setAddCartImage(R.drawable.intensive_top_shopping_cart);
                    setTitleViewTransparent(R.color.public_white, R.color.public_transparent);
                    isTransparent = true;
                } else {
                    // Any state other than IDLE and EXPANDED switches to the opaque style, but
                    // only while the inherited isExpanded flag is false.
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
        // Free items hide the gift icon and show the free badge. Paid items always hide the badge,
        // and they hide the gift icon only for sales-method codes "3" and "2".
        if (serialDetail.isFree()) {
            ivGivePresent.setVisibility(View.GONE);
            ivCurriculumFree.setVisibility(View.VISIBLE);
        } else {
            if (serialDetail.getSalesMethods().equals("3") || serialDetail.getSalesMethods().equals("2")) {
                ivGivePresent.setVisibility(View.GONE);
            } else {
                ivGivePresent.setVisibility(View.VISIBLE);
            }
            ivCurriculumFree.setVisibility(View.GONE);
        }
        ImageLoaderManager.getInstance().loadUrl(serialDetail.getPicf(), ivCurriculumCover, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        civIntensiveCollect.updateCollectStatus(serialDetail.isCollected());
        tvCurriculumName.setText(serialDetail.getName());
        tvCurriculumDescription.setText(serialDetail.getSubtitle());
        super.getSerialDetailSuccess(serialDetail);
        // Applies only to items neither free nor bought: status "0" shows the sold-out label and
        // hides the price row. It runs after the base handler.
        if (!ProductManager.newInstance().checkFreeOrBought(serialDetail.getBought(), serialDetail.getFree())) {
            if (serialDetail.getStatus().equals("0")) {
                tv_sold_out.setVisibility(View.VISIBLE);
                llIntensivePrice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void getOperation(List<AdDetailEntity> datas) {
        // An empty list leaves the announcement view unchanged; otherwise only the first entry is
        // used.
        if (datas.size() > 0) {
            int textViewLeftMargin = ScreenUtils.dp2px(mContext, 16);
            int textViewRightMargin = ScreenUtils.dp2px(mContext, 16);
            // Available width is the screen width less 16dp per side; at a density where 16dp is
            // 48px, a 1080px screen gives 984px. The width, the text size and a limit of 2 go with
            // the entry's text to build the shown text.
            int textWidth = getResources().getDisplayMetrics().widthPixels - textViewLeftMargin - textViewRightMargin;
            CharSequence text = CalculateTextNumber.getLineMaxNumber(this, tvActiveText.getTextSize(), textWidth, datas.get(0).getText(), 2, mProductType);
            tvActiveText.setText(text);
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
        // Only a standard AppBarLayout.Behavior is reset; with any other behavior the method does
        // nothing. An offset of 0 places the app bar at its fully expanded position without
        // animation.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }

    @Override
    protected void onTitleLeftClick() {
        // Sends the title's back button through onBackPressed so the collect check runs for it
        // too.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The check runs after the base back handling. mSerialDetail is null when no detail has
        // loaded, and then no event is posted.
        super.onBackPressed();
        if (mSerialDetail != null) {
            //收藏状态有变化时发送通知
            if (civIntensiveCollect.isCollected() != mSerialDetail.isCollected()) {
                LiveEventBus.get("collect", String.class).post(mProductType);
            }
        }
    }
}
