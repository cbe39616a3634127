/*
 * Adds view helpers: rounded image loading through Glide, a height-collapse animator, a divider
 * decoration for lists, and a click listener that drops repeated taps, on which the login-gated
 * click wrapper builds.
 */
package com.evdetix.app.ebook.ext

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evdetix.app.ebook.widget.recycler.DividerNoLast
import com.evdetix.lib_common.BaseApplication
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.UserManager

private const val DELAY_TIME = 800L

fun ImageView.loadRoundCornerUrl(imgUrl: String, roundCorner: Int = 4) {
    // An empty URL returns before Glide is called, so the view keeps whatever image it had.
    if (imgUrl.length == 0) return
    val cornerRadius = ScreenUtils.dp2px(BaseApplication.sContext, roundCorner.toFloat())
    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).optionalTransform(
        RoundedCorners(cornerRadius)
    )
    Glide.with(this).load(imgUrl).apply(options).into(this)
}

fun View.getAnimator():ValueAnimator{
    // Runs from the measured height down to 0, so the view must be measured first; each frame
    // writes the value into layoutParams.height, and the caller must start the 300 ms animator.
    val animator = ValueAnimator.ofInt(getMeasuredHeight(), 0);
    animator.addUpdateListener {
        val value: Int = it.animatedValue as Int
        var layoutParams = layoutParams
        layoutParams.height = value
        setLayoutParams(layoutParams)
    }
    animator.duration = 300
    return animator
}

fun RecyclerView.setRecyclerViewDivider(drawableId:Int,indexOffSet:Int = 0){
    val decor = DividerNoLast(context, DividerItemDecoration.VERTICAL,indexOffSet)
    decor.run {
        setDrawable(resources.getDrawable(drawableId))
    }
    addItemDecoration(decor)
}

fun View?.onNoDoubleClick(delay: Long = DELAY_TIME, block: (View) -> Unit) {
    // Kept per listener by the closure: the first click passes because the clock minus 0 exceeds
    // 800. With the default delay, a tap 500 ms after an accepted one is dropped, while one 900 ms
    // later runs.
    var lastClickTime = 0L
    this?.setOnClickListener {
        val interval = System.currentTimeMillis() - lastClickTime
        if (interval > 0 && interval > delay) {
            lastClickTime = System.currentTimeMillis()
            block(it)
        }
    }
}

private fun View.checkLoginClick(block: (View) -> Unit) = this.onNoDoubleClick {
    if (UserManager.newInstance().isLogin)
        block(it)
    else JumpToLogin.jumpToLogin()
}
