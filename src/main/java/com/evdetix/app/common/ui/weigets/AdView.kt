/*
 * Renders a list of ad entries in a vertical RecyclerView that does not scroll, and handles item
 * clicks according to mShowType. With type 0, items get a divider, and a click sends an analytics
 * event chosen by belongPage and follows the item's jumpTo scheme. Any other type collects the
 * entries' image URLs, so a click opens the preview screen at the clicked position. initData
 * copies mShowType into the adapter, so set it before the call. The click handler reads mShowType
 * and belongPage when the click happens.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.app.common.databinding.CommonViewAdBinding
import com.evdetix.app.common.ui.adapter.AdDetailAdapter
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager

/*
*
*@ClassName:AdView
*@Description: 广告区域
*/

class AdView : BaseCustomView<MutableList<AdDetailEntity>> {

    private val binding by CustomViewDataBindingDelegate(CommonViewAdBinding::class.java)
    private val mAdDetailAdapter = AdDetailAdapter()
    var mShowType = 0
    var belongPage: String? = null
    var imgList: ArrayList<String>? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initData(t: MutableList<AdDetailEntity>) {
        // imgList is rebuilt on every call. Entries with a null img are skipped, so imgList can be
        // shorter than t.
        if (mShowType != 0) {//非0时收集图片，用于预览大图
            imgList = arrayListOf()
            t.forEach {
                it.img?.let { it1 ->
                    imgList?.add(it1) }
            }

        }
        mAdDetailAdapter.mShowType = mShowType
        mAdDetailAdapter.setData(t)
        // The list never scrolls itself. With auto-measure on, it sizes itself to fit its items.
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        layoutManager.isAutoMeasureEnabled = true
        binding.recyclerview.run {
            // 添加分割线
            if (mShowType == 0 && itemDecorationCount == 0) {
                // The count check keeps repeated initData calls from stacking extra dividers.
                addItemDecoration(AdItemDecoration())
            }
            setLayoutManager(layoutManager)
            adapter = mAdDetailAdapter
        }
        // Each initData call replaces the previous click listener.
        mAdDetailAdapter.setOnItemClickListener { position, data ->
            if (mShowType == 0) {
                // The balance page gets the recharge-page event. Every other page gets the
                // image-ad event tagged with belongPage.
                if (belongPage == "余额") {
                    SensorsManager.newInstance()
                        .rechargepageclick(data.id, data.title)
                } else {
                    SensorsManager.newInstance()
                        .imageAdClickPoint(data.id, data.title, belongPage)
                }
                // If jumpTo is null, the click is tracked but nothing is opened.
                data.jumpTo?.let { IntentManager.schemeJump(baseContext, it) }
            } else {
                Log.d("dev", "==========AdView===========76=======");
                // position is the adapter position, used as the start index in imgList.
                ARouter.getInstance()
                    .build("/mine/preview_activity")
                    .withStringArrayList("imageList", imgList)
                    .withInt("current_position", position)
                    .navigation()
            }

        }
    }
}
