/*
 * Bottom-sheet dialog that lists the product variants handed in through its arguments, lets the
 * user pick exactly one, and turns the confirm button into either "add to cart" or "buy now".
 * Tapping a variant updates the price view and asks the caller to reload details through
 * Callback.onRefreshData, while showing a loading dialog. The caller must then answer with
 * setDetails or loadingFinish, which closes that loading dialog. setDetails rewrites the
 * scholarship hint and the confirm button's text and enabled state. limitStatus decides whether
 * the confirm tap fires onAddCart or onBuyNow, or only shows a toast.
 */
package com.evdetix.app.mall.view.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.ActiveEntity
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.databinding.GoodsDialogSelectGoodsBinding
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseBottomDialogFragment
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.utils.FastClickUtil
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.ToastUtils

/**
 * 选择商品
 */
class SelectGoodsDialog : BaseBottomDialogFragment() {

    /**
     * View binding for the dialog layout, resolved through the delegate from this fragment.
     */
    private val binding by FragmentDataBindingDelegate(GoodsDialogSelectGoodsBinding::class.java, this)

    /**
     * Sizes the sheet as a fixed fraction of screen height, truncated to an Int; for example, a
     * 2000 px screen gives (2000 * 0.7871).toInt() = 1574 px.
     */
    override fun getHeight(): Int {
        return (ScreenUtils.getScreenHeight(requireContext()) * 0.7871).toInt()
    }

    override fun layoutResId(): Int {
        return R.layout.goods_dialog_select_goods
    }

    private var mFrom = 0 //0加入购物车，1立即购买

    /**
     * Set only by newInstance and never put into the arguments Bundle; every use goes through ?.,
     * so with no callback the taps do nothing beyond dismissing or toasting.
     */
    private var mCallback: Callback? = null

    companion object {
        private const val ARG_KEY_SERIES = "arg_key_series"
        private const val ARG_KEY_FROM = "arg_key_from"
        private const val ARG_KEY_TIMER = "arg_key_timer"

        const val FROM_CART = 0
        const val FROM_BUY = 1

        /**
         * One manager lives in the companion object, so every instance of this dialog shares it;
         * hideLoading dismisses through this same object.
         */
        private val mManager by lazy {
            CommonDialogManager()
        }

        /**
         * Packs the variant list, the mode (FROM_CART or FROM_BUY) and the activity timer into
         * arguments. The callback is attached straight to the fragment field.
         */
        fun newInstance(
            from: Int,
            list: ArrayList<ActiveEntity>,
            timer: Long,
            callback: Callback
        ): SelectGoodsDialog {
            val args = Bundle()
            args.putSerializable(ARG_KEY_SERIES, list)
            args.putInt(ARG_KEY_FROM, from)
            args.putLong(ARG_KEY_TIMER, timer)
            val fragment = SelectGoodsDialog()
            fragment.arguments = args
            fragment.mCallback = callback
            return fragment
        }
    }

    /**
     * The index order of this list is also the child order of radioGroup built in logic;
     * setCheckListener and selectCheckBox pair entries and views by that shared index.
     */
    private val mSeriesList = mutableListOf<ActiveEntity>()
    private var mActiveTimer = 0L

