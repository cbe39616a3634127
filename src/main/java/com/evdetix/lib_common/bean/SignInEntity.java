/*
 * Groups the fields of a sign-in record: a common reward, a list of rewards tied to a condition,
 * the continutityDays count, a current status, time and date strings, a rule text, a jumpTo value
 * and two untyped lists. Unlike most beans in this package it does not extend BaseBean. Its
 * getters return fields as stored, so absent strings and lists come back as null and absent ints
 * as 0. The two nested classes carry the same three int fields, one for the single common reward
 * and one for each entry of continutityReward.
 */
package com.evdetix.lib_common.bean;

import java.util.List;

public class SignInEntity {

    private CommonRewardDTO commonReward;
    private int continutityDays;
    private String ruleTip;
    private int currentSignStatus;
    private String startTime;
    private String endTime;
    private String currentDate;
    private String jumpTo;
    /**
     * Typed as List<Object>, so elements carry no declared type and callers must check or cast
     * them; the getter may also return null.
     */
    private List<Object> signInStatus;
    private List<ContinutityRewardDTO> continutityReward;
    /**
     * Also List<Object> with no null default, so callers must handle both a null list and untyped
     * elements.
     */
    private List<Object> code;

    public CommonRewardDTO getCommonReward() {
        return commonReward;
    }

    public void setCommonReward(CommonRewardDTO commonReward) {
        this.commonReward = commonReward;
    }

    public int getContinutityDays() {
        return continutityDays;
    }

    public void setContinutityDays(int continutityDays) {
        this.continutityDays = continutityDays;
    }

    public String getRuleTip() {
        return ruleTip;
    }

    public void setRuleTip(String ruleTip) {
        this.ruleTip = ruleTip;
    }

    public int getCurrentSignStatus() {
        return currentSignStatus;
    }

    public void setCurrentSignStatus(int currentSignStatus) {
        this.currentSignStatus = currentSignStatus;
    }

    public List<Object> getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(List<Object> signInStatus) {
        this.signInStatus = signInStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<ContinutityRewardDTO> getContinutityReward() {
        return continutityReward;
    }

    public void setContinutityReward(List<ContinutityRewardDTO> continutityReward) {
        this.continutityReward = continutityReward;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public List<Object> getCode() {
        return code;
    }

    public void setCode(List<Object> code) {
        this.code = code;
    }

    /**
     * Holds one reward rule as three ints, and each of them is 0 when never set.
     */
    public static class CommonRewardDTO {

        private int rewardType;
        private int rewardPointValue;
        private int conditionValue;

        public int getRewardType() {
            return rewardType;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public int getRewardPointValue() {
            return rewardPointValue;
        }

        public void setRewardPointValue(int rewardPointValue) {
            this.rewardPointValue = rewardPointValue;
        }

        public int getConditionValue() {
            return conditionValue;
        }

        public void setConditionValue(int conditionValue) {
            this.conditionValue = conditionValue;
        }
    }

    /**
     * Same three int fields as CommonRewardDTO, kept as a separate type for the entries of the
     * continutityReward list.
     */
    public static class ContinutityRewardDTO {

        private int rewardType;
        private int rewardPointValue;
        private int conditionValue;

        public int getRewardType() {
            return rewardType;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public int getRewardPointValue() {
            return rewardPointValue;
        }

        public void setRewardPointValue(int rewardPointValue) {
            this.rewardPointValue = rewardPointValue;
        }

        public int getConditionValue() {
            return conditionValue;
        }

        public void setConditionValue(int conditionValue) {
            this.conditionValue = conditionValue;
        }
    }
}
