/*
 * Bottom-sheet dialog that offers a video download action and five playback speeds to the activity
 * hosting it. newInstance stores the download state and a hide flag as arguments, which getBundle
 * reads. init uses them to style the download row, wires every click handler, fills the
 * speed-to-view map and hides the download section when asked. logic highlights the saved speed
 * using that map. Each click is forwarded to the host when it is a VideoActivity or
 * VideoCollectionActivity, and then the dialog dismisses itself.
 */
package com.evdetix.app.video.dialog

import android.os.Bundle
import android.widget.TextView
import com.evdetix.app.R
import com.evdetix.app.databinding.VideoDialogDownloadSpeedBinding
import com.evdetix.app.ebook.ext.onNoDoubleClick
import com.evdetix.app.ebook.utils.gone
import com.evdetix.app.video.VideoActivity
import com.evdetix.app.video.VideoCollectionActivity
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseBottomDialogFragment
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class DownloadAndSpeedDialog : BaseBottomDialogFragment() {

    private val binding by FragmentDataBindingDelegate(VideoDialogDownloadSpeedBinding::class.java, this)

    /**
     * Chooses which icon and label init gives the download row; it is compared against "0", "1"
     * and "2".
     */
    private var downLoadSate: String? = null
    private var hideDownload: Boolean = false
    /**
     * Keys are the exact Float speeds, so a lookup finds a view only when the stored value is
     * equal bit for bit.
     */
    private val speedViewList by lazy { mutableMapOf<Float, TextView>() }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing argument falls back to "0", the not-yet-downloaded look.
        downLoadSate = arguments?.getString(VIDEO_DOWNLOAD_STATE) ?: "0"
        hideDownload = arguments?.getBoolean(HideDownload, false) ?: false
    }

    override fun logic() {
        // The default is 1.0f, and the as Float cast requires the stored value to be a Float.
        val speed = SharedPreferencesUtils.get(requireContext(), "video_play_speed", 1.0f) as Float
        // For example, a stored 1.25f selects tvSpeed12, while 0.75f has no key, yields null and
        // leaves every button unselected.
        setSpeedSelected(speedViewList[speed])
    }

    override fun getHeight(): Int {
        // Takes 60% of the screen height, truncated toward zero, so a 2000 px screen gives 1200
        // px.
        return (ScreenUtils.getScreenHeight(requireContext()) * 0.60).toInt()
    }

    override fun init() {
        binding.clClose.setOnClickListener {
            dismiss()
        }
        // Any other state value matches no branch and leaves the row as the layout defines it.
        when (downLoadSate) {
            "0" -> {
                val drawable = ResUtils.getDrawable(R.mipmap.icon_video_download)
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size first or the icon would not show at a usable size.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvDownload.setCompoundDrawables(drawable, null, null, null)
                binding.tvDownload.setCompoundDrawablePadding(UIUtils.getDp(5))
                binding.tvDownload.setText("下载到本地")
            }
            "1" -> {
                val drawable = ResUtils.getDrawable(R.mipmap.icon_video_download)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvDownload.setCompoundDrawables(drawable, null, null, null)
                binding.tvDownload.setCompoundDrawablePadding(UIUtils.getDp(5))
                binding.tvDownload.setText("下载中...")
            }
            "2" -> {
                val drawable = ResUtils.getDrawable(R.mipmap.icon_video_downloaded)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvDownload.setCompoundDrawables(drawable, null, null, null)
                binding.tvDownload.setCompoundDrawablePadding(UIUtils.getDp(5))
                binding.tvDownload.setText("已下载")
            }
        }
        // The observer follows this dialog's lifecycle, and any payload switches the row to the
        // downloaded look.
        LiveEventBus.get("finish", String::class.java).observe(this) {
            val drawable = ResUtils.getDrawable(R.mipmap.icon_video_downloaded)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvDownload.setCompoundDrawables(drawable, null, null, null)
            binding.tvDownload.setCompoundDrawablePadding(UIUtils.getDp(5))
            binding.tvDownload.setText("已下载")
        }

        // If the host is neither activity, nothing is forwarded, but the dialog still dismisses.
        binding.llVideoDownload.onNoDoubleClick {
            if (requireActivity() is VideoActivity) (requireActivity() as VideoActivity).downloadVideo()
            else if (requireActivity() is VideoCollectionActivity) (requireActivity() as VideoCollectionActivity).downloadVideo()
            dismiss()
        }

        binding.tvSpeed07.onNoDoubleClick {
            if (requireActivity() is VideoActivity) (requireActivity() as VideoActivity).setSpeed(0.7f)
            else if (requireActivity() is VideoCollectionActivity) (requireActivity() as VideoCollectionActivity).setSpeed(0.7f)
            // The highlight is updated before dismiss, so the selection state is current when the
            // dialog closes.
            setSpeedSelected(binding.tvSpeed07)
            dismiss()
        }
        binding.tvSpeed10.onNoDoubleClick {
            if (requireActivity() is VideoActivity) (requireActivity() as VideoActivity).setSpeed(1.0f)
            else if (requireActivity() is VideoCollectionActivity) (requireActivity() as VideoCollectionActivity).setSpeed(1.0f)
            setSpeedSelected(binding.tvSpeed10)
            dismiss()
        }
        binding.tvSpeed12.onNoDoubleClick {
            if (requireActivity() is VideoActivity) (requireActivity() as VideoActivity).setSpeed(1.25f)
            else if (requireActivity() is VideoCollectionActivity) (requireActivity() as VideoCollectionActivity).setSpeed(1.25f)
            setSpeedSelected(binding.tvSpeed12)
            dismiss()
        }
        binding.tvSpeed15.onNoDoubleClick {
            if (requireActivity() is VideoActivity) (requireActivity() as VideoActivity).setSpeed(1.5f)
            else if (requireActivity() is VideoCollectionActivity) (requireActivity() as VideoCollectionActivity).setSpeed(1.5f)
            setSpeedSelected(binding.tvSpeed15)
            dismiss()
        }
        binding.tvSpeed20.onNoDoubleClick {
            if (requireActivity() is VideoActivity) (requireActivity() as VideoActivity).setSpeed(2.0f)
            else if (requireActivity() is VideoCollectionActivity) (requireActivity() as VideoCollectionActivity).setSpeed(2.0f)
            setSpeedSelected(binding.tvSpeed20)
            dismiss()
        }

        // These keys are the same values passed to setSpeed above, so a stored speed equal to one
        // of them maps back to its button in logic.
        speedViewList[0.7f] = binding.tvSpeed07
        speedViewList[1.0f] = binding.tvSpeed10
        speedViewList[1.25f] = binding.tvSpeed12
        speedViewList[1.5f] = binding.tvSpeed15
        speedViewList[2.0f] = binding.tvSpeed20

        // Hides both the section heading and the download row, leaving only the speed choices.
        if (hideDownload) {
            binding.tvDown.gone()
            binding.llVideoDownload.gone()
        }
    }

    private fun setSpeedSelected(tvSpeed: TextView?) {
        // Marks exactly one button as selected when tvSpeed is in the map, and clears all of them
        // when it is null or absent.
        speedViewList.forEach { (_, v) -> v.isSelected = v == tvSpeed }
    }

    override fun layoutResId(): Int {
        return R.layout.video_dialog_download_speed
    }

    companion object {

        const val VIDEO_DOWNLOAD_STATE = "VIDEO_DOWNLOAD_STATE"
        const val HideDownload = "HideDownload"

        /**
         * Packs the arguments that getBundle reads back; hideDownload defaults to false, so the
         * download row stays visible.
         */
        fun newInstance(downloadState: String, hideDownload: Boolean = false): DownloadAndSpeedDialog {
            val args = Bundle().apply {
                putString(VIDEO_DOWNLOAD_STATE, downloadState)
                putBoolean(HideDownload, hideDownload)
            }
            val fragment = DownloadAndSpeedDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
