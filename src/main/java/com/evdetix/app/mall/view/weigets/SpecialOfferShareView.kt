/*
 * Renders a special-offer entity as a share card. The init block attaches the header view to the
 * adapter and then wires the list. initData then fills the header, the list background, the
 * adapter status, at most two list rows and the ivCode image from shareUrl. Each field of the
 * entity that is null is skipped, so whatever an earlier call set on that part stays in place.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.mall.data.entity.SpecialOfferEntity
import com.evdetix.app.mall.databinding.ViewSpecialofferShareBinding
import com.evdetix.app.mall.view.adapter.SpecialOfferListAdapter
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class SpecialOfferShareView : BaseCustomView<SpecialOfferEntity> {

    private val binding: ViewSpecialofferShareBinding by CustomViewDataBindingDelegate(ViewSpecialofferShareBinding::class.java)
    private val mAdapter: SpecialOfferListAdapter = SpecialOfferListAdapter()

    /**
     * Lazy, but the init block reads it first through addHeaderView, so it is built during
     * construction; it spans the parent's width and wraps its own height.
     */
    private val head: SpecialOfferHeadView by lazy {
        SpecialOfferHeadView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    init {
        mAdapter.addHeaderView(head)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        // Tells the RecyclerView that its own size does not change when the adapter's content
        // changes.
        binding.rvList.setHasFixedSize(true)
        binding.rvList.adapter = mAdapter
    }

    override fun initData(t: SpecialOfferEntity) {
        head.setData(t)
        t.run {
            // A null or empty color leaves the current background. A non-empty value must parse
            // with Color.parseColor (for example "#FF0000"), or it throws
            // IllegalArgumentException.
            if (!backgroundColor.isNullOrEmpty()) {
                binding.rvList.setBackgroundColor(Color.parseColor(backgroundColor))
            }

            statusCode?.let {
                mAdapter.setStatus(it)
            }

            // 分享图最多展示两条
            itemPage?.let {
                it.list?.let {
                    // With five items, subList(0, 2) hands the adapter only the first two. subList
                    // is a view backed by the original list, not a copy.
                    if (it.size > 2) {
                        mAdapter.setData(it.subList(0, 2))
                    } else {
                        mAdapter.setData(it)
                    }
                }
            }
        }

        // A null shareUrl is passed on as an empty string.
        ImageLoaderManager.getInstance().loadUrl(t.shareUrl ?: "", binding.ivCode)
    }
}
