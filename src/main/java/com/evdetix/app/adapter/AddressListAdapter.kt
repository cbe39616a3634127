/*
 * Binds each AddressBean into a row with name, phone, default tag and address, plus copy and edit
 * actions. Outside pay mode each row root is a LeftSlideView that reports to this adapter. The
 * adapter keeps the one open row in mMenu, so a touch elsewhere closes it before anything else
 * happens, and only in this mode are delete and content taps wired. In pay mode mMenu stays null
 * and a long press always opens the copy popup.
 */
package com.evdetix.app.adapter

import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.app.view.CopyPopupWindow
import com.evdetix.app.view.LeftSlideView
import com.evdetix.app.view.ToastPopupWindow
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.StringUtils

class AddressListAdapter(layoutResId: Int, private val mIDeleteBtnClickListener:IonSlidingViewClickListener, private val mIsFromPay:Boolean)
    : BaseQuickAdapter<AddressBean, BaseViewHolder>(layoutResId), LeftSlideView.IonSlidingButtonListener {

    /**
     * Row whose slide menu is open, or null; set by onMenuIsOpen and cleared by closeMenu.
     */
    private var mMenu: LeftSlideView? = null

    interface IonSlidingViewClickListener {
        fun onDeleteBtnClick(bean: AddressBean)
    }

    override fun convert(helper: BaseViewHolder, item: AddressBean) {
        // Forces the content area to the full screen width, whatever the row layout declares.
        helper.getView<View>(R.id.layout_content).layoutParams.width = ScreenUtils.getScreenWidth(mContext)
        helper.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_phone,item.mobile)
                .setGone(R.id.tv_default,item.defaulted == "1")
                .setText(R.id.tv_address_detail,item.areaAddress)
                .addOnClickListener(R.id.iv_edit)
        if (!mIsFromPay){
            // Listeners are reset on every bind, so each lambda holds the item now at this
            // position.
            helper.getView<View>(R.id.tv_delete).setOnClickListener {
                closeMenu()
                mIDeleteBtnClickListener.onDeleteBtnClick(item)
            }
        }
        //复制地址
        helper.getView<View>(R.id.iv_copy).setOnClickListener {
            copyAddress(item,helper.itemView)
        }
        //点击收货地址
        if (!mIsFromPay) {
            helper.getView<View>(R.id.layout_content).setOnClickListener {
                if (menuIsOpen()) {
                    closeMenu()
                }
            }
        }
        // Returning true consumes the press; with a menu open, the press only closes the menu.
        helper.getView<View>(R.id.layout_content).setOnLongClickListener {
            if (mIsFromPay){
                showCopyPopupWindow(item,helper.itemView)
            }else{
                if (menuIsOpen()) {
                    closeMenu()
                }else{
                    showCopyPopupWindow(item,helper.itemView)
                }
            }
            true
        }
        // Needs the row root to be a LeftSlideView.
        if (!mIsFromPay) (helper.itemView as LeftSlideView).setSlidingButtonListener(this)
    }

    private fun showCopyPopupWindow(bean: AddressBean, itemView: View) {
        val copyPopupWindow = CopyPopupWindow(mContext)
        copyPopupWindow.setOnCopyClickListener {
            copyAddress(bean,itemView)
        }
        copyPopupWindow.setPopupGravity(Gravity.CENTER)
        copyPopupWindow.setBackground(0)
        copyPopupWindow.showPopupWindow(itemView)
    }

    fun copyAddress(bean: AddressBean, anchorView: View){
        val addressContent =  "收件人:${bean.name}\n手机号:${bean.mobile}\n所在地:${bean.cityAddress}\n详细地址:${bean.address}"
        StringUtils.copyContentToClipboard(addressContent)
        val toastPopup = ToastPopupWindow(mContext, "已复制到粘贴板")
        toastPopup.setPopupGravity(Gravity.CENTER)
        toastPopup.setBackground(0)
        toastPopup.showPopupWindow(anchorView)
    }

    override fun onMenuIsOpen(view: View) {
        mMenu = view as LeftSlideView
    }

    override fun onDownOrMove(leftSlideView: LeftSlideView) {
        if (menuIsOpen()) {
            // A touch on a different row closes the open menu; touching the open row itself leaves
            // it open.
            if (mMenu !== leftSlideView) {
                closeMenu()
            }
        }
    }

    /**
     * 关闭菜单
     */
    fun closeMenu() {
        // Dereferences mMenu with !!, so call only when menuIsOpen() is true; the content tap and
        // long press check this first.
        mMenu!!.closeMenu()
        mMenu = null
    }

    fun menuIsOpen(): Boolean {
        return null != mMenu
    }
}
