/*
 * Shows a full-height panel on the right edge listing five playback speeds and highlights the one
 * saved under the "video_play_speed" preference. Each speed view's click handler passes its speed
 * to the host activity's setSpeed, marks that view, then dismisses the dialog. The speed-to-view
 * map built in init() is shared by the click handlers and by logic(). logic() can only highlight a
 * view once that map is filled. The host is also kept as a ShareDialog.Callback while attached.
 */
package com.evdetix.app.video.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.evdetix.app.R
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.databinding.VideoRightPopSpeedDialogBinding
import com.evdetix.app.ebook.ext.onNoDoubleClick
import com.evdetix.app.readvideo.ReadVideoActivity
import com.evdetix.app.video.VideoActivity
import com.evdetix.app.video.VideoCollectionActivity
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseBottomDialogFragment
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.lxj.androidktx.core.bold

class VideoSpeedSettingDialog : BaseBottomDialogFragment() {

    private val binding by FragmentDataBindingDelegate(VideoRightPopSpeedDialogBinding::class.java, this)

    /**
     * Keys are the exact floats sent to setSpeed, so logic() can find a view only when the saved
     * speed equals one of them bit for bit.
     */
    private val speedViewList:MutableMap<Float, TextView> by lazy {
        mutableMapOf<Float, TextView>()
    }

    override fun layoutResId() = R.layout.video_right_pop_speed_dialog

    override fun init() {
        binding.llCancel.setOnClickListener {
            dismissDia()
        }

        // The host is matched by type. A host of any other type gets no setSpeed call, yet the
        // view is still marked and the dialog still closes. The four handlers below follow the
        // same pattern.
        binding.tvSpeed07.onNoDoubleClick {
            when (requireActivity()) {
                is VideoActivity -> {
                    (requireActivity() as VideoActivity).setSpeed(0.7f)
                }
                is VideoCollectionActivity -> {
                    (requireActivity() as VideoCollectionActivity).setSpeed(0.7f)
                }

                is ReadVideoActivity ->{
                    (requireActivity() as ReadVideoActivity).setSpeed(0.7f)
                }
            }
            setSpeedSelected(binding.tvSpeed07)
            dismiss()
        }

        binding.tvSpeed10.onNoDoubleClick {
            when (requireActivity()) {
                is VideoActivity -> {
                    (requireActivity() as VideoActivity).setSpeed(1f)
                }
                is VideoCollectionActivity -> {
                    (requireActivity() as VideoCollectionActivity).setSpeed(1f)
                }

                is ReadVideoActivity ->{
                    (requireActivity() as ReadVideoActivity).setSpeed(1f)
                }
            }
            setSpeedSelected(binding.tvSpeed10)
            dismiss()
        }

        // This view sends 1.25f, the same value as its map key.
        binding.tvSpeed12.onNoDoubleClick {
            when (requireActivity()) {
                is VideoActivity -> {
                    (requireActivity() as VideoActivity).setSpeed(1.25f)
                }
                is VideoCollectionActivity -> {
                    (requireActivity() as VideoCollectionActivity).setSpeed(1.25f)
                }

                is ReadVideoActivity ->{
                    (requireActivity() as ReadVideoActivity).setSpeed(1.25f)
                }
            }
            setSpeedSelected(binding.tvSpeed12)
            dismiss()
        }

        binding.tvSpeed15.onNoDoubleClick {
            when (requireActivity()) {
                is VideoActivity -> {
                    (requireActivity() as VideoActivity).setSpeed(1.5f)
                }
                is VideoCollectionActivity -> {
                    (requireActivity() as VideoCollectionActivity).setSpeed(1.5f)
                }

                is ReadVideoActivity ->{
                    (requireActivity() as ReadVideoActivity).setSpeed(1.5f)
                }
            }
            setSpeedSelected(binding.tvSpeed15)
            dismiss()
        }

        binding.tvSpeed20.onNoDoubleClick {
            when (requireActivity()) {
                is VideoActivity -> {
                    (requireActivity() as VideoActivity).setSpeed(2f)
                }
                is VideoCollectionActivity -> {
                    (requireActivity() as VideoCollectionActivity).setSpeed(2f)
                }

                is ReadVideoActivity ->{
                    (requireActivity() as ReadVideoActivity).setSpeed(2f)
                }
            }
            setSpeedSelected(binding.tvSpeed20)
            dismiss()
        }

        // Filled after the listeners are set. That is enough, because the handlers read the map
        // only when clicked.
        speedViewList[0.7f] = binding.tvSpeed07
        speedViewList[1f] = binding.tvSpeed10
        speedViewList[1.25f] = binding.tvSpeed12
        speedViewList[1.5f] = binding.tvSpeed15
        speedViewList[2f] = binding.tvSpeed20
    }

    override fun logic() {
        // Falls back to 1.0f when no speed has been stored, which selects the 1x view.
        val currentSpeed = SharedPreferencesUtils.get(requireContext(), "video_play_speed", 1.0f) as Float

        // Exact key lookup. For example, a stored 1.25f highlights tvSpeed12, while a stored 1.1f
        // finds nothing and passes null, leaving every view unhighlighted.
        setSpeedSelected(speedViewList[currentSpeed])
    }


    /**
     * Selects and bolds only the view equal to tvSpeed and clears the rest. With null, or a view
     * not in the map, all five end up plain.
     */
    private fun setSpeedSelected(tvSpeed: TextView?) {
        speedViewList.values.forEach {
            it.isSelected = it == tvSpeed
            it.bold(it == tvSpeed)
        }
    }


    /**
     * Set only while attached to a host that implements ShareDialog.Callback. Otherwise it stays
     * null.
     */
    var mCallback: ShareDialog.Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ShareDialog.Callback) {
            mCallback = context
        }
    }

    /**
     * Cleared so the fragment keeps no reference to a detached host.
     */
    override fun onDetach() {
        super.onDetach()
        mCallback = null
    }


    companion object {
        fun newInstance(): VideoSpeedSettingDialog {
            return VideoSpeedSettingDialog()
        }
    }

    /**
     * Together with the full height and right gravity below, this places the dialog as a panel
     * along the right side.
     */
    override fun getStyle() = R.style.right_dialog

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.RIGHT
}
