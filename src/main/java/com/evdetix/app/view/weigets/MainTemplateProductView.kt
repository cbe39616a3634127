/*
 * Renders a discover-page product block from a Content entity: an intro image, then the first
 * product of either the bookstore or home item list, which fills a ranking list, an offer list and
 * a switchable recent/upcoming list. initData sets type and passes that product to setContent,
 * which stores it in mContent, wires the sections and calls changeOnlineData to bind rvOnLine. The
 * isPresale flag is shared state: changeOnlineData writes it, while the "more" link target and the
 * analytics subtitle read it. Reserve buttons in presale rows hand the item to
 * mOnClickChangeAction, and order and refresh update reservation state from outside. Every bound
 * row and every click is reported through contentShowOrClick to SensorsManager.
 */
package com.evdetix.app.view.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.databinding.MainTemplateProductViewBinding
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.AppUtils
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.view.ShapeConstraintLayout
import com.evdetix.lib_common.view.ShapeTextView
import com.evdetix.lib_network.utils.NetWorkUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.vertical
import com.lxj.easyadapter.ViewHolder

/**
 * 首页商品模板：介绍区、排行榜、特惠及近期上线/即将上线列表
 */
class MainTemplateProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDiscoverTemplate<DiscoverTemplateEntity.Content>(context, attrs, defStyleAttr) {
    private val binding: MainTemplateProductViewBinding by CustomViewDataBindingDelegate(
        MainTemplateProductViewBinding::class.java
    )

    /**
     * Bookstore mode flag, read during initData, so it must be set before initData runs. It picks
     * bookShopItemRes over homeShowItemRes, hides the "more" link, shows personName instead of
     * author in rankings, adds cover borders, lets the online list go horizontal and selects the
     * analytics page label.
     */
    var isBook = false
    /**
     * Product currently on screen; changeOnlineData reads its news and presale lists, so
     * setContent assigns it before the first call.
     */
    var mContent: DiscoverTemplateEntity.Product? = null
    /**
     * String form of the template type, compared against MainTemplateType values to choose the
     * online tab label and the analytics content type.
     */
    var type = ""
    /**
     * True while the upcoming (presale) list is shown. Setting it before initData makes setContent
     * open the presale list first if that list is non-empty.
     */
    var isPresale = false
    /**
     * Receives the item when a presale row's reserve button is tapped, and only for a logged-in
     * user.
     */
    var mOnClickChangeAction: ((DiscoverTemplateEntity.News) -> Unit)? = null

    override fun initData(t: DiscoverTemplateEntity.Content) {
        binding.apply {
            type = t.type.toString()
            // The click is reported before the jump; a null jumpTo is passed on as an empty
            // string.
            ivStarImg.setOnClickListener {
                contentShowOrClick("", "", "介绍区", true)
                IntentUtils.jumpTo(context, t.jumpTo ?: "")
            }
            ivStarImg.load(
                t.pic ?: "",
                R.mipmap.public_default_vertical,
                R.mipmap.public_default_vertical,
                roundArray = floatArrayOf(8.dp.toFloat(), 8.dp.toFloat(), 0F, 0F)
            )
            // The subtitle view is hidden when the subtitle is null or empty, not just left blank.
            tvStarSubTitle.visible(!t.subtitle.isNullOrEmpty())
            tvStarSubTitle.text = t.subtitle
            tvDiscoverTemplateMore.text = t.name
            tvOnLine.text = if (type == MainTemplateType.PAPER_BOOK.type) "近期上新" else "近期上线"
            // Only the first product is used. If the list is null or empty, setContent is skipped
            // and every product section keeps its layout defaults.
            val item = if (isBook) t.bookShopItemRes else t.homeShowItemRes
            item?.list?.firstOrNull()?.apply {
                setContent(this)
            }
        }
    }

