/*
 * Shows and edits one cart item's quantity in a list row, using a minus button, a plus button and
 * an editable number field. initData binds a CartListEntity and sets the field, the button states
 * and a fresh text watcher. The buttons and the keyboard bus event then write the new count
 * straight into that same entity and report it through OnChangeListener, along with the row's
 * position and index. While the user types, the text is only clamped; it is written to the entity
 * when the keyboard event arrives. Limits come from the entity (limitNum, canBuyQuantity,
 * isWhitelist) and from mLimitNum, which the caller sets.
 */
package com.evdetix.app.shopping.cart.view.weigets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.evdetix.app.shopping.cart.R
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.app.shopping.cart.data.livebus.KeyBordData
import com.evdetix.app.shopping.cart.databinding.CartViewControllerBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.ifNull
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.bridge.CommonTextWatcher
import com.evdetix.lib_common.utils.SoftInputUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.text.toIntOrNull

/**
 * 列表 购物车数量加减
 */
class CartControlView : BaseCustomView<CartListEntity> {

    companion object {
        /**
         * 购物车 单次限购数量
         */
        private const val LIMIT_NUM = 10000
        /**
         * MAX_NUM is the upper clamp for typed counts and the cap applied to mLimitNum when the
         * watcher resets the text. MIN_NUM is the floor for typed counts.
         */
        private const val MAX_NUM = 9999
        private const val MIN_NUM = 1
    }

