/*
 * Provides an abstract base screen with a load-more list, a multi-state container and a title bar
 * that switches between a dark overlay and a white bar as the list scrolls. initData wires the
 * load-more and retry listeners, colours the container with the subclass's getBackgroundColor,
 * shows the loading view, then requests data with getData(true); retries and load-more call
 * getData(false). setRecyclerScroll attaches the scroll listener, which reads the scrollY estimate
 * built from getHeaderView's height and the recycler's LinearLayoutManager.
 */
package com.evdetix.app.main.secondary

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdetix.app.R
import com.evdetix.app.data.viewmodel.DiscoverViewModel
import com.evdetix.app.databinding.ActivityHomeSecondaryBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.view.TitleView
import com.scwang.smart.refresh.footer.ClassicsFooter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class HomeSecondaryActivity : Hilt_HomeSecondaryActivity() {


    /**
     * viewModels() creates the model lazily, scoped to this activity, so subclasses share this
     * instance.
     */
    val viewModel:DiscoverViewModel by viewModels()

    override fun getViewBinding() = ActivityHomeSecondaryBinding.inflate(layoutInflater)

    override fun initData() {
        binding.run {
            refreshDiscover.setRefreshFooter(RefreshFooterView(refreshDiscover.context))
            refreshDiscover.setOnLoadMoreListener {
                getData(false)
            }

            //背景色
            resources?.let {
                // getBackgroundColor must return a color resource id, because it is resolved
                // through getColor.
                val color = it.getColor(getBackgroundColor())
                binding.multiStateLayout.setBackgroundColor(color)
            }

            multiStateLayout.showLoadingView()
            // Tapping the multi-state layout shows loading again and reloads as a non-refresh
            // call.
            multiStateLayout.setClickListener {
                multiStateLayout.showLoadingView()
                getData(false)
            }

            refreshDiscover.setRefreshFooter(ClassicsFooter(this@HomeSecondaryActivity))

            titleView.run {
                // This start state matches the unscrolled branch of setRecyclerScroll: hidden
                // title, white back arrow, night_mask background.
                changeTitleVisible(View.GONE)
                setLeftColor(R.color.white)
                resources?.run {
                    setBackgroundColor(resources.getColor(R.color.night_mask))
                }
                setOnViewClickListener(object : TitleView.OnViewClickListener {
                    override fun onLeftClick() {
                        finish()
                    }

                    override fun onRightClick() {
                    }
                })
            }

            // Only this first load passes true.
            getData(true)
        }
    }


    /**
     * 获取数据
     */
    abstract fun getData(isRefresh:Boolean = false)

    override fun setContentAfter() {
        // A translucent status bar with alpha 0 lets content draw beneath the title bar.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setDarkMode(this)
    }


    //顶部的View
    abstract fun getHeaderView(): View
    abstract fun getBackgroundColor(): Int
    fun setRecyclerScroll() {
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Past the threshold the bar switches to a light status bar, a visible title, a
                // black arrow and a white background; otherwise it reverts to the initial dark
                // style. Every scroll event reapplies one of the two states.
                if (scrollY > UIUtils.getDp(10)) {
                    StatusBarUtil.setLightMode(this@HomeSecondaryActivity, true)
                    binding.run {
                        titleView.run {
                            changeTitleVisible(View.VISIBLE)
                            setLeftColor(R.color.black)
                            resources?.run {
                                setBackgroundColor(resources.getColor(R.color.white))
                            }
                        }
                        titleView.changeTitleVisible(View.VISIBLE)
                    }
                } else {
                    StatusBarUtil.setDarkMode(this@HomeSecondaryActivity)
                    binding.run {
                        titleView.run {
                            changeTitleVisible(View.GONE)
                            setLeftColor(R.color.white)
                            resources?.run {
                                setBackgroundColor(resources.getColor(R.color.night_mask))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Estimates vertical scroll from the first visible item, treating earlier items as having its
     * height. At position 0 the result is -top, so top = -30 gives 30. Otherwise it is
     * position*height - top + headerTopPx, so position 3, height 200, top -50 and header 600 give
     * 1250.
     */
    private val scrollY:Int
        get() {

            var headerTopPx = getHeaderView().height

            // The cast throws if the recycler uses another layout manager.
            val linearLayoutManager = binding.recycler.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            var scrollYDistance = 0
            val itemCount = 0
            if (firstVisibleItemPosition == 0) {
                // When position 0 is first visible, its view's height replaces the header height;
                // !! throws if that view is not laid out.
                val firstVisibleChildView = linearLayoutManager.findViewByPosition(0)!!
                headerTopPx = firstVisibleChildView.height
            }
            // With an empty list the position is RecyclerView.NO_POSITION, no view is found and
            // the result stays 0.
            linearLayoutManager.findViewByPosition(firstVisibleItemPosition)?.run {
                if (firstVisibleItemPosition == 0) {
                    scrollYDistance += firstVisibleItemPosition * height - top + itemCount
                } else {
                    scrollYDistance += firstVisibleItemPosition * height - top + headerTopPx
                }
            }
            return scrollYDistance
        }

}
