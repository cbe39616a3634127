/*
 * Shows a bottom comment bar with two parts: a text view that opens comment input and a second
 * view with a count badge. The init block reads the is_show_comment and comment_hint attributes,
 * puts both clicks behind a network check, and sets the starting visibility and hint. Later,
 * initData, setDotNum and setThemeColor override that text, visibility and those colors. Callers
 * receive clicks only through the two listener properties.
 */
package com.evdetix.app.common.ui.weigets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.evdetix.app.common.R
import com.evdetix.app.common.databinding.ViewInputCommentLayoutBinding
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_network.utils.NetWorkUtils

/**
 * 底部评论输入view
 */
class BottomCommentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCustomView<String>(context, attrs, defStyleAttr) {

    private lateinit var data: String
    private var isShowComment = false
    private var commentHint: String? = null
    /**
     * Called when shtButtonView is tapped while the network is available; if it is null, the tap
     * does nothing.
     */
    var showCommentListener: (() -> Unit)? = null
    /**
     * Called when tdvAudioComment is tapped while the network is available; if it is null, the tap
     * does nothing.
     */
    var clickCommentListener: (() -> Unit)? = null

    private val binding: ViewInputCommentLayoutBinding by CustomViewDataBindingDelegate(
        ViewInputCommentLayoutBinding::class.java)

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.BottomCommentView).apply {
                isShowComment =
                    getBoolean(R.styleable.BottomCommentView_is_show_comment, false)
                commentHint = getString(R.styleable.BottomCommentView_comment_hint)
            // The typed array is recycled after both values are read and must not be used after
            // this.
            recycle()
        }

        binding.shtButtonView.setOnClickListener {
            // Without network the listener is skipped and a short public_not_net_tips toast is
            // shown instead.
            if(NetWorkUtils.isNetworkAvailable(context))
                this.showCommentListener?.invoke()
            else
                ToastUtils.makeShortText(R.string.public_not_net_tips)
        }

        binding.tdvAudioComment.setOnClickListener {
            if(NetWorkUtils.isNetworkAvailable(context))
                this.clickCommentListener?.invoke()
            else
                ToastUtils.makeShortText(R.string.public_not_net_tips)
        }

        // The attribute defaults to false, so the count view stays hidden unless the layout sets
        // is_show_comment. Later setDotNum calls override this.
        binding.tdvAudioComment.visible(isShowComment)

        commentHint?.let { binding.shtButtonView.text=it }
    }

    override fun initData(t: String) {
        // The given text replaces any hint applied from comment_hint in init.
        this.data = t
        binding.shtButtonView.text = data
    }




    /**
     * 修改背景色 false：日间模式， true：夜间模式
     */
    fun setThemeColor(isNight:Boolean){
        binding.apply {
            // In each mode the solid and click colors are set to the same value, so pressing the
            // button shows no color change.
            if (isNight) {
                llIntensiveCommentTips.setBackgroundColor(ResUtils.getResColor(R.color.public_color_0xff121212))
                shtButtonView.setSolidColor(ResUtils.getResColor(R.color.public_color_0xff474747))
                shtButtonView.setClickColor(ResUtils.getResColor(R.color.public_color_0xff474747))
            } else {
                llIntensiveCommentTips.setBackgroundColor(ResUtils.getResColor(R.color.public_white))
                shtButtonView.setSolidColor(ResUtils.getResColor(R.color.public_color_0xfff0f0f0))
                shtButtonView.setClickColor(ResUtils.getResColor(R.color.public_color_0xfff0f0f0))
            }
        }

    }



    /**
     * 开启设置数量 -- 外部显示调用使用
     */
    @SuppressLint("SetTextI18n")
    fun setDotNum(num:Int){
        Log.d("评论num","===BottomCommentView====76======================$num")
        // A count of 0 hides the count view, and any other value, negatives included, shows it.
        // This replaces the visibility chosen from is_show_comment.
        binding.tdvAudioComment.visible(num!=0)
        binding.tdvAudioComment.setDotNum(num)
    }

    /**
     * 开启设和设置数量 -- 外部显示调用使用
     */
    @SuppressLint("SetTextI18n")
    fun setTitleAndDotNum(title:String, num:Int){
        Log.d("评论num","===BottomCommentView====82======================$num")
        // The count is applied first, so with a count of 0 the title is set on a hidden view.
        setDotNum(num)
        binding.tdvAudioComment.setTitle(title)
    }
}
