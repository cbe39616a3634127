/*
 * Shows the outcome of a scanned code. It reads activityId, param and type, asks
 * ScanResultViewModel for the code detail, and renders the book header, related items, user
 * avatars and reward rows from that one detail object. Reward claims go through
 * viewModel.getCodeReward. When the user is logged out, the product id and point value to claim
 * are kept in mProductId and mPoint and isJumpToLogin is set, so onResume can replay the claim
 * after login. A successful claim clears those values, may follow the returned scheme, and reloads
 * the detail through initData.
 */
package com.evdetix.book.scan

import android.app.Dialog
import android.text.Html
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.ui.CommonDialogManagerKt
import com.evdetix.book.R
import com.evdetix.book.databinding.ScanInfoActivityBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.UIUtils.visible
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.TypeMapper
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.CalculateTextNumber
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.vertical
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class ScanInfoActivity : Hilt_ScanInfoActivity<ScanInfoActivityBinding>() {
    val viewModel by viewModels<ScanResultViewModel>()
    override fun getViewBinding(): ScanInfoActivityBinding {
        return ScanInfoActivityBinding.inflate(layoutInflater)
    }

    /**
     * activityId and param are passed unchanged to both getCodeDetail and getCodeReward, so they
     * identify the code for loading and for claiming.
     */
    var activityId: String? = null
    var param: String? = null
    private var type: String? = null
    /**
     * Holds the reward dialog built in the detail observer; it is dismissed on login success, on
     * claim, on close and when a claim is replayed in onResume.
     */
    var dialog: Dialog? = null
    /**
     * Set before every login jump and cleared only in onResume once the user is logged in, so each
     * login jump replays at most one pending claim.
     */
    var isJumpToLogin: Boolean = false
    /**
     * Pending claim target: first set from the detail's first reward, overwritten by a reward row
     * clicked while logged out, and reset to "" after a successful claim.
     */
    private var mProductId: String? = null
    /**
     * Type of the dialog's first reward; it decides whether a successful claim follows the
     * returned scheme (see the claim observer).
     */
    private var mDialogType: String? = null
    /**
     * Point value sent with a claim: null when there is no first reward type, the reward's content
     * for type "2", and "" for any other type.
     */
    private var mPoint: String? = null
    /**
     * When intent.data is present it wins outright: all three values come from its query
     * parameters (null when a parameter is absent), and the extras are ignored.
     */
    private fun getIntentData() {
        if (intent.data != null) {
            activityId = intent.data!!.getQueryParameter("activityId")
            param = intent.data!!.getQueryParameter("param")
            type = intent.data!!.getQueryParameter("type")
        } else {
            activityId = intent.getStringExtra("activityId")
            param = intent.getStringExtra("param")
            type = intent.getStringExtra("type")
        }
    }

    override fun preInit() {
        getIntentData()
        // The safe call makes this a no-op when the activity has no entry in lifecycleMap.
        CommonApp.lifecycleMap[this]?.mIsFloatCanShow = false
    }

    override fun setContentAfter() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null)
        StatusBarUtil.setLightMode(this, true)
    }

    override fun initListener() {
        // Sets the initial button visibility. The login_success observer below re-applies it
        // whenever the login state changes.
        setLoginStatus()
        binding.tvContinue.setOnClickListener {
            SensorsManager.newInstance().bookShelfClick(getString(R.string.public_continue_add))
            ARouter.getInstance().build("/app/capture_activity").navigation(this)
        }
        binding.tvBookShelf.setOnClickListener{
            SensorsManager.newInstance().bookShelfClick(getString(R.string.public_my_bookshelf))
            ARouter.getInstance().build("/mine/book_shelf").navigation()
        }
        binding.tvAdd.setOnClickListener {
            // The flag makes onResume claim whatever mProductId and mPoint hold after login, which
            // by default is the first reward's product and point value.
            isJumpToLogin = true
            SensorsManager.newInstance().bookShelfClick(getString(R.string.nb_file_add_shelf))
            JumpToLogin.jumpToLogin()
        }
        // Any login_success event refreshes the buttons, but only a true value dismisses the
        // dialog and reloads the detail.
        LiveEventBus.get("login_success", Boolean::class.java)
            .observe(this) { eventLogin ->
                if (eventLogin) {
                    dialog?.dismiss()
                    initData()
                }
                setLoginStatus()
            }
        // Main render path. A null detail is ignored, so the layout stays in the loading state set
        // at the end of initListener.
        viewModel.mCodeDetailLiveData.observe(this) {
            Log.d("zdl", "========mCodeDetailLiveData========$it")
            if (it!=null){
                // Tells other observers of refresh_book_shelf to reload, because loading a code
                // detail may change the shelf.
                LiveEventBus.get<Boolean>("refresh_book_shelf").post(true)
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
                mProductId = it.itemCodeDialogRes?.rewardList?.firstOrNull()?.productId
                //资源位
                viewModel.advertisingDetail("135")
                // The ad image stays hidden until mAdDetailEntity delivers a non-empty img.
                binding.imageAd.isVisible = false
                viewModel.mAdDetailEntity.observe(this) { adDetailEntity ->
                    binding.imageAd.isVisible = !adDetailEntity.img.isNullOrEmpty()
                    ImageLoaderManager.getInstance().loadHttpRounded3(adDetailEntity.img,binding.imageAd,R.mipmap.public_default_vertical,R.mipmap.public_default_vertical,ScreenUtils.dp2px(mContext,4))
                    // Inside this listener, `it` still refers to the code detail (the click
                    // parameter is `_`), so the report uses the detail's id and name.
                    binding.imageAd.setOnClickListener { _ ->
                        SensorsManager.newInstance().landingClick(type, it.id, it.name, "资源位", TypeMapper.getTypeName(mProductId))
                        IntentManager.schemeJump(mContext, adDetailEntity?.jumpTo ?: "")
                    }
                }
                // Example: a first reward with type "2" and content "50" gives "50", type "1"
                // gives "", and an empty or missing rewardList gives null.
                mPoint = when (it.itemCodeDialogRes?.rewardList?.firstOrNull()?.type) {
                    null -> {
                        null
                    }
                    "2" -> {
                        it.itemCodeDialogRes!!.rewardList?.firstOrNull()?.content
                    }
                    else -> {
                        ""
                    }
                }
                // The dialog is built only when isShowDialog() is true and a dialog payload
                // exists; otherwise dialog keeps its previous value.
                if (it.isShowDialog()&&it.itemCodeDialogRes!=null){
                    //弹窗
                    SensorsManager.newInstance().dialogShow("阅读激励弹窗")
                    mDialogType = it.itemCodeDialogRes!!.rewardList?.firstOrNull()?.type
                    dialog =
                        CommonDialogManagerKt().createScanInfoDialog(SoftReference(this), it.itemCodeDialogRes!!,
                            getCallBack = {
                                SensorsManager.newInstance().bookShelfClick(getString(R.string.public_get_it_now))
                                if (UserManager.newInstance().isLogin()) {
                                    // Recomputes the same point value as the mPoint field, using
                                    // the same rule, into a local that shadows the field for this
                                    // call.
                                    val mPoint = when (it.itemCodeDialogRes?.rewardList?.firstOrNull()?.type) {
                                        null -> {
                                            null
                                        }
                                        "2" -> {
                                            it.itemCodeDialogRes!!.rewardList?.firstOrNull()?.content
                                        }
                                        else -> {
                                            ""
                                        }
                                    }
                                    // When logged in, the dialog claims directly. Otherwise the
                                    // login jump depends on mProductId and mPoint, set above, for
                                    // the replay in onResume.
                                    viewModel.getCodeReward(
                                        activityId,
                                        param,
                                        it.itemCodeDialogRes!!.rewardList?.firstOrNull()?.productId,
                                        mPoint
                                    )
                                    dialog?.dismiss()
                                } else {
                                    isJumpToLogin = true
                                    JumpToLogin.jumpToLogin()
                                }
                            },
                            closeCallBack = {
                                SensorsManager.newInstance().bookShelfClick(getString(R.string.public_close))
                                dialog?.dismiss()
                            })
                }
                binding.apply {
                    tvBookInfo.text = it.showDesc
                    tvBookAuthor.text = it.author
                    tvBookTitle.text = it.name
                    ivBookPic.load(
                        it.pic,
                        R.mipmap.public_default_vertical,
                        R.mipmap.public_default_vertical,
                        borderSize = UIUtils.getDp(1),
                        borderColor = ResUtils.getResColor(R.color.public_color_0xffeeeeee),
                        roundRadius = UIUtils.getDp(4)
                    )
                    //相关推荐
                    if (!it.resources?.contents.isNullOrEmpty()) {
                        // The !! on contents below depends on the non-empty check just made.
                        groupRelated.visible(true)
                        binding.tvRelated.text = it.resources?.title
                        binding.rvRelated.vertical().bindData(
                            it.resources?.contents!!, R.layout.item_book_shelf_detail_related
                        ) { itemView, t, position ->
                            itemView.getView<AppCompatTextView>(R.id.tvTitle).text = t.name
                            // Each related row reports a label built from its productType, then
                            // jumps to its jumpTo, or to "" when jumpTo is null.
                            itemView.getView<AppCompatTextView>(R.id.tvSubTitle).text = t.author
                            itemView.getView<ImageView>(R.id.ivImg).load(t.pic)
                            itemView.itemView.setOnClickListener {
                                SensorsManager.newInstance()
                                    .bookShelfClick("推荐${ProductManager.newInstance().getProductName(t.productType)}")
                                IntentManager.schemeJump(mContext, t.jumpTo ?: "")
                            }
                        }
                    } else {
                        groupRelated.visible(false)
                    }

                    //用户
                    binding.llBookInfo.setOnClickListener { _ ->
                        SensorsManager.newInstance().bookShelfClick("落地页添加用户")
                        // Tapping the book header jumps to showJumpTo, or to "" when it is null.
                        IntentManager.schemeJump(this@ScanInfoActivity, it.showJumpTo?:"")
                    }
                    if (!it.userPics.isNullOrEmpty()) {
                        // When userPics is null or empty, rvUser is not rebound and keeps whatever
                        // it showed before.
                        binding.rvUser.layoutManager = CardLayoutManager(UIUtils.getDp(16))
                        binding.rvUser.bindData(
                            it.userPics!!, R.layout.item_book_shelf_detail_person
                        ) { itemView, t, position ->
                            itemView.getView<AppCompatImageView>(R.id.ivImg).load(
                                t, R.mipmap.public_default_avatar, R.mipmap.public_default_avatar,
                                borderSize = UIUtils.getDp(1),
                                isCircle = true,
                                borderColor = ResUtils.getResColor(R.color.public_white)
                            )
                            itemView.getView<AppCompatImageView>(R.id.ivImg).setOnClickListener {
                            }
                        }
                    }
                    //领取奖励
                    if (!it.rewards?.contents.isNullOrEmpty()) {
                        // The tip row is shown only when rewards.tip is non-empty, independently
                        // of the reward list itself.
                        groupReward.visible(true)
                        if (it.rewards?.tip.isNullOrEmpty()) {
                            llGetInfo.visible(false)
                        } else {
                            llGetInfo.visible(true)
                            binding.tvGetInfo.text = it.rewards?.tip
                        }
                        // Width available for a reward title: screen width in pixels minus
                        // UIUtils.getDp(185). It is null when resources is null, in which case 0
                        // is passed to the measurement below.
                        val integer = resources?.displayMetrics?.widthPixels?.minus(UIUtils.getDp(185))
                        binding.rvRewards.vertical().bindData(
                            it.rewards?.contents!!, R.layout.item_book_shelf_detail_rewards
                        ) { itemView, t, position ->
                            val tvTitle = itemView.getView<AppCompatTextView>(R.id.tvTitle)

                            // Type "1" subtitles are split on the literal "《》". Example: "Long
                            // Title《》x2" gives ["Long Title", "x2"]. A subtitle without the marker
                            // is shown as-is.
                            if (t.type == "1") {
                                val split = t.subTitle?.split("《》")
                                if (split != null && split.size > 1) {
                                    // How many characters of the subtitle fit in the available
                                    // width at the title's text size.
                                    val containTextLength =
                                        CalculateTextNumber.getContainTextLength(
                                            tvTitle.textSize, integer ?: 0, t.subTitle
                                        )
                                    // If the whole raw subtitle fits, it is shown as
                                    // 《first》second.
                                    if (containTextLength >= (t.subTitle?.length ?: 0)) {
                                        tvTitle.text = String.format("《%s》%s", split[0], split[1])
                                    } else {
                                        // Otherwise the first part is cut so that it, the second
                                        // part and the five characters of "《...》" fit. Example: 12
                                        // characters fit and the second part is "x2", so 12-2-5 =
                                        // 5 characters of the first part are kept.
                                        tvTitle.text = String.format(
                                            "《%s...》%s",
                                            split[0].substring(0, (containTextLength - split[1].length - 5).coerceAtLeast(0)),
                                            split[1]
                                        )
                                    }
                                } else {
                                    tvTitle.text = t.subTitle
                                }
                            } else {
                                tvTitle.text = t.subTitle
                            }
                            itemView.getView<AppCompatTextView>(R.id.tvSubTitle).text =
                                when (t.type) {
                                    "2" -> t.content + "积分"
                                    else -> t.content
                                }
                            // desc is rendered as HTML markup rather than plain text.
                            itemView.getView<AppCompatTextView>(R.id.tvDesc).text = Html.fromHtml(t.desc)
                            itemView.getView<ImageView>(R.id.ivBookPic).load(t.pic)
                            (itemView.getView(R.id.tvReceive) as TextView).text = t.button
                            val tvReceive = itemView.getView<TextView>(R.id.tvReceive)


                            tvReceive.setOnClickListener {
                                // Status "0" leads to a claim. Any other status offers copy (type
                                // "4") or a jump instead.
                                if (t.status == "0") {
                                    if (UserManager.newInstance().isLogin()) {
                                        // Same point rule as the dialog claim: content for type
                                        // "2", "" otherwise.
                                        var point = when (t.type) {
                                            "2" -> {
                                                t.content
                                            }
                                            else -> {
                                                ""
                                            }
                                        }
                                        viewModel.getCodeReward(activityId, param, t.productId, point)
                                    } else {
                                        // Stores this row's claim so that onResume replays it
                                        // after login instead of the default first reward.
                                        mProductId = t.productId
                                        mPoint = if (t.type == "2") t.content else ""
                                        isJumpToLogin = true
                                        JumpToLogin.jumpToLogin()
                                    }
                                } else {
                                    if (t.type == "4") {
                                        SensorsManager.newInstance().bookShelfClick(getString(R.string.copy))
                                        StringUtils.copyContentToClipboard(t.content)
                                        // Type "4" content is copied to the clipboard, and the
                                        // toast shows the row's desc.
                                        ToastUtils.makeShortText("兑换码已复制，\n${t.desc}");
                                    } else {
                                        SensorsManager.newInstance().bookShelfClick(getString(R.string.public_go_to_use))
                                        IntentManager.schemeJump(mContext, t.jumpTo ?: "")
                                    }
                                }
                            }

                        }
                    } else {
                        groupReward.visible(false)
                    }
                    // toastTip is shown every time a detail is delivered, including each reload
                    // after a claim or login.
                    if (!it.toastTip.isNullOrEmpty()) {
                        ToastUtils.makeShortText(it.toastTip)
                    }
                }
            }
        }
        // Clearing mProductId and mPoint means a later replay in onResume would send empty values
        // unless a row sets them again.
        viewModel.mCodeRewardLiveData.observe(this) {
            mProductId = ""
            mPoint = ""
            //领取成功
            ToastUtils.makeShortText("已成功领取阅读激励")
            Log.e("阅读激励弹窗类型", "$mDialogType")
            // mDialogType is set only when the dialog was built. When it is null, empty or "4", no
            // jump follows the claim.
            if (!mDialogType.isNullOrEmpty() && mDialogType != "4") {
                // The claim result is cast to String and used as the scheme to jump to.
                IntentManager.schemeJump(this, it as String)
            }
            // Reloads the detail so reward statuses and buttons reflect the claim.
            initData()
        }
        // Any error replaces the content with the empty state. The toast is shown only when a
        // message exists.
        viewModel.errorLiveData.observe(this) { errorData ->
            binding.multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY)
            if (!errorData.msg.isNullOrEmpty()) {
                ToastUtils.makeShortText(errorData.msg)
            }

        }
        // Set after all observers are registered. It stays until a non-null detail arrives or an
        // error occurs.
        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING)

    }


    override fun initData() {
        Log.d("zdl", "=======initData=====336===")
        // Always re-requests the detail with the same activityId, param and type read from the
        // intent.
        viewModel.getCodeDetail(activityId, param, type)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. It claims only if a login jump was started and the user is now
        // logged in. If the user comes back still logged out, the flag stays set for a later
        // resume.
        if (isJumpToLogin && UserManager.newInstance().isLogin()) {
            dialog?.dismiss()
            viewModel.getCodeReward(activityId, param, mProductId, mPoint)
            isJumpToLogin = false
        }
    }

    private fun setLoginStatus() {
        // tvAdd is shown only when logged out, and tvContinue and tvBookShelf only when logged in,
        // so exactly one of the two sets is visible.
        if (UserManager.newInstance().isLogin()) {
            binding.tvAdd.visible(false)
            binding.tvContinue.visible(true)
            binding.tvBookShelf.visible(true)
        } else {
            binding.tvAdd.visible(true)
            binding.tvContinue.visible(false)
            binding.tvBookShelf.visible(false)
        }
    }

}
