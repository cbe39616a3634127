/*
 * Shows a ranking list screen whose data comes from the view model. initData starts the request,
 * and the observer registered in initListener loads the header background and binds each entry to
 * a row whenever the LiveData emits. Because LiveData hands its latest value to a newly active
 * observer, a result that arrives before observation is still shown. The status bar is hidden in
 * preInit, before any content is set up.
 */
package com.evdetix.app.mall.view.ui.list.ranking

import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.mall.R
import com.evdetix.app.mall.databinding.CollectRankingActivityBinding
import com.blankj.utilcode.util.SpanUtils
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.statusbar.StatusBarUtil
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.vertical

import android.graphics.Color

import dagger.hilt.android.AndroidEntryPoint

/**
 * 书架排行榜
 */
@AndroidEntryPoint
class CollectRankingActivity : Hilt_CollectRankingActivity<CollectRankingActivityBinding>() {
    /**
     * Scoped to this activity by viewModels, so the loaded data survives configuration changes.
     */
    private val viewModel: RankingListViewModel by viewModels()
    override fun getViewBinding(): CollectRankingActivityBinding {
        return CollectRankingActivityBinding.inflate(layoutInflater)
    }

    override fun preInit() {
        super.preInit()
        setStatusBar()
    }

    override fun initListener() {
        viewModel.bookRankingListEntity.observe(this) {
            // The same placeholder resource is passed for both fallback image arguments.
            binding.ivRankingTopBkg.load(
                it.backPic,
                R.mipmap.public_default_vertical,
                R.mipmap.public_default_vertical
            )
            // A null or empty list skips binding, so rows bound by an earlier emission stay on
            // screen.
            if (!it.list.isNullOrEmpty()) {
                // Rows are laid out vertically. The first row gets 26dp of top padding and later
                // rows 10dp, with 16dp on each side and none at the bottom.
                binding.rvList.vertical()
                    .bindData(it.list!!, R.layout.book_ranking_item_list) { holder, item, pos ->
                        holder.getView<ConstraintLayout>(R.id.clRankingItem)
                            .setPadding(
                                UIUtils.getDp(16),
                                UIUtils.getDp(if (pos == 0) 26 else 10),
                                UIUtils.getDp(16),
                                0
                            )
                        holder.getView<CornerMarkImageView>(R.id.ivImg).apply {
                            setData(CornerMarkImageEntity().apply {
                                picUrl = item.pic
                                // Ranks are 1-based, so position 0 shows "1" and position 4 shows
                                // "5".
                                ranking = "${pos + 1}"
                                rankingStyle = CornerMarkImageEntity.RankingStyle.EXTERIOR
                            })
                        }
                        holder.getView<AppCompatTextView>(R.id.tvTitle).text = item.name
                        holder.getView<AppCompatTextView>(R.id.tvAuthor).text =
                            item.author
                        // Only the reader count is drawn in the accent color; the fixed suffix
                        // after it keeps the view's own color.
                        SpanUtils.with(holder.getView<TextView>(R.id.tvIntro))
                            .append(item.peopleNum.toString())
                            .setForegroundColor(Color.parseColor("#d77950"))
                            .append(" 位庐客加入书架")
                            .create()
                        holder.getView<CornerMarkImageView>(R.id.ivImg)
                            .setOnClickListener {
                                // A missing link is passed as an empty scheme rather than null.
                                IntentManager.schemeJump(this@CollectRankingActivity, item.jumpTo ?: "")
                            }
                        holder.getView<AppCompatTextView>(R.id.tvIntro)
                            .setOnClickListener {
                                // Tapping the intro line follows the users link, not the book's
                                // own link.
                                IntentManager.schemeJump(
                                    this@CollectRankingActivity,
                                    item.bookUsersJumpto ?: ""
                                )
                            }
                    }
            }
        }
    }

    override fun initData() {
        // The result is delivered through the observer set up in initListener.
        viewModel.getBookRankingList()
    }

    /**
     * Also called from preInit, so the status bar is hidden before the content appears.
     */
    override fun setStatusBar() {
        StatusBarUtil.statusBarHide(this)
    }


}
