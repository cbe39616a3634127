/*
 * Shows a list of products from DiscoverViewModel, using the "news" list when type is 1 and the
 * "presale" list for any other type; both values come from the fragment arguments. preInit turns
 * off refresh and load-more and shows the loading state. initData requests the list by
 * productType, and the mOnlineLiveData observer then shows the empty state or binds the rows. In
 * presale rows a reserve button flips the entry's order state, posts the entry on the
 * "refresh_online" bus and sends the reservation request. Each mProductReserveLiveData emission
 * reloads the whole list.
 */
package com.evdetix.app.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.evdetix.app.R
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.databinding.CommonListBinding
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.data.viewmodel.DiscoverViewModel
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.NotificationsHelper
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.view.ShapeTextView
import com.evdetix.lib_network.utils.NetWorkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.vertical
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

/**
 * @Desc 上架列表
 */
@AndroidEntryPoint
class OnlineListFragment : Hilt_OnlineListFragment() {

    private val viewModel: DiscoverViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.common_list
    }

    /**
     * Defaults to 1 here, but getBundle falls back to 0 when the argument is missing, and 0
     * selects the presale branch.
     */
    private var type = 1

    /**
     * Passed unchanged to getOnlineList; "0" is both the initial value and the bundle fallback.
     */
    private var productType = "0"

    override fun preInit() {
        binding.layRefresh.run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        binding.layState.run {
            setBackgroundColor(ResUtils.getResColor(R.color.public_white))
            // A tap on the state layout (for example in the empty state) calls initData again,
            // which requests the list again.
            setClickListener {
                initData()
            }
            // loading state
            viewState = MultiStateLayout.STATE_LOADING
        }
    }

    override fun getBundle(bundle: Bundle) {
        type = bundle.getInt(ARG_KEY_TYPE, 0)
        productType = bundle.getString(ARG_KEY_PRODUCTTYPE, "0")
    }


    override fun initListener() {
        // Every emission rebinds the whole RecyclerView with vertical().bindData, so row state is
        // always rebuilt from the latest entities.
        viewModel.mOnlineLiveData.observe(this) { product ->
            binding.layRefresh.finishRefresh()
            binding.layRefresh.finishLoadMore()

            // Any type other than 1, including the fallback 0, reads presale.
            val news = when (type) {
                1 -> product?.news
                else -> product?.presale
            }
            // A null product and an empty list are treated the same: show the empty state and skip
            // binding.
            if (news == null || news.isEmpty()) {
                // empty state
                binding.layState.viewState = MultiStateLayout.STATE_EMPTY
                return@observe
            }
            // content state
            binding.layState.viewState = MultiStateLayout.STATE_CONTENT
            binding.rvList.run {
                vertical().bindData(
                    news,
                    R.layout.main_template_product_view_online_item
                ) { holder, t, position ->

                    holder.getView<View>(R.id.shadowHeader).visibility =
                        if (position == 0) View.VISIBLE else View.GONE
                    // The header shadow appears only on the first row and the footer shadow only
                    // on the last, so a single-item list shows both.
                    holder.getView<View>(R.id.shadowFooter).visibility =
                        if (position == (news.size - 1)) View.VISIBLE else View.GONE

                    // 设置封面及角标
                    val ivCover =
                        holder.getView<CornerMarkImageView>(R.id.ivDiscoverTemplateCover)
                    // The cover's corner mark takes productType and subType from the row entity,
                    // without a border.
                    val cornerMarkEntity = CornerMarkImageEntity(t.pic).apply {
                        productType = t.productType
                        subType = t.subType
                        hasBorder = false
                    }
                    ivCover.setData(cornerMarkEntity)

                    (holder.getView<View>(R.id.tvDiscoverTemplateTitle) as AppCompatTextView).text =
                        t.name
                    (holder.getView<View>(R.id.tvDiscoverTemplateTitle) as AppCompatTextView).maxLines =
                        if (type == 1) 1 else 2

                    // News rows show subtitle and author and hide the reserve button. Presale rows
                    // reuse the author field for onlineDate.
                    if (type == 1) {
                        (holder.getView<View>(R.id.tvDiscoverTemplateSubTitle) as AppCompatTextView).text =
                            t.subtitle
                        (holder.getView<View>(R.id.tvDiscoverTemplateAuthorName) as AppCompatTextView).text =
                            t.author
                        (holder.getView<View>(R.id.stvReserve) as ShapeTextView).visibility =
                            View.GONE
                    } else {
                        (holder.getView<View>(R.id.tvDiscoverTemplateAuthorName) as AppCompatTextView).text =
                            t.onlineDate

                        // isHint is false, so binding a row styles the button without a toast.
                        // Only order() uses the default true.
                        changeOrderState(holder.getView(R.id.stvReserve), t, false)
                        holder.getView<ShapeTextView>(R.id.stvReserve).visibility = View.VISIBLE
                        holder.getView<ShapeTextView>(R.id.stvReserve).setOnClickListener {

                            // Users who are not logged in are sent to login, and the entry's order
                            // state is left unchanged.
                            if (!UserManager.newInstance().isLogin) {
                                JumpToLogin.jumpToLogin()
                                return@setOnClickListener
                            }

                            // An existing reservation goes straight to order(). A new one proceeds
                            // only when areNotificationsOff() returns false; otherwise the
                            // notification dialog is shown instead.
                            if (t.isOrdered) {
                                order(holder.getView(R.id.stvReserve), t)
                            } else {
                                if (!NotificationsHelper.areNotificationsOff()) {
                                    order(holder.getView(R.id.stvReserve), t)
                                } else {
                                    showMultiButtonDialog(
                                        NotificationsHelper.showOpenNotificationDialog(
                                            R.string.common_notification_msg,
                                            getString(R.string.public_home)
                                        ), "notification"
                                    )
                                }
                            }
                        }
                    }

                    // Only type 1 rows navigate on click, with a null jumpTo passed as an empty
                    // string. Clicks on presale rows do nothing here.
                    holder.getView<ConstraintLayout>(R.id.sclProductOnline)
                        .setOnClickListener {
                            when (type) {
                                1 -> {
                                    IntentManager.schemeJump(this@OnlineListFragment.context, t.jumpTo ?: "")
                                }
                            }
                        }
                }
            }
        }

        // The emitted value is ignored. Any reservation response triggers a full reload, so the
        // rows end up showing the order state the server returns.
        viewModel.mProductReserveLiveData.observe(this) {
            initData()
        }
    }

    /**
     * Without a network it shows a long toast and changes nothing. Otherwise it updates the
     * entity, notifies "refresh_online" listeners and restyles the button before the request is
     * sent, so the UI changes at once.
     */
    fun order(shapeTextView: ShapeTextView, data: DiscoverTemplateEntity.News) {
        if (!NetWorkUtils.isNetworkAvailable(context)) {
            ToastUtils.makeLongText(R.string.network_no_network)
            return
        }

        data.isOrder = data.changeOrderText
        LiveEventBus.get<Any>("refresh_online").post(data)

        // Runs after isOrder is assigned, so the text, colours and toast follow the updated
        // entity.
        changeOrderState(shapeTextView, data)

        // A null id or isOrder is sent as an empty string.
        viewModel.getProductReserve(data.id ?: "", data.isOrder ?: "")
    }

    /**
     * Sets the button text from orderText. An ordered entry gets public_black text on the
     * 0xfff1f1f1 fill, and any other entry gets public_white text on the 0xff4e5156 fill. The
     * reserve_succeed or reserve_cancel toast is shown only when isHint is true.
     */
    private fun changeOrderState(stvReserve: ShapeTextView, t: DiscoverTemplateEntity.News, isHint: Boolean = true) {
        stvReserve.text = t.orderText
        if (t.isOrdered) {
            if (isHint) {
                ToastUtils.makeShortText(R.string.reserve_succeed)
            }
            stvReserve.setTextColor(ResUtils.getResColor(R.color.public_black))
            stvReserve.setSolidAndClickColor(R.color.public_color_0xfff1f1f1)
        } else {
            if (isHint) {
                ToastUtils.makeShortText(R.string.reserve_cancel)
            }
            stvReserve.setTextColor(ResUtils.getResColor(R.color.public_white))
            stvReserve.setSolidAndClickColor(R.color.public_color_0xff4e5156)
        }
    }


    override fun initData() {
        viewModel.getOnlineList(productType)
    }

    private val binding: CommonListBinding by FragmentDataBindingDelegate(
        CommonListBinding::class.java,
        this
    )

    companion object {
        private const val ARG_KEY_TYPE = "arg_key_type"
        private const val ARG_KEY_PRODUCTTYPE = "arg_key_productType"
        // Stores type and productType under the keys that getBundle reads back.
        fun newInstance(type: Int, productType: String): OnlineListFragment {
            val fragment = OnlineListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_KEY_TYPE, type)
            bundle.putString(ARG_KEY_PRODUCTTYPE, productType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
