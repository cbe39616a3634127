/*
 * Shows a titled list of related recommendations in a two-column vertical staggered grid. The
 * adapter and its click handler are set up once in init; each initData call replaces the title and
 * the adapter's data. A click goes to the handler given via setItemClick or, if none is set, to a
 * scheme jump.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evdetix.app.common.data.entity.RecommendEntity
import com.evdetix.app.common.databinding.CommonViewRecommendsBinding
import com.evdetix.app.common.ui.adapter.RecommendsAdapter
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.push.IntentManager

/**
 * @Description: 图书详情 相关推荐
 */
class RecommendListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseCustomView<BookRespWrap<RecommendEntity>>(context, attrs) {
    private var mItemClick: OnItemClickAction? = null
    private var source: String? = null
    private val binding: CommonViewRecommendsBinding by CustomViewDataBindingDelegate(CommonViewRecommendsBinding::class.java)
    private val mAdapter = RecommendsAdapter()

    init {
        binding.rvTitleList.layoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        binding.rvTitleList.adapter = mAdapter
        // mItemClick is read at click time, so setItemClick takes effect for later clicks even
        // after data is bound; a null jumpTo is passed on as an empty string.
        mAdapter.setOnItemClickListener { position, data ->
            if (mItemClick != null) {
                mItemClick!!.onClick(data)
            } else {
                IntentManager.schemeJump(
                    context, data.jumpTo ?: ""
                )
            }
        }
    }

    fun setItemClick(mItemClick: OnItemClickAction?) {
        this.mItemClick = mItemClick
    }

    override fun initData(t: BookRespWrap<RecommendEntity>) {
        binding.tvTitleName.text = if (t.text.isNullOrEmpty()) {
            "相关推荐"
        } else {
            t.text
        }
        // The title is hidden when the list is null or empty, even though a default text is still
        // assigned above.
        UIUtils.visible(binding.tvTitleName, !t.list.isNullOrEmpty())
        mAdapter.setData(t.list)
    }

    interface OnItemClickAction {
        fun onClick(recommend: RecommendEntity)
    }

    fun setSource(source: String?) {
        this.source = source
    }
}
