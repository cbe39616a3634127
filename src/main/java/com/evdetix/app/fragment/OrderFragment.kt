/*
 * Shows the user's purchased products in a ViewPager, one tab per product type from
 * BoughtViewModel, titled with the product's name and subtitled with its bought count. The tab
 * LiveData observer rebuilds titles, subtitles and child fragments on each emission, restores the
 * tab saved for this user, and puts a dot on tabs flagged new, counting them in mTabDotNum.
 * Selecting a page saves its position under the same per-user key and clears its dot. Both paths
 * post "hide_main_dot" once no dots remain. Payment, network-recovery and refresh events on
 * LiveEventBus request the tab list again.
 */
package com.evdetix.app.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.evdetix.app.R
import com.evdetix.app.bean.UserBoughtTabResp
import com.evdetix.app.viewmodel.BoughtViewModel
import com.evdetix.lib_audio.mannager.AppUseTimeService
import com.evdetix.lib_base.BaseFragmentPagerAdapter
import com.evdetix.lib_base.fragment.BaseFragment
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.view.CheersTabLayout
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *   "我的订单"页面
 */
class OrderFragment : BaseFragment() {
    /**
     * Created in init. It must be assigned before the tab observer fires, or the lateinit access
     * throws.
     */
    lateinit var mPagerAdapter: BaseFragmentPagerAdapter
    var tabLayout: CheersTabLayout? = null
    var viewPager: ViewPager? = null
    /**
     * Parallel lists: index i in titles, subtitles and fragments always describes the same tab.
     */
    private val mTitles: ArrayList<String> = ArrayList()
    private val mSubTitles: ArrayList<String> = ArrayList()
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Number of tabs now showing a new dot. It is reset on each tab rebuild and on a failed login,
     * and lowered when a dotted page is selected.
     */
    private var mTabDotNum = 0
    private val viewModel: BoughtViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?, contentView: View?) {
        tabLayout = contentView?.findViewById(R.id.tabLayout)
        viewPager = contentView?.findViewById(R.id.viewPager)
        mPagerAdapter = BaseFragmentPagerAdapter(childFragmentManager)
    }

    override fun initView() {

        AppUseTimeService.resetTime(false)

        // Only logged-in users fetch here. Later fetches come from the bus events registered
        // below.
        if (UserManager.newInstance().isLogin) {
            viewModel.getBoughtTab()
        }

        viewModel.userBoughtTabLiveData.observe(this) { userBoughtTabRespList: ListRespWarp<UserBoughtTabResp> ->
            mTitles.clear()
            mSubTitles.clear()
            fragments.clear()
            for (item in userBoughtTabRespList.list) {
                // Items with an empty productType get no tab, so tab positions count only the
                // non-empty items.
                if (!TextUtils.isEmpty(item.productType)) {
                    mTitles.add(
                        resources.getString(
                            ProductManager.newInstance().getProductNameResId(item.productType)
                        )
                    )
                    mSubTitles.add(StringUtils.getRulesNum(StringUtils.parseInt(item.boughtNum)))
                    fragments.add(BoughtProductFragment.newInstance(item.productType))
                    mPagerAdapter.setTitleList(mTitles)
                }
            }
            // An empty result leaves the pager and tab layout as they were.
            if (mTitles.size > 0 && fragments.size == mTitles.size) {
                mPagerAdapter.setTitleList(mTitles)
                mPagerAdapter.setFragments(fragments)
                viewPager?.adapter = mPagerAdapter
                tabLayout?.setViewPager(viewPager, mTitles, mSubTitles)

                //默认位置
                if (!TextUtils.isEmpty(UserManager.newInstance().userId)) {
                    viewPager?.apply {
                        viewPager?.currentItem = SharedPreferencesUtils.get(mContext, "bought_product_position_" + UserManager.newInstance().userId, 0) as Int
                    }
                }
                //已购产品有更新
                if (!TextUtils.isEmpty(UserManager.newInstance().userId)) {
                    mTabDotNum = 0
                    // Uses the same filter as the title loop, so index i here is tab position i.
                    val tabItems = userBoughtTabRespList.list.filter { !TextUtils.isEmpty(it.productType) }
                    for (i in tabItems.indices) {
                        // The saved tab is the one that opens, so it is skipped and keeps no dot.
                        // Example: three tabs flagged 1, 1, 0 with saved position 1 give a dot on
                        // tab 0 and a cleared tab 2, leaving the count at 1, so false is posted.
                        if ((SharedPreferencesUtils.get(mContext, "bought_product_position_" + UserManager.newInstance().userId, 0) as Int) != i) {
                            if (tabItems.get(i).showNew.equals("1")) {
                                tabLayout!!.showDot(i)
                                mTabDotNum++
                            } else {
                                tabLayout!!.hideMsg(i)
                            }
                        }
                    }
                    // Posts true only when no tab is marked new.
                    LiveEventBus.get("hide_main_dot", Boolean::class.java).post(mTabDotNum == 0)
                }
            }
        }

        // Each of these events requests the tabs again, which re-runs the observer above and
        // rebuilds the pager.
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observe(this) {
            viewModel.getBoughtTab()
        }

        LiveEventBus.get("login_success", Boolean::class.java).observe(this) {
            if (it) {
                setVisible(true)
            } else {
                // A false login event only clears the dot count.
                mTabDotNum = 0
            }
        }
        LiveEventBus.get("recover_net", Boolean::class.java).observe(this) {
            if (it) {
                viewModel.getBoughtTab()
            }
        }

        LiveEventBus.get("refresh_bought_tab", Boolean::class.java).observe(this) {
            if (it) {
                viewModel.getBoughtTab()
            }
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                onPageSelected2(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun onPageSelected2(position: Int) {
        //记录位置
        if (!TextUtils.isEmpty(UserManager.newInstance().userId)) {
            // This is the same per-user key the observer reads, so the last viewed page reopens
            // after a rebuild.
            SharedPreferencesUtils.put(
                mContext,
                "bought_product_position_" + UserManager.newInstance().userId,
                position
            )
        }
        //记录new标签显示情况
        if (tabLayout!!.isShowDot(position)) {
            // Only a tab that shows a dot changes the count. Selecting a plain tab leaves it
            // alone.
            tabLayout!!.hideMsg(position)
            // Clamped at zero so extra decrements cannot make it negative. Example: with a count
            // of 1, selecting a dotted tab drops it to 0 and posts true once.
            mTabDotNum--
            if (mTabDotNum < 0) {
                mTabDotNum = 0
            }
            if (mTabDotNum == 0) {
                LiveEventBus.get("hide_main_dot", Boolean::class.java).post(true)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_purchase
    }

    companion object {
        fun newInstance() = OrderFragment()
    }
}
