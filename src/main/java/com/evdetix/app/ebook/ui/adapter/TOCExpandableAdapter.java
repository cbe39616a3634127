/*
 * Turns a flat chapter list into a two-level table of contents for an ExpandableListView and
 * handles its clicks. Each level-1 chapter becomes a group, and the deeper chapters after it
 * become that group's children. The constructor registers this object as the view's adapter and
 * click listener. Tapping a row posts an OpenChapterBean on the "openChapterWithIndex"
 * LiveEventBus channel, while the prefix toggle expands or collapses a group. Groups and children
 * share one row layout and ViewHolder, and setItemData fills in the indent, title, lock, page
 * number and theme colours.
 */
package com.evdetix.app.ebook.ui.adapter;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.data.entities.BookChapter;
import com.evdetix.app.ebook.data.livedata.OpenChapterBean;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.util.ViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TOCExpandableAdapter extends BaseExpandableListAdapter
        implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener{

    /**
     * Kept so the prefix toggle can call expandGroup and collapseGroup on the same view this
     * adapter serves.
     */
    private final ExpandableListView mParent;
    private final LayoutInflater mInflater;
    /**
     * 缩进值
     */
    private int level_retract = 0;
    /**
     * Both indents stay 0 until the first row is bound, and 0 means "not yet computed". They are
     * then converted once from 20dp per level and 16dp base, using that row's context.
     */
    private int default_retract = 0;

    /**
     * mGroupData and mSubListData are parallel lists: entry i of mSubListData holds the children
     * of group i. setAllChapters keeps them the same length, and getChildrenCount and getGroupView
     * rely on that.
     */
    public List<BookChapter> mGroupData = new ArrayList<>();
    public List<List<BookChapter>> mSubListData = new ArrayList<>();
    /**
     * Compared only against the night wallpaper path. Null or any other value gets the light text
     * colours.
     */
    private String bgValue;

    /**
     * Registers the adapter and both click listeners before returning, so the list view starts
     * calling back into this object straight away.
     */
    public TOCExpandableAdapter(ExpandableListView toc) {
        mParent = toc;
        mInflater = LayoutInflater.from(toc.getContext());
        toc.setAdapter(this);
        toc.setOnGroupClickListener(this);
        toc.setOnChildClickListener(this);
    }

    public void setBgValue(String bgValue) {
        this.bgValue = bgValue;
    }

    @Override
    public int getGroupCount() {
        return mGroupData == null ? 0 : mGroupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mSubListData == null ? 0 : mSubListData.get(groupPosition).size();
    }

    @Override
    public BookChapter getGroup(int groupPosition) {
        return mGroupData == null ? null : mGroupData.get(groupPosition);
    }

    @Override
    public BookChapter getChild(int groupPosition, int childPosition) {
        return mSubListData == null ? null : mSubListData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so child ids repeat across groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TOCExpandableAdapter.ViewHolder holder;
        // Reuses a recycled row when one is given and takes its cached ViewHolder from the tag;
        // otherwise it inflates a row and caches a new holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.toc_tree_item, parent, false);
            holder = new TOCExpandableAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TOCExpandableAdapter.ViewHolder) convertView.getTag();
        }

        BookChapter group = mGroupData.get(groupPosition);

        // hasChild only controls whether the prefix toggle is visible; an empty child list hides
        // it.
        setItemData(holder, convertView, group, !mSubListData.get(groupPosition).isEmpty());

        // The checkbox shows the expanded flag stored on the chapter, not the list view's own
        // expansion state.
        holder.cbColl.setChecked(group.isExpanded());

        // The listener is set again on every bind, so a recycled row captures its current
        // groupPosition rather than the one it was first bound to.
        holder.flColl.setOnClickListener(v -> {
            onExpandOrCloseClick(groupPosition);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        TOCExpandableAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.toc_tree_item, parent, false);
            holder = new TOCExpandableAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TOCExpandableAdapter.ViewHolder) convertView.getTag();
        }

        BookChapter tree = mSubListData.get(groupPosition).get(childPosition);

        // Children always pass hasChild false. The toggle is made INVISIBLE, not GONE, so child
        // titles keep the same alignment.
        setItemData(holder, convertView, tree, false);


        return convertView;
    }

    /**
     * 目录项的子目录被点击
     *
     * @return If the child click has been handled.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        LogUtils.d("viewID === "+v.getId());
        BookChapter tree = mSubListData.get(groupPosition).get(childPosition);
        // hidePop is false only when id is -1000. getChildId returns childPosition, so ordinary
        // taps, such as id 3, give true.
        onClickItem(tree,id != -1000);
        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
        // Returning true consumes the click, so tapping a row never expands or collapses it; only
        // the prefix toggle does.
        return true;
    }

    /**
     * 目录项被点击
     *
     * @param groupPosition The index of the group item.
     * @return True if the click was handled.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Same rule as for children: a group row tap opens its chapter and does not toggle
        // expansion.
        onClickItem(mGroupData.get(groupPosition),id != -1000);
        SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
        return true;
    }

    /**
     * 目录的开关被点击
     *
     * @param groupPosition The index of the group item.
     */
    private void onExpandOrCloseClick(int groupPosition) {
        BookChapter bookToc = mGroupData.get(groupPosition);
        // The new state is the inverse of the flag stored on the chapter, which getGroupView also
        // uses for the checkbox.
        final boolean expanded = !bookToc.isExpanded();

        // 展开或者收起目录
        if (expanded) {
            mParent.expandGroup(groupPosition);
        } else {
            mParent.collapseGroup(groupPosition);
        }

        // 记录状态
        bookToc.setExpanded(expanded);

        // 刷新视图
        notifyDataSetChanged();
    }

    private void setItemData(ViewHolder viewHolder, View convertView, BookChapter tree, boolean hasChild) {
        // A row whose title equals its parent title is hidden with GONE, but it still occupies a
        // position in the list.
        if (tree.getParentTitle().equals(tree.getTitle())){
            convertView.setVisibility(View.GONE);
        } else {
            convertView.setVisibility(View.VISIBLE);
        }
        // 当前目录的缩进
        if (level_retract == 0) {
            level_retract = ScreenUtils.dp2px(convertView.getContext(), 20);
        }
        if (default_retract == 0) {
            default_retract = ScreenUtils.dp2px(convertView.getContext(), 16);
        }
        viewHolder.setupTocTheme(bgValue, tree.isReading());
        // The left padding is level_retract × (level − 1) + default_retract. For example, level 3
        // gives 20×2+16 = 56dp and level 1 gives 16dp; the right padding is always 16dp.
        viewHolder.llToc.setPadding(
                level_retract * (tree.getLevel() - 1) + default_retract,
                0, default_retract, 0);

        // 当前目录的标题
        viewHolder.tocTreeItem.setText(tree.getTitle().trim());

        // A chapter counts as locked when its lock flag is non-zero and the current book has not
        // been bought.
        boolean isLocked = (tree.isLock() != 0) && !ReadBook.INSTANCE.isBuy();
        viewHolder.showUnlock(isLocked);

        // showPageNum receives the locked state, so locked rows never show a page number.
        viewHolder.showPageNum(isLocked);
        String pageNum = "" + tree.getFirstPageIndex();
        viewHolder.tvTocItemPagenum.setText(pageNum);
        // 当前目录的前缀图标(分组或者子目录)
        viewHolder.flColl.setVisibility(hasChild ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Convenience overload that always passes moveLast as false.
     */
    public void onClickItem(BookChapter tree,boolean hidePop) {
        onClickItem(tree,hidePop,false);
    }

    public void onClickItem(BookChapter tree,boolean hidePop,boolean moveLast) {
            OpenChapterBean openChapterBean = new OpenChapterBean();
            int index = tree.getIndex();
            openChapterBean.setChapterIndex(index);
            //如果点击的是当前章节，把当前章节滚动高度传过去
            if (index == ReadBook.INSTANCE.getDurChapterIndex()){
                openChapterBean.setChapterPos(ReadBook.INSTANCE.getDurChapterPos());
            }
            Log.d("章节跳转2","=====TOCExpandableAdapter====210======" + tree.toString());
            openChapterBean.setBookChapter(tree);
            openChapterBean.setHidePop(hidePop);
            openChapterBean.setToc(true);
            openChapterBean.setMoveLast(moveLast);
            // The chapter jump itself is handled by whatever subscribes to this key.
            LiveEventBus.get("openChapterWithIndex").post(openChapterBean);
    }
    /**
     * Holds a copy of the flat list passed to setAllChapters, which the grouping reads from.
     * getAllChapters returns this same list object.
     */
    private final List<BookChapter> mAllChapters = new ArrayList<>();

    public List<BookChapter> getAllChapters() {
        return mAllChapters;
    }

    /**
     * null data gives an empty table of contents. A deeper chapter that comes before any level-1
     * chapter starts its own group.
     */
    public void setAllChapters(List<BookChapter> data) {
        mAllChapters.clear();
        if (data != null) {
            mAllChapters.addAll(data);
        }

        mGroupData.clear();
        mSubListData.clear();

        for (BookChapter item : mAllChapters) {
            // The first chapter always starts a group, even if it is deeper than level 1. For
            // example, levels [2,1,2,3,1] give three groups: [2] with no children, [1] with
            // children [2,3], and [1] with no children.
            if (item.getLevel() == 1 || mSubListData.isEmpty()) {
                mGroupData.add(item);
                mSubListData.add(new ArrayList<>());
            } else {
                mSubListData.get(mSubListData.size() - 1).add(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stored and returned separately from mAllChapters; the grouping never reads it.
     */
    private final List<BookChapter> mTotalChapters = new ArrayList<>();

    public void setTotalChapters(List<BookChapter> data) {
        mTotalChapters.clear();
        if (data != null) {
            mTotalChapters.addAll(data);
        }
    }

    public List<BookChapter> getTotalChapters() {
        return mTotalChapters;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Must return true, or onChildClick would not be called for child rows.
        return true;
    }

    /**
     * Caches one row's child views and is stored as the row's tag, so recycled rows skip the
     * lookups.
     */
    public static class ViewHolder {

        ViewHolder(View view) {
            tocTreeItem = ViewUtil.findTextView(view, R.id.toc_tree_item_text);
            lock = ViewUtil.findImageView(view,R.id.lock);
            llToc = ViewUtil.findView(view, R.id.ll_toc);
            line = ViewUtil.findView(view, R.id.line);
            tvTocItemPagenum = (TextView) ViewUtil.findView(view, R.id.tv_toc_item_pagenum);
            flColl = (FrameLayout) ViewUtil.findView(view, R.id.flColl);
            cbColl = (CheckBox) ViewUtil.findView(view, R.id.cbColl);
        }

        TextView tocTreeItem;
        ImageView lock;
        CheckBox cbColl;
        View llToc;
        View line;
        TextView tvTocItemPagenum;
        FrameLayout flColl;

        /**
         * The icons are refreshed from the light-mode setting on every bind. This runs after
         * setupTocTheme, so the grey text for locked rows overrides the theme's title colour.
         */
        void showUnlock(boolean show) {
            setLockIcon();
            lock.setVisibility(show ? View.VISIBLE:View.GONE);
            if (show){
                tocTreeItem.setTextColor(tocTreeItem.getResources().getColor(R.color.public_color_0xff969696));
            }
        }

        void showPageNum(boolean show) {
            // Shown only for local books on unlocked rows. INVISIBLE keeps the column's width, so
            // titles do not shift.
            tvTocItemPagenum.setVisibility(ReadBook.INSTANCE.isLocalBook() && !show ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * The chapter being read gets a bold red title; other chapters follow the light or night
         * colours.
         */
        void setupTocTheme(String bgValue, boolean reading) {
            if (reading) {
                setupCurrentTheme(bgValue);
            } else {
                setupNotCurrentTheme(bgValue);
            }
        }


        private void setupCurrentTheme(String bgValue) {
            tocTreeItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tocTreeItem.setTextColor(tocTreeItem.getResources().getColor(R.color.public_color_0xffd0021b));
            tvTocItemPagenum.setTextColor(tocTreeItem.getResources().getColor(R.color.public_color_0xffd0021b));
            if ("wallpapers/bg_night.png".equals(bgValue)) {
                line.setBackgroundColor(tocTreeItem.getResources().getColor(R.color.public_color_0xff4a4a4a));
            } else {
                line.setBackgroundColor(tocTreeItem.getResources().getColor(R.color.public_color_0xfff0f0f0));
            }
        }

        /**
         * Only the title colour depends on night mode; the page number uses the same grey either
         * way.
         */
        private void setupNotCurrentTheme(String bgValue) {
            tocTreeItem.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if ("wallpapers/bg_night.png".equals(bgValue)) {
                tocTreeItem.setTextColor(tocTreeItem.getResources().getColor(R.color.white));
            } else {
                tocTreeItem.setTextColor(tocTreeItem.getResources().getColor(R.color.public_color_0xff464646));
            }
            tvTocItemPagenum.setTextColor(tocTreeItem.getResources().getColor(R.color.public_color_0xff464646));
        }

        /**
         *设置小锁和勾选的样式
         */
        private void setLockIcon() {
            // Chooses the lock icon, toggle drawable and divider colour from the global light-mode
            // setting, not from bgValue.
            String bgColor = SettingHelp.Companion.getInstance().getLightMode();
            switch (bgColor) {
                case "wallpapers/bg_vine_white.png": // 黄色
                    lock.setImageResource(R.mipmap.list_lock_yellow);
                    cbColl.setButtonDrawable(R.drawable.ebook_icon_toc_prefix_yellow);
                    line.setBackgroundColor(tocTreeItem.getResources().getColor(R.color.public_color_0xFFF6F2E0));
                    break;
                case "wallpapers/bg_green.png":// 绿色
                    lock.setImageResource(R.mipmap.list_lock_green);
                    cbColl.setButtonDrawable(R.drawable.ebook_icon_toc_prefix_green);
                    line.setBackgroundColor(tocTreeItem.getResources().getColor(R.color.public_color_0xC7ECC8));
                    break;
                case "wallpapers/bg_night.png": // 夜间背景
                    lock.setImageResource(R.mipmap.list_lock_hy);
                    cbColl.setButtonDrawable(R.drawable.ebook_icon_toc_prefix_common);
                    line.setBackgroundColor(tocTreeItem.getResources().getColor(R.color.public_color_0xff2c2c2c));
                    break;
                case "wallpapers/bg_white.png":// 系统白色背景
                // The white wallpaper and any unrecognised value share the default icons.
                default:
                    lock.setImageResource(R.mipmap.list_lock);
                    cbColl.setButtonDrawable(R.drawable.ebook_icon_toc_prefix_common);
                    line.setBackgroundColor(tocTreeItem.getResources().getColor(R.color.public_color_0xfff3f3f3));
                    break;
            }
        }

    }
}
