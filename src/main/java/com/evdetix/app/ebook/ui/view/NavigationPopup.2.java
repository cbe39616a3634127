package com.evdetix.app.ebook.ui.view;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.data.entities.Book;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.app.ebook.ui.adapter.TOCExpandableAdapter;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.view.RangeSeekBar;
import com.evdetix.lib_common.view.ShapeTextView;
import com.google.android.material.tabs.TabLayout;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.kooreader.TOCPagerAdapter;
import com.ixleria.android.util.DateUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.net.bean.UserReadBehavior;
import java.util.Calendar;
import java.util.List;

public final class NavigationPopup extends FrameLayout implements View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {
    private volatile DrawerLayout myDrawer;
    private volatile RelativeLayout myRoot;
    private ExpandableListView listTOCTree;
    private LinearLayout rlLayout;
    private LinearLayout linearlayouttoc;
    private TextView tvBook;
    private ShapeTextView stvPay;
    private TextView bookAutor;
    private TextView progress_text;
    private TextView tvTime;
    private TextView text;
    private RangeSeekBar slider;
    private String bgValue;
    private View lineNick;
    private AppCompatTextView mAtvCopy;
    private List<View> mViewList;
    private List<String> mTitleList;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private View mTocLine;
    private TOCExpandableAdapter myAdapter;
    private CallBack callBack;
    private View view1;
    private LayoutInflater mInflater;

    private String getFontSize() {
        // The base size is 16 plus the user's offset. An offset of 2 gives "18".
        return String.valueOf(16 + SettingHelp.Companion.getInstance().getFontSizeValue());
    }

    private void setReadedTime() {
        String startTime = KooReaderApplication.getAppContext().startTime;
        int endReaderTime = KooReaderApplication.getAppContext().endReadTime;

        // 结束的时间
        Calendar endCalendar = DateUtil.str2Calendar(startTime);
        // The end time is the start time plus endReadTime seconds. For example, a start of
        // 10:00:00 plus 90 gives 10:01:30.
        endCalendar.add(Calendar.SECOND, endReaderTime);
        String endTime = DateUtil.date2Str(endCalendar, "yyyy-MM-dd HH:mm:ss");

        // 时间差
        long difTime = DateUtil.getDayDiff(startTime, endTime);

        List<UserReadBehavior> listBehaviros = null;
        if (ReadBook.INSTANCE.getBook() != null) {
            listBehaviros = KooReaderApplication.getUserReadBehavior(ReadBook.INSTANCE.getBook().getBookId());
        }
        int total_time = 0;
        if (listBehaviros != null && !listBehaviros.isEmpty()) {
            // Only the last behaviour record's total_time is added. It is parsed as a whole
            // number.
            total_time = Integer.parseInt(listBehaviros.get(listBehaviros.size() - 1).getTotal_time());
        }
        try {
            // The sum is narrowed to int before formatting. Any failure here is only logged, and
            // tvTime keeps its previous text.
            String readTime = DateUtil.generateTime((int) (difTime + total_time));
            tvTime.setText(getTime("已读" + readTime));
        } catch (Exception e) {
            LogUtils.i("MYLOG", "e " + e);
        }
    }