    /**
     * Receives every quantity change. If it is null, changes are still written into the entity but
     * nobody is told.
     */
    var mOnChangeListener: OnChangeListener? = null
    /**
     * mPosition and mIndex are never read here except to be passed back unchanged in each listener
     * callback.
     */
    private var mPosition = 0
    private var mIndex = 0
    /**
     * Mutated in place by the handlers, and the same object is handed to the callbacks.
     */
    private var mCartListEntity: CartListEntity? = null
    /**
     * The threshold used by isOverLimit. It stays at LIMIT_NUM until setLimitNum is called.
     */
    private var mLimitNum = LIMIT_NUM
    /**
     * Kept so initData can detach the previous watcher when a recycled row is rebound.
     */
    private var mTextWatcher: CommonTextWatcher? = null
    private val binding: CartViewControllerBinding by CustomViewDataBindingDelegate(
        CartViewControllerBinding::class.java)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    init {
        binding.etNum.imeOptions = EditorInfo.IME_ACTION_DONE
        // Returns true for every editor action, so all actions are consumed, but only DONE hides
        // the keyboard.
        binding.etNum.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftInput()
            }
            true
        }
        binding.ivAdd.setOnClickListener {
            // Clicks before initData has bound an entity are ignored.
            val cartListEntity: CartListEntity = mCartListEntity ?: return@setOnClickListener

            var productCount = cartListEntity.productCount.ifNull(0)
            // The purchase-cap checks run only below MAX_NUM. At 9999 or more the count is
            // incremented without them.
            if (productCount < MAX_NUM) {
                val limitNum = mCartListEntity?.limitNum
                // limitNum is text. When present, it is read with toIntIfNull(1). For example,
                // limitNum "20" with count 10 blocks the click, and limitNum "3" with count 3
                // blocks it too.
                if (limitNum.isNullOrEmpty()) {
                    //没有限购数量
                    val canBuyQuantity = mCartListEntity?.canBuyQuantity ?: 10
                    if (canBuyQuantity == productCount) {
                        return@setOnClickListener
                    }
                } else if (limitNum.toIntIfNull(1) >= 10 && productCount == 10) {
                    //限购大于等于10，达到10则点击无效
                    return@setOnClickListener
                } else if (limitNum.toIntIfNull(1) == productCount) {
                    //达到限购数量则点击无效
                    return@setOnClickListener
                }
            }

            productCount += 1
            // Example: with setLimitNum(5), limitNum "3" and count 5, the count becomes 6. If the
            // entity's isWhitelist is false, 6 exceeds 5 and this branch runs.
            if (isOverLimit(productCount)) {
                hideSoftInput()
                // showCount starts at 10. An empty limitNum uses canBuyQuantity (or 10), a
                // limitNum of 3 gives 3, and a limitNum of 30 keeps 10.
                var showCount = 10
                //限购只针对非白名单用户
                val limitNum = mCartListEntity?.limitNum
                if (limitNum.isNullOrEmpty()) {
                    //没有限购数量
                    showCount = mCartListEntity?.canBuyQuantity ?: 10
                } else if (limitNum.toIntIfNull(1) <= 10){
                    showCount = limitNum.toIntIfNull(1)
                }
                mCartListEntity?.productCount = showCount
                binding.etNum.setText("" + showCount)
                // In the over-limit case the listener gets onAddCallService instead of
                // onChangeNum, with the corrected count already stored.
                mOnChangeListener?.onAddCallService(mPosition, mIndex, mCartListEntity!!)
            } else {
                mCartListEntity?.productCount = productCount
                mOnChangeListener?.onChangeNum(mPosition, mIndex, mCartListEntity!!)
            }
        }
        binding.ivSub.setOnClickListener {
            // Unlike the plus handler, this one has no early return when no entity is bound.
            val cartListEntity: CartListEntity = mCartListEntity!!
            val productCount = cartListEntity.productCount.ifNull(0)

            // The count never goes below 1. This handler changes only the entity, not the text in
            // etNum.
            if (productCount > 1) {
                cartListEntity.productCount = productCount - 1
                mOnChangeListener?.onChangeNum(mPosition, mIndex, mCartListEntity!!)
            }

        }
        //监听输入法键盘的隐藏事件
        LiveEventBus.get("key_live_bus_key_bord_hide", KeyBordData::class.java).observe(
                baseContext as AppCompatActivity, {
                    // Every attached or detached instance registered with the activity receives
                    // the event, so detached views skip it.
                    if (!isAttachedToWindow) {
                        return@observe
                    }
                    // Acts only when the event's isShowing flag is true.
                    if (it.isShowing) {
                        var num = binding.etNum.text.toString().toIntOrNull()
                        // Text that is empty or not a number is committed as 1.
                        num = num.ifNull(1)

                        val cartListEntity = mCartListEntity
                        if (cartListEntity != null && cartListEntity.canChangeQuantity != 0) {
                            // An unchanged count is not reported. Instead the text is rewritten,
                            // which normalises input such as "007" to "7".
                            if (cartListEntity.productCount != null && cartListEntity.productCount == num) {
                                binding.etNum.setText("" + num)
                            } else {
                                cartListEntity.productCount = num
                                mOnChangeListener?.onChangeNum(mPosition, mIndex, mCartListEntity!!)
                            }
                        }
                        binding.etNum.clearFocus()
                    }

                })

        //让本控件可获取焦点
        this.isFocusable = true
        this.isFocusableInTouchMode = true
    }



    /**
     * Called to bind a row's item. Everything below depends on the old watcher being removed
     * first.
     */
    override fun initData(t: CartListEntity) {
        Log.d("cart_log", "=======CartControlView========184====t.unit=" + t.unit)
        // Removing the old watcher before setText below stops a stale watcher from firing on the
        // rebind, and stops watchers from piling up on a reused row.
        mTextWatcher?.let { binding.etNum.removeTextChangedListener(it) }
        mTextWatcher = null
        mCartListEntity = t
        val count = t.productCount.ifNull(0)

        // When quantity is locked, no watcher is attached, so mTextWatcher stays null.
        if (mCartListEntity!!.canChangeQuantity == 0) {
            // 不可修改数量时隐藏加减控件
            UIUtils.visible(binding.llEditGroup, false)
        } else {
            binding.etNum.setText("" + count)
            // Minus is enabled only above 1, matching the click handler's floor.
            binding.ivSub.isEnabled = count > 1

            // The icon is reset first, then disabled under the same three conditions that make the
            // plus click a no-op.
            binding.ivAdd.setImageResource(R.drawable.cart_icon_add_enable)
            if (count < MAX_NUM) {
                val limitNum = mCartListEntity?.limitNum
                if (limitNum.isNullOrEmpty()) {
                    //没有限购数量
                    val canBuyQuantity = mCartListEntity?.canBuyQuantity ?: 10
                    if (canBuyQuantity == count) {
                        binding.ivAdd.setImageResource(R.drawable.cart_icon_add_enable_false)
                    }
                } else if (limitNum.toIntIfNull(1) >= 10 && count == 10) {
                    //限购大于等于10，达到10则点击无效
                    binding.ivAdd.setImageResource(R.drawable.cart_icon_add_enable_false)
                } else if (mCartListEntity?.limitNum!!.toIntIfNull(1) == count) {
                    //达到限购数量则点击无效
                    binding.ivAdd.setImageResource(R.drawable.cart_icon_add_enable_false)
                }

            }
            UIUtils.visible(binding.llEditGroup, true)
            // Added after the setText above, so binding itself does not trigger these checks.
            val textWatcher = object : CommonTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An empty field is allowed while the user types. It becomes 1 only when the
                    // keyboard event commits it.
                    if (s == null || s.isEmpty()) {
                        return
                    }
                    // Only the plus icon and the displayed text are updated here. The entity's
                    // productCount is not touched.
                    val productCount = s?.toString()?.toIntOrNull().ifNull(1)
                    val canBuyQuantity = mCartListEntity?.canBuyQuantity ?: 10
                    if (productCount == canBuyQuantity) {
                        binding.ivAdd.setImageResource(R.drawable.cart_icon_add_enable_false)
                    } else {
                        binding.ivAdd.setImageResource(R.drawable.cart_icon_add_enable)
                    }
                    // setNumber re-enters onTextChanged with the capped value. For example, with
                    // mLimitNum 50, typing 120 sets the text to "50", and the re-entry no longer
                    // exceeds the limit. Focus is kept so the caret stays at the end.
                    if (isOverLimit(productCount)) {
                        Log.d("cart_log", "=======CartControlView========218====unit=" + mCartListEntity?.unit)
                        setNumber(mLimitNum.coerceAtMost(MAX_NUM), false)
                        hideSoftInput(false)
                        mOnChangeListener?.onCallService(mPosition, mIndex, mCartListEntity!!)
                    }
                    // For a whitelisted item with the default limit, typing 12000 becomes 9999,
                    // and "0" becomes 1.
                    if (productCount > MAX_NUM) {
                        setNumber(MAX_NUM, false)
                    }
                    if (productCount < 1) {
                        setNumber(MIN_NUM, false)
                    }
                }
            }
            mTextWatcher = textWatcher
            binding.etNum.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Sets the threshold used both by the plus button and by typed input.
     */
    fun setLimitNum(num: Int) {
        mLimitNum = num
    }

    fun setPosition(position: Int) {
        mPosition = position
    }

    fun setIndex(index: Int) {
        mIndex = index
    }

    /**
     * The width goes through UIUtils.getDp before it is assigned to the field.
     */
    fun setNumWidth(width: Int) {
        val layoutParams = binding.etNum.layoutParams
        layoutParams.width = UIUtils.getDp(width)
        binding.etNum.layoutParams = layoutParams
    }

    /**
     * 隐藏键盘
     */
    private fun hideSoftInput(isClearFocus: Boolean = true) {
        // By default focus is cleared too. The watcher passes false so the field keeps its caret.
        SoftInputUtil.hideSoftInput(context, binding.etNum)
        if (isClearFocus) {
            binding.etNum.clearFocus()
        }
    }

    /**
     * 设置编辑框的文字内容
     */
    private fun setNumber(count: Int, clearFocus: Boolean = true) {
        Log.d("cart_log", "=====setNumber====226=======$count")
        // Counts of 0 or less leave the text unchanged but still apply the focus or caret step.
        if (count > 0) {
            binding.etNum.setText(count.toString())
        }
        if (clearFocus) {
            binding.etNum.clearFocus()
        } else {
            binding.etNum.setSelection(binding.etNum.text?.length.ifNull(0))
        }
    }

    /**
     * True only when the count exceeds mLimitNum and the bound entity's isWhitelist is exactly
     * false. With no entity bound, it is never over the limit.
     */
    private fun isOverLimit(productCount: Int): Boolean {
        return productCount > mLimitNum && mCartListEntity?.isWhitelist == false
    }

    /**
     * Every callback receives the row's position, its index and the already-mutated entity.
     */
    interface OnChangeListener {
        /** 点击加号数量超过上限时  */
        fun onAddCallService(position: Int, index: Int, cartListEntity: CartListEntity)

        /** 输入数量超过上限时  */
        fun onCallService(position: Int, index: Int, cartListEntity: CartListEntity)

        /**
         * This view itself never calls this callback.
         */
        fun onChange2Num(position: Int, index: Int, cartBean: CartListEntity)

        /** 数量变化时  */
        fun onChangeNum(position: Int, index: Int, cartBean: CartListEntity)
    }
}
