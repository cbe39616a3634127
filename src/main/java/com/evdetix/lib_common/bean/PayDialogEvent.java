/*
 * Carries an event type plus an optional product id, buy/gift tag, salesMethods value and jump
 * target. It is built through one of four constructors that fill progressively more fields.
 * Getters supply defaults for unset values: "" for type and albumId, "buy" for tag and "0" for
 * salesMethods.
 */
package com.evdetix.lib_common.bean;

/**
 * <pre>
 *     desc   : 进入支付弹窗事件
 * </pre>
 */

public class PayDialogEvent extends BaseBean {

    private static final long serialVersionUID = -209628448393699744L;
    private String type;//事件类型 单章购买-剧集购买-座谈课购买-其他支付事件。。。，刷新数据，进入登陆事件。。。。。。
    private String tag;//购买类型 buy 购买，gift 赠送
    private String albumId;//产品Id
    private String salesMethods;
    private String vipPrdouctFreeJumpTo;

    /**
     * Has no default, so this returns null when neither a constructor nor the setter supplied a
     * value.
     */
    public String getVipPrdouctFreeJumpTo() {
        return vipPrdouctFreeJumpTo;
    }

    public void setVipPrdouctFreeJumpTo(String vipPrdouctFreeJumpTo) {
        this.vipPrdouctFreeJumpTo = vipPrdouctFreeJumpTo;
    }

    public String getSalesMethods() {
        return salesMethods==null?"0":salesMethods;
    }

    public void setSalesMethods(String salesMethods) {
        this.salesMethods = salesMethods;
    }

    /**
     * Sets only type; tag then reads as "buy" and albumId as "".
     */
    public PayDialogEvent(String type) {
        this.type = type;
    }

    public PayDialogEvent(String type, String albumId) {
        this.type = type;
        this.albumId = albumId;
    }

    public PayDialogEvent(String type, String albumId, String tag) {
        this.type = type;
        this.albumId = albumId;
        this.tag = tag;
    }

    /**
     * s is stored as salesMethods and jumpTo as vipPrdouctFreeJumpTo.
     */
    public PayDialogEvent(String type, String albumId, String tag,String s,String jumpTo) {
        this.type = type;
        this.albumId = albumId;
        this.tag = tag;
        this.salesMethods = s;
        this.vipPrdouctFreeJumpTo = jumpTo;
    }

    /**
     * In this constructor the fifth argument p is the one stored as vipPrdouctFreeJumpTo.
     */
    public PayDialogEvent(String type, String albumId, String tag,String s,String p,String jumpTo) {
        this.type = type;
        this.albumId = albumId;
        this.tag = tag;
        this.salesMethods = s;
        this.vipPrdouctFreeJumpTo = p;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        // A null tag reads as "buy", so an event built without a tag reports "buy".
        return tag == null ? "buy" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAlbumId() {
        return albumId == null ? "" : albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }
}