    private fun setContent(content: DiscoverTemplateEntity.Product) {
        mContent = content
        binding.apply {
            // The ranking "view all" link appears only when a jumpToTop target exists.
            if (content.jumpToTop.isNullOrEmpty()) {
                tvAll.isGone = true
            } else {
                tvAll.isVisible = true
                tvAll.setOnClickListener {
                    contentShowOrClick("", "", "排行榜", true, "查看全部")
                    IntentManager.schemeJump(context, content.jumpToTop ?: "")
                }
            }
            if (isBook) {
                tvMore.isGone = true
            } else {
                tvMore.isVisible = true
                // The target is read when the link is clicked, so it follows whichever tab is
                // active at that moment.
                tvMore.setOnClickListener {
                    contentShowOrClick("", "", isClick = true, operationName = "查看全部")
                    IntentManager.schemeJump(
                        context,
                        if (isPresale) (content.jumpToPresale
                            ?: "") else (content.jumpToNews ?: "")
                    )
                }
            }
            tvRanking.text = content.topName
            // The whole online block is hidden only when both the news and presale lists are null
            // or empty.
            clOnLine.isGone =
                content.news.isNullOrEmpty() && content.presale.isNullOrEmpty()
            // Opens the presale tab only if isPresale was already true and presale has items;
            // otherwise news is shown. For example, with isPresale true and presale empty, this
            // passes false, and the field resets to false.
            changeOnlineData(isPresale && !content.presale.isNullOrEmpty())
            // The tab pair appears only when presale items exist; without them only the news list
            // is reachable. Each tab click makes its own label 20sp black, makes the other 18sp at
            // 30% black, then rebinds the list.
            if (content.presale.isNullOrEmpty()) {
                groupComingOnLine.isGone = true
            } else {
                groupComingOnLine.isVisible = true
                tvComingOnLine.setOnClickListener {
                    tvComingOnLine.setTextSize(20F)
                    tvComingOnLine.setTextColor(
                        ResUtils.getResColor(
                            R.color.public_black
                        )
                    )
                    tvOnLine.setTextSize(18F)
                    tvOnLine.setTextColor(
                        ResUtils.getResColor(
                            R.color.public_black_30per
                        )
                    )
                    changeOnlineData(true)
                }
                tvOnLine.setOnClickListener {
                    tvOnLine.setTextSize(20F)
                    tvOnLine.setTextColor(
                        ResUtils.getResColor(
                            R.color.public_black
                        )
                    )
                    tvComingOnLine.setTextSize(18F)
                    tvComingOnLine.setTextColor(
                        ResUtils.getResColor(
                            R.color.public_black_30per
                        )
                    )
                    changeOnlineData(false)
                }
            }
            if (content.offer.isNullOrEmpty()) {
                groupOffer.isGone = true
            } else {
                groupOffer.isVisible = true
                // The list cannot be null or empty here because of the check above.
                val offerList = content.offer!!
                rvOffer.vertical()
                    .bindData(
                        offerList,
                        R.layout.main_template_product_view_offer_item
                    ) { holder: ViewHolder, t: DiscoverTemplateEntity.News, _ ->
                        contentShowOrClick(t.id ?: "", t.name ?: "", "特惠")
                        // Offer rows never show the reserve button.
                        holder.getView<ShapeTextView>(R.id.stvReserve).visibility = View.GONE
                        holder.getView<CornerMarkImageView>(R.id.ivDiscoverTemplateCover)
                            .setData(
                                CornerMarkImageEntity(t.pic).apply {
                                    productType = t.productType
                                    subType = t.subType
                                    hasBorder = isBook
                                }
                            )
                        holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateTitle).text = t.name
                        holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateSubTitle).text =
                            t.subtitle
                        // The price goes into the author field; for example, price "9.9" shows as
                        // 特惠价：￥9.9.
                        holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateAuthorName).text =
                            String.format("特惠价：￥%s", t.price)
                        holder.getView<ShapeConstraintLayout>(R.id.sclProductOnline)
                            .setOnClickListener {
                                contentShowOrClick(
                                    t.id ?: "",
                                    t.name ?: "",
                                    "特惠",
                                    true
                                )
                                IntentManager.schemeJump(
                                    context,
                                    t.jumpTo ?: ""
                                )
                            }
                    }
            }
            if (!content.tops.isNullOrEmpty()) {
                rvRanking.isVisible = true
                val rankList = content.tops!!
                rvRanking.vertical()
                    .bindData(
                        rankList,
                        R.layout.main_template_product_view_ranking_item
                    ) { holder: ViewHolder, t: DiscoverTemplateEntity.News, position ->
                        contentShowOrClick(t.id ?: "", t.name ?: "", "排行榜")
                        holder.getView<CornerMarkImageView>(R.id.ivDiscoverTemplateCover)
                            .setData(
                                CornerMarkImageEntity(t.pic,
                                    rankingStyle = CornerMarkImageEntity.RankingStyle.EXTERIOR,
                                    ranking = (position + 1).toString()).apply {
                                    productType = t.productType
                                    subType = t.subType
                                    hasBorder = isBook
                                }
                            )
                        holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateTitle).text = t.name
                        holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateSubTitle).text =
                            t.subtitle
                        // Storytelling and course items get two subtitle lines; all others get
                        // one.
                        if (ProductManager.isStorytellingBookOrCourse(t.productType)) {
                            holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateSubTitle).maxLines = 2
                        } else {
                            holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateSubTitle).maxLines = 1
                        }
                        holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateAuthorName).text =
                            if (isBook) t.personName else t.author
                        holder.getView<ConstraintLayout>(R.id.clProductRanking)
                            .setOnClickListener {
                                contentShowOrClick(
                                    t.id ?: "",
                                    t.name ?: "",
                                    "排行榜",
                                    true
                                )
                                IntentManager.schemeJump(context, t.jumpTo ?: "")
                            }
                    }
            } else {
                // With no tops, only the ranking list is hidden; its title text was still set
                // above.
                rvRanking.isGone = true
            }
        }
    }

    private fun changeOnlineData(isPresale: Boolean) {
        // The parameter shadows the field, so the qualified name is needed to store the choice for
        // later reads.
        this@MainTemplateProductView.isPresale = isPresale
        (if (isPresale) mContent?.presale else mContent?.news)?.takeIf { it.isNotEmpty() }?.let {
            // 书城且非少量预售时横向展示
            val isHor = isBook && (!isPresale || it.size > 3)
            binding.rvOnLine.isVisible = true
            if (isHor) {
                binding.rvOnLine.horizontal()
                // The edge shadows are shown only with the vertical layout.
                binding.onLineShadowHeader.isGone = true
                binding.onLineShadowFooter.isGone = true
            } else {
                binding.rvOnLine.vertical()
                binding.onLineShadowHeader.isVisible = true
                binding.onLineShadowFooter.isVisible = true
            }
            binding.rvOnLine.bindData(
                it,
                if (isHor) {
                    R.layout.main_template_product_view_online_item_hor
                } else {
                    R.layout.main_template_product_view_online_item
                }
            ) { holder: ViewHolder, t: DiscoverTemplateEntity.News, position ->
                contentShowOrClick(t.id ?: "", t.name ?: "")
                if (isHor) {
                    holder.getView<LinearLayoutCompat>(R.id.llTime).visibility =
                        if (isPresale) View.VISIBLE else View.GONE
                    holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateSubTitle).text =
                        t.onlineDate
                    // Both timeline lines are reset first because holders are reused. The first
                    // row hides the start line and the last row hides the end line. In a one-item
                    // list both checks match, and the second one wins, so the start line shows and
                    // the end line is hidden.
                    holder.getView<View>(R.id.vTimeStartLine).visibility = View.VISIBLE
                    holder.getView<View>(R.id.vTimeEndLine).visibility = View.VISIBLE
                    if (position == 0) {
                        holder.getView<View>(R.id.vTimeStartLine).visibility = View.INVISIBLE
                        holder.getView<View>(R.id.vTimeEndLine).visibility = View.VISIBLE
                    }
                    if (position == it.size - 1) {
                        holder.getView<View>(R.id.vTimeStartLine).visibility = View.VISIBLE
                        holder.getView<View>(R.id.vTimeEndLine).visibility = View.INVISIBLE
                    }
                    holder.getView<LinearLayoutCompat>(R.id.llProductOnline)
                        .setOnClickListener {
                            // Presale rows do not open on tap; only their reserve button acts.
                            if (!isPresale) {
                                contentShowOrClick(t.id ?: "", t.name ?: "", isClick = true)
                                IntentManager.schemeJump(context, t.jumpTo ?: "")
                            }
                        }
                } else {
                    // In the vertical layout, presale rows show the online date where other rows
                    // show the author.
                    holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateAuthorName).text =
                        if (isPresale) t.onlineDate else t.author
                    holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateSubTitle).text =
                        t.subtitle
                    holder.getView<ShapeConstraintLayout>(R.id.sclProductOnline)
                        .setOnClickListener {
                            if (!isPresale) {
                                contentShowOrClick(t.id ?: "", t.name ?: "", isClick = true)
                                IntentManager.schemeJump(context, t.jumpTo ?: "")
                            }
                        }
                }

                if (isPresale) {
                    holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateTitle).maxLines =
                        if (isHor) 1 else 2
                    // isHint is false, so binding a row shows no reserve or cancel toast.
                    changeOrderState(holder.getView(R.id.stvReserve), t, false)
                    holder.getView<ShapeTextView>(R.id.stvReserve).visibility = View.VISIBLE
                    holder.getView<ShapeTextView>(R.id.stvReserve).setOnClickListener {
                        // Logged-out users are sent to login, and the callback is not invoked.
                        if (!UserManager.newInstance().isLogin) {
                            JumpToLogin.jumpToLogin()
                            return@setOnClickListener
                        }
                        mOnClickChangeAction?.invoke(t)
                    }
                } else {
                    holder.getView<ShapeTextView>(R.id.stvReserve).visibility =
                        View.GONE
                    // Bookstore rows allow two title lines; others allow one.
                    holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateTitle).maxLines =
                        if (isBook) 2 else 1
                }
                // The cover is set for every row in both layouts, with a border only in bookstore
                // mode.
                holder.getView<CornerMarkImageView>(R.id.ivDiscoverTemplateCover).setData(
                    CornerMarkImageEntity(t.pic).apply {
                        productType = t.productType
                        subType = t.subType
                        hasBorder = isBook
                    }
                )
                holder.getView<AppCompatTextView>(R.id.tvDiscoverTemplateTitle).text = t.name
            }
        } ?: let {
            binding.rvOnLine.isGone = true
        }
    }

    /**
     * Without a network connection this only shows a toast and leaves the item unchanged.
     * Otherwise it copies changeOrderText into isOrder, repaints the button with a toast, and
     * reports a click only when the item ends up not ordered.
     */
    fun order(shapeTextView: ShapeTextView, data: DiscoverTemplateEntity.News) {
        if (!NetWorkUtils.isNetworkAvailable(context)) {
            ToastUtils.makeLongText(R.string.network_no_network)
            return
        }
        data.isOrder = data.changeOrderText
        changeOrderState(shapeTextView, data)
        if (!data.isOrdered) {
            contentShowOrClick(data.id ?: "", data.name ?: "", isClick = true)
        }
    }

    /**
     * An ordered item shows black text on the light grey fill; an unordered one shows white text
     * on the dark grey fill. The label always comes from orderText, and a toast appears only when
     * isHint is true.
     */
    private fun changeOrderState(
        shapeTextView: ShapeTextView, data: DiscoverTemplateEntity.News, isHint: Boolean = true
    ) {
        shapeTextView.text = data.orderText
        if (data.isOrdered) {
            if (isHint) {
                ToastUtils.makeShortText(R.string.reserve_succeed)
            }
            shapeTextView.setTextColor(ResUtils.getResColor(R.color.public_black))
            shapeTextView.setSolidAndClickColor(R.color.public_color_0xfff1f1f1)
        } else {
            if (isHint) {
                ToastUtils.makeShortText(R.string.reserve_cancel)
            }
            shapeTextView.setTextColor(ResUtils.getResColor(R.color.public_white))
            shapeTextView.setSolidAndClickColor(R.color.public_color_0xff4e5156)
        }
    }

    /**
     * Rebinds every row of the online list so changed reservation state is repainted; the offer
     * and ranking lists are not touched.
     */
    fun refresh() {
        binding.rvOnLine.adapter?.notifyDataSetChanged()
    }


    /**
     * Shows the dialog only while the app is in the foreground. The cast fails if baseContext is
     * not a FragmentActivity.
     */
    private fun showMultiButtonDialog(dialog: DialogFragment, tag: String?) {
        if (AppUtils.isRunForeground()) {
            dialog.show((baseContext as FragmentActivity).supportFragmentManager, tag)
        }
    }

    /**
     * Builds the analytics labels. For example, type AUDIO_BOOK with exposure name 排行榜 and
     * operation name 查看全部 gives subtitle 有声书排行榜 and operation 有声书排行榜查看全部. An unmatched type gives
     * an empty content type.
     */
    private fun contentShowOrClick(
        contentId: String,
        contentName: String,
        exposureName: String? = null,
        isClick: Boolean = false,
        operationName: String? = null
    ) {
        val contentType =
            if (type == MainTemplateType.PAPER_BOOK.type) "纸质书"
            else if (type == MainTemplateType.AUDIO_BOOK.type) "有声书"
            else if (type == MainTemplateType.EBOOK.type) "电子书"
            else if (type == MainTemplateType.INTENSIVE_READING.type) "精读"
            else if (type == MainTemplateType.COURSE.type) "课程"
            else if (type == MainTemplateType.STORYTELLING_BOOK.type) "讲书"
            else ""
        // With no exposure name, the subtitle follows the current isPresale value, so online rows
        // are tagged by the active tab.
        val subtitle = if (exposureName.isNullOrEmpty()) {
            contentType + if (isPresale) "即将上线" else "近期上线"
        } else {
            contentType + exposureName
        }
        val operation = subtitle + if (operationName.isNullOrEmpty()) {
            ""
        } else {
            operationName
        }
        // Clicks send the operation label; exposures omit it. Both use the bookstore or classroom
        // page name, chosen by isBook.
        if (isClick) {
            SensorsManager.newInstance().contentClick(
                context
                    .getString(if (isBook) R.string.main_bookstore else R.string.main_classroom),
                subtitle, operation,
                contentName, contentType, contentId
            )
        } else {
            SensorsManager.newInstance().contentShow(
                context
                    .getString(if (isBook) R.string.main_bookstore else R.string.main_classroom),
                subtitle,
                contentName, contentType, contentId
            )
        }
    }
}
