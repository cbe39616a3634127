/*
 * Shows the header of an audio reading material page: a course card, the current episode name, an
 * optional video row, a homework button and an embedded player. The layout is inflated once from
 * init, which also wires the clipboard and video-row listeners. setCombineData copies episode and
 * course fields into properties, refreshes each section and finally passes the ids to the player.
 * The video-row listener reads these properties when tapped, so it uses the data from the latest
 * setCombineData call.
 */
package com.evdetix.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.R
import com.evdetix.app.bean.CombineData
import com.evdetix.app.bean.HomeworkRes
import com.evdetix.app.bean.Serial
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

/**
 * 音频阅读材料头布局
 */
class SoundReadMaterialHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private var view: View?= null
    private var contentName:String? = null
    private var contentId:String? = null
    private var episodeName:String? = null
    private var episodeId:String? = null
    private var duration:String? =null
    private var isVideo:Boolean = false
    private var productType:String? = null
    private var llVideo: LinearLayoutCompat ?= null
    init {
        initView()
    }

    private fun initView() {
        // Inflating with attachToRoot true makes the returned view this layout itself, so every
        // later findViewById searches this view's children.
        view = LayoutInflater.from(context).inflate(R.layout.view_item_sound_readmaterial_head, this, true)

        // Returning true consumes the long press, so no ordinary click also fires on the episode
        // name.
        view?.findViewById<TextView>(R.id.tvGoodsName)?.setOnLongClickListener { v ->
            StringUtils.copyContentToClipboard((v as TextView).text)
            ToastUtils.makeShortText("已复制成功")
            true
        }
        llVideo = view?.findViewById(R.id.llVideo)
        llVideo?.setOnClickListener {
            // productType "12" opens the read-video route; any other value, including null, opens
            // the plain video route. Both routes pass episodeId as kid and contentId as serialId,
            // and these are null if no data has been set yet.
            when(productType){
                "12" -> {

                    ARouter.getInstance().build("/app/read_video_activity")
                            .withString("kid", episodeId)
                            .withString("serialId", contentId)
                            .navigation()
                }
                else -> ARouter.getInstance().build("/app/video_activity")
                        .withString("kid", episodeId)
                        .withString("serialId", contentId)
                        .navigation()
            }
        }
    }
    /**
     * Fields are assigned before the setters run because setAudioInfo reads contentId, episodeId,
     * duration and isVideo. Passing null clears every field, hides the video row and the homework
     * button, and skips the player. The course card keeps its previous contents.
     */
    fun setCombineData(data: CombineData?){
        episodeId = data?.episodeId
        episodeName = data?.episodeName
        contentId = data?.serialId
        contentName = data?.serial?.name
        productType = data?.serial?.productType
        duration = data?.duration
        // Comparing with true maps a null data or a null flag to false.
        isVideo = data?.isVideo == true
        llVideo?.let { UIUtils.visible(it, isVideo) }
        setSoundMaterialIfo(data?.serial,data?.episodeName)
        setSoundHomeWorkInfo(data?.homeworkRes)
        setAudioInfo()
    }

    private fun setAudioInfo() {
            // Both ids must be set before this runs; a null CombineData or a missing serialId or
            // episodeId skips setting the player's audio data.
            val serialId = contentId ?: return
            val epId = episodeId ?: return
            view?.findViewById<SoundReadMaterialPlayView>(R.id.viewPlayer)?.setAudioData(serialId,epId,duration,isVideo)
    }

    /**
     * 设置作业信息
     *
     */
    private fun setSoundHomeWorkInfo(homeworkRes: HomeworkRes?) {
                // Each call replaces the click listener, so a tap acts on the homeworkRes from the
                // most recent call.
                view?.findViewById<TextView>(R.id.tvGoHomeWork)?.apply {
                    UIUtils.visible(this, homeworkRes!=null)
                    setOnClickListener {
                        homeworkRes?.let {
                            // submitHomeWrok runs only for type "2" homework that is not yet
                            // written and when a user is logged in. The scheme jump and analytics
                            // below run for every type.
                            if ("2" == it.type){
                                if (!it.isWriten()&&UserManager.newInstance().isLogin){
                                    submitHomeWrok()
                                }
                            }
                            IntentManager.schemeJump(context, it.jumpTo?:"")
                            // The analytics type is a string resource for type "1" and "url"
                            // otherwise. The bought flag is true only when serialBought is "1",
                            // and null ids and names are sent as empty strings.
                            SensorsManager.newInstance().homeworkClick(it.homeworkId?:"",
                                    it.name ?:"",
                                    if ("1" == it.type) this.context.getString(R.string.book_essay_question) else "url",
                                    contentId?:"",
                                    contentName?:"",
                                    episodeId?:"",
                                    episodeName?:"",
                                    "1" == it.serialBought)
                        }
                    }
                }
    }

    /**
     *  设置课程信息
     */
    private fun setSoundMaterialIfo(serial: Serial?, episodeName: String?) {
        // With a null serial nothing here runs, including the episode name on tvGoodsName, so the
        // previous values stay on screen.
        serial?.let {
            ImageLoaderManager.getInstance().loadHttpCircleBorder(serial.personAvatar?:"",
                    view?.findViewById<ImageView>(R.id.item_book_iv_head),
                    R.mipmap.public_default_vertical,
                    R.mipmap.public_default_vertical,
                    UIUtils.getDp(0),
                    "#ffffff")
            view?.findViewById<TextView>(R.id.item_book_tv_name)?.setText(serial.name)
            view?.findViewById<TextView>(R.id.item_book_tv_desc)?.setText(stageStr(serial))
            view?.findViewById<TextView>(R.id.viewDot)?.apply {
                // For example, stage "3" with an empty updateText still shows the dot, and
                // tvUpdate then shows totalDuration.
                UIUtils.visible(this, !serial.updateText.isNullOrEmpty() || serial.stage == "3")
            }
            view?.findViewById<TextView>(R.id.tvUpdate)?.setText(if (serial.stage == "3") serial.totalDuration else serial.updateText?:"")
        view?.findViewById<TextView>(R.id.tvGoodsName)?.setText(episodeName?:"")
            view?.findViewById<View>(R.id.clReadMaterialInfo)?.setOnClickListener {
                IntentManager.schemeJump(context, serial.jumpTo?:"")
            }
        }
    }
    private fun stageStr(it: Serial): String {
        // Any stage other than "1" or "2", including null, gets the finished label.
        return if(it.stage == "1"){
            "预售"
        }else if(it.stage == "2"){
            "连载中"
        }else{
            "已完结"//3
        }
    }

    private fun submitHomeWrok() {
    }
}
