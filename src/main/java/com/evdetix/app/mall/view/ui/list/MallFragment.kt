/*
 * Shows the mall page, which is built from a template. A lazy load and a pull-to-refresh both ask
 * the view model for the template and the cart count, and the cart count is fetched again on every
 * resume. The template observer ends the refresh, sets the search hint and the header background,
 * and turns each content item into a view through its ContentContext strategy. A host activity
 * that implements OnScrollListener is held from onAttach to onDetach and receives the dark-mode,
 * update and dialog calls.
 */
package com.evdetix.app.mall.view.ui.list

import android.content.Context
import android.graphics.Color

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.callback.OnScrollListener
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallFragmentBinding
import com.evdetix.app.mall.view.ui.list.help.context.ContentContext
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.BaseApplication
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_common.view.RefreshHeaderView

import dagger.hilt.android.AndroidEntryPoint

/**
 * 商城
 */
@AndroidEntryPoint
class MallFragment : Hilt_MallFragment() {
    /**
     * The binding comes from a delegate on the mall_fragment layout returned by layoutId.
     */
    private val binding by FragmentDataBindingDelegate(MallFragmentBinding::class.java, this)
    private val viewModel by viewModels<BookMallViewModel>()
    /**
     * This stays null when the host does not implement OnScrollListener, so every host call goes
     * through a safe call.
     */
    private var mOnScrollListener: OnScrollListener? = null
    /**
     * This is true only when the last template had a header image, and it is sent to the host
     * after each template update.
     */
    var isDarkMode: Boolean = false
    private val SCROLL_STATE_IDLE = 1
    private val SCROLL_STATE_SCROLL = 2
    override fun layoutId(): Int {
        return com.evdetix.app.mall.R.layout.mall_fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnScrollListener) mOnScrollListener = context
    }

    override fun onDetach() {
        super.onDetach()
        mOnScrollListener = null
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user gets 0 without a request, which hides the cart badges.
        if (UserManager.newInstance().isLogin()) {
            viewModel.getCartNum()
        } else viewModel.mCartNumLiveData.value = 0
    }

    override fun initData() {
        binding.apply {
            // The status bar height plus 6dp is added as top padding so the title sits below the
            // status bar.
            titleView.setPadding(
                0,
                StatusBarUtil.getStatusBarHeight(requireContext()) + 6.dp,
                0,
                0,
            )
            layRefresh.setRefreshHeader(RefreshHeaderView(context, Color.GRAY))
            // Only pull-to-refresh is enabled on this page.
            layRefresh.setEnableLoadMore(false)
        }
    }

    override fun initListener() {
        binding.apply {
            layRefresh.setOnRefreshListener { requestHomeData() }
            ivTitleLeft.setOnClickListener { lifecycleActivity?.finish() }
            tvSearch.setOnClickListener {
                // A null hint is sent as an empty string, both to analytics and as the search
                // keyword.
                SensorsManager.newInstance().searchClick(tvSearch.hint?.toString() ?: "", "商城")
                ARouter.getInstance()
                    .build("/app/search_result_activity")
                    .withInt("source", 1)
                    .withString("search_key_word", tvSearch.hint?.toString() ?: "")
                    .navigation(requireActivity())
            }
            // When the user is logged out, isLogin sends them to login and the cart is not opened.
            ivCart.setOnClickListener { if (isLogin()) ARouter.getInstance().build("/cart/list").navigation(requireActivity()) }
            viewModel.run {
                // Counts of 0 or less hide both badges, 1 shows only the dot, and 2 to 99 show the
                // number. Anything above 99 shows "99+", so 150 shows "99+".
                mCartNumLiveData.observe(this@MallFragment) { num: Int? ->
                    val size = num ?: 0
                    when {
                        size <= 0 -> {
                            tvCartNum.visible(false)
                            tvCartDot.visible(false)
                        }

                        size == 1 -> {
                            tvCartNum.visible(false)
                            tvCartDot.visible(true)
                        }

                        else -> {
                            val strNum = when {
                                size > 99 -> "99+"
                                else -> size.toString()
                            }
                            tvCartNum.visible(true)
                            tvCartDot.visible(false)
                            tvCartNum.text = strNum
                        }
                    }
                }
                mTemplateLiveData.observe(this@MallFragment) {
                    // The refresh is finished before the null check, so the spinner also stops
                    // when the template failed and null was posted.
                    binding.layRefresh.finishRefresh()
                    it?.apply {
                        binding.tvSearch.hint = search
                        // With no header image, the background is cleared and the dark mode flag
                        // is turned off.
                        if (header.isNullOrEmpty()) {
                            isDarkMode = false
                            ivBackground.setImageResource(0)
                        } else {
                            isDarkMode = true
                            ImageLoaderManager.getInstance().loadUrl(header, ivBackground)
                        }
                        // Old module views are removed first so each template update rebuilds the
                        // list without duplicates.
                        llShowing.removeAllViews()
                        content?.forEach {
                            // A null type is passed to ContentContext as 0.
                            val strategy = ContentContext(it.type ?: 0).strategy
                            // 未知的模块类型，提示升级
                            if (null == strategy && !BaseApplication.needUpdate) {
                                // The global flag keeps later unknown items, in this and later
                                // templates, from showing the dialog again while the flag stays
                                // set.
                                BaseApplication.needUpdate = true
                                mOnScrollListener?.showUpdateDialog()
                            }
                            // Items without a strategy produce no view and are skipped. Null item
                            // data is replaced with an empty Data.
                            val action = strategy?.doAction(
                                requireContext(),
                                it.data ?: MallTemplateEntity.Data()
                            )
                            action?.let { view -> llShowing.addView(view) }
                        }
                        // The module container is hidden when the template has no content.
                        llShowing.visible(!it.content.isNullOrEmpty())
                    }
                    // This runs outside the null check, so a failed load sends the previous
                    // isDarkMode value to the host again.
                    mOnScrollListener?.setDarkMode(isDarkMode)
                }
            }
        }
    }

    /**
     * The first lazy load requests the same data as a pull-to-refresh.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        requestHomeData()
    }

    /**
     * 获取数据
     */
    private fun requestHomeData() {
        viewModel.getMallTemplate()
        viewModel.getCartNum()
        // A host without OnScrollListener gets no dialog call.
        mOnScrollListener?.showDialog("9")
    }

    /**
     * When the user is logged out, this also redirects to login before returning false.
     */
    private fun isLogin(): Boolean {
        val isLogin = UserManager.newInstance().isLogin()
        if (!isLogin) JumpToLogin.jumpToLogin()
        return isLogin
    }

    companion object {
        /**
         * 新建实例
         */
        fun newInstance(): MallFragment {
            return MallFragment()
        }
    }
}
