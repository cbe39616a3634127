/*
 * Response payload for getBehaviorAanRead that pairs a user behavior record with a reading record
 * under one user id.
 */
package com.lanvetix.net.bean;

import com.lanvetix.net.resp.ReadBehaviorResp;
import com.lanvetix.net.resp.UserBehaviorResp;

import java.io.Serializable;

public class BehavioeAndReadWrap implements Serializable {
    private UserBehaviorResp ebookBehavior;
    private ReadBehaviorResp ebookRead;
    private String userId;

    public UserBehaviorResp getEbookBehavior() {
        return ebookBehavior;
    }

    public void setEbookBehavior(UserBehaviorResp ebookBehavior) {
        this.ebookBehavior = ebookBehavior;
    }

    public ReadBehaviorResp getEbookRead() {
        return ebookRead;
    }

    public void setEbookRead(ReadBehaviorResp ebookRead) {
        this.ebookRead = ebookRead;
    }

    public String getUserId() {
        // Only userId is null-guarded and reads as an empty string; the two nested records may
        // come back null and need checking.
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
