/*
 * Response body for the points detail. The points, intro and url getters return an empty string
 * when their field is null, while deduction and jumpTo are returned exactly as stored, which may
 * be null.
 */
package com.evdetix.mine.integral;

import com.evdetix.lib_common.bean.BaseBean;

public class IntegralResp extends BaseBean {

    private String points;
    private String intro;
    private String url;
    /**
     * deduction : 抵消金额
     * jumpTo : 跳转链接
     */

    private String deduction;
    private String jumpTo;

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    /**
     * Returning "" here lets callers such as TextView.setText and WebView.loadUrl use the value
     * without a null check.
     */
    public String getPoints() {
        return points == null ? "" : points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
