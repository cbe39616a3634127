/*
 * Shows a titled, horizontally scrolling list of content cards from a HomeTopicBean, and reports
 * each card to SensorsManager when it is bound, when it is clicked and when scrolling stops.
 * initData is the only entry point. It sets the header and the more link, then uses
 * dayResList.type to pick one of three item layouts and tracking labels for binding contentRes
 * into the RecyclerView. It also replaces whichever scroll listener an earlier call installed. In
 * the type "1" layout, the start button runs playAudio and then mOnClick. updateData redraws the
 * list and relies on the rv that initData assigned.
 */
package com.evdetix.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.R
import com.evdetix.app.bean.HomeTopicBean
import com.evdetix.app.databinding.LayoutMainDailyBinding
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.lib_audio.AudioHelper
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.view.ShadowContainer
import com.evdetix.lib_common.view.ShapeConstraintLayout
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.load
import com.evdetix.lib_base.ext.load as loadRoundArray
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.visible

/**
 * Extends BaseDiscoverTemplate with HomeTopicBean as the bound data type; the host feeds each
 * topic through initData.
 */
class MainDailyColumnView :
    BaseDiscoverTemplate<HomeTopicBean> {

    /**
     * The shorter constructors pass null attributes and then style 0, so every instance is built
     * by the three-argument constructor.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Every view reference in initData is taken from this LayoutMainDailyBinding, obtained through
     * CustomViewDataBindingDelegate.
     */
    private val binding: LayoutMainDailyBinding by CustomViewDataBindingDelegate(
        LayoutMainDailyBinding::class.java
    )
    /**
     * rv and type are lateinit and are first assigned in initData, so reading them earlier, as
     * updateData does with rv, throws UninitializedPropertyAccessException.
     */
    private lateinit var rv: RecyclerView
    private lateinit var type: String

    /**
     * One field per type branch keeps the listener each branch added, so a later initData call can
     * remove it; only the latest branch's listener stays attached.
     */
    private var morningListener: RecyclerView.OnScrollListener? = null
    private var noonListener: RecyclerView.OnScrollListener? = null
    private var nightListener: RecyclerView.OnScrollListener? = null

    /**
     * May run more than once on the same view. Each run rebinds the adapter and listeners from the
     * new t, and its lambdas capture that t.
     */
    override fun initData(t: HomeTopicBean) {
        binding.tvTitle.text = t.dayResList.name
        // The more link opens dayResList.jumpTo through IntentManager.schemeJump, whatever the
        // type.
        binding.tvMore.setOnClickListener {
            IntentManager.schemeJump(context, t.dayResList.jumpTo)
        }

        type = t.dayResList.type
        rv = binding.recyclerView
        // Sets the list to scroll horizontally before any branch binds data.
        rv.horizontal()
        // Only "1", "2" and "3" are handled. For any other type, the title and more link update,
        // but the adapter and scroll listener from an earlier call stay in place.
        when (type) {
            "1" -> {  //晨听
                // The bind lambda runs for each item as it is bound. It receives the holder h, the
                // item bean and its position i, and starts by reporting the item with false as the
                // first argument.
                rv.bindData(
                    t.dayResList.contentRes,
                    R.layout.item_daily_column_morning
                ) { h, bean, i ->
                    SensorsManager.newInstance().dailyColumn(false, "晨听", bean.id, bean.title,
                        i, "首页")
                    h.getView<ImageView>(R.id.image).apply {
                        visible()
                        load(bean.pic, roundRadius = ScreenUtils.dp2px(context, 8f))
                    }
                    val mLottieAnimationView =
                        h.getView<LottieAnimationView>(R.id.lottieAnimationView)
                    val ivStart =
                        h.getView<ImageView>(R.id.ivStart)
                    // isPlayShelf decides which control shows: the animation when true, the start
                    // button when false. The other one is hidden, so a recycled holder never shows
                    // both.
                    if (bean.isPlayShelf) {
                        ivStart.visibility = View.GONE
                        mLottieAnimationView.visibility = View.VISIBLE
                        // animate only while the player is in an active state
                        when (AudioHelper.getInstance(mLottieAnimationView.context).playStatus) {
                            // Status 1 and 4 play the animation, 0, 2 and 3 pause it, and any
                            // other value leaves it as it was.
                            0 -> mLottieAnimationView.pauseAnimation()
                            1 -> mLottieAnimationView.playAnimation()
                            2, 3 -> mLottieAnimationView.pauseAnimation()
                            4 -> mLottieAnimationView.playAnimation()
                        }
                    } else {
                        ivStart.visibility = View.VISIBLE
                        mLottieAnimationView.visibility = View.GONE
                        // The listener is only set in this branch. A recycled holder can keep an
                        // old listener on ivStart, but the button is GONE in the other branch.
                        ivStart.setOnClickListener {
                            playAudio(bean.serialId, bean.id)
                            // mOnClick runs after playAudio has finished its calls to AudioHelper,
                            // and only when a host has assigned it.
                            mOnClick?.invoke()
                        }
                    }
                    h.getView<TextView>(R.id.tvTitle).text = bean.title
                    h.getView<TextView>(R.id.tvSubTitle).apply {
                        text = bean.shareDesc
                        // A null or empty shareDesc hides the subtitle; anything else shows it
                        // again, which resets a recycled holder.
                        if (bean.shareDesc.isNullOrEmpty()) UIUtils.visible(
                            this,
                            false
                        ) else UIUtils.visible(this, true)
                    }
                    // Only the first item gets 10dp on the left and only the last gets 10dp on the
                    // right. With five items, i=0 gets left 10dp and i=4 gets right 10dp; a single
                    // item gets both. Middle items are set to 0 so recycled holders lose old
                    // margins.
                    h.itemView.margin(
                        leftMargin = ConvertUtils.dp2px(if (i == 0) 10f else 0f),
                        rightMargin = ConvertUtils.dp2px(if (i == t.dayResList.contentRes.size - 1) 10f else 0f)
                    )
                    // A click reports the item with true as the first argument, then jumps to
                    // bean.jumpTo. The noon and night branches jump first and report afterwards.
                    h.itemView.click {
                        SensorsManager.newInstance()
                            .dailyColumn(true, "晨听", bean.id, bean.title,
                                i, "首页")
                        IntentManager.schemeJump(it.context, bean.jumpTo)
                    }
                }
                // All three listeners are detached first, so a recycled view that switches type
                // stops reporting scroll exposure under the old label.
                noonListener?.let { rv.removeOnScrollListener(it) }
                nightListener?.let { rv.removeOnScrollListener(it) }
                morningListener?.let { rv.removeOnScrollListener(it) }
                // Captures t, so it reports the items of the initData call that created it. That
                // is why the listeners from earlier calls are removed before this one is added.
                morningListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Reports only when scrolling comes to rest, not on each scroll step.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The safe cast yields null for any layout manager that is not a
                            // LinearLayoutManager; first and end are then null and nothing is
                            // reported.
                            val lm: LinearLayoutManager? = rv.layoutManager as? LinearLayoutManager
                            val first: Int? = lm?.findFirstVisibleItemPosition()
                            val end: Int? = lm?.findLastVisibleItemPosition()
                            first?.let {
                                end?.let {
                                    // The range is inclusive. If items 2 through 4 are on screen
                                    // after a fling, positions 2, 3 and 4 are each reported once,
                                    // even if they were reported before.
                                    for (i in first..end) {
                                        // The size check skips visible positions that lie beyond
                                        // the contentRes list.
                                        if (t.dayResList.contentRes != null
                                            && i < t.dayResList.contentRes.size
                                        ) {
                                            val bean: HomeTopicBean.DayResListBean.ContentResBean =
                                                t.dayResList.contentRes[i]
                                            SensorsManager.newInstance()
                                                .dailyColumn(false, "晨听", bean.id, bean.title,
                                                    i, "首页")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                rv.addOnScrollListener(morningListener!!)
            }
            "2" -> {  //午看
                // This branch reports compilationsId rather than id for each item, both on bind
                // and on click.
                rv.bindData(
                    t.dayResList.contentRes,
                    R.layout.item_daily_column_noon
                ) { h, bean, i ->
                    SensorsManager.newInstance()
                        .dailyColumn(false, "午看", bean.compilationsId, bean.title,
                            i, "首页")
                    h.getView<ImageView>(R.id.image).apply {
                        // A null or empty pic hides the image; otherwise it is shown and loaded
                        // through the lib_base load, imported as loadRoundArray.
                        if (bean.pic.isNullOrEmpty()) gone() else {
                            visible()
                            // In the corner array, the first two entries get 6dp and the last two
                            // get 0.
                            loadRoundArray(bean.pic,
                                roundArray = floatArrayOf(
                                    ScreenUtils.dp2px(context, 6f).toFloat(),
                                    ScreenUtils.dp2px(context, 6f).toFloat(), 0f, 0f
                                )
                            )
                        }
                    }
                    // Two cards fit across the screen: width = (screen width − 16dp − 16dp − 10dp)
                    // / 2. With a 1080 px screen where 16dp is 48 px and 10dp is 30 px, that gives
                    // (1080 − 48 − 48 − 30) / 2 = 477 px.
                    h.getView<ShadowContainer>(R.id.rootView).layoutParams = ShadowContainer.LayoutParams(
                        (ScreenUtils.getScreenWidth(h.getView<ShadowContainer>(R.id.rootView).context) - ConvertUtils.dp2px(
                            16f
                        ) - ConvertUtils.dp2px(16f) - ConvertUtils.dp2px(10f)) / 2, ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // isPlayShelf chooses between the two shadow colour resources, and both
                    // branches set one, so recycled cards never keep the previous colour.
                    if (bean.isPlayShelf) {
                        h.getView<ShadowContainer>(R.id.rootView).setContainerShadowColor(h.getView<ShadowContainer>(R.id.rootView).resources.getColor(R.color.public_color_0xb3000000))
                    } else {
                        h.getView<ShadowContainer>(R.id.rootView).setContainerShadowColor(h.getView<ShadowContainer>(R.id.rootView).resources.getColor(R.color.public_color_0xffededed))

                    }
                    // The inner layout gets the same computed width as the shadow container, but
                    // it fills the height instead of wrapping it.
                    h.getView<ShapeConstraintLayout>(R.id.clContentView).layoutParams =
                        ShadowContainer.LayoutParams(
                            (ScreenUtils.getScreenWidth(h.getView<ShapeConstraintLayout>(R.id.clContentView).context) - ConvertUtils.dp2px(
                                16f
                            ) - ConvertUtils.dp2px(16f) - ConvertUtils.dp2px(10f)) / 2,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    h.getView<TextView>(R.id.tvTitle).text = bean.title
                    h.getView<TextView>(R.id.tvTime).text = bean.duration
                    // Same edge-margin rule as the first branch: 10dp outside the first and last
                    // items, 0 elsewhere.
                    h.itemView.margin(
                        leftMargin = if (i == 0) ConvertUtils.dp2px(10f) else ConvertUtils.dp2px(0f),
                        rightMargin = if (i == t.dayResList.contentRes.size - 1) ConvertUtils.dp2px(10f) else ConvertUtils.dp2px(
                            0f))
                    h.itemView.click {
                        IntentManager.schemeJump(it.context, bean.jumpTo)
                        SensorsManager.newInstance()
                            .dailyColumn(true, "午看", bean.compilationsId, bean.title,
                                i, "首页")
                    }
                }
                // Same removal of all three listeners as in the first branch, so only noonListener
                // stays attached after this.
                morningListener?.let { rv.removeOnScrollListener(it) }
                nightListener?.let { rv.removeOnScrollListener(it) }
                noonListener?.let { rv.removeOnScrollListener(it) }
                // Same idle-state exposure scan as the first branch, reporting compilationsId with
                // this branch's label.
                noonListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val lm: LinearLayoutManager? = rv.layoutManager as? LinearLayoutManager
                            val first: Int? = lm?.findFirstVisibleItemPosition()
                            val end: Int? = lm?.findLastVisibleItemPosition()
                            first?.let {
                                end?.let {
                                    for (i in first..end) {
                                        if (t.dayResList.contentRes != null
                                            && i < t.dayResList.contentRes.size
                                        ) {
                                            val bean: HomeTopicBean.DayResListBean.ContentResBean =
                                                t.dayResList.contentRes[i]
                                            SensorsManager.newInstance()
                                                .dailyColumn(false, "午看", bean.compilationsId,
                                                    bean.title,
                                                    i,
                                                    "首页")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                rv.addOnScrollListener(noonListener!!)
            }
            "3" -> {  //夜读
                // This branch binds the night layout, whose image and text views have IDs prefixed
                // with night_.
                rv.bindData(
                    t.dayResList.contentRes,
                    R.layout.item_daily_column_night
                ) { h, bean, i ->
                    SensorsManager.newInstance()
                        .dailyColumn(false, "夜读", bean.id, bean.title, i, "首页")
                    h.getView<ImageView>(R.id.night_image).apply {
                        // The image is hidden for a null or empty pic. Otherwise it is loaded with
                        // a 6dp uniform radius through the androidktx load.
                        if (bean.pic.isNullOrEmpty()) gone() else {
                            visible()
                            load(bean.pic,
                                roundRadius = ScreenUtils.dp2px(context, 6f))
                        }
                    }
                    h.getView<TextView>(R.id.night_title).text = bean.title
                    // Unlike the first branch, this one sets shareDesc without hiding the view
                    // when the text is empty.
                    h.getView<TextView>(R.id.night_content).text = bean.shareDesc
                    h.itemView.margin(
                        leftMargin = ConvertUtils.dp2px(if (i == 0) 10f else 0f),
                        rightMargin = ConvertUtils.dp2px(if (i == t.dayResList.contentRes.size - 1) 10f else 0f)
                    )
                    h.itemView.click {
                        IntentManager.schemeJump(it.context, bean.jumpTo)
                        SensorsManager.newInstance()
                            .dailyColumn(true, "夜读", bean.id, bean.title,
                                i, "首页")
                    }
                }
                // Only nightListener stays attached after this removal and the re-add that
                // follows.
                morningListener?.let { rv.removeOnScrollListener(it) }
                noonListener?.let { rv.removeOnScrollListener(it) }
                nightListener?.let { rv.removeOnScrollListener(it) }

                nightListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val lm: LinearLayoutManager? = rv.layoutManager as? LinearLayoutManager
                            val first: Int? = lm?.findFirstVisibleItemPosition()
                            val end: Int? = lm?.findLastVisibleItemPosition()
                            first?.let {
                                end?.let {
                                    for (i in first..end) {
                                        if (t.dayResList.contentRes != null
                                            && i < t.dayResList.contentRes.size
                                        ) {
                                            val bean: HomeTopicBean.DayResListBean.ContentResBean =
                                                t.dayResList.contentRes[i]
                                            SensorsManager.newInstance()
                                                .dailyColumn(false, "夜读", bean.id, bean.title,
                                                    i,
                                                    "首页")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The non-null assertion holds because nightListener was assigned on the line
                // above.
                rv.addOnScrollListener(nightListener!!)
            }
        }
    }

    /**
     * Ignores position and payload and rebinds every item through notifyDataSetChanged. Each
     * rebind re-runs the bind lambda, which updates the animation state and reports the item
     * again.
     */
    fun updateData(position: Int, payload: Any) {
        rv.adapter?.notifyDataSetChanged()
    }

    /**
     * Set by the host; it is called only from the start-button click in the type "1" branch.
     */
    var mOnClick: (() -> Unit)? = null

    /**
     *  播放音频
     */
    private fun playAudio(specialId: String, audioId: String) {
        // Fetches the AudioHelper instance for each call and runs four calls in this order, ending
        // with buySucceedUpdate.
        AudioHelper.getInstance(context).audioStopBuriedPoint()
        AudioHelper.getInstance(context).setDownloadState(false)
        AudioHelper.getInstance(context).setCanFreshData(true)
        // audioId and specialId are passed as the first and third arguments; here specialId
        // receives the bean's serialId.
        AudioHelper.getInstance(context).buySucceedUpdate(
            audioId, "0", specialId, "2", "", null,
            false, null
        )
    }
}
