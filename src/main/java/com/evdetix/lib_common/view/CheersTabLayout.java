/*
 * Builds a horizontally scrolling row of tabs in code. The titles and subtitles lists hold the
 * data, and notifyDataSetChanged or addNewTabNoViewPager turn each index into a tab view inside
 * one LinearLayout. A tap, the attached pager's page listener and the public selection calls all
 * end in updateTabSelection, which stores currentTab, recolours the tabs, redraws the indicator
 * and scrolls the tab toward the centre. Inside each tab the child order is fixed: title at 0,
 * subtitle at 1, dot at 2, and every lookup relies on it.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs, each with a title, an optional subtitle (e.g. a count) and an optional red dot, with an indicator
 * line under the selected tab. Tabs come from titles (setViewPager / setTitles / addNewTabNoViewPager) and are built by
 * notifyDataSetChanged. With a ViewPager the selection follows the pager and a tap moves it.
 */
public class CheersTabLayout extends HorizontalScrollView {

    /**
     * onTabSelect fires only for a tap on a tab other than the current one, and onTabReselect for
     * a tap on the current one; pager swipes and the public selection methods call neither.
     */
    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    /**
     * The only child of this scroll view; child i is the tab for titles index i.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> titles = new ArrayList<>();
    /**
     * Parallel to titles by index but may be shorter; a missing entry means no subtitle.
     */
    private final List<String> subTitles = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private OnClickListener containerClickListener;
    private boolean special;
    /**
     * Index of the selected tab for colours and the indicator; it is not checked against the tab
     * count, and an index without a tab simply draws no indicator.
     */
    private int currentTab;
    private int textSelectColor = Color.parseColor("#333333");
    private int textUnselectedColor = Color.parseColor("#9B9B9B");

