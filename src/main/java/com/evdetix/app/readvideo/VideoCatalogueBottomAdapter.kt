/*
 * Binds each EpisodeResp to one row of the video catalogue list, filling in the title, duration, a
 * playing animation, a study-status label, a start or lock icon and an optional tag.
 * BaseQuickAdapter calls convert once per bound row, and rows are recycled, so the if/else
 * branches below set the same views both ways. VideoManager's current video id picks the
 * highlighted row, and isListened picks the icon. The completed, recoverTime and duration fields
 * pick the status text.
 */
package com.evdetix.app.readvideo

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norlavio.edu.player.VideoManager
import com.evdetix.app.R
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.view.ShapeTextView

/**
 * Every view id that convert looks up must exist in item_video_catalogue_bottom_dialog.
 */
class VideoCatalogueBottomAdapter : BaseQuickAdapter<EpisodeResp, BaseViewHolder>(R.layout.item_video_catalogue_bottom_dialog) {
    override fun convert(holder: BaseViewHolder?, item: EpisodeResp?) {
            holder?.setText(R.id.text_title,item?.name)
            ?.setText(R.id.text_time, StringUtils.getHourMinuteSeconds(item?.duration?.toFloat()?.toLong() ?: 0))

        Log.d("dbg","=====VideoCatalogueBottomAdapter====="+item)
        // The playing animation is loaded on every bind, whether or not gif_view ends up shown.
        holder?.getView<ImageView>(R.id.gif_view)?.let { imageView ->
            Glide.with(mContext).load(R.mipmap.public_icon_audio_playing2).into(imageView)
        }

        // A row is highlighted only when it is the current video and is also listened, so a
        // current but unlistened episode keeps the plain look; the else branch reverses each
        // setting.
        if (VideoManager.instance.getCurrentVideoId() == item?.episodeId&&item?.isListened == true) {
            holder?.setVisible(R.id.imageView2, false)
                ?.setGone(R.id.text_up_study,true)
                ?.setGone(R.id.gif_view,true)
                ?.setTextColor(R.id.text_title, ContextCompat.getColor(mContext, R.color.public_color_ffa322))
        } else {
            holder?.setVisible(R.id.imageView2, true)
                ?.setGone(R.id.gif_view,false)
                ?.setGone(R.id.text_up_study,false)
                ?.setTextColor(R.id.text_title, ContextCompat.getColor(mContext, R.color.black))
        }
        //设置时间
        holder?.getView<TextView>(R.id.text_time)?.text =
            StringUtils.getHourMinute2Seconds(StringUtils.parseLong(item?.duration)) + " | "

        holder?.getView<TextView>(R.id.text_status)?.let { it ->
            if (StringUtils.isTrue(item?.completed)) {
                it.visibility = View.VISIBLE
                it.text = "已完成"
                it.setTextColor(mContext.resources.getColor(R.color.public_color_ffa322))
            } else if (!TextUtils.isEmpty(item?.recoverTime) && "0" != item?.duration && "0" != (item?.recoverTime)) {
                it.visibility = View.VISIBLE
                // The percentage is truncated, so recoverTime "90" with duration "360" gives 25
                // and "完成 25%", while "359" gives 99.
                val progressRate: Int = (((item?.recoverTime)?.toDouble() ?: 0.0) / ((item?.duration)?.toDouble() ?: 1.0) * 100).toInt()
                // A recoverTime beyond duration, such as 400 of 360 (111), is also shown as
                // finished.
                if (progressRate >= 100) {
                    it.text = "已完成"
                } else {
                    it.text = "完成 $progressRate%"
                }
                it.setTextColor(mContext.resources.getColor(R.color.public_color_ffa322))

            } else {
                it.visibility = View.VISIBLE
                it.text = "未学习"
                it.setTextColor(mContext.resources.getColor(R.color.public_color_999999))
            }
        }
        // Listened episodes get the start icon; all others, including a null flag, get
        // icon_video_suo.
        if (item?.isListened==true) {
            holder?.setImageResource(R.id.imageView2,R.mipmap.icon_video_item_start)
        }else{
            holder?.setImageResource(R.id.imageView2,R.mipmap.icon_video_suo)
        }

        // An empty preText hides the tag; otherwise attr picks its colour set.
        holder?.getView<ShapeTextView>(R.id.shv_audio_free)?.let { textView ->
            if (item!!.preText.isEmpty()) {
                textView.visibility = View.GONE
            } else {
                textView.text = item.preText
                textView.visibility = View.VISIBLE
                // Only attr "3" uses the fbe7ea/cf0018 colours; any other value, including null,
                // uses the fff771/ff121212 ones.
                if (item.attr=="3"){
                    textView.setStrokeColor(mContext.resources.getColor(R.color.public_color_fbe7ea))
                    textView.setSolidColor(mContext.resources.getColor(R.color.public_color_fbe7ea))
                    textView.setTextColor(mContext.resources.getColor(R.color.public_color_cf0018))

                }else{
                    textView.setStrokeColor(mContext.resources.getColor(R.color.public_color_0xfffff771))
                    textView.setSolidColor(mContext.resources.getColor(R.color.public_color_0xfffff771))
                    textView.setTextColor(mContext.resources.getColor(R.color.public_color_0xff121212))
                }
            }
        }
    }
}
