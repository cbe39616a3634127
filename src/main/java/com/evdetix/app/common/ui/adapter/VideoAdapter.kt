/*
 * Shows episode rows with a cover, duration and title, and highlights the checked episode. The
 * adapter-wide flags isPlaying and hideShadow are changed only through setPlaying and hideShadow.
 * Both of those call notifyDataSetChanged, so every visible row is rebound with the new values.
 * bookClubVip is read on each bind to decide whether the cover shows a tag.
 */
package com.evdetix.app.common.ui.adapter

import android.graphics.Typeface

import androidx.databinding.DataBindingUtil

import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.StatusMarkImageEntity
import com.evdetix.app.common.databinding.ItemVideoBinding
import com.evdetix.lib_base.ext.getDp
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.utils.StringUtils

import kotlin.LazyThreadSafetyMode

class VideoAdapter : BaseRvAdapter<EpisodeResp>() {

    private var isPlaying = false
    private var hideShadow = false
    /**
     * Compared with "1" when deciding whether covers show a tag.
     */
    var bookClubVip = "0"

    override fun layoutId(): Int {
        return R.layout.item_video
    }
    override fun bindData(holder: BaseRvHolder, data: EpisodeResp) {
        // Every row gets 16dp on the left, and only the last row also gets 16dp on the right. For
        // example, with itemCount 5 the row whose mPosition is 4 gets the right padding.
        holder.itemView.setPadding(
            getDp(16),
            0, if (holder.mPosition == itemCount - 1) getDp(16) else 0, 0
        )
        val binding: ItemVideoBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<ItemVideoBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.executePendingBindings()
        // The tag shows only when bookClubVip is "1", attr is not "3" and the episode has not been
        // listened to.
        val showTag =
            bookClubVip == "1" && data.attr != "3" && !data.isListened // 已听的不显示

        binding.ivPic.setData(
            StatusMarkImageEntity(
                data.videoPic,
                data.preText,
                data.attr,
                data.isChecked,
                showTag
            )
        )
        // Shadows are only ever hidden here, never shown again on bind.
        if (hideShadow) {
            binding.ivPic.hideShadow()
        }
        // Converting through toFloat and then toLong drops any fraction, so 125.9 becomes 125.
        binding.tvTime.text = StringUtils.getHourMinuteSeconds(data.duration.toFloat().toLong())
        binding.tvTitle.text = data.name

        when {
            // Only the checked row shows the play indicator and reflects the isPlaying state.
            // Other rows turn the indicator off.
            data.isChecked -> {
                binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvTitle.setTextColor(ResUtils.getResColor(R.color.public_color_0xff121212))
                binding.tvTitle.isPlay(isPlaying)
                binding.tvTitle.showPlay(true)
            }
            else -> {
                binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvTitle.setTextColor(ResUtils.getResColor(R.color.public_color_0xff4a4a4a))
                binding.tvTitle.showPlay(false)
            }
        }
    }

    fun setPlaying(playing: Boolean) {
        isPlaying = playing
        notifyDataSetChanged()
    }

    fun hideShadow(hide: Boolean) {
        hideShadow = hide
        notifyDataSetChanged()
    }
}
