/*
 * Shows a bottom sheet that lets the user pick one purchase option from a list, see its price,
 * optionally add a VIP membership, then buy it, add it to the cart or open the cart. newInstance
 * stores the response and inviter id in the arguments. onViewCreated reads them back into
 * mSeriesList and mVipInfo, then init picks the current product and logic builds one tile per
 * entry in a FlowLayout. A tile tap goes through setCheckListener to selectCheckBox, which
 * rewrites defaultSel across the list, restyles the tiles and updates bookPayListBean, the shared
 * state that the buy and cart callbacks read. The host Callback is asked for the cart count, and
 * the count is shown only when setCartCount is called.
 */
package com.evdetix.book.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.ui.weigets.FlowLayout
import com.evdetix.app.ebook.utils.toastOnUi
import com.evdetix.book.R
import com.evdetix.book.details.BookPayListBean
import com.evdetix.book.details.BookPayListResp
import com.evdetix.book.details.BookPayVipInfoBean
import com.evdetix.book.view.BookSelectGoodsControllerView
import com.evdetix.book.view.BookSelectGoodsPriceView
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.DataUtils
import com.evdetix.lib_common.utils.FastClickUtil
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Implements OnBuyCallback so that the buttons of the bottom controller view reach onBuyNow,
 * onGoCart and onAddCart.
 */
class BookSelectGoodsDialog : BottomSheetDialogFragment(), BookSelectGoodsControllerView.OnBuyCallback {

    /**
     * Read back from the arguments in onViewCreated and forwarded to the pay page as inviter_id.
     */
    private var inviterId: String? = null
    /**
     * Currently selected product. It stays null until an entry has defaultSel "1", and while it is
     * null the buy, add-to-cart and price-view clicks do nothing.
     */
    private var bookPayListBean: BookPayListBean? = null
    /**
     * Its order matches the order of the tiles in the FlowLayout, so setCheckListener and
     * selectCheckBox can use the same index i for both.
     */
    private val mSeriesList = mutableListOf<BookPayListBean>()

    private var mCallback: Callback? = null//接口回调
    /**
     * Cleared by showLoading and set again by hideLoading at the end of selectCheckBox, so it
     * blocks further tile taps while a selection is being applied.
     */
    private var isClickEnable = true//是否可点击
    /**
     * Shown only to users who are not VIP members; when it is null the VIP row keeps its
     * layout-defined visibility.
     */
    private var mVipInfo: BookPayVipInfoBean? = null

    companion object {
        private const val ARG_KEY_SERIES = "arg_key_series"

        /**
         * Builds the dialog with the whole pay-list response serialized into the arguments, so the
         * product data survives recreation.
         */
        fun newInstance(
            bookPayListResp: BookPayListResp, inviterId: String?, callback: Callback
        ): BookSelectGoodsDialog {
            val bottomSheetDialogFragment = BookSelectGoodsDialog()
            val bundle = Bundle()
            bundle.putSerializable(ARG_KEY_SERIES, bookPayListResp)
            bundle.putString("inviter_id", inviterId)
            bottomSheetDialogFragment.arguments = bundle
            // The callback is kept only in this field, not in the arguments. A fragment recreated
            // by the system comes back without it and takes its host activity as the callback.
            bottomSheetDialogFragment.mCallback = callback
            return bottomSheetDialogFragment
        }
    }


    override fun getTheme(): Int {
        return R.style.TranslucentHalfBottomSheetFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.book_goods_dialog_select_goods, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for a new view, so the list is emptied first to keep entries
        // from being added twice.
        mSeriesList.clear()
        val serializable = arguments?.getSerializable(ARG_KEY_SERIES)
        // A missing or differently typed argument leaves the list empty, and the dialog then shows
        // no tiles and has no current product.
        val bookPayBean = if (serializable is BookPayListResp) serializable else null
        val inviterId = arguments?.getString("inviter_id")
        this.inviterId = inviterId
        if (mCallback == null) mCallback = activity as? Callback
        if (bookPayBean != null) {
            mSeriesList.addAll(bookPayBean.productList)
            mVipInfo = bookPayBean.vipInfo
        }
        // init runs before logic, so the price view is already filled with the default product
        // before the tiles are built.
        init(view)
        logic()
    }

