/*
 * JSON extra payload of a chat message, which LiveChatResp parses with Gson from the IM message's
 * extra string. It holds kid, time, text with a preview, the question being answered, the
 * @-mentioned users and a mentioned-me flag. String getters return empty strings for null, and
 * getIsMentionedMe returns "0", so readers need no null checks.
 */
package com.evdetix.lib_live.bean;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class LiveChatContentExtra extends BaseBean {


    private static final long serialVersionUID = -4740635026189877370L;
    private String kid;
    private String time;
    private String content;
    private String contentPre;

    //问题
    private String questionId;
    private String questionContent;//问答测直接展示不用解密
    private String questionContentPre;//搜索使用到的预览
    private String questionRongUserId;//提问人融云的userId

    /**
     * While this is null, getAtList returns a new list each call that is never stored. Entries
     * added to it are lost, so a list must be set through setAtList.
     */
    private List<AtUserInfo> atList;

    private String isMentionedMe;//是否被@了 0-否 1-是
    public LiveChatContentExtra() {
    }

    public LiveChatContentExtra(String json) {
    }

    public String getKid() {
        return kid==null?"":kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getTime() {
        return time==null?"":time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContentPre() {
        return contentPre==null?"":contentPre;
    }

    public void setContentPre(String contentPre) {
        this.contentPre = contentPre;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuestionId() {
        return questionId==null?"":questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionContentPre() {
        return questionContentPre==null?"":questionContentPre;
    }

    public void setQuestionContentPre(String questionContentPre) {
        this.questionContentPre = questionContentPre;
    }

    public String getQuestionContent() {
        return questionContent==null?"":questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    /**
     * A null flag reads as "0", which the field comment defines as not mentioned.
     */
    public String getIsMentionedMe() {
        return isMentionedMe==null?"0":isMentionedMe;
    }

    public void setIsMentionedMe(String isMentionedMe) {
        this.isMentionedMe = isMentionedMe;
    }

    public List<AtUserInfo> getAtList() {
        return atList==null?new ArrayList<AtUserInfo>():atList;
    }

    public void setAtList(List<AtUserInfo> atList) {
        this.atList = atList;
    }

    public String getQuestionRongUserId() {
        return questionRongUserId==null?"":questionRongUserId;
    }

    public void setQuestionRongUserId(String questionRongUserId) {
        this.questionRongUserId = questionRongUserId;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
