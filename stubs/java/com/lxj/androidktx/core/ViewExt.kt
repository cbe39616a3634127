// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): the View, TextView and
// context extensions the callers use.
package com.lxj.androidktx.core

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson

private val mainHandler = Handler(Looper.getMainLooper())

fun <T : View> T.click(action: (view: T) -> Unit): T {
    setOnClickListener { action(this) }
    return this
}

fun View.gone(): View { visibility = View.GONE; return this }
fun View.visible(): View { visibility = View.VISIBLE; return this }
fun View.invisible(): View { visibility = View.INVISIBLE; return this }
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.enable(): View { isEnabled = true; alpha = 1f; return this }
fun View.disable(value: Float = 0.5f): View { isEnabled = false; alpha = value; return this }

fun View.width(width: Int): View {
    val params = layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.width = width
    layoutParams = params
    return this
}

fun View.height(height: Int): View {
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    params.height = height
    layoutParams = params
    return this
}

fun View.widthAndHeight(width: Int, height: Int): View {
    val params = layoutParams ?: ViewGroup.LayoutParams(width, height)
    params.width = width
    params.height = height
    layoutParams = params
    return this
}

/** Sets the given margins; a side left at Int.MAX_VALUE keeps its margin. */
fun View.margin(leftMargin: Int = Int.MAX_VALUE, topMargin: Int = Int.MAX_VALUE,
                rightMargin: Int = Int.MAX_VALUE, bottomMargin: Int = Int.MAX_VALUE): View {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return this
    if (leftMargin != Int.MAX_VALUE) params.leftMargin = leftMargin
    if (topMargin != Int.MAX_VALUE) params.topMargin = topMargin
    if (rightMargin != Int.MAX_VALUE) params.rightMargin = rightMargin
    if (bottomMargin != Int.MAX_VALUE) params.bottomMargin = bottomMargin
    layoutParams = params
    return this
}

fun View.toBitmap(): Bitmap {
    if (measuredWidth == 0 || measuredHeight == 0) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }
    val bitmap = Bitmap.createBitmap(maxOf(width, measuredWidth, 1), maxOf(height, measuredHeight, 1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun TextView.bold(isBold: Boolean = true): TextView {
    typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    return this
}

/** Puts the drawables (resource ids, 0 for none) around the text, each scaled to size x size. */
fun TextView.sizeDrawable(size: Int, leftDrawable: Int = 0, topDrawable: Int = 0,
                          rightDrawable: Int = 0, bottomDrawable: Int = 0): TextView {
    fun load(id: Int): Drawable? = if (id == 0) null else ContextCompat.getDrawable(context, id)?.apply { setBounds(0, 0, size, size) }
    setCompoundDrawables(load(leftDrawable), load(topDrawable), load(rightDrawable), load(bottomDrawable))
    return this
}

fun Context.drawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
fun Fragment.drawable(id: Int): Drawable? = requireContext().drawable(id)
fun View.drawable(id: Int): Drawable? = context.drawable(id)

fun Context.string(id: Int): String = getString(id)
fun Fragment.string(id: Int): String = getString(id)
fun View.string(id: Int): String = context.getString(id)

fun Context.toast(msg: CharSequence?) { runOnUIThread { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() } }
fun Fragment.toast(msg: CharSequence?) { context?.toast(msg) }
fun View.toast(msg: CharSequence?) { context.toast(msg) }

fun runOnUIThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
}

fun Activity.post(delay: Long = 0, action: () -> Unit) { mainHandler.postDelayed(action, delay) }
fun Fragment.post(delay: Long = 0, action: () -> Unit) { mainHandler.postDelayed(action, delay) }

private val onceTimes = HashMap<String, Long>()

/** Runs the action unless an action of that name ran less than [time] ms ago. */
fun doOnceIn(actionName: String, time: Long, action: () -> Unit) {
    val now = System.currentTimeMillis()
    val last = onceTimes[actionName]
    if (last != null && now - last < time) return
    onceTimes[actionName] = now
    action()
}

fun <T : ViewModel> FragmentActivity.getVM(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)
fun <T : ViewModel> Fragment.getVM(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)
inline fun <reified T : ViewModel> FragmentActivity.getVM(): T = getVM(T::class.java)
inline fun <reified T : ViewModel> Fragment.getVM(): T = getVM(T::class.java)

fun FragmentActivity.replace(layoutId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(layoutId, fragment).commitAllowingStateLoss()
}

fun Fragment.replace(layoutId: Int, fragment: Fragment) {
    childFragmentManager.beginTransaction().replace(layoutId, fragment).commitAllowingStateLoss()
}

fun Any?.toJson(): String = Gson().toJson(this)
