/*
 * Shows a bottom sheet listing the episodes in the shared VideoManager instance's mVideoList, and
 * reports the one the user taps. The root view is inflated once and returned from onCreateView.
 * onViewCreated then calls initData, which finds the list and the close button in that view,
 * attaches the adapter and wires the clicks. A host sets callBack before showing the sheet to
 * receive the chosen EpisodeResp, and the sheet then dismisses itself.
 */
package com.evdetix.app.readvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavio.edu.player.VideoManager
import com.evdetix.app.R
import com.evdetix.lib_common.bean.EpisodeResp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VideoCatalogueBottomDialog : BottomSheetDialogFragment() {

    var rv_list: RecyclerView? = null
    var image_right_finish: ImageView? = null
    /**
     * Inflated with a null parent on first access, so no container applies the layout root's
     * parameters. onCreateView and initData both use this one instance.
     */
    val mRootView: View by lazy {
        layoutInflater.inflate(R.layout.dialog_video_catalogue_bottom, null)
    }
    var videoCatalogueBottomAdapter: VideoCatalogueBottomAdapter? = null

    /**
     * Optional; when it is null, tapping an episode only dismisses the sheet.
     */
    var callBack: CallBack? = null

    companion object {
        fun newInstance(): VideoCatalogueBottomDialog =
            VideoCatalogueBottomDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    fun initData() {

        rv_list = mRootView.findViewById(R.id.rv_list)
        image_right_finish = mRootView.findViewById(R.id.image_right_finish)

        videoCatalogueBottomAdapter = VideoCatalogueBottomAdapter()
        rv_list?.apply {
            layoutManager = LinearLayoutManager(this@VideoCatalogueBottomDialog.context)
            adapter = videoCatalogueBottomAdapter
        }
        videoCatalogueBottomAdapter?.setNewData(VideoManager.getInstance().mVideoList)
        image_right_finish?.setOnClickListener {
            dismiss()
        }

        videoCatalogueBottomAdapter?.setOnItemClickListener { adapter, _, position ->
            adapter.run {

                // If the adapter has no data list, or the entry at that position is null, nothing
                // is reported and the sheet stays open.
                videoCatalogueBottomAdapter?.getData()?.get(position)?.let {
                    callBack?.onItemClick(it)

                    dismiss()
                }
            }

        }
    }
    interface CallBack {
        fun onItemClick(bean: EpisodeResp)
    }

    override fun getTheme(): Int {
        return R.style.TranslucentHalfBottomSheetFragment
    }

    fun init(view: View) {
    }

}
