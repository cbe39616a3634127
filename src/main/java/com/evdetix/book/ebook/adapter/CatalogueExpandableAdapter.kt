/*
 * Shows a book's table of contents in an ExpandableListView with two levels: level-1 chapters
 * become groups, and the deeper chapters that follow each one become its children. setAllChapters
 * turns a flat chapter list into parallel group and child lists and then notifies the view. The
 * BaseExpandableListAdapter getters read those lists, and getGroupView and getChildView bind rows
 * through a ViewHolder and setItemData. A click on a group or child row goes to
 * onItemClickCallBack, while the toggle inside a group row expands or collapses it and stores that
 * state on the chapter.
 */
package com.evdetix.book.ebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.book.R
import com.evdetix.lib_common.utils.LogUtils
import com.evdetix.lib_common.utils.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CatalogueExpandableAdapter(private val mParent: ExpandableListView) : BaseExpandableListAdapter(), ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {
    /**
     * Parallel to mSubListData: entry i of mSubListData holds the children of group i, and
     * setAllChapters rebuilds both together so their sizes match.
     */
    var mGroupData: MutableList<BookChapter>? = ArrayList()
    var mSubListData: MutableList<MutableList<BookChapter>>? = ArrayList()

    // 目录名单击事件接口
    var onItemClickCallBack: ((BookChapter) -> Unit)? = null

    // 所有章节信息
    private val mAllChapters: MutableList<BookChapter> = ArrayList()

    // 生成界面
    private val mInflater: LayoutInflater = LayoutInflater.from(mParent.context)

    /**
     * Constructing the adapter attaches it and its listeners to the list, so callers need no
     * further wiring.
     */
    init {
        mParent.setAdapter(this)
        mParent.setOnGroupClickListener(this)
        mParent.setOnChildClickListener(this)
    }

    override fun getGroupCount(): Int = if (mGroupData == null) 0 else mGroupData!!.size

    override fun getChildrenCount(groupPosition: Int): Int = if (mSubListData == null) 0 else mSubListData!![groupPosition].size

    override fun getGroup(groupPosition: Int): BookChapter? = if (mGroupData == null) null else mGroupData!![groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): BookChapter? = if (mSubListData == null) null else mSubListData!![groupPosition][childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids are unique only within their group; hasStableIds returns false, so the list does
     * not rely on them across data changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    /**
     * Group rows use the same layout as child rows; the holder is kept in the row's tag so a
     * recycled row skips findViewById.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        val rowView: View
        if (null == convertView) {
            rowView = mInflater.inflate(R.layout.catalogue_tree_item, parent, false)
            viewHolder = ViewHolder(rowView)
            rowView.tag = viewHolder
        } else {
            rowView = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        val group = mGroupData!![groupPosition]

        // Passes whether the group has children, so the collapse toggle is shown only on groups
        // that can expand.
        this.setItemData(viewHolder, rowView, group, mSubListData!![groupPosition].isNotEmpty())
        // The checkbox follows the chapter's stored isExpanded flag and is set on every bind,
        // because recycled rows keep the state of their previous group.
        viewHolder.cbColl.isChecked = group.isExpanded
        // The listener is replaced on every bind so that a recycled row toggles its current
        // groupPosition.
        viewHolder.flColl.setOnClickListener { view ->
            this.onExpandOrCloseClick(groupPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        return rowView
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var viewHolder: ViewHolder? = null
        val rowView: View
        if (null == convertView) {
            rowView = mInflater.inflate(R.layout.catalogue_tree_item, parent, false)
            viewHolder = ViewHolder(rowView)
            rowView.tag = viewHolder
        } else {
            rowView = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        val child = mSubListData!![groupPosition][childPosition]

        this.setItemData(viewHolder!!, rowView, child, false)

        return rowView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun onChildClick(parent: ExpandableListView, v: View, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        LogUtils.d("viewID === ${v.id}")
        val child = mSubListData!![groupPosition][childPosition]
        onClickItem(child, id != -1000L)
        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition)
        return true
    }

    /**
     * Returning true marks the click as handled, so the list does not expand or collapse on a row
     * tap; only the flColl toggle does that.
     */
    override fun onGroupClick(parent: ExpandableListView, v: View, groupPosition: Int, id: Long): Boolean {
        val group = mGroupData!![groupPosition]
        onClickItem(group, id != -1000L)
        SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition)
        return true
    }

    /**
     * Flips the stored flag, tells the list to expand or collapse, then notifies so the checkbox
     * in getGroupView is redrawn from the new flag.
     */
    private fun onExpandOrCloseClick(groupPosition: Int) {
        val group = mGroupData!![groupPosition]
        val expand = !group.isExpanded
        if (expand) {
            mParent.expandGroup(groupPosition)
        } else {
            mParent.collapseGroup(groupPosition)
        }
        group.isExpanded = expand
        this.notifyDataSetChanged()
    }

    /**
     * Pixel indents are computed on the first bind and cached; a value of 0 means not yet
     * computed.
     */
    private var level_retract: Int = 0
    private var default_retract: Int = 0
    private fun setItemData(viewHolder: ViewHolder, convertView: View?, tree: BookChapter, isGroup: Boolean) {

        if (convertView == null) {
            return
        }

        // A chapter whose title equals its parentTitle is hidden but keeps its position in the
        // adapter.
        if (tree.parentTitle == tree.title) {
            convertView.visibility = View.GONE
        } else {
            // recycled rows may have been hidden before
            convertView.visibility = View.VISIBLE
        }

        if (level_retract == 0) {
            level_retract = ScreenUtils.dp2px(convertView.context, 20)
        }

        if (default_retract == 0) {
            default_retract = ScreenUtils.dp2px(convertView.context, 16)
        }

        // Left padding grows by one step per level below 1; for example, at density 3 a level-3
        // chapter gets 2 × 60 + 48 = 168 px.
        viewHolder.llToc.setPadding((tree.level - 1) * level_retract + default_retract, 0, default_retract, 0)

        // Strips leading and trailing characters whose code is at or below a space, which covers
        // control characters as well as blanks.
        viewHolder.tocTreeItem.text = tree.title.trim({ it <= ' ' })

        // Any nonzero isLock counts as locked.
        viewHolder.showUnlock(tree.isLock != 0)

        viewHolder.tvTocItemPagenum.text = "${tree.firstPageIndex}"

        // Child rows pass false here, and INVISIBLE rather than GONE keeps the toggle's space so
        // titles and page numbers stay aligned with group rows.
        if (isGroup) {
            viewHolder.flColl.visibility = View.VISIBLE
        } else {
            viewHolder.flColl.visibility = View.INVISIBLE
        }
    }

    private fun onClickItem(bookChapter: BookChapter, hidePop: Boolean) {
        onItemClickCallBack?.invoke(bookChapter)
    }

    /**
     * 获取所有的章节列表
     *
     * @return 所有的章节
     */
    fun getAllChapters(): List<BookChapter> {
        // Returns the backing list itself, so its contents change when setAllChapters is called
        // again.
        return mAllChapters
    }

    /**
     * 设置全部章节
     *
     * @param chapters 章节列表
     */
    fun setAllChapters(chapters: List<BookChapter>?) {
        // A null argument leaves the adapter with no chapters and no groups.
        mAllChapters.clear()
        if (null != chapters) {
            mAllChapters.addAll(chapters)
        }
        mGroupData!!.clear()
        mSubListData!!.clear()
        for (chapter in mAllChapters) {
            // For chapters with levels 2, 1, 2, 3, 1 this gives three groups: the first level-2
            // chapter alone, then the first level-1 chapter holding the next two chapters, then
            // the last level-1 chapter with no children.
            if (chapter.level == 1 || mSubListData!!.isEmpty()) {
                mGroupData!!.add(chapter)
                mSubListData!!.add(ArrayList())
            } else {
                // Chapters arrive in reading order, so each deeper chapter joins the most recent
                // level-1 group; a deeper chapter that comes before any group starts its own group
                // above.
                mSubListData!![mSubListData!!.size - 1].add(chapter)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * ViewHolder item显示控件的集合
     */
    class ViewHolder(convertView: View) {
        var tocTreeItem: TextView = convertView.findViewById(R.id.toc_tree_item_text)
        var lock: ImageView = convertView.findViewById(R.id.lock)
        var jumpTo: ImageView = convertView.findViewById(R.id.jumpTo)
        var llToc: View = convertView.findViewById(R.id.ll_toc)
        var line: View = convertView.findViewById(R.id.line)
        var tvTocItemPagenum: TextView = convertView.findViewById(R.id.tv_toc_item_pagenum)
        var flColl: FrameLayout = convertView.findViewById(R.id.flColl)
        var cbColl: CheckBox = convertView.findViewById(R.id.cbColl)

        /**
         * Shows the lock icon and greys the title for a locked chapter; an unlocked chapter shows
         * the jump icon and dark text instead.
         */
        fun showUnlock(isLock: Boolean) {
            lock.visibility = if (isLock) View.VISIBLE else View.GONE
            jumpTo.visibility = if (isLock) View.GONE else View.VISIBLE
            if (isLock) {//已锁定
                tocTreeItem.setTextColor(tocTreeItem.resources.getColor(R.color.public_color_0xff969696))
            } else {
                tocTreeItem.setTextColor(tocTreeItem.resources.getColor(R.color.public_color_0xff121212))
            }
        }
    }
}
