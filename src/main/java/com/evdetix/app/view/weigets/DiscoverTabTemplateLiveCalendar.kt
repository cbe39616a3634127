/*
 * Binds the live-stream row of the discover list: rows of the live template type get a title and a
 * horizontal strip of live cards built from the row's list. Each card sizes itself by how many
 * cards there are, loads its cover, formats its start time and shows a reservation button, and
 * tapping the card opens its jump target. Reserving needs a login and is handed out through the
 * constructor callback with the row position, card index and product, so the caller does the
 * actual reservation. Each card bind, card tap and button tap also sends an analytics event.
 */
package com.evdetix.app.view.weigets

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.view.LiveFooter
import com.evdetix.app.view.LiveHeader
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.UserManager
import com.ixleria.android.util.DateUtil
import com.lxj.androidktx.core.addFooter
import com.lxj.androidktx.core.addHeader
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.horizontal
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder
import java.util.Date

/**
 * 类描述：直播日历
 */
class DiscoverTabTemplateLiveCalendar(var mOnReservationAction: (helperPosition: Int, itemPosition: Int, product: DiscoverTemplateEntity.Product) -> Unit) : ItemDelegate<DiscoverTemplateEntity.Content> {

    /**
     * A row is handled here only when its type equals the live template type value.
     */
    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == MainTemplateType.LIVE.type
    }

    override fun getLayoutId() = R.layout.discover_tab_template_live_calendar

    /**
     * These fields are shared by every row this delegate binds and are reassigned on each bind, so
     * they point at the views of the row bound most recently.
     */
    lateinit var tvTitle: TextView//标题
    lateinit var ryLiveCalendar: RecyclerView//直播RecyclerView

    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        //获取View
        tvTitle = holder.getView(R.id.tvTitle)
        ryLiveCalendar = holder.getView(R.id.ryLiveCalendar)
        //设置模板名
        tvTitle.text = t.name ?: ""
        //设置直播信息
        val list = t.homeShowItemRes?.list
        // With a null list nothing else is set on the strip in this call: no layout manager, data,
        // header or footer.
        if (list != null) {
            ryLiveCalendar.horizontal()
            // Inside this lambda, holder is the card's own holder, position is the outer row
            // position and i is the card index within the strip.
            ryLiveCalendar.bindData(list, R.layout.item_live_calendar) { holder, it, i ->
                //[当是单数是，显示在中间的内容布局]
                val rootView = holder.getView<LinearLayout>(R.id.rootView)

                val layoutParams = rootView.layoutParams
                val layoutParamsWidth = layoutParams.width
                val layoutParamsHeight = layoutParams.height
                // With several items each card is a fixed 314dp wide. A single card fills the
                // screen less 10dp per side, e.g. 1080px at density 3 gives 1080 - 30 - 30 =
                // 1020px.
                rootView.layoutParams = LinearLayout.LayoutParams(if (list.size > 1) ConvertUtils.dp2px(314f) else ScreenUtils.getScreenWidth(rootView.context) - ConvertUtils.dp2px(10f) - ConvertUtils.dp2px(10f), LinearLayout.LayoutParams.WRAP_CONTENT)

                //直播封面
                val ivLiveImg = holder.getView<ImageView>(R.id.ivLiveImg)
                // Both branches give the cover the same size, so a missing cover URL does not
                // change the card height.
                if (!it.live_cover.isNullOrEmpty()) {
                    val layoutParams = ivLiveImg.layoutParams
                    val layoutParamsWidth = layoutParams.width
                    val layoutParamsHeight = layoutParams.height
                    // The cover is 182dp tall in the multi-card layout and 199dp for a single
                    // card. Without a cover URL the same size is applied with the default image.
                    ivLiveImg.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, if (list.size > 1) ConvertUtils.dp2px(182f) else ConvertUtils.dp2px(199f))
                    ivLiveImg.load(it.live_cover,
                            R.mipmap.public_default_vertical,
                            R.mipmap.public_default_vertical,
                            roundArray = floatArrayOf(ConvertUtils.dp2px(8f).toFloat(), ConvertUtils.dp2px(8f).toFloat(), 0f, 0f))//加载图片)
                } else {
                    ivLiveImg.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, if (list.size > 1) ConvertUtils.dp2px(182f) else ConvertUtils.dp2px(199f))
                    ivLiveImg.setImageResource(R.mipmap.public_default_vertical)
                }

                //直播标题
                val tvLiveTitle = holder.getView<TextView>(R.id.tvLiveTitle)
                tvLiveTitle.text = it.title

                //直播时间
                val tvLiveTime = holder.getView<TextView>(R.id.tvLiveTime)
                // live_start is converted with toLong and passed to Date, which reads it as epoch
                // milliseconds; a null start passes null to the formatter.
                tvLiveTime.text = DateUtil.formatDatetimeByMonth(if (it.live_start != null) Date(it.live_start!!.toLong()) else null)//格式化时间

                //预约
                val tvReservation = holder.getView<TextView>(R.id.tvReservation)
                // Any nonzero userReservation counts as already reserved.
                if (it.userReservation != 0) {
                    //已经预约
                    tvReservation.text = "已预约"
                    // Tapping a reserved button only logs the click; the reservation callback is
                    // not invoked.
                    tvReservation.setOnClickListener { _ ->
                        SensorsManager.newInstance().mainpageClick("直播", "点击已预约按钮", it.title ?: "", "直播", it.id)//神策埋点
                    }
                } else {
                    //未预约
                    tvReservation.text = "预约"
                    tvReservation.setOnClickListener { _ ->
                        //判断未登录
                        if (!UserManager.newInstance().isLogin()) {
                            //未登录-跳登录页
                            JumpToLogin.jumpToLogin()
                            // Returning here skips both the analytics event and the callback, so a
                            // logged-out tap only opens login.
                            return@setOnClickListener
                        }
                        // After the event, the callback gets the outer row position and the card
                        // index, which together locate the product in the list.
                        SensorsManager.newInstance().mainpageClick("直播", "点击预约按钮", it.title ?: "", "直播", it.id)//神策埋点
                        //回调接口
                        mOnReservationAction.invoke(position, i, it)
                    }
                }

                holder.itemView.click { view ->
                    SensorsManager.newInstance().mainpageClick("直播", "点击直播信息", it.title ?: "", "直播", it.id)//神策埋点
                    // A null jumpTo is passed on as an empty string.
                    IntentManager.schemeJump(view.context, it.jumpTo ?: "")//跳转
                }

                // The show event is sent from the bind lambda, so it fires each time a card is
                // bound, including when it is rebound while scrolling.
                SensorsManager.newInstance().mainpageShow("直播", it.title ?: "", "直播", it.id)//神策埋点
            }

            //头尾处理
            ryLiveCalendar.addHeader(LiveHeader(ryLiveCalendar.context).apply { setData("") })
            // The header and footer are added after the card data is bound, and each gets an empty
            // string as its data.
            ryLiveCalendar.addFooter(LiveFooter(ryLiveCalendar.context).apply { setData("") })
        }
    }
}
