/*
 * Shows a horizontal list of episodes inside a pull-to-refresh layout and keeps its own copy of
 * the list in `data` to track which row is checked. The host supplies the list through initData or
 * refreshData, moves the checked row and the scroll position through mPosition, and forwards
 * playback state through isPlaying. Refresh and load-more gestures go to onRefreshListener and
 * onLoadMoreListener. Tapping an item marked isListened selects it and reports it, with preload
 * hints at either end of the list. Tapping any other item opens the club page or posts a
 * pay-dialog event, depending on bookClubVip.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.common.databinding.ViewVideoListBinding
import com.evdetix.app.common.ui.adapter.VideoAdapter
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.view.RefreshClassicsFooterView
import com.evdetix.lib_base.view.RefreshClassicsHeaderView
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.PayDialogEvent
import com.evdetix.lib_common.bean.PreLoadType
import com.evdetix.lib_common.utils.jumpToClub
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 横向剧集列表的封装
 */
class VideoListView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : BaseCustomView<List<EpisodeResp>>(context, attrs, defStyleAttr) {
    private val binding: ViewVideoListBinding by CustomViewDataBindingDelegate(ViewVideoListBinding::class.java)

    var clickItemListener: ((EpisodeResp) -> Unit)? = null

    private val mAdDetailAdapter = VideoAdapter()

    /**
     * Holds the entries from the last refreshData call in adapter order, so the click handler and
     * the mPosition setter can use adapter positions as indexes into it.
     */
    private var data = ArrayList<EpisodeResp>()

    var isPlaying = false
        set(value) {
            field = value
            mAdDetailAdapter.setPlaying(value)
        }

    /**
     * Setting this leaves exactly one entry checked, redraws every row, and scrolls 200 ms later.
     * For example, mPosition = 3 on 10 items checks only index 3; an index past the end checks
     * nothing but still scrolls.
     */
    var mPosition = 0
        set(value) {
            field = value
            data.forEachIndexed { index, episodeResp ->
                episodeResp.isChecked = index == mPosition
            }
            mAdDetailAdapter.notifyDataSetChanged()
            binding.recyclerview.postDelayed({
                binding.recyclerview.smoothScrollToPosition(mPosition)
                binding.recyclerview.scrollToPosition(mPosition)
            }, 200)
        }

    var onLoadMoreListener: (() -> Unit)? = null
    var onRefreshListener: (() -> Unit)? = null
    var onPreLoadListener: ((PreLoadType) -> Unit)? = null
    init {
        binding.refreshLayout.setRefreshHeader(RefreshClassicsHeaderView(context))
        binding.refreshLayout.setRefreshFooter(RefreshClassicsFooterView(context))
        binding.refreshLayout.setOnRefreshListener {
            onRefreshListener?.invoke()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMoreListener?.invoke()
        }
        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mAdDetailAdapter
            isNestedScrollingEnabled = false
        }
        // `position` is the adapter position and is compared against `data`, which matches it only
        // while refreshData is the sole source of adapter data.
        mAdDetailAdapter.setOnItemClickListener { position, adDetailEntity ->
            if (adDetailEntity.isListened){
                data.forEachIndexed { index, episodeResp ->
                    episodeResp.isChecked = index == position
                }
                mAdDetailAdapter.notifyDataSetChanged()
                clickItemListener?.invoke(adDetailEntity)
                // The first item asks to preload the previous page and the last item the next
                // page; a one-item list fires both, PREVIOUS first.
                if (position==0){
                    onPreLoadListener?.invoke(PreLoadType.PREVIOUS)
                }
                if (position==data.size-1){
                    onPreLoadListener?.invoke(PreLoadType.NEXT)
                }
            }else{
                // An exact "1" opens the club page; any other value posts a show_dialog event
                // carrying this item's serialId, salesMethods and vipPrdouctFreeJumpTo.
                if (bookClubVip == "1"){
                    jumpToClub(context)
                }else{
                    LiveEventBus.get("show_dialog", PayDialogEvent::class.java)
                            .post(PayDialogEvent("4", adDetailEntity.serialId,"",adDetailEntity.salesMethods, adDetailEntity.vipPrdouctFreeJumpTo, "VideoActivity86"))
                }
            }
        }
    }


    /**
     * Marks the entry at the current mPosition as checked in the incoming list, so setting
     * mPosition first selects the right row.
     */
    override fun initData(t: List<EpisodeResp>) {
        t.forEachIndexed { index, episodeResp ->
            episodeResp.isChecked = index == mPosition
        }
        refreshData(t)
        // After 800 ms it scrolls one item past the target unless the target is the last item,
        // then scrolls back. For example, mPosition 4 of 10 goes to 5 and then 4, and mPosition 9
        // of 10 goes to 9 twice. Position 0 is never scrolled.
        if (mPosition >= 1){
            binding.recyclerview.postDelayed({
                binding.recyclerview.scrollToPosition(if (mPosition == t.size-1) mPosition else mPosition + 1)
                binding.recyclerview.scrollToPosition(mPosition)
            }, 800)
        }
    }

    fun refreshData(it: List<EpisodeResp>) {
        data.clear()
        data.addAll(it)
        // The adapter receives bookClubVip only here, so a later change reaches the rows only at
        // the next refreshData, while the click handler reads the field live.
        mAdDetailAdapter.bookClubVip = bookClubVip
        mAdDetailAdapter.setData(it)
    }

    fun enableRefreshOrLoadMore(enableRefresh:Boolean, enableLoadMore:Boolean){
        binding.refreshLayout.setEnableRefresh(enableRefresh)
        binding.refreshLayout.setEnableLoadMore(enableLoadMore)
    }

    fun hideRefreshView() {
        // Ends both the refresh and the load-more indicators as successful, whichever of them was
        // running.
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.finishLoadMore(true)
    }

    fun setStatusText(status: String) {
        binding.tvStatus.text = status
    }

    fun setStatusHintText(statusHint: String) {
        binding.tvStatusHint.text = " • $statusHint"
    }

    var bookClubVip = "0"

    /**
     * The parent may not intercept from DOWN until UP or CANCEL, so the whole gesture stays here;
     * the event is still dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下时请求父容器不拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->{
                // 抬起或取消时允许父容器拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A value of 0 means the list has not been measured yet; setChildHeight(0) makes the next
     * onMeasure recompute it, and a non-zero preset skips that step.
     */
    private var childHeight = 0
    fun getChildHeight(): Int {
        return childHeight
    }

    fun setChildHeight(childHeight: Int) {
        this.childHeight = childHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 首次测量时按列表高度确定自身高度
        if (childHeight == 0) {
            measureChild(binding.recyclerview, widthMeasureSpec, heightMeasureSpec)
            childHeight = binding.recyclerview.measuredHeight
            if (childHeight != 0) {
                val childAt = getChildAt(0)
                // The height is the list height plus 38.dp plus the first child's vertical
                // padding. For example, a 120 px list with 10 px top and bottom padding gives 140
                // px plus 38.dp.
                layoutParams.height =
                    (childHeight + 38.dp + childAt.paddingTop + childAt.paddingBottom)
            }
        }
    }

}
