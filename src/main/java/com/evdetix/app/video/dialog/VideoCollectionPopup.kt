/*
 * A bottom popup lists the episodes in VideoManager's shared list and highlights the one at the
 * manager's current position. A tapped episode goes to onItemClick, but a locked one opens the
 * club page instead. Pull-to-refresh, load-more, or a tap on the first or last row calls
 * addVideoList to page the list. On success the adapter is rebound to the manager's updated list,
 * and hideRefreshView closes the spinners and turns off any direction the manager reports as used
 * up. A sticky event-bus observer keeps isPlaying current, redraws rows and scrolls to the current
 * episode.
 */
package com.evdetix.app.video.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavio.edu.player.VideoManager
import com.norlavio.edu.player.listener.OnRequestResultListener
import com.evdetix.app.R
import com.evdetix.app.common.data.entity.StatusMarkImageEntity
import com.evdetix.app.common.data.entity.VideoCollectionDetail
import com.evdetix.app.common.ui.weigets.PlayStatusTextView
import com.evdetix.app.common.ui.weigets.StatusMarkImageView
import com.evdetix.lib_base.PlayState
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.PreLoadType
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.jumpToClub
import com.evdetix.lib_common.view.RefreshHeaderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disableItemAnimation
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.bindData
import com.lxj.easyadapter.EasyAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class VideoCollectionPopup(
    context: Context,
    var collection: VideoCollectionDetail,
    var onItemClick: (EpisodeResp) -> Unit
) : BottomPopupView(context) {

    /**
     * Set by the play-state observer and passed to each row's title through isPlay on every bind.
     */
    var isPlaying: Boolean = false
    var rv: RecyclerView? = null
    var smartRefreshLayout: SmartRefreshLayout? = null
    /**
     * Compared with "1"; with the default "0", no row is treated as locked.
     */
    var bookClubVip = "0"

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = collection.name
        findViewById<TextView>(R.id.tvSubtitle).text = VideoManager.instance.videoTotal + "个内容"
        findViewById<View>(R.id.llTop).click {
            dismiss()
        }
        rv = findViewById(R.id.rvVideos)
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout)
        rv?.disableItemAnimation()
        rv?.vertical()?.bindData<EpisodeResp>(
            VideoManager.instance.mVideoList,
            R.layout.adapter_relatived_video,
        ) { h, t, i ->
            val episodeCurrentPosition = VideoManager.instance.mPosition
            // The highlight follows the manager's mPosition against the adapter index, so it stays
            // right only while both refer to the same list.
            val checked = episodeCurrentPosition == i
            // Locked only when all three hold: bookClubVip "1", attr "1" and isListened false
            // gives vip true, while attr "3" or an already listened episode stays unlocked.
            val vip = bookClubVip == "1" && t.attr != "3" && !t.isListened
            val statusMarkImage = h.getView<StatusMarkImageView>(R.id.image)
            statusMarkImage.setData(
                StatusMarkImageEntity(t.videoPic, t.preText, t.attr, checked, vip)
            )
            h.getView<TextView>(R.id.time).text =
                StringUtils.getHourMinuteSeconds(t.duration.toFloat().toLong())
            h.getView<TextView>(R.id.count).text = t.listenedNum
            h.getView<PlayStatusTextView>(R.id.title).apply {
                text = t.name
                isPlay(this@VideoCollectionPopup.isPlaying)
                typeface = Typeface.defaultFromStyle(if (checked) Typeface.BOLD else Typeface.NORMAL)
                showPlay(checked)
            }
            h.itemView.click {
                // Clicking the first or last item preloads the neighbouring page
                if (i == 0) {
                    addVideoList(PreLoadType.PREVIOUS)
                }
                // The last index comes from the adapter's current data. With 5 rows, index 4 loads
                // NEXT. A single row matches both checks and loads both directions. Null data
                // gives -1, which no row matches.
                if (i == (rv?.let { (it.adapter as EasyAdapter<*>).data?.size } ?: 0) - 1) {
                    addVideoList(PreLoadType.NEXT)
                }
                // Locked rows open the club page without calling onItemClick or dismissing the
                // popup.
                if (vip) {
                    jumpToClub(context)
                } else {
                    if (t.isListened) {
                        onItemClick.invoke(t)
                        dismiss()
                    } else {
                        onItemClick.invoke(t)
                        dismiss()
                    }
                }
            }
        }
        // observeSticky replays the last posted state when the popup attaches, so the play
        // indicator is right on first display. Redrawing every row updates both the bold highlight
        // and the play icon.
        LiveEventBus.get("video_playing_pause", PlayState::class.java).observeSticky(this) {
            isPlaying = it == PlayState.PLAYING
            rv?.adapter?.notifyDataSetChanged()
            rv?.run {
                // A negative position skips the scroll.
                VideoManager.instance.mPosition.takeIf { it >= 0 }?.let {
                    smoothScrollToPosition(it)
                }
            }
        }
        // Header and footer are configured once from the manager's flags at creation time. Later
        // changes are handled in hideRefreshView.
        if (VideoManager.instance.hasPrevious) {
            smartRefreshLayout?.setRefreshHeader(RefreshHeaderView(context, 0))
            smartRefreshLayout?.setOnRefreshListener {
                addVideoList(PreLoadType.PREVIOUS)
            }
        } else {
            smartRefreshLayout?.setEnableRefresh(false)
        }
        if (VideoManager.instance.hasNext) {
            smartRefreshLayout?.setRefreshFooter(RefreshFooterView(context))
            smartRefreshLayout?.setOnLoadMoreListener {
                addVideoList(PreLoadType.NEXT)
            }
        } else {
            smartRefreshLayout?.setEnableLoadMore(false)
        }
    }

    internal fun addVideoList(preLoadType: PreLoadType) {
        VideoManager.instance.addVideoList(
            false, "710", preLoadType.type,
            object : OnRequestResultListener {
                override fun onSuccess() {
                    (rv?.adapter as EasyAdapter<EpisodeResp>).data = VideoManager.instance.mVideoList
                    rv?.adapter?.notifyDataSetChanged()
                    hideRefreshView()
                }

                override fun onError() {
                    hideRefreshView()
                }
            })
    }

    /**
     * Runs on both success and error, so a started refresh or load-more always finishes. Both
     * finish calls are made whichever one was active.
     */
    fun hideRefreshView() {
        if (!VideoManager.instance.hasPrevious) {
            smartRefreshLayout?.setEnableRefresh(false)
        }
        if (!VideoManager.instance.hasNext) {
            smartRefreshLayout?.setEnableLoadMore(false)
        }
        smartRefreshLayout?.finishRefresh(true)
        smartRefreshLayout?.finishLoadMore(true)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_video_collection
    }

}