    /**
     * Only the first entry whose defaultSel is "1" becomes current, and the loop stops there; with
     * no such entry, bookPayListBean stays null.
     */
    fun init(view: View) {
        for (bookDetailBean in mSeriesList) {
            if (bookDetailBean.defaultSel == "1") {
                setCurDetail(bookDetailBean)
                bookPayListBean = bookDetailBean
                break
            }
        }

        view.findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }
        // Asks the host for the cart count.
        mCallback?.getCartCount()
    }

    fun logic() {
        // Returns quietly if the fragment's view is already gone.
        val dialogView = view ?: return
        val flRadioGroup = dialogView.findViewById<FlowLayout>(R.id.radioGroup)
        // Cleared first so that calling logic again rebuilds the tiles instead of appending a
        // second set.
        flRadioGroup.removeAllViews()

        for (i in mSeriesList.indices) {
            val bookBean = mSeriesList[i]
            val view = layoutInflater.inflate(R.layout.view_book_select, null)
            val llBookSelect = view.findViewById<LinearLayoutCompat?>(R.id.llBookSelect)
            val ivPersonPic = view.findViewById<AppCompatImageView>(R.id.ivPersonPic)
            val tvProductName = view.findViewById<AppCompatTextView>(R.id.tvProductName)
            val tvPersonName = view.findViewById<AppCompatTextView>(R.id.tvPersonName)

            // A selected tile is drawn in three parts: the red-bordered background, red texts and
            // the "selected" icon variant, all driven by defaultSel "1".
            llBookSelect?.background = ResUtils.getDrawable(
                if (bookBean.defaultSel == "1") R.drawable.common_shape_cb_selected_d0021b
                else R.drawable.common_shape_cb_unselect
            )
            if (bookBean.defaultSel == "1") {
                tvProductName.setTextColor(requireContext().resources.getColor(R.color.public_color_0xffd0021b))
                tvPersonName.setTextColor(requireContext().resources.getColor(R.color.public_color_0xffd0021b))
            } else {
                tvProductName.setTextColor(requireContext().resources.getColor(R.color.public_color_0xff121212))
                tvPersonName.setTextColor(requireContext().resources.getColor(R.color.public_color_0xff121212))
            }

            // Types "10", "6" and "2" get bundled icons that depend on the selection. Any other
            // type loads personPic from the network as a circle, using the default circle image as
            // placeholder and error image.
            when (bookBean.productType) {
                "10" -> {
                    if (bookBean.defaultSel == "1") {
                        ivPersonPic.setImageResource(R.mipmap.icon_book_selected)
                    } else {
                        ivPersonPic.setImageResource(R.mipmap.icon_paper_book)
                    }
                }
                "6" -> {
                    if (bookBean.defaultSel == "1") {
                        ivPersonPic.setImageResource(R.mipmap.icon_ebook_selected)
                    } else {
                        ivPersonPic.setImageResource(R.drawable.icon_ebook)
                    }
                }
                "2" -> {
                    if (bookBean.defaultSel == "1") {
                        ivPersonPic.setImageResource(R.mipmap.icon_audio_selected)
                    } else {
                        ivPersonPic.setImageResource(R.mipmap.icon_audio_book)
                    }
                }
                else -> {
                    ImageLoaderManager.getInstance().loadHttpCircle(
                        bookBean.personPic, ivPersonPic,
                        R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle
                    )
                }
            }

            // Icon-typed products get a 13x16 dp icon and no person line. Other products get a
            // 40x40 dp avatar and the person name after the "主讲人：" label.
            if (bookBean.productType == "10" ||
                bookBean.productType == "6" ||
                bookBean.productType == "2"
            ) {
                ivPersonPic.layoutParams.width = 13.dp
                ivPersonPic.layoutParams.height = 16.dp
                tvPersonName.visible(false)
            } else {
                ivPersonPic.layoutParams.width = 40.dp
                ivPersonPic.layoutParams.height = 40.dp
                tvPersonName.text = "主讲人：${bookBean.personName}"
                tvPersonName.visible(true)

            }

            tvProductName.text = bookBean.productTypeName
            flRadioGroup.addView(view)

            // Posted so that it runs after layout; it only logs the measured height of the group.
            flRadioGroup.post { Log.i("MYLOG", "height ${flRadioGroup.measuredHeight}") }
        }
        //check 监听
        setCheckListener()

        // The VIP upsell section is hidden outright for users who are already VIP members.
        if (!UserManager.newInstance().isCheersVip) {
            mVipInfo?.run {
                dialogView.findViewById<TextView>(R.id.tvVipTitle).text = this.title
                dialogView.findViewById<TextView>(R.id.tvVipDiscount).text = this.primePromotionTip
                val tvDredge = dialogView.findViewById<CheckBox>(R.id.tvDredge)
                // For example, a price of 198 renders as "￥198/年".
                tvDredge.text = String.format("￥%s/年", this.price.toString())
                //点击开通Vip
                val flDredge = dialogView.findViewById<FrameLayout>(R.id.flDredge)
                flDredge.setOnClickListener {
                    // Tapping anywhere in the frame flips the checkbox and tells the price view
                    // about the new state. onBuyNow reads the same checked state as select_vip.
                    tvDredge.apply { isChecked = !isChecked }
                    dialogView.findViewById<BookSelectGoodsPriceView>(R.id.priceView)?.selectVip(tvDredge.isChecked)
                }
                //显示出来
                val llVIP = dialogView.findViewById<View>(R.id.llVip)
                llVIP.visible(true)
            }
        } else {
            val llVIP = dialogView.findViewById<View>(R.id.llVip)
            llVIP.visible(false)
        }

        // Tapping the price view opens the current product's jumpTo scheme, but only when one is
        // set.
        dialogView.findViewById<BookSelectGoodsPriceView>(R.id.priceView)?.setOnClickListener {
            bookPayListBean?.run {
                this.jumpTo?.let { IntentManager.schemeJump(requireContext(), it) }
            }
        }

        // Registers this dialog as the receiver of the controller view's buy, cart and add-to-cart
        // actions.
        dialogView.findViewById<BookSelectGoodsControllerView>(R.id.bottomPayControllerView)
            .setMOnBuyClickListener(this@BookSelectGoodsDialog)
    }

    private fun setCurDetail(entity: BookPayListBean) {
        // Does nothing if the view has been destroyed.
        view?.findViewById<BookSelectGoodsPriceView>(R.id.priceView)?.setData(entity)
    }

    private fun setCheckListener() {
        // One child per mSeriesList entry, because logic adds exactly one tile per entry.
        val count = view?.findViewById<FlowLayout>(R.id.radioGroup)?.childCount ?: 0

        for (i in 0 until count) {
            //change theme color
            (view?.findViewById<FlowLayout>(R.id.radioGroup)?.getChildAt(i) as? LinearLayoutCompat)?.let {
                    it.setOnClickListener {
                        // Taps are ignored in three cases: on the tile that is already selected,
                        // during a fast repeat click, and while a selection is in progress.
                        if (mSeriesList[i].defaultSel == "1") return@setOnClickListener
                        if (FastClickUtil.isFastClick()) {
                            return@setOnClickListener
                        }
                        if (!isClickEnable) return@setOnClickListener
                        showLoading()
                        selectCheckBox(i)
                    }
                }
        }
    }

    private fun selectCheckBox(ind: Int) {
        val count = view?.findViewById<FlowLayout>(R.id.radioGroup)?.childCount ?: 0
        for (i in 0 until count) {
            val group = view?.findViewById<FlowLayout>(R.id.radioGroup)?.getChildAt(i) as? LinearLayoutCompat
            // Styling is applied to the tile's first child, and the icon and texts are also looked
            // up inside that child.
            val lcGroup = group?.getChildAt(0) as? LinearLayoutCompat
            val ivPersonPic = lcGroup?.findViewById<ImageView>(R.id.ivPersonPic)
            val tvProductName = lcGroup?.findViewById<TextView>(R.id.tvProductName)
            val tvPersonName = lcGroup?.findViewById<TextView>(R.id.tvPersonName)


            // Keeping defaultSel in sync marks only the tapped index as "1". The guard in
            // setCheckListener then ignores repeat taps on it, and a later logic rebuild shows the
            // same selection.
            mSeriesList[i].defaultSel = if (i == ind) "1" else "0"
            if (i == ind) {
                lcGroup?.background = ResUtils.getDrawable(
                    R.drawable.common_shape_cb_selected_d0021b
                )

                tvProductName?.setTextColor(
                    ResUtils.getResColor(R.color.public_color_0xffd0021b)
                )
                tvPersonName?.setTextColor(
                    ResUtils.getResColor(R.color.public_color_0xffd0021b)
                )
                // Only the three icon types swap images; for other types the avatar loaded in
                // logic is left as is.
                when (mSeriesList[i].productType) {
                    "10" -> {
                        ivPersonPic?.setImageResource(R.mipmap.icon_book_selected)
                    }
                    "6" -> {
                        ivPersonPic?.setImageResource(R.mipmap.icon_ebook_selected)
                    }
                    "2" -> {
                        ivPersonPic?.setImageResource(R.mipmap.icon_audio_selected)
                    }
                }
            } else {
                lcGroup?.background = ResUtils.getDrawable(
                    R.drawable.common_shape_cb_unselect
                )
                tvProductName?.setTextColor(
                    ResUtils.getResColor(R.color.public_color_0xff121212)
                )
                tvPersonName?.setTextColor(
                    ResUtils.getResColor(R.color.public_color_0xff121212)
                )
                when (mSeriesList[i].productType) {
                    "10" -> {
                        ivPersonPic?.setImageResource(R.mipmap.icon_paper_book)
                    }
                    "6" -> {
                        ivPersonPic?.setImageResource(R.drawable.icon_ebook)
                    }
                    "2" -> {
                        ivPersonPic?.setImageResource(R.mipmap.icon_audio_book)
                    }
                }
            }

        }
        // Once all tiles are restyled, the price view and the current product switch to the tapped
        // entry, and tile clicks are enabled again.
        setCurDetail(mSeriesList[ind])
        bookPayListBean = mSeriesList[ind]
        hideLoading()
    }

    /**
     * 显示加载(请稍后)
     */
    private fun showLoading() {
        isClickEnable = false
    }

    /**
     * 隐藏加载(请稍后)
     */
    private fun hideLoading() {
        isClickEnable = true
    }

    /**
     * Called from outside to show the cart count; it is ignored if the view no longer exists.
     */
    fun setCartCount(count: String) {
        val dialogView = view ?: return
        dialogView.findViewById<BookSelectGoodsControllerView>(R.id.bottomPayControllerView)?.setCartNum(count)
    }

    override fun onBuyNow() {
        // Does nothing when no product is selected.
        val bookDetailBean = bookPayListBean ?: return

        // A product already marked as bought is refused with a toast, except for type "10", which
        // can be bought again. The dialog stays open in that case.
        if (bookDetailBean.bought == "1" && bookDetailBean.productType != "10"
        ) {
            requireContext().toastOnUi("抱歉，您已购买该商品，无法重复购买")
        } else {
            buyClickBuriedPoint(bookDetailBean)
            // Opens the pay page with the VIP flag as "1" or "0", the inviter id, the product id
            // as kid, and salesMethods defaulting to "0". The dialog is dismissed afterwards.
            ARouter.getInstance()
                .build("/app/pay_activity")
                .withString(
                    "select_vip", if (view?.findViewById<CheckBox>
                            (R.id.tvDredge)?.isChecked == true
                    ) "1" else "0"
                )
                .withString("inviter_id", inviterId)
                .withString("kid", bookDetailBean.productId)
                .withString("salesMethods", bookDetailBean.salesMethods ?: "0")
                .navigation(requireContext())
            dismiss()
        }
    }

    override fun onGoCart() {
        //打开购物车埋点
        SensorsManager.newInstance().openCartPoint(context?.getString(R.string.public_book_detail_good))
        // After recording the cart-open event, the cart list route is opened and the dialog is
        // dismissed.
        ARouter.getInstance()
            .build("/cart/list")
            .navigation(context)
        dismiss()
    }

    override fun onAddCart() {
        // The analytics event is recorded first. The host's onAddCart runs only when the product
        // and its productId are both non-null, and the dialog stays open.
        addToCart(bookPayListBean)
        bookPayListBean?.run {
            productId?.let {
                mCallback?.onAddCart(it)
            }
        }
    }


    /**
     * 购买点击埋点
     * @param productDetailBean BookPayListBean?
     */
    private fun buyClickBuriedPoint(productDetailBean: BookPayListBean?) {
        // Nothing is recorded for a null product.
        if (null != productDetailBean) {
            SensorsManager.newInstance().buyClickBuriedPoint(
                productDetailBean.productId,
                productDetailBean.name,
                DataUtils.orderableTypeToString("4"),
                productDetailBean.productType,
                ProductManager.newInstance().getProductName(productDetailBean.productType),
                context?.getString(R.string.public_book_detail_good_card)
            )
        }
    }

    //加入购物车点击事件
    private fun addToCart(productDetailBean: BookPayListBean?) {
        // Nothing is recorded for a null product. The order type is passed here as the raw "4",
        // without the orderableTypeToString conversion used for the buy event.
        if (null != productDetailBean) {
            SensorsManager.newInstance().addToCartPoint(
                productDetailBean.productId,
                productDetailBean.name,
                "4",
                productDetailBean.productType,
                ProductManager.newInstance().getProductName(productDetailBean.productType)
            )
        }
    }

    /**
     * Host hooks: getCartCount is called once from init, and onAddCart receives the selected
     * product's id.
     */
    interface Callback {
        fun getCartCount()
        fun onAddCart(id: String)
    }
}