    private final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }
    };

    public CheersTabLayout(Context context) {
        this(context, null);
    }

    public CheersTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheersTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; clearing this flag lets onDraw paint the indicator
        // line.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(textSelectColor);
    }

    public void setViewPager(ViewPager vp, List<String> titles) {
        setViewPager(vp, titles, null);
    }

    public void setViewPager(ViewPager vp, List<String> titles, List<String> subTitles) {
        // Detaches from the previous pager first so it no longer moves the selection.
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager = vp;
        vp.addOnPageChangeListener(pageChangeListener);
        setTitles(titles, subTitles);
        currentTab = vp.getCurrentItem();
    }

    public void setTitles(List<String> titles) {
        setTitles(titles, null);
    }

    public void setTitles(List<String> titles, List<String> subTitles) {
        this.titles.clear();
        this.subTitles.clear();
        if (titles != null) this.titles.addAll(titles);
        if (subTitles != null) this.subTitles.addAll(subTitles);
        notifyDataSetChanged();
    }

    public void addNewTabNoViewPager(String title) {
        titles.add(title);
        // Builds only the new tab instead of rebuilding the row, and takes a subtitle if subTitles
        // already holds one at the new index.
        addTab(titles.size() - 1);
        updateTabStyles();
    }

    public void removeAllTab() {
        titles.clear();
        subTitles.clear();
        currentTab = 0;
        tabsContainer.removeAllViews();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) addTab(i);
        updateTabStyles();
    }

    private void addTab(int position) {
        Context context = getContext();
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(LinearLayout.HORIZONTAL);
        tab.setGravity(Gravity.CENTER);
        int padding = dp(12);
        tab.setPadding(padding, 0, padding, 0);
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setText(titles.get(position));
        tab.addView(title);
        TextView subTitle = new TextView(context);
        subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subTitle.setPadding(dp(2), 0, 0, 0);
        tab.addView(subTitle);
        View dot = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.RED);
        dot.setBackground(circle);
        dot.setVisibility(GONE);
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(6), dp(6));
        dotParams.gravity = Gravity.TOP;
        dotParams.topMargin = dp(8);
        tab.addView(dot, dotParams);
        // The index is looked up at tap time rather than captured here, so it follows the tab's
        // current place in the container.
        tab.setOnClickListener(v -> onTabClick(tabsContainer.indexOfChild(v)));
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setSubTitle(position, position < subTitles.size() ? subTitles.get(position) : null);
    }

    private void onTabClick(int position) {
        // In special mode the container's listener hears every tap on a tab, before the selection
        // logic and even on reselect.
        if (special && containerClickListener != null) containerClickListener.onClick(tabsContainer);
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        // setCurrentItem makes the pager report onPageSelected, which also runs
        // updateTabSelection; the direct call below covers rows without a pager.
        if (viewPager != null) viewPager.setCurrentItem(position);
        updateTabSelection(position);
        if (listener != null) listener.onTabSelect(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Clicks on the tab row; in special mode a tap on a tab reaches it as well. */
    public void setOnTabContainerClickListener(OnClickListener listener) {
        containerClickListener = listener;
        tabsContainer.setOnClickListener(listener);
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public void setCurrentTabNoViewPager(int position) {
        updateTabSelection(position);
    }

    public void updateTabSelection(int position) {
        currentTab = position;
        updateTabStyles();
        View tab = tabsContainer.getChildAt(position);
        // Centres the tab where possible: a tab at left 300 and 100 wide in a 400 px view scrolls
        // to 300 - 150 = 150; tabs near the start clamp to 0.
        if (tab != null) smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
    }

    /** Follows the list below as it scrolls: selects the tab without telling the listener. */
    public void updateTabSelection2(int position) {
        // Skipping the current index avoids restyling and re-scrolling on every step of the list
        // that drives it.
        if (position != currentTab) updateTabSelection(position);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(i);
            int color = i == currentTab ? textSelectColor : textUnselectedColor;
            ((TextView) tab.getChildAt(0)).setTextColor(color);
            ((TextView) tab.getChildAt(1)).setTextColor(color);
        }
        invalidate();
    }

    public void updateTitle(int position, String title) {
        if (position < 0 || position >= titles.size()) return;
        titles.set(position, title);
        LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(position);
        if (tab != null) ((TextView) tab.getChildAt(0)).setText(title);
    }

    public void updateSubTitle(int position, String subTitle) {
        while (subTitles.size() <= position) subTitles.add(null);
        subTitles.set(position, subTitle);
        setSubTitle(position, subTitle);
    }

    private void setSubTitle(int position, String subTitle) {
        LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(position);
        // With no tab built here yet, nothing is shown; updateSubTitle has already stored the
        // value, and addTab applies it later.
        if (tab == null) return;
        TextView view = (TextView) tab.getChildAt(1);
        view.setText(subTitle);
        // Null or empty text hides the subtitle so it takes no space beside the title.
        view.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
    }

    public void showDot(int position) {
        View dot = dotAt(position);
        if (dot != null) dot.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        View dot = dotAt(position);
        if (dot != null) dot.setVisibility(GONE);
    }

    public boolean isShowDot(int position) {
        View dot = dotAt(position);
        return dot != null && dot.getVisibility() == VISIBLE;
    }

    private View dotAt(int position) {
        LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(position);
        // A position without a tab gives null, so showDot and hideMsg then do nothing and
        // isShowDot returns false.
        return tab == null ? null : tab.getChildAt(2);
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabStyles();
    }

    public void setTextUnselectedColor(int color) {
        textUnselectedColor = color;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) return;
        int width = dp(16);
        // The indicator is 16dp wide, centred under the tab and 3dp high at the bottom: at density
        // 3, a tab at left 200 and 120 wide gives width 48 and left 200 + 36 = 236.
        int left = tab.getLeft() + (tab.getWidth() - width) / 2;
        canvas.drawRect(left, getHeight() - dp(3), left + width, getHeight(), indicatorPaint);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 6dp at density 2.75 is 16.5, which rounds to 17.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
