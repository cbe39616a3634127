/*
 * Shows links to a previous and a next episode, filled from a list of EpisodePageBean items, and
 * hands the tapped item to a CallBack listener. setData picks out the items by type, writes their
 * names, then chooses one of three layouts. Each layout toggles the two containers and the
 * divider, and rebuilds the name constraints inside each visible container. The click handlers
 * read the beans stored by the latest setData, so a tap before any data arrives, or on a side with
 * no item, does nothing.
 */
package com.evdetix.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.R
import com.evdetix.app.bean.EpisodePageBean
import com.evdetix.app.ebook.utils.gone
import com.evdetix.app.ebook.utils.visible

class TurnPieceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var view: View? = null

    private var clRoot: ConstraintLayout? = null
    private var clPrevious: ConstraintLayout? = null
    private var clNext: ConstraintLayout? = null

    private var tvPrevious: TextView? = null
    private var tvPreviousName: TextView? = null
    private var tvNext: TextView? = null
    private var tvNextName: TextView? = null

    private var lineView: View? = null

    /**
     * Set only by setData and read by the click handlers. Null means that side has nothing to
     * send.
     */
    private var previousBean: EpisodePageBean? = null
    private var nextBean: EpisodePageBean? = null

    /**
     * Optional; while it is null, taps are ignored.
     */
    var listener: CallBack? = null

    init {
        initView()
    }

    private fun initView() {
        // Passing true attaches the inflated views as children of this ConstraintLayout, so every
        // lookup below goes through the inflated root.
        view = LayoutInflater.from(context).inflate(R.layout.view_turn_piece, this, true)

        clRoot = view?.findViewById(R.id.clRoot)
        clPrevious = view?.findViewById(R.id.clPrevious)
        clNext = view?.findViewById(R.id.clNext)

        tvPrevious = view?.findViewById(R.id.tvPrevious)
        tvPreviousName = view?.findViewById(R.id.tvPreviousName)
        tvNext = view?.findViewById(R.id.tvNext)
        tvNextName = view?.findViewById(R.id.tvNextName)

        lineView = view?.findViewById(R.id.line)

        clPrevious?.setOnClickListener {
            previousBean?.let {
                listener?.turnPieceCallBack(it)
            }
        }

        clNext?.setOnClickListener {
            nextBean?.let {
                listener?.turnPieceCallBack(it)
            }
        }
    }

    fun setData(list: List<EpisodePageBean>?) {
        // Clearing first keeps items from an earlier call out of the click handlers when the new
        // list lacks that type.
        previousBean = null
        nextBean = null

        // On a null or empty list only the beans are cleared; the visibility and the shown names
        // stay as they were.
        if (!list.isNullOrEmpty()) {
            for (item in list) {
                // Type "1" is previous and "2" is next. Other types are skipped, and a later item
                // of the same type replaces an earlier one.
                if (item.type == "1") {
                    previousBean = item
                } else if (item.type == "2") {
                    nextBean = item
                }
            }

            previousBean?.let {
                tvPreviousName?.text = it.name
            }

            nextBean?.let {
                tvNextName?.text = it.name
            }

            // If neither type is present, no layout is chosen and the views keep their earlier
            // state.
            if (previousBean != null && nextBean != null) {
                showInitView()
            }

            if (previousBean != null && nextBean == null) {
                showOnlyPrevious()
            }

            if (previousBean == null && nextBean != null) {
                showOnlyNext()
            }
        }
    }

    /**
     * 显示初始状态
     */
    fun showInitView() {
        clPrevious?.visible()
        clNext?.visible()
        lineView?.visible()
        setPreviousView(0)
        setNextView(0)
    }

    /**
     * 仅显示前一篇
     */
    fun showOnlyPrevious() {
        clPrevious?.visible()
        clNext?.gone()
        lineView?.gone()
        // The lone previous link puts its name 20 dp to the right of the title.
        setPreviousView(1)
    }

    /**
     * 仅显示下一篇
     */
    fun showOnlyNext() {
        clNext?.visible()
        clPrevious?.gone()
        lineView?.gone()
        setNextView(1)
    }

    /**
     * @param type 0名称位于标题下方 其他值名称位于标题右侧
     */
    private fun setPreviousView(type: Int) {
        // Starts from a copy of the container's current constraints, so applyTo changes only the
        // name's anchors and leaves the rest of the layout intact.
        ConstraintSet().apply {
            this.clone(clPrevious)
            // Both anchors are cleared before reconnecting. Otherwise a link from the other mode
            // could remain, such as a start tied to the title's end alongside a top below the
            // title.
            clear(R.id.tvPreviousName, ConstraintSet.TOP)
            clear(R.id.tvPreviousName, ConstraintSet.START)
            when (type) {
                0 -> {
                    connect(
                        R.id.tvPreviousName,
                        ConstraintSet.START,
                        R.id.tvPrevious,
                        ConstraintSet.START
                    )
                    connect(
                        R.id.tvPreviousName,
                        ConstraintSet.TOP,
                        R.id.tvPrevious,
                        ConstraintSet.BOTTOM,
                        ConvertUtils.dp2px(15F)
                    )
                }

                else -> {
                    connect(R.id.tvPreviousName, ConstraintSet.TOP, R.id.tvPrevious, ConstraintSet.TOP)
                    connect(
                        R.id.tvPreviousName,
                        ConstraintSet.START,
                        R.id.tvPrevious,
                        ConstraintSet.END,
                        ConvertUtils.dp2px(20F)
                    )
                }
            }
        }.applyTo(clPrevious)
    }

    /**
     * @param type 0名称位于标题下方 其他值名称位于标题左侧
     */
    private fun setNextView(type: Int) {
        ConstraintSet().apply {
            // Mirrors setPreviousView on the end side. Type 0 aligns the name's end with the
            // title's end, 15 dp below it. Any other type places the name's end 20 dp before the
            // title's start, level with its top.
            this.clone(clNext)
            clear(R.id.tvNextName, ConstraintSet.TOP)
            clear(R.id.tvNextName, ConstraintSet.END)
            when (type) {
                0 -> {
                    connect(
                        R.id.tvNextName,
                        ConstraintSet.END,
                        R.id.tvNext,
                        ConstraintSet.END
                    )
                    connect(
                        R.id.tvNextName,
                        ConstraintSet.TOP,
                        R.id.tvNext,
                        ConstraintSet.BOTTOM,
                        ConvertUtils.dp2px(15F)
                    )
                }
                else -> {
                    connect(R.id.tvNextName, ConstraintSet.TOP, R.id.tvNext, ConstraintSet.TOP)
                    connect(
                        R.id.tvNextName,
                        ConstraintSet.END,
                        R.id.tvNext,
                        ConstraintSet.START,
                        ConvertUtils.dp2px(20F)
                    )
                }
            }
        }.applyTo(clNext)
    }

    interface CallBack {
        /**
         * Receives the EpisodePageBean behind the tapped container.
         */
        fun turnPieceCallBack(data: EpisodePageBean)
    }
}
