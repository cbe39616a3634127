/*
 * Binds the subscription column row of the discover list. It copies the row's name, type, jump
 * target and items into a HomeTopicBean and passes that bean to the row's MainDailyColumnView.
 * Before the bean is passed on, the item whose id equals the playing audio id is flagged as
 * playing, and every other item is cleared. When no audio id is set, the playing video id is used
 * instead. bind must run first because it sets the view field that setDailyData uses.
 */
package com.evdetix.app.view.weigets

import android.content.Context
import android.text.TextUtils
import com.norlavio.edu.player.VideoManager
import com.evdetix.app.R
import com.evdetix.app.bean.HomeTopicBean
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.view.MainDailyColumnView
import com.evdetix.lib_audio.AudioHelper
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

/**
 * 微课独家-订阅专栏模版
 */
class DiscoverTabTemplateMainDaily : ItemDelegate<DiscoverTemplateEntity.Content> {
    /**
     * Set by each bind from the row's root view, which must be a MainDailyColumnView or the cast
     * fails; setDailyData reads it, so it refers to the row bound last.
     */
    private lateinit var mMainDailyColumnView: MainDailyColumnView

    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == MainTemplateType.MAIN_DAILY.type
    }

    override fun getLayoutId() = R.layout.discover_tab_template_main_daily

    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        //获取view
        mMainDailyColumnView = holder.itemView as MainDailyColumnView
        //定义实体类
        val mainDailyBean = HomeTopicBean()
        val mDayResListBean = HomeTopicBean.DayResListBean()
        val mContentResListBean = mutableListOf<HomeTopicBean.DayResListBean.ContentResBean>()

        //设置数据
        mDayResListBean.name = t.name ?: ""//设置模版名字
        mDayResListBean.type = t.homeShowItemRes?.type//设置模版类型
        mDayResListBean.jumpTo = t.jumpTo//设置模版跳转地址

        //设置子内容
        t.homeShowItemRes?.list.run {
            // When the list is null, forEach is skipped and contentRes becomes an empty list, so
            // the column still gets its name, type and jump target.
            this?.forEach {//遍历
                val mContentRes = HomeTopicBean.DayResListBean.ContentResBean()
                mContentRes.id = it.id//设置子内容：id
                mContentRes.pic = it.pic//设置子内容：图片
                mContentRes.title = it.title//设置子内容：标题
                mContentRes.jumpTo = it.jumpTo//设置子内容：跳转地址
                mContentRes.compilationsId = it.compilationsId//设置子内容：合辑id
                mContentRes.serialId = it.serialId//设置子内容：课程专辑id
                mContentRes.duration = it.duration//设置子内容：时长
                mContentRes.articleDesc = it.articleDesc//设置子内容：文章描述
                mContentRes.shareDesc = it.shareDesc//设置子内容：分享描述
                //加入集合
                mContentResListBean.add(mContentRes)
            }
        }
        mDayResListBean.contentRes = mContentResListBean
        mainDailyBean.dayResList = mDayResListBean
        //设置音频播放状态
        setDailyData(holder.itemView.context, mainDailyBean)
    }

    /**
     * 设置微课独家-订阅专栏数据
     *
     * @param context
     * @param mHomeTopicBean
     */
    private fun setDailyData(context: Context, mHomeTopicBean: HomeTopicBean?) {
        // Audio takes priority; the video id is used only when the audio id is null or empty.
        var playingId = AudioHelper.getInstance(context).currentAudioId
        val videoPlayId = VideoManager.getInstance().getCurrentVideoId()
        if (TextUtils.isEmpty(playingId)) {
            playingId = videoPlayId
        }
        if (mHomeTopicBean != null) {
            // Every item is rewritten, so a flag left from an earlier playback is cleared. For
            // example, if items a and b exist and a is playing, a becomes true and b false.
            for (i in mHomeTopicBean.dayResList.contentRes.indices) {
                val contentBean = mHomeTopicBean.dayResList.contentRes[i]
                // The null check stops items with a null id from matching when neither audio nor
                // video is playing.
                if (playingId != null && playingId == mHomeTopicBean.dayResList.contentRes[i].id) {
                    if (!contentBean.isPlayShelf) {
                        //如果该数据没有在播放，则改变当前播放状态为true
                        contentBean.isPlayShelf = true
                    }
                } else {
                    if (contentBean.isPlayShelf) {
                        contentBean.isPlayShelf = false
                    }
                }
            }
            mMainDailyColumnView.initData(mHomeTopicBean)
        }
    }
}