    /**
     * Rebuilds the variant list from the arguments. A missing or wrong-typed list leaves it empty,
     * and a missing mode or timer falls back to 0 (cart mode, zero timer).
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        mSeriesList.clear()
        val list = bundle.getSerializable(ARG_KEY_SERIES) as? List<ActiveEntity>
        if (list != null) {
            mSeriesList.addAll(list)
        }
        mFrom = bundle.getInt(ARG_KEY_FROM, 0)
        mActiveTimer = bundle.getLong(ARG_KEY_TIMER, 0L)
    }

    private var isClickEnable = true
    private var mSerialId: String = ""
    /**
     * Stays "0" when no entity is checked or the checked one has a null limitStatus. Any value
     * other than "1" blocks both confirm actions.
     */
    private var limitStatus: String = "0"
    /**
     * Needs mSeriesList already filled by getBundle. The first checked entity supplies the price
     * view data, the product id and limitStatus; if none is checked, the price view is left unset.
     */
    override fun init() {
        for (entity in mSeriesList) {
            if (entity.isChecked) {
                setCurDetail(entity)
                mSerialId = entity.productId ?: ""
                limitStatus = entity.limitStatus ?: "0"
                break
            }
        }
        Log.d("zdl", "=======SelectGoodsDialog====91====limitStatus=" + limitStatus)
        // Red button when limitStatus is "1", gray otherwise. selectCheckBox repeats the same rule
        // when the selection changes.
        if (limitStatus == "1") {
            binding.tvConfirm.setClickColor(ResUtils.getResColor(R.color.public_color_0xffe64444))
            binding.tvConfirm.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffe64444))
        } else {
            binding.tvConfirm.setClickColor(ResUtils.getResColor(R.color.public_color_6F6F6F))
            binding.tvConfirm.setSolidColor(ResUtils.getResColor(R.color.public_color_6F6F6F))
        }
        if (mFrom == FROM_CART) {
            binding.tvConfirm.text = ResUtils.getString(R.string.public_btn_add_cart)
        } else {
            binding.tvConfirm.text = ResUtils.getString(R.string.common_buy_now)
        }

        // Reads mFrom and the current limitStatus at tap time, so later selections through
        // selectCheckBox apply. Only limitStatus "1" fires the callback and dismisses; any other
        // value leaves the dialog open with a toast.
        binding.tvConfirm.setOnClickListener {
            Log.d("zdl", "==SelectGoodsDialog==tvConfirm====114====limitStatus=" + limitStatus)
            if (mFrom == FROM_CART) {
                //加入购物车
                if (limitStatus == "1") {
                    mCallback?.onAddCart()
                    dismiss()
                } else {
                    ToastUtils.makeShortText("当前商品已限购，您无法加入购物车!")
                }
            } else {
                //立即购买
                if (limitStatus == "1") {
                    mCallback?.onBuyNow()
                    dismiss()
                } else {
                    ToastUtils.makeShortText("当前商品已限购，您无法购买!")
                }
            }
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Starts the price view timer, then inflates one item per variant into radioGroup, clearing it
     * first so repeated calls do not add duplicates. Listeners are wired only after every child
     * exists.
     */
    override fun logic() {

        binding.apply {
            priceView.setTimer(mActiveTimer)
        }

        binding.radioGroup.removeAllViews()
        //item_check_box
        for (i in mSeriesList.indices) {
            // Inflated without a parent; addView below attaches each item in list order, keeping
            // child i equal to mSeriesList[i].
            val view = layoutInflater.inflate(R.layout.item_check_box, null)
            val checkBox: CheckBox = view.findViewById(R.id.check_box)
            val entity = mSeriesList[i]
            checkBox.text = entity.productName
            checkBox.clearFocus()
            if (entity.isChecked) {
                checkBox.isChecked = true
            }
            // A null limitStatus leaves the tag's visibility as the layout sets it. "1" hides the
            // tag, and any other non-null value shows it.
            if (entity.limitStatus != null) {
                val image_quota_tag: ImageView = view.findViewById(R.id.image_quota_tag)
                if (entity.limitStatus == "1") {
                    image_quota_tag.visibility = View.GONE
                } else {
                    image_quota_tag.visibility = View.VISIBLE
                }
            }

            binding.radioGroup.addView(view)
        }

        setCheckListener()
    }

    private fun setCurDetail(entity: ActiveEntity) {
        binding.priceView.setData(entity)
    }

    /**
     * Attaches a click handler only to children whose root is a FrameLayout. The handler expects
     * the CheckBox to be the first child of that frame.
     */
    private fun setCheckListener() {
        val childCount: Int = binding.radioGroup.childCount
        for (i in 0 until childCount) {
            val view = binding.radioGroup.getChildAt(i)
            if (view is FrameLayout) {
                val frameLayout: FrameLayout = view
                frameLayout.setOnClickListener {
                    if (mSeriesList[i].isChecked) { //点击已选中的防止CheckBox状态错误
                        val checkBox: CheckBox? = frameLayout.getChildAt(0) as? CheckBox
                        checkBox?.isChecked = true 
                        return@setOnClickListener
                    }
                    if (FastClickUtil.isFastClick()) {
                        // 快速点击直接返回
                        return@setOnClickListener
                    }
                    // The loading dialog is created only when a callback exists, since only then
                    // will onRefreshData lead to setDetails or loadingFinish closing it.
                    if (mCallback != null) mManager.createLoadingDialog(context, false)
                    selectCheckBox(i)
                }
            }
        }
    }

    /**
     * Keeps model and views in step: every entry's isChecked and every CheckBox becomes true only
     * at index ind, so exactly one stays selected. For example, with three items and ind = 1, the
     * flags become false, true, false.
     */
    private fun selectCheckBox(ind: Int) {
        val childCount = binding.radioGroup.childCount
        for (i in 0 until childCount) {
            val checkBox: CheckBox? =
                (if (binding.radioGroup.getChildAt(i) is FrameLayout) binding.radioGroup.getChildAt(
                    i
                ) as FrameLayout else null)?.getChildAt(0) as? CheckBox
            mSeriesList[i].isChecked = i == ind
            if (checkBox != null) {
                checkBox.isChecked = i == ind
            }
        }
        setCurDetail(mSeriesList[ind])
        mSerialId = mSeriesList[ind].productId ?: ""
        limitStatus = mSeriesList[ind].limitStatus ?: "0"
        if (mSeriesList[ind].limitStatus == "1") {
            binding.tvConfirm.setClickColor(ResUtils.getResColor(R.color.public_color_0xffe64444))
            binding.tvConfirm.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffe64444))
        } else {
            binding.tvConfirm.setClickColor(ResUtils.getResColor(R.color.public_color_6F6F6F))
            binding.tvConfirm.setSolidColor(ResUtils.getResColor(R.color.public_color_6F6F6F))
        }
        // Hands the newly selected product id (empty if null) to the caller, which is expected to
        // reply through setDetails or loadingFinish.
        mCallback?.onRefreshData(mSerialId)
    }

    private fun showLoading() {
        isClickEnable = false
    }

    /**
     * Closes whatever loading dialog the shared manager currently holds.
     */
    private fun hideLoading() {
        isClickEnable = true
        mManager.dismiss()
    }

    /**
     * Lets the caller restart the price view countdown after the dialog is built.
     */
    fun setTimer(timer: Long) {
        binding.priceView.setTimer(timer)
    }

    fun loadingFinish() {
        hideLoading()
    }

    /**
     * Always dismisses the loading dialog first, then branches on isActivity(). Activity products
     * drive the scholarship hint and buyButtonStatus; other products drive status and stock.
     */
    fun setDetails(detail: PaperBookDetailResp) {
        hideLoading()
        if (binding != null) {
            if (detail.isActivity()) {
                Log.d("zdl", "==SelectGoodsDialog=========detail.useCoupon=" + detail.useCoupon)
                Log.d("zdl", "==SelectGoodsDialog=======detail.productType=" + detail.productType)
                // For these product types the fixed "lowest price, no scholarship" hint is shown,
                // whatever couponAmount holds.
                if ("21" == detail.productType || ("13" == detail.productType && "0" == detail.useCoupon)) {
                    binding.textXinQiDian.text = "此商品已是最低优惠，暂不支持使用奖学金"
                    binding.llNewPoint.visibility = View.VISIBLE
                } else {
                    if (detail.couponAmount.isNotEmpty()) {
                        // The hint row is visible only when useCoupon is "1", though the text is
                        // still filled in either way.
                        binding.llNewPoint.visibility = if ("1" == detail.useCoupon) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        val str = "新奇点CLUB会员可使用奖学金最高抵扣 ¥${detail.couponAmount}"
                        val spannableString = SpannableString(str)
                        // The span covers only the "¥amount" part. With couponAmount "30", str
                        // ends in "¥30", the start is that substring's index and the end is the
                        // start plus 3, so only those characters turn red.
                        val strProcedureFee: Int = str.indexOf("¥${detail.couponAmount}")
                        val strLengthProcedureFee: Int = "¥${detail.couponAmount}".length + strProcedureFee
                        val red: ForegroundColorSpan? = resources?.getColor(R.color.red_error)?.let {
                            ForegroundColorSpan(
                                it
                            )
                        }
                        spannableString.setSpan(red, strProcedureFee, strLengthProcedureFee, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.textXinQiDian.text = spannableString
                    } else {
                        binding.textXinQiDian.text = "此商品已是最低优惠，暂不支持使用奖学金"
                        binding.llNewPoint.visibility = View.VISIBLE
                    }
                }
                // Status values "0" to "4" each set a label. Any other value leaves the button
                // text and state from earlier calls.
                if (detail.buyButtonStatus.equals("0")) {
                    binding.tvConfirm.text = "活动未开始"
                    btnEnable(false)
                } else if (detail.buyButtonStatus == "1") {
                    // Only enables the button and does not recolor it, so the color set earlier
                    // from limitStatus remains.
                    binding.tvConfirm.isEnabled = true
                    binding.tvConfirm.text = ResUtils.getString(if (mFrom == FROM_CART) R.string.public_btn_add_cart else R.string.common_buy_now)
                } else if (detail.buyButtonStatus == "2") {
                    btnEnable(false)
                    binding.tvConfirm.text = "活动已结束"
                    binding.llNewPoint.visibility = View.GONE
                } else if (detail.buyButtonStatus == "3") {
                    btnEnable(false)
                    binding.tvConfirm.text = "已售罄"
                } else if (detail.buyButtonStatus == "4") {
                    btnEnable(false)
                    binding.tvConfirm.text = "商品已下架"
                }
            } else {
                // Status "0" wins over stock. Otherwise the product counts as in stock only when
                // stock is non-empty and not "0".
                if (detail.status == "0") {
                    binding.tvConfirm.text = "已下架"
                    btnEnable(false)
                } else if (!detail.productActualPropertyRes?.stock.isNullOrEmpty() && detail.productActualPropertyRes?.stock != "0") {
                    if (mFrom == FROM_CART) {
                        // In cart mode, an in-stock product still needs hasEntityGoods() to be
                        // addable; buy mode skips that check.
                        if (detail.hasEntityGoods()) {
                            binding.tvConfirm.isEnabled = true
                            binding.tvConfirm.text = ResUtils.getString(R.string.public_btn_add_cart)
                        } else {
                            btnEnable(false)
                            binding.tvConfirm.text = "本商品无法加入购物车"
                        }
                    } else {
                        binding.tvConfirm.isEnabled = true
                        binding.tvConfirm.text = ResUtils.getString(R.string.common_buy_now)
                    }
                } else {
                    btnEnable(false)
                    binding.tvConfirm.text = "已售罄"
                }
            }
        }
    }

    /**
     * Pairs the enabled flag with a matching color: red when enabled, light gray when disabled.
     */
    private fun btnEnable(isEnable: Boolean) {
        binding.tvConfirm.isEnabled = isEnable
        if (isEnable) { //可点击
            binding.tvConfirm.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffe64444))
            binding.tvConfirm.setClickColor(ResUtils.getResColor(R.color.public_color_0xffe64444))
        } else { //不可点击
            binding.tvConfirm.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
            binding.tvConfirm.setClickColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
        }
    }

    /**
     * onRefreshData is invoked from selectCheckBox with the product id, and onAddCart and onBuyNow
     * from the confirm button, before the dialog dismisses.
     */
    interface Callback {
        fun onRefreshData(id: String)
        fun onAddCart()
        fun onBuyNow()
    }

}
