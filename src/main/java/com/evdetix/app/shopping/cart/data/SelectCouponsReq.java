/*
 * Carries the filters of a coupon query and serialises itself to a JSON request body in create().
 * Setters store values as given, including null, while each getter hands back an empty string or
 * empty list in place of null.
 */
package com.evdetix.app.shopping.cart.data;

import com.evdetix.lib_common.bean.ProductCountReq;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectCouponsReq {
    /**
     * Unlike the other fields, this starts as an empty string, so it is present in the JSON unless
     * set to null.
     */
    private String type = "";//优惠券分类 1普通普券 2品类券 3图书券
    private String isPackageVip;//是否打包会员 0不是 1是
    private String goodsType;//0实物图书 1虚拟图书
    private String numFold;//参与 数费
    private String status;//优惠券是否可用 0不可用 1可用 （红包不传）

    private ArrayList<ProductCountReq> productCounts;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsPackageVip() {
        return isPackageVip == null ? "" : isPackageVip;
    }

    public void setIsPackageVip(String isPackageVip) {
        this.isPackageVip = isPackageVip;
    }

    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getNumFold() {
        return numFold == null ? "" : numFold;
    }

    public void setNumFold(String numFold) {
        this.numFold = numFold;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<ProductCountReq> getProductCounts() {
        // The empty list is fresh on each call and not stored, so anything added to it is lost;
        // use setProductCounts instead.
        return productCounts == null ? new ArrayList<ProductCountReq>() : productCounts;
    }

    public void setProductCounts(ArrayList<ProductCountReq> productCounts) {
        this.productCounts = productCounts;
    }

    public RequestBody create() {
        // Gson reads the fields, not the getters, and leaves out null ones, so an object with
        // nothing set becomes {"type":""}.
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                gson.toJson(this));
    }
}
