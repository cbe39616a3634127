/*
 * Shows the goods of a payment review in one of two lists and keeps each product's purchase count
 * in step with edits made in those lists. initData picks the mode from onPayCallback.isTopic().
 * One mode is a flat PayGoodsAdapter list. The other is a grouped GoodsGroupAdapter list whose
 * goods are also flattened into the callback's ProductCountReq list. Count edits come back through
 * the CartControlView.OnChangeListener methods, which show purchase-limit messages, write the new
 * count into the group entry and the matching ProductCountReq entries, and then fire
 * onCalculateTotalPrice. onPayCallback must be set before initData, because the mode and the
 * product list both come from it.
 */
package com.evdetix.app.pay.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.evdetix.app.R
import com.evdetix.app.bean.PayReviewResp
import com.evdetix.app.common.ui.CommonViewManager
import com.evdetix.app.common.ui.weigets.AdItemDecoration
import com.evdetix.app.databinding.ViewPayGoodsBinding
import com.evdetix.app.pay.adapter.GoodsGroupAdapter
import com.evdetix.app.pay.adapter.PayGoodsAdapter
import com.evdetix.app.pay.data.GoodsGroupEntity
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.app.shopping.cart.view.weigets.CartControlView
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.bean.OrderReq
import com.evdetix.lib_common.bean.ProductCountReq
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.view.RecycleViewDivider

import java.util.ArrayList

