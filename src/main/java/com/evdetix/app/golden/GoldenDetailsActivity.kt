/*
 * Shows one golden-details item whose id comes from the "kid" query parameter of the launching
 * URI, and lets the user share it. preInit reads the URI, sets up the title bar and views, and
 * observes two CommonViewModel streams before asking for the item's details and its share data.
 * The latest share data is cached in goldenShareEntity, and the ShareDialog callbacks
 * generatorBill and getUMParam build a poster or a link share from that cache. When the URI sets
 * isShowShare, the dialog opens by itself once share data arrives.
 */
package com.evdetix.app.golden

import android.view.ViewGroup
import android.widget.TextView
import com.evdetix.app.R
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.entity.GoldenShareEntity
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.ui.weigets.GoldenDetailsShareView
import com.evdetix.app.common.ui.weigets.GoldenDetailsView
import com.evdetix.app.common.utils.share.UMShareParams
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.databinding.ActivityGoldenDetailsBinding
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.view.TitleView

class GoldenDetailsActivity : BaseActivity<ActivityGoldenDetailsBinding>(),
    ShareDialog.Callback {
    private var goldenDetails: GoldenDetailsView? = null
    private var tvShare: TextView? = null

    /**
     * When true, every emission of share data opens the dialog automatically.
     */
    private var isShowShare = false

    /**
     * Null until the share request returns; while null, both dialog callbacks return without
     * calling their success lambda.
     */
    private var goldenShareEntity: GoldenShareEntity? = null
    private var mId: String? = null

    private val commonVM by lazy {
        CommonViewModelFactory().create(CommonViewModel::class.java)
    }

    override fun initData() {

    }

    override fun preInit() {
        super.preInit()
        // Without a data URI, mId stays null and neither request below is sent.
        if (intent != null && intent.data != null) {
            mId = intent.data?.getQueryParameter("kid")
            // Android's getBooleanQueryParameter reads "false" or "0" as false and any other
            // present value as true, so "?kid=7&isShowShare=1" gives true.
            isShowShare = intent.data?.getBooleanQueryParameter("isShowShare", false) ?: false
        }
        val titleView = binding.titleView as TitleView
        titleView.setTitle(
            "",
            1,
            R.mipmap.public_icon_white_back,
            true,
            1,
            R.mipmap.public_icon_share_black,
            false
        )
        titleView.setOnViewClickListener(object : TitleView.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            // Sharing is reached through tvShare instead, so the title's right button does
            // nothing.
            override fun onRightClick() {

            }
        })

        // Only an activity already registered in lifecycleMap gets its floating view flag cleared.
        CommonApp.lifecycleMap[this]?.let {
            it.mIsFloatCanShow = false
        }

        tvShare = findViewById(R.id.tvGoldenDetailsShare)

        goldenDetails = findViewById(R.id.goldContent)
        goldenDetails?.setThemeColor("#F6EDDE", false)
        tvShare?.setOnClickListener {
            showShareDialog()
        }

        // Each details emission replaces the content shown in goldenDetails.
        commonVM.goldenDetailsEntity.observe(this) {
            goldenDetails?.setDetailsData(it)
        }
        mId?.let {
            commonVM.getGoldenDetails(it)
        }

        commonVM.goldenShareEntity.observe(this) {
            goldenShareEntity = it
            if (isShowShare) {
                showShareDialog()
            }
        }
        mId?.let {
            commonVM.getGoldenShare(it)
        }
    }


    private fun showShareDialog() {
        // A new dialog is built on every call; this activity receives its poster and
        // share-parameter callbacks.
        ShareDialog.newInstance(143).apply {
            isAppointment = true
            mCallback = this@GoldenDetailsActivity
        }.show(supportFragmentManager, "")
    }

    override fun generatorBill(success: (ViewGroup) -> Unit) {
        goldenShareEntity?.let {
            // Uses the same theme colour string as goldenDetails so the poster matches the page.
            GoldenDetailsShareView(this)
                .showGoldDetails(it, "#F6EDDE", false, success)
        }
    }

    override fun getUMParam(type: Int, success: (UMShareParams) -> Unit) {
        if (goldenShareEntity == null) return
        val umParam = UMShareParams()
        val strategy = UrlStrategy()
        // Missing link, name or picture fall back to empty strings rather than failing.
        strategy.url = goldenShareEntity?.jumpTo ?: ""
        umParam.strategy = strategy

        umParam.title = goldenShareEntity?.shareProductContent?.name ?: ""
        umParam.thumbUrl = goldenShareEntity?.shareProductContent?.pic ?: ""
        // A null or empty shareDesc falls back to a fixed app string; the !! branch is reached
        // only when isNullOrEmpty returned false.
        umParam.description = if (goldenShareEntity?.shareProductContent?.shareDesc.isNullOrEmpty())
            "示例阅读app" else goldenShareEntity?.shareProductContent?.shareDesc!!
        success(umParam)
    }

    override fun getViewBinding(): ActivityGoldenDetailsBinding {
        return ActivityGoldenDetailsBinding.inflate(
            layoutInflater
        )
    }

    override fun setContentAfter() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setLightMode(this, true)
    }
}
