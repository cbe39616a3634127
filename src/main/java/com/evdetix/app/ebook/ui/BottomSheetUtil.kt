/*
 * Runs a single shared bottom-sheet dialog that shows full-text search results and passes search
 * events to a NavigationPopup.CallBack. getBottomSheetDia builds a new dialog and wires its
 * MenuSearchView to the callback. It then replays the cached results and keyword into the new
 * view, so results survive when the dialog is rebuilt. setSearchResult adds each incoming result
 * to both the view and the cache. showSearch opens the sheet, and reset clears the cache and can
 * also drop every view and callback reference.
 */
package com.evdetix.app.ebook.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.netdao.SearchResultEntity
import com.evdetix.app.ebook.help.SettingHelp
import com.evdetix.app.ebook.ui.view.NavigationPopup
import com.evdetix.app.ebook.widget.MenuSearchView
import com.evdetix.lib_common.utils.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetUtil{

    var dialog: BottomSheetDialog ? = null //弹窗
    var llListviewSearch: MenuSearchView ?= null //查询列表
    /**
     * Holds every result received since the last reset, in arrival order, so a newly built dialog
     * can show them all again.
     */
    private val tempSearchListCache: ArrayList<SearchResultEntity> = ArrayList() //全文搜索缓存
    /**
     * The keyword is taken from the search box when a result arrives and cleared when the text
     * changes, so a rebuilt dialog only restores a keyword that produced results.
     */
    private var tempEdit = "" //全文搜索缓存关键字
    var behavior: BottomSheetBehavior<View> ? = null

    private var callBack: NavigationPopup.CallBack ? = null
    /**
     * This is the list position reported through onFirstVisiblePosition. It is passed with each
     * replayed result; fresh results get -1 instead.
     */
    var firstVisibleItemPosition = -1

    /**
     * Each call replaces dialog, behavior and llListviewSearch with new instances and returns the
     * object so showSearch can be chained.
     */
    fun getBottomSheetDia(context: Context): BottomSheetUtil{

        dialog = BottomSheetDialog(context)

        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_bottom_sheet, null
        )
        dialog?.setContentView(view)
        //除去禁止地域滑动的处理用户手动设置弹窗高度后的处理
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior?.setPeekHeight(ScreenUtils.dp2px(context, 597))
        // With hiding off, dragging the sheet down cannot hide it; it closes through dismiss in
        // the listener below or a dialog cancel.
        behavior?.setHideable(false)

        // The style steps need the dialog's views, so they run after setContentView.
        setBackgroundTransParent()

        setStyle()

        search()

        // Results are replayed in cache order, each with the saved position.
        tempSearchListCache.forEach {
            llListviewSearch?.searchResult(it, firstVisibleItemPosition)
        }

        llListviewSearch?.setEdSearch(tempEdit)

        return this
    }

    private fun setBackgroundTransParent() {
        val design_bottom_sheet = dialog?.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        // Makes the container transparent so only the background set in setStyle shows.
        design_bottom_sheet?.setBackgroundResource(R.color.public_transparent)
    }

    fun setCallBack(callBack0: NavigationPopup.CallBack){
        this.callBack = callBack0
    }

    private fun setStyle() {

        val ll = dialog?.findViewById<LinearLayout>(R.id.llBottomSheetDialog)
        // If lightMode matches none of these strings, the layout keeps its default background.
        when (SettingHelp.getInstance().lightMode) {
            "wallpapers/bg_white.png" -> ll?.setBackgroundResource(
                R.drawable.background_white_topleftt_topright_26
            )

            "wallpapers/bg_green.png" -> ll?.setBackgroundResource(
                R.drawable.background_green_topleftt_topright_26
            )

            "wallpapers/bg_vine_white.png" -> ll?.setBackgroundResource(
                R.drawable.background_yellow_topleftt_topright_26
            )

            "wallpapers/bg_night.png" -> ll?.setBackgroundResource(
                R.drawable.background_dark_topleftt_topright_26
            )
        }
        ll?.findViewById<MenuSearchView>(R.id.searchView2)?.setWallpaper(SettingHelp.getInstance().lightMode)
    }

    /**
     * 当点击搜索即刻把结果返回,只用记住关键字段在输入框中更新就可以了
     *
     * @param result
     */
    fun setSearchResult(result: SearchResultEntity) {
        // -1 marks a live result, as opposed to a replayed one.
        llListviewSearch?.searchResult(result, -1)
        tempSearchListCache.add(result)
        // Falls back to "" when the search view is absent.
        tempEdit = llListviewSearch?.getEdSearch()?:""
    }

    private fun search() {
        llListviewSearch = dialog?.findViewById<MenuSearchView>(R.id.searchView2)
        llListviewSearch?.apply {
            mOnSearchListener = object : MenuSearchView.OnSearchListener{
                override fun onSearch(page: Int, key: String) {
                    // Until setCallBack is called, callBack is null and these events do nothing.
                    callBack?.searchInAll(page, key)
                }

                override fun onCancel() {
                    dialog?.dismiss()
                    callBack?.hideSearchTipView()
                }

                override fun onItemClick(result: SearchResultEntity.Result?) {
                    dialog?.dismiss()
                    callBack?.skipToSearch(result)
                }

                override fun onFirstVisiblePosition(firstVisibleItemPosition: Int) {
                    // The qualified this is needed because the parameter has the same name as the
                    // property.
                    this@BottomSheetUtil.firstVisibleItemPosition = firstVisibleItemPosition
                }

                override fun toPay() {
                    callBack?.toPay(true)
                }

                override fun onTextChanged(){
                    tempEdit = ""
                }
            }
        }

    }

    fun showSearch(){
        // The state is set before show so the sheet opens fully expanded instead of at the 597dp
        // peek height.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.show()
    }

    /**
     * Clears the search cache. With release (when the reader is destroyed) it also drops the
     * dialog, its views and the callback, which all hold the activity.
     */
    fun reset(release: Boolean = false){
        tempEdit = ""
        tempSearchListCache.clear()
        // Without release, the dialog and callback stay so the sheet can be shown again.
        if (!release) return
        dialog?.dismiss()
        dialog = null
        llListviewSearch = null
        behavior = null
        callBack = null
    }


}