class PayGoodsView (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : BaseCustomView<PayReviewResp>(context, attrs, defStyleAttr), CartControlView.OnChangeListener {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    private val binding: ViewPayGoodsBinding by CustomViewDataBindingDelegate(ViewPayGoodsBinding::class.java)

    /**
     * Invoked at the end of every onChangeNum, after both the group entry and the product list
     * hold the new count.
     */
    var onCalculateTotalPrice: (() -> Unit)? = null

    /**
     * Receives canBuyLimitMessage, or an empty string, only when entity.pop is 1. It is posted to
     * the list view, so it runs after the current event has been handled.
     */
    var onCallService:((message:String)->Unit)?=null

    private var adapter:PayGoodsAdapter? = null

    /**
     * This is the same list object that onPayCallback.getProductList() returned, so clearing and
     * refilling it here changes the caller's list too.
     */
    private var mProductList: ArrayList<ProductCountReq> ?= null

    private var goodsGroupList: ArrayList<GoodsGroupEntity> ?= null

    private var groupAdapter:GoodsGroupAdapter? = null

    var onPayCallback: OnPayCallback ?= null

    private var data: PayReviewResp ?= null

    /**
     * At construction onPayCallback is still null, because its initializer ran just above. The
     * grouped-list branch is therefore the one set up here, and initData configures the flat list
     * later when its layoutManager is still null.
     */
    init {

        if(onPayCallback?.isTopic() == true){
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            binding.recyclerView.addItemDecoration(RecycleViewDivider(context, LinearLayoutManager.VERTICAL, 1, R.color.public_color_0xfff3f3f3))

            binding.recyclerView.visible(true)
            binding.rvGoodsGroupList.visible(false)
        }else{
            // Both flags live in the companion, so each new instance resets the pair that every
            // PayGoodsView shares.
            isRecyclerOneAll = false
            isRecyclerTwoAll = false

            binding.rvGoodsGroupList.layoutManager = LinearLayoutManager(context)
            binding.rvGoodsGroupList.itemAnimator = DefaultItemAnimator()
            binding.rvGoodsGroupList.addItemDecoration(AdItemDecoration(10))
            binding.recyclerView.visible(false)
            binding.rvGoodsGroupList.visible(true)
        }


    }

    override fun initData(t: PayReviewResp) {
        data = t
        binding.apply {


            if(onPayCallback?.isTopic() == true){

                // The cast requires goodsList to be an ArrayList at runtime; any other list type
                // throws ClassCastException.
                val list = t.goodsList as ArrayList<OrderReq.PayGoodsBean>

                list.forEach {
                    it.isTopic = true
                }
                // With more than three goods only the first row is listed and the footer is built
                // from the whole list. For example, 5 goods give 1 row plus a footer, while 3
                // goods give 3 rows.
                if (list.size > 3) {
                    setGoodsData(list.subList(0, 1))
                    adapter?.setFooterView(CommonViewManager.createPayFootView(context,list))

                } else {
                    setGoodsData(list)
                }

                if (recyclerView.layoutManager == null) {
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    recyclerView.itemAnimator = DefaultItemAnimator()
                    recyclerView.addItemDecoration(RecycleViewDivider(context, LinearLayoutManager.VERTICAL, 1, R.color.public_color_0xfff3f3f3))
                }
                recyclerView.visible(true)
                rvGoodsGroupList.visible(false)

                recyclerView.adapter = adapter
            }else{

                mProductList = onPayCallback?.getProductList()
                goodsGroupList = onPayCallback?.getGoodsGroupList()

                // Cleared before refilling, so repeated initData calls do not append duplicates.
                // If the callback returned null, no products are collected.
                mProductList?.clear()

                // The group list taken from the callback just above is replaced by the response's
                // own groups, and these are the ones that onChangeNum edits.
                goodsGroupList = t.goodsGroupList as ArrayList<GoodsGroupEntity>

                goodsGroupList?.let { groupList ->
                    for (group in groupList){
                        group.goodsList?.let { list ->
                            for (it in list){
                                mProductList?.add(ProductCountReq().apply {
                                    count = it.count
                                    productId = it.goodsId
                                    price = it.price
                                    // Only goods that are alone in their group carry the inviter
                                    // id.
                                    if (group.goodsList.size == 1) {
                                        fromUserId = onPayCallback?.getInviterId()
                                    }
                                    if (!onPayCallback?.getSourcePage2().isNullOrEmpty()) {
                                        sourcePage = onPayCallback?.getSourcePage2()
                                    }
                                })
                            }
                        }

                    }

                }


                setGoodsGroupData(goodsGroupList)

                rvGoodsGroupList.adapter = groupAdapter


            }


        }
    }

    companion object{
        var isRecyclerOneAll = false
        var isRecyclerTwoAll = false
    }

    private fun setGoodsData(goodsList: List<OrderReq.PayGoodsBean>?) {
        if (adapter == null) {
            // The adapter is built once with this view as its change listener. Later calls only
            // swap the data, and the VIP flag is refreshed on every call.
            adapter = PayGoodsAdapter(goodsList).apply {
                setOnChangeListener(this@PayGoodsView)
            }
        } else {
            adapter?.setNewData(goodsList)
        }
        adapter?.setShowVip(onPayCallback?.hasVip() == true)
    }

    private fun setGoodsGroupData(goodsGroupList: List<GoodsGroupEntity>?) {

        if (groupAdapter == null) {
            // Created once and given this view as its listener, so its count edits arrive in
            // onCallService, onAddCallService and onChangeNum.
            groupAdapter = GoodsGroupAdapter(this)
        }
        groupAdapter?.setCheckVip(onPayCallback?.hasVip() == true)

        groupAdapter?.setData(goodsGroupList)

        groupAdapter?.setPresented(onPayCallback?.isPresented() == true)
    }

    override fun onCallService(pos: Int, index: Int, entity: CartListEntity) {
        if(!entity.limitNum.isNullOrEmpty()){
            // Elvis binds tighter than >, so a null parse counts as 0 and no limit message is
            // shown. For example, limitNum "5", productType "10", an empty unit and productCount 3
            // toast the limit as 5 with the 本 unit, and the count of 3 is then recorded.
            if (entity.limitNum?.toInt()?:0 >0) {
                val unit = if (entity.productType == "10") "本" else "个"
                val company = if (!TextUtils.isEmpty(entity.unit)) entity.unit else unit
                if (entity.productCount != 10) {
                    ToastUtils.makeShortText("当前商品限购${entity.limitNum}$company,已为您调整")
                } else {
                    if (entity.pop ==1) {
                        binding.recyclerView.post {
                            onCallService?.invoke(entity.canBuyLimitMessage?:"")
                        }
                    }else {
                        ToastUtils.makeShortText(entity.canBuyLimitMessage ?: "")
                    }
                }
            }
            // Runs for every non-empty limitNum, even when it parses to 0 or less, so the adjusted
            // count is always saved.
            onChangeNum(pos, index, entity)
        }else {
            // With no limit set, only the message is shown and no count is written back.
            if (entity.pop ==1) {
                binding.recyclerView.post {
                    onCallService?.invoke(entity.canBuyLimitMessage?:"")
                }
            }else{
                ToastUtils.makeShortText(entity.canBuyLimitMessage?:"")
            }
        }
    }

    override fun onAddCallService(pos: Int, index: Int, entity: CartListEntity) {
        // A non-empty limitNum is required before the increase is recorded; otherwise the add is
        // ignored.
        if (entity.productCount != 10) {
            if(!entity.limitNum.isNullOrEmpty()){
                onChangeNum(pos, index, entity)
            }
        } else {
            if (entity.pop ==1) {
                binding.recyclerView.post {
                    onCallService?.invoke(entity.canBuyLimitMessage?:"")
                }
            }else{
                ToastUtils.makeShortText(entity.canBuyLimitMessage?:"")
            }
        }
    }

    override fun onChangeNum(pos: Int, index: Int, entity: CartListEntity) {
        var productId: String? = null
        goodsGroupList?.let {
            // Only pos is bounds-checked. An index outside the group's goodsList makes get throw.
            if(it.size > pos){
                val payGoodsBean = it[pos].goodsList?.get(index)
                payGoodsBean?.count = entity.productCount.toString()
                productId = payGoodsBean?.goodsId
                payGoodsBean?.isClickEdit = true
            }
        }

        productId?.let {
            mProductList?.let {  list ->
                for (productCountReq in list){
                    if(productCountReq.productId == productId){
                        productCountReq.count = entity.productCount.toString()
                    }
                }
            }
        }

        onCalculateTotalPrice?.invoke()
    }

    override fun onChange2Num(pos: Int, index: Int, entity: CartListEntity) {
    }

}
