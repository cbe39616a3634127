/*
 * Shows the book collection ranking screen. initData makes the title bar transparent, wires both
 * close actions, registers an observer on the view model's ranking LiveData, and only then calls
 * getRankingList. Each emitted RankingData fills the header with the current user's background,
 * rank, nickname, book count and avatar. It also binds its list into the vertical recycler using
 * item_charts rows. Rows colour the top three ranks and, on tap, send a tracking event and then
 * follow the row's jump scheme.
 */
package com.evdetix.mine.bookshelf

import androidx.activity.viewModels
import com.evdetix.app.common.CommonApp
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils
import com.evdetix.lib_common.view.TitleView
import com.evdetix.mine.MineKtViewModel
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ActivityChartsBinding
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.vertical
import dagger.hilt.android.AndroidEntryPoint
import android.widget.ImageView
import android.widget.TextView

/**
 * 藏书排行榜
 */
@AndroidEntryPoint
class RankingListActivity : Hilt_RankingListActivity<ActivityChartsBinding>() {

    /**
     * This view model is scoped to this activity through viewModels(). It supplies both
     * mRankingLiveData and getRankingList.
     */
    private val mViewModel: MineKtViewModel by viewModels()

    override fun getViewBinding(): ActivityChartsBinding {
        return ActivityChartsBinding.inflate(layoutInflater)
    }

    override fun setContentAfter() {
        //设置沉浸式状态栏
        StatusBarUtils.transparencyBar(this)
    }

    override fun initData() {
        // If the activity has no entry in lifecycleMap, the floating window flag is left
        // unchanged.
        CommonApp.lifecycleMap[this]?.let {
            it.mIsFloatCanShow = false //浮窗是否可以展示
        }

        binding.titleView.apply {
            setTitle("")
            resources?.let {
                setBackgroundColor(it.getColor(R.color.public_transparence))
            }
            setLeftColor(R.color.white)
            setOnViewClickListener(object : TitleView.OnViewClickListener {
                override fun onLeftClick() {
                    finish()
                }

                override fun onRightClick() {

                }

            })
        }

        // The bottom area closes the screen, the same as the left title button.
        binding.clBottom.setOnClickListener {
            finish()
        }

        mViewModel.mRankingLiveData.observe(this) {
            binding.ivTop.load(it.backPic)
            // The not-ranked text is moved into the hint and the big number shows a dash. A
            // ranking of "12" instead shows 12 with the "my ranking" hint.
            if (it.ranking == "未上榜") {
                binding.tvRanking.text = "-"
                binding.tvRankingHint.text = it.ranking
            } else {
                binding.tvRanking.text = it.ranking
                binding.tvRankingHint.text = "我的排名"
            }
            binding.tvName.text = it.nickname
            binding.tvNum.text = it.bookCount
            binding.ivAvatar.load(it.avatar, isCircle = true)

            // When list is null, the recycler is not bound at all.
            it.list?.let {
                binding.recycler.vertical().bindData(
                    it,
                    R.layout.item_charts
                ) { holder, item, _ ->
                    val textColor = when (item?.ranking) {
                        "1" -> {
                            // Ranks are matched as strings. "1", "2" and "3" each get their own
                            // colour, and any other value, including null, falls to the else
                            // colour.
                            R.color.public_color_0xfff16546
                        }
                        "2" -> {
                            R.color.public_color_0xffba556
                        }
                        "3" -> {
                            R.color.public_color_0xffedcd5d
                        }
                        else -> {
                            R.color.public_color_0xff989fa6
                        }
                    }
                    holder.getView<TextView>(R.id.tvRanking).apply {
                        // Null fields become empty strings, so a reused row never keeps text from
                        // an earlier item.
                        text = item?.ranking ?: ""
                        setTextColor(
                            resources.getColor(textColor)
                        )
                    }
                    holder.getView<TextView>(R.id.tvName).text = item?.nickname ?: ""
                    holder.getView<TextView>(R.id.tvNum).text = item?.bookCount ?: ""
                    holder.getView<ImageView>(R.id.ivAvatar).load(item?.avatar ?: "", isCircle = true)
                    // A tap logs the bookshelf click event first and then opens the item's jump
                    // scheme. A null scheme is passed on as an empty string.
                    holder.itemView.setOnClickListener { view ->
                        SensorsManager.newInstance().bookShelfClick("藏书榜用户")
                        IntentManager.schemeJump(view.context, item?.bookUsersJumpto ?: "")
                    }
                }
            }
        }

        // The request is sent after the observer is registered, so its result reaches the binding
        // code above.
        mViewModel.getRankingList()

    }
}
