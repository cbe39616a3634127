/*
 * Hands out the fixed label strings that name comment and practice tabs, either as plain string
 * lists or as FlowEntity lists. In the FlowEntity lists, one of the two entries starts checked.
 * Callers reach it through the lazily built shared instance.
 */
package com.evdetix.app.common.data

import com.evdetix.app.common.data.entity.FlowEntity

/**
 * 存放通用数据实例帮助类
 */
class CommonDataFactory {
    val comment = "评论"
    val practice = "练习"
    val practice2 = "作业"
    val practice3 = "思考题"

    /**
     * Each getter builds a new ArrayList per call, so a caller may add to or reorder its copy
     * without affecting other callers.
     */
    fun getAllReplyData(): ArrayList<String> {
        return arrayListOf("所有回复")
    }
    fun getAllAnswersData(): ArrayList<String> {
        return arrayListOf("所有回答")
    }
    fun getCommentTabData(): ArrayList<String> {
        return arrayListOf(comment)
    }
    fun getCommentAndPracticeTabData(): ArrayList<String> {
        return arrayListOf(comment,practice)
    }
    fun getCommentAndPractice2TabData(): ArrayList<String> {
        return arrayListOf(comment,practice2)
    }
    fun getCommentAndPractice3TabData(): ArrayList<String> {
        return arrayListOf(comment,practice3)
    }
    /**
     * When checkComment is true (the default), the comment entry is checked and the practice entry
     * is not; false flips both flags. The two later Flow variants follow the same rule with their
     * own second label.
     */
    fun getCommentAndPracticeFlowTabData(checkComment:Boolean = true): ArrayList<FlowEntity> {
        return arrayListOf(FlowEntity(comment,isChecked=checkComment),
            FlowEntity(practice,isChecked=!checkComment))
    }
    fun getCommentAndPractice2FlowTabData(checkComment:Boolean = true): ArrayList<FlowEntity> {
        return arrayListOf(FlowEntity(comment,isChecked=checkComment),
            FlowEntity(practice2,isChecked=!checkComment))
    }
    fun getCommentAndPractice3FlowTabData(checkComment:Boolean = true): ArrayList<FlowEntity> {
        return arrayListOf(FlowEntity(comment,isChecked=checkComment),
            FlowEntity(practice3,isChecked=!checkComment))
    }

    companion object {
        /**
         * Built on first access; Kotlin's default lazy mode is synchronized, so concurrent first
         * reads get the same object.
         */
        val instance by lazy {
            CommonDataFactory()
        }
    }
}
