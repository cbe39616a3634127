/*
 * Shows a special offer by adding SpecialOfferFragment to a single frame container, and acts as
 * the share dialog's callback. The offer id is read from the launch intent. The fragment's loaded
 * offer arrives through fetchDetails, and CommonViewModel's share parameters arrive through an
 * observed LiveData. Both are kept in fields that generatorBill and getUMParam read when the
 * header share icon's dialog asks for a poster or share parameters, so until the offer has arrived
 * each of them only shows a wait toast.
 */
package com.evdetix.app.mall.view.ui.list.specialoffer

import android.view.ViewGroup
import androidx.activity.viewModels
import com.evdetix.app.common.data.entity.ShareParamsEntity
import com.evdetix.app.common.data.manager.ConfigManager
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.databinding.CommonLayoutFramelayoutBinding
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.utils.share.UMShareParams
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.SpecialOfferEntity
import com.evdetix.app.mall.view.weigets.SpecialOfferShareView
import com.evdetix.lib_base.ext.inTransaction
import com.evdetix.lib_common.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class
SpecialOfferActivity : Hilt_SpecialOfferActivity<CommonLayoutFramelayoutBinding>(),ShareDialog.Callback,
    SpecialOfferFragment.OnDataCallBack {

    private val commonViewModel: CommonViewModel by viewModels()
    private var mShareEntity: ShareParamsEntity? = null
    private var mSpecialOfferEntity:SpecialOfferEntity? = null
    private lateinit var specialOfferId:String
    // The fragment is built lazily so that it exists only after getIntentData has set
    // specialOfferId; touching it earlier would throw because the lateinit field is still unset.
    private val specialOfferFragment by lazy {
        SpecialOfferFragment.newInstance(specialOfferId)
    }
    private val specialOfferShare by lazy {
        SpecialOfferShareView(this)
    }


    override fun getViewBinding(): CommonLayoutFramelayoutBinding = CommonLayoutFramelayoutBinding.inflate(layoutInflater)

    override fun preInit() {
        super.preInit()
        // The id set here is needed later by the fragment and by the share-params request in
        // initData.
        getIntentData()
        val headerBar = binding.headerBar
        headerBar.setRightIcon(R.mipmap.public_icon_share_black)
        headerBar.setShowRightIcon(true)
        headerBar.onRightClickListener = {
            ShareDialog.newInstance(15)
                .show(supportFragmentManager,"")
        }

    }

    override fun initListener() {
        commonViewModel.mShareParamsLiveData.observe(this) {
            this.mShareEntity = it
        }
    }

    private fun getIntentData(){
        // A deep link's specialOfferId query parameter takes precedence over the intent extra of
        // the same name.
        specialOfferId = if(intent.data != null ){
            intent.data?.getQueryParameter("specialOfferId").toString()
        }else{
            intent.getStringExtra("specialOfferId").toString()
        }
    }
    override fun initData() {
        // After recreation the fragment manager restores the tagged fragment, so adding it only
        // when none is found keeps a single copy in the container.
        if (supportFragmentManager.findFragmentByTag(SpecialOfferFragment::class.java.simpleName) == null) {
            supportFragmentManager.inTransaction {
                add(R.id.container,specialOfferFragment,SpecialOfferFragment::class.java.simpleName)
            }
        }
        commonViewModel.getShareParams(specialOfferId, "2")
    }

    override fun generatorBill(success: (ViewGroup) -> Unit) {
        // Without a loaded offer the poster cannot be built, and the user is told to wait. When
        // share params have arrived, their url replaces the offer's shareUrl before the offer is
        // bound to the poster view passed to success.
        mSpecialOfferEntity?.let {
            mShareEntity?.let {
                mSpecialOfferEntity?.shareUrl = it.url
            }
            specialOfferShare.setData(mSpecialOfferEntity!!)
            success.invoke(specialOfferShare)
        } ?: ToastUtils.makeShortText("数据加载中，请稍后")
    }

    override fun getUMParam(type: Int, success: (UMShareParams) -> Unit) {
        ConfigManager.newInstance { manager ->
            mSpecialOfferEntity?.let {
                val umShareParams = UMShareParams()

                // Types 2 and 4 share a web link built from the offer's H5 url, header picture and
                // a fixed description. Every other type uses the mini program strategy, built from
                // the share params' jump path and the configured key as user name.
                when(type){
                    2, 4->{
                        umShareParams.strategy = UrlStrategy().apply{
                            url = mSpecialOfferEntity?.shareUrlH5
                        }
                        umShareParams.thumbUrl = mSpecialOfferEntity?.headerPic
                        umShareParams.description = "知识盛宴 限时优惠"
                    }
                    else->{
                        umShareParams.strategy = WXMinStrategy().apply {
                            path = mShareEntity?.minAppJumpto
                            userName = manager?.wxappCustomerServiceKey
                            thumbUrl = mSpecialOfferEntity?.headerPic
                            url = mSpecialOfferEntity?.shareUrlH5
                        }
                    }
                }
                // Both branches get the same title: the recommendation prefix followed by the
                // offer name.
                umShareParams.title = String.format("%s%s","为你推荐：", mSpecialOfferEntity?.name)
                success.invoke(umShareParams)
            } ?: ToastUtils.makeShortText("数据加载中，请稍后")
        }
    }

    override fun fetchDetails(detail: SpecialOfferEntity) {
        // The offer is stored here for generatorBill and getUMParam; until it is set, both show
        // the wait toast instead.
        mSpecialOfferEntity = detail
    }
}
