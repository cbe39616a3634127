// Stand-in for XBanner (com.xhb:xbanner, not served by Maven Central): a banner that shows its pages in a ViewPager with a row of dots.
package com.stx.xhb.androidx;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one ViewPager page per model, through a new PagerAdapter made on each setBannerData call,
 * with a dot row kept in step by the page-change listener. Pages never turn by themselves, and the
 * last page does not wrap round to the first, unlike XBanner, which auto-plays and loops by
 * default. XML attributes go only to FrameLayout and are otherwise ignored, so no layout attribute
 * changes autoplay, dot visibility or margins as it would in XBanner.
 */
public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout points;
    private final List<Object> data = new ArrayList<>();
    private int layoutId;
    private XBannerAdapter adapter;
    private OnItemClickListener itemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        int pad = dp(6);
        points.setPadding(pad, pad, pad, pad);
        addView(points, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
                if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }

    /** Each page is an ImageView. */
    public void setBannerData(List<?> models) {
        setBannerData(0, models);
    }

    /** Each page is inflated from layoutId. */
    public void setBannerData(int layoutId, List<?> models) {
        this.layoutId = layoutId;
        data.clear();
        if (models != null) data.addAll(models);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = XBanner.this.layoutId != 0
                        ? LayoutInflater.from(getContext()).inflate(XBanner.this.layoutId, container, false)
                        : newImageView();
                Object model = data.get(position);
                page.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onItemClick(XBanner.this, model, v, position);
                });
                if (adapter != null) adapter.loadBanner(XBanner.this, model, page, position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        points.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            points.addView(dot, lp);
        }
        selectPoint(0);
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        if (viewPager.getAdapter() != null) viewPager.getAdapter().notifyDataSetChanged();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public int getRealCount() {
        return data.size();
    }

    public void setPointsIsVisible(boolean visible) {
        points.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPageTransformer(Transformer transformer) {
        viewPager.setPageTransformer(true, transformer.transformer);
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    /** Pages beside the current one peek in at the sides. */
    public void setIsClipChildrenMode(boolean clip) {
        int margin = clip ? dp(30) : 0;
        setClipChildren(!clip);
        viewPager.setClipChildren(!clip);
        ((LayoutParams) viewPager.getLayoutParams()).setMargins(margin, 0, margin, 0);
        viewPager.setPageMargin(clip ? dp(10) : 0);
        viewPager.requestLayout();
    }

    private ImageView newImageView() {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private void selectPoint(int position) {
        for (int i = 0; i < points.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            points.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
