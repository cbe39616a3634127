/*
 * Response payload for getIdeaDetail and getIdeaDetailNew. It holds the idea itself, a page of
 * comments typed like ideas, product info, share title, link and picture, the current user's like
 * state in two forms, and user info. It is a plain mutable bean. Only commentList and ideaId have
 * null guards on read, so every other getter can return null.
 */
package com.lanvetix.net.bean;

import com.evdetix.lib_common.bean.CommonUserInfo;
import com.lanvetix.net.req.EbookIdeaProductInfoRes;
import com.lanvetix.net.req.IdeaReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdeaDetailWrap implements Serializable {
    private IdeaReq ebookIdeaInfo;
    /**
     * Comments reuse IdeaReq, the same type as the main idea in ebookIdeaInfo.
     */
    private List<IdeaReq> commentList;
    private String ideaId;
    private EbookIdeaProductInfoRes ebookIdeaProductInfoRes;
    private String shareTitle;
    private String shareUrl;
    private String sharePic;
    /**
     * Kept as a String and returned untouched, so its values are whatever the response carries;
     * currentUserEbookNiceRes holds the like state as an object instead.
     */
    private String currentUserIsNice;
    private CurrentUserEbookNiceRes currentUserEbookNiceRes;
    private CommonUserInfo commonUserInfo;

    public IdeaReq getEbookIdeaInfo() {
        return ebookIdeaInfo;
    }

    public void setEbookIdeaInfo(IdeaReq ebookIdeaInfo) {
        this.ebookIdeaInfo = ebookIdeaInfo;
    }

    public List<IdeaReq> getCommentList() {
        // A null list reads as a new empty list, so callers can iterate without a null check, but
        // anything added to that empty list is not stored back.
        return commentList == null ? new ArrayList<>() : commentList;
    }

    public void setCommentList(List<IdeaReq> commentList) {
        // Stores the given reference without copying, so later changes to the caller's list show
        // through the getter.
        this.commentList = commentList;
    }

    public String getIdeaId() {
        return ideaId == null ? "" : ideaId;
    }

    public void setIdeaId(String ideaId) {
        this.ideaId = ideaId;
    }

    public EbookIdeaProductInfoRes getEbookIdeaProductInfoRes() {
        return ebookIdeaProductInfoRes;
    }

    /**
     * The share fields have no null fallback, unlike ideaId.
     */
    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setEbookIdeaProductInfoRes(EbookIdeaProductInfoRes ebookIdeaProductInfoRes) {
        this.ebookIdeaProductInfoRes = ebookIdeaProductInfoRes;
    }

    public String getCurrentUserIsNice() {
        return currentUserIsNice;
    }

    public void setCurrentUserIsNice(String currentUserIsNice) {
        this.currentUserIsNice = currentUserIsNice;
    }

    public CurrentUserEbookNiceRes getCurrentUserEbookNiceRes() {
        return currentUserEbookNiceRes;
    }

    public void setCurrentUserEbookNiceRes(CurrentUserEbookNiceRes currentUserEbookNiceRes) {
        this.currentUserEbookNiceRes = currentUserEbookNiceRes;
    }

    public CommonUserInfo getCommonUserInfo() {
        return commonUserInfo;
    }

    public void setCommonUserInfo(CommonUserInfo commonUserInfo) {
        this.commonUserInfo = commonUserInfo;
    }
}