    /**
     * Enlarges the number in front of each unit to 18dp. Index 2 skips the two-character "已读"
     * prefix. For "已读1小时5分钟", the hour branch spans 2..3 ("1") and the minute branch spans 5..6
     * ("5").
     */
    private SpannableString getTime(String readTime) {
        SpannableString sp = new SpannableString(readTime);
        if (readTime.isEmpty()) {
            return sp;
        }
        if (readTime.contains("秒")) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(ScreenUtils.dp2px(getContext(), 18));
            if (readTime.contains("分钟")) {
                int first = readTime.indexOf("分钟");
                int last = readTime.indexOf("秒");
                sp.setSpan(span, first, last, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sp.setSpan(span, 2, readTime.indexOf("秒"), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        if (readTime.contains("分钟")) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(ScreenUtils.dp2px(getContext(), 18));
            if (readTime.contains("小时")) {
                int first = readTime.indexOf("时");
                int last = readTime.indexOf("分");
                sp.setSpan(span, first + 1, last, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (readTime.contains("秒")) {
                sp.setSpan(span, 2, readTime.indexOf("秒"), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sp.setSpan(span, 2, readTime.indexOf("分"), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        if (readTime.contains("小时")) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(ScreenUtils.dp2px(getContext(), 18));
            sp.setSpan(span, 2, readTime.indexOf("小"), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    final void removeWindow(Activity activity) {
        // Reads the volatile field once, so the null check and the removal act on the same drawer.
        final DrawerLayout drawer = myDrawer;
        // Only removes the drawer when it was attached for this activity. After removal the field
        // is null, so a second call does nothing.
        if (drawer != null && activity == drawer.getContext()) {
            final ViewGroup decor = (ViewGroup) drawer.getParent();
            drawer.setVisibility(View.GONE);
            decor.removeView(drawer);
            myDrawer = null;
        }
    }

    private void seekbarGo(final int progress) {
        // Posting defers setProgress to the slider's UI queue, so it runs after any pending layout
        // rather than immediately.
        slider.post(new Runnable() {
            @Override
            public void run() {
                slider.setProgress(progress);
            }
        });
    }

    private void setPageAndTitle(final String page, final String title) {
        text.setText(title);
        progress_text.setText(page);
    }

    private void setBook() {
        ReadBookActivity activity = getKooReader();
        // Without the reader activity no views are bound, and the fields below keep their previous
        // values.
        if (activity == null) {
            return;
        }
        mViewPager = myRoot.findViewById(R.id.vp_view);
        mTocLine = myRoot.findViewById(R.id.v_toc_line);
        mTabLayout = myRoot.findViewById(R.id.tabs);
        mAtvCopy = myRoot.findViewById(R.id.atv_copy_new);
        mInflater = LayoutInflater.from(activity);
        // Inflated with no parent so the pager adapter can attach it as a page.
        view1 = mInflater.inflate(R.layout.item_listview, null);
        listTOCTree = view1.findViewById(R.id.listview);
        lineNick = view1.findViewById(R.id.lineNick);
        // The adapter must exist before refreshTocData fills it.
        myAdapter = new TOCExpandableAdapter(listTOCTree);
        myAdapter.setBgValue(bgValue);
        refreshTocData();

        rlLayout = view1.findViewById(R.id.rl_shelf);
        rlLayout.setOnClickListener(v -> {
            callBack.toEbookDetail();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        linearlayouttoc = view1.findViewById(R.id.linearlayout_toc);
        ImageView ivBookImg = view1.findViewById(R.id.iv_bookimg);
        tvBook = view1.findViewById(R.id.tv_book);
        bookAutor = view1.findViewById(R.id.tv_author);
        stvPay.setVisibility(ReadBook.INSTANCE.isBuy() ? View.GONE : View.VISIBLE);


        Book book = ReadBook.INSTANCE.getBook();
        if (book != null) {
            RequestOptions options = new RequestOptions();
            // RESOURCE caches the rounded, transformed bitmap, so later loads skip the transform.
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new RoundedCorners(ScreenUtils.dp2px(this.getContext(), 4)));
            Glide.with(ivBookImg).load(book.getCoverUrl()).apply(options).into(ivBookImg);
            tvBook.setText(book.getName());
            bookAutor.setText(book.getAuthor());
        }

        // Clearing first keeps repeated calls from stacking duplicate pages and titles.
        mViewList.clear();
        mTitleList.clear();
        mViewList.add(view1);
        // With a single "目录" page the tab bar stays hidden.
        mTabLayout.setVisibility(GONE);
        mTitleList.add("目录");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        TabLayout.Tab tab = (mTabLayout.newTab().setText(mTitleList.get(0)));
        tab.view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mTabLayout.addTab(tab);
        // adapter
        TOCPagerAdapter mAdapter = new TOCPagerAdapter(mViewList, mTitleList);
        mViewPager.setAdapter(mAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the tab
        // added above.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);

    }
}
