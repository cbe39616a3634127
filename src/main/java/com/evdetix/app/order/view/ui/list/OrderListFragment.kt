/*
 * Shows one paged list of orders for the type passed in newInstance. Pull-to-refresh, load-more,
 * the retry view, event-bus notices and login success all call getOrderList, which forwards to the
 * view model. The results come back through orderEntity or errorLiveData, and viewModel.isRefresh
 * decides whether the list is replaced or appended to and which state layout appears. When the
 * type is 15, a horizontal filter row sets viewModel.productType and reloads. The hosting context
 * must implement ShowTips.
 */
package com.evdetix.app.order.view.ui.list

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.evdetix.app.order.R
import com.evdetix.app.order.data.bean.TypeBean
import com.evdetix.app.order.databinding.OrderFragmentListBinding
import com.evdetix.app.order.view.adapter.OrderListAdapter
import com.evdetix.app.order.view.adapter.OrderTypeAdp
import com.evdetix.app.order.view.ui.detail.OrderDetailsActivity
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.view.RefreshHeaderView
import com.evdetix.lib_common.view.wheel.LinearItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class OrderListFragment : Hilt_OrderListFragment() {

    private val binding: OrderFragmentListBinding by FragmentDataBindingDelegate(OrderFragmentListBinding::class.java, this)

    /**
     * Assigned in onAttach. Each orderEntity emission passes its cardTip to it, and the host
     * decides whether to show it.
     */
    private var showTips : ShowTips? = null

    private val viewModel: OrderListViewModel by viewModels()

    private val mAdapter = OrderListAdapter()
    var orderTypeAdp = OrderTypeAdp()
    var listType = arrayListOf<TypeBean>()

    /**
     * Read from the arguments in getBundle, with 0 when the key is absent. It is sent with every
     * request and is the fallback status when opening details.
     */
    private var type = 0

    companion object {
        private const val ARG_KEY_TYPE = "arg_key_type"

        fun newInstance(type: Int) = OrderListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_KEY_TYPE, type)
            }
        }
    }

    override fun layoutId() = R.layout.order_fragment_list

    override fun enableLazyLoad() = true

    override fun getBundle(bundle: Bundle) {
        type = bundle.getInt(ARG_KEY_TYPE, 0)
    }

    override fun preInit() {
        with(binding.rvList) {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            addItemDecoration(LinearItemDecoration(requireContext(),
                    RecyclerView.VERTICAL, UIUtils.getDp(10), ResUtils.getResColor(R.color.public_color_0xfff3f3f3)))
            adapter = mAdapter
        }

        with(binding.layRefresh) {
            setRefreshHeader(RefreshHeaderView(context, Color.GRAY))
            setRefreshFooter(RefreshFooterView(context))
            // A refresh asks for the first page again, while load-more (false) asks for the next
            // page.
            setOnRefreshListener { getOrderList(true) }
            setOnLoadMoreListener { getOrderList(false) }
        }

        binding.layState.apply {
            setClickListener { getOrderList(true) }
            // The loading state stays up until the first response or error replaces it.
            setViewState(MultiStateLayout.STATE_LOADING)
        }

    }

    override fun initListener() {
        LiveEventBus.get<Boolean>("order_change").observe(this) {
            // 订单更改 刷新
            getOrderList(true)
        }
        LiveEventBus.get<Boolean>("KEY_LIVE_BUS_APPLY_REFUND").observe(this) {
            // 订单更改 刷新
            getOrderList(true)
        }
        viewModel.orderEntity.observe(this) {
            showTips?.show(it.cardTip)

            // Resetting the no-more-data flag on refresh lets load-more work again after an
            // earlier page ran out.
            if (viewModel.isRefresh) {
                binding.layRefresh.resetNoMoreData()
                mAdapter.setData(it.list)
            } else {
                mAdapter.addData(it.list)
            }

            // An empty first page shows the empty view. An empty later page keeps the current
            // items and turns off further load-more.
            if (it.list.isNullOrEmpty()) {
                if (viewModel.isRefresh) {
                    binding.layState.setViewState(MultiStateLayout.STATE_EMPTY)
                } else {
                    binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
                    binding.layRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
            }

            // Both finishers run whatever started the request, so neither spinner stays stuck.
            binding.layRefresh.finishRefresh()
            binding.layRefresh.finishLoadMore()
        }
        viewModel.errorLiveData.observe(this) {
            // 只有当刷新时 请求失败 才显示错误布局
            if (viewModel.isRefresh) {
                binding.layState.setViewState(MultiStateLayout.STATE_ERROR)
            }
            // On a failed load-more the current items and the content state stay as they are, and
            // only the spinners stop.
            binding.layRefresh.finishRefresh()
            binding.layRefresh.finishLoadMore()
        }

        // When the item has no orderStatus, the fragment's own type is passed to the detail screen
        // instead.
        mAdapter.setOnItemClickListener { _, opt ->
            OrderDetailsActivity.toDetail(
                requireContext(), opt.id, opt.orderStatus
                    ?: type
            )
        }
    }

    override fun initData() {

        // The first entry has an empty product type and starts checked, which makes it the default
        // filter.
        listType.add(TypeBean("", "全部", true))
        listType.add(TypeBean("6", "电子书"))
        listType.add(TypeBean("2", "有声书"))
        listType.add(TypeBean("5", "课程"))
        listType.add(TypeBean("10", "纸质书"))
        listType.add(TypeBean("3", "讲书"))
        listType.add(TypeBean("4", "精读"))
        listType.add(TypeBean("100", "超级会员"))
        listType.add(TypeBean("120", "新奇点CLUB"))

        binding.recyclerType.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The filter row is shown only for type 15. The adapter and click handler are set up for
        // every type anyway.
        UIUtils.visible(binding.recyclerType,type == 15)
        binding.recyclerType.adapter = orderTypeAdp
        orderTypeAdp.setNewData(listType)
        orderTypeAdp.setOnItemClickListener { adapter, view, position ->
            orderTypeAdp.data.forEach { it.isChecked = false }
            binding.recyclerType.smoothScrollToCenter(position)
            orderTypeAdp.data[position].isChecked = true
            SensorsManager.newInstance().orderlistClick("待领取-" + orderTypeAdp.data[position].text)
            viewModel.productType = orderTypeAdp.data[position].productType
            getOrderList(true)
            orderTypeAdp.notifyDataSetChanged()
        }
        if(type == 15){
            SensorsManager.newInstance().orderlistClick("待领取-全部")
        }
        // A logged-out user is sent to login, and the login_success observer below reloads the
        // list once login succeeds.
        if (!UserManager.newInstance().isLogin) {
            JumpToLogin.jumpToLogin()
        }

        LiveEventBus.get("login_success", Boolean::class.java).observe(this) {
            if(it){
                //登陆成功
                getOrderList(true)
            }
        }

    }

    // Scrolls so that the item at the given position ends up centred
    private fun RecyclerView.smoothScrollToCenter(position: Int) {
        val smoothScroller = CenterSmoothScroller(context)
        smoothScroller.targetPosition = position
        // This relies on the layout manager set in initData before any item click can happen.
        layoutManager!!.startSmoothScroll(smoothScroller)
    }


    /**
     * The first request waits until the page is lazily loaded instead of firing when the fragment
     * is created.
     */
    override fun lazyLoad() {
        getOrderList(true)
    }

    private fun getOrderList(isRefresh: Boolean = false) {
        viewModel.getOrderList(type, isRefresh)
    }


    interface ShowTips {
        fun show(tip: String?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement ShowTips, this cast throws a ClassCastException.
        showTips = context as ShowTips
    }

    private class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Returns the offset that lines up the view's centre with the box's centre. For
            // example, with box 0–1000 and view 100–300, the result is 500 − 200 = 300.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
