/*
 * Screen with two 3-column grids of content areas, one for those the user has covered and one for
 * those not yet covered. preInit reads fromUserId, and initData sets up the title and both grids.
 * initData then observes mInvolveLiveData before asking commonViewModel.getInvolve for data. Each
 * result fills the header texts and replaces both adapters' lists. Tapping any tile logs a click
 * event and follows that item's jumpTo scheme.
 */
package com.evdetix.mine.bookshelf

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.view.TitleView
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ActivityInvolveBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvolveActivity : Hilt_InvolveActivity<ActivityInvolveBinding>(){
    private val commonViewModel by viewModels<CommonViewModel>()

    /**
     * Null when neither the link nor the extra supplies it, and passed unchanged to getInvolve.
     */
    var fromUserId: String? = null

    override fun preInit() {
        // A deep-link URI takes precedence. If the URI exists but lacks the parameter, the result
        // is null and the extra is not read.
        fromUserId = if (intent.data != null) {
            intent.data?.getQueryParameter("fromUserId")
        } else {
            intent.getStringExtra("fromUserId")
        }
    }

    override fun getViewBinding(): ActivityInvolveBinding =
        ActivityInvolveBinding.inflate(layoutInflater)

    override fun initData() {
        CommonApp.lifecycleMap.get(this)?.apply {
            mIsFloatCanShow = false
        }

        setStatusBar()
        binding.apply {
            titleView.setTitle("内容领域")
            titleView.resources?.let { titleView.setBackgroundColor(it.getColor(R.color.white)) }

            titleView.setOnViewClickListener(object : TitleView.OnViewClickListener {
                override fun onLeftClick() {
                    finish()
                }

                override fun onRightClick() {
                }
            })

            // The adapters are lazy, so this first access builds them together with their click
            // listeners.
            rvInvolve.adapter = inAdapter
            rvInvolve.layoutManager = GridLayoutManager(this@InvolveActivity, 3)

            rvUnInvolve.adapter = outAdapter
            rvUnInvolve.layoutManager = GridLayoutManager(this@InvolveActivity, 3)
        }

        commonViewModel.mInvolveLiveData.observe(this) {
            binding.apply {
                tvHint.text = it.topDesc

                tvInvolveHint.text = "已涉猎（${it.count}/${it.total}）"

                // count is treated as 0 when null, and a null total makes unCount null, so the
                // texts then show "null". Example: total 10 and count 4 give "4/10" covered and
                // "6/10" not covered.
                val unCount = it.total?.minus(it.count ?: 0)

                tvUnInvolveHint.text = "未涉猎（${unCount}/${it.total}）"

                // The hint is hidden only when exactly zero areas are left, and a null unCount
                // leaves it as it is.
                if (unCount == 0) {
                    UIUtils.visible(tvUnInvolveHint, false)
                }


                inAdapter.setNewData(it.inList)
                outAdapter.setNewData(it.outList)

            }

        }

        commonViewModel.getInvolve(fromUserId)
    }

    /**
     * inAdapter and outAdapter are built the same way and differ only in the list each receives. A
     * tap reads the item at that position, and a null jumpTo logs the event without navigating.
     */
    private val inAdapter: InvolveAdapter by lazy {
        val adapter = InvolveAdapter(R.layout.item_involve)

        adapter.setOnItemClickListener { _, _, position ->
            SensorsManager.newInstance().bookShelfClick("分类领域点击")

            adapter.data[position].apply {
                jumpTo?.let {
                    IntentManager.schemeJump(this@InvolveActivity, it)
                }
            }
        }

        adapter
    }

    private val outAdapter: InvolveAdapter by lazy {

        val adapter = InvolveAdapter(R.layout.item_involve)

        adapter.setOnItemClickListener { _, _, position ->
            SensorsManager.newInstance().bookShelfClick("分类领域点击")

            adapter.data[position].apply {
                jumpTo?.let {
                    IntentManager.schemeJump(this@InvolveActivity, it)
                }
            }
        }

        adapter
    }
}
