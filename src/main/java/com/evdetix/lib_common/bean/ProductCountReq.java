/*
 * Holds the fields of a product count request and lets it pass between Android components as a
 * Parcelable. Both argument constructors and setProductId keep goodsId equal to productId, while
 * setGoodsId changes goodsId alone. writeToParcel and the Parcel constructor move six strings in
 * the same fixed order, so the two must be edited together. The getters for count, productId,
 * price, fromUserId and sourcePage turn null into an empty string; the other getters return the
 * raw field.
 */
package com.evdetix.lib_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 产品统计请求bean
 */

public class ProductCountReq extends BaseBean implements Parcelable {
    /**
     * sourcePageType, sourcePageId and productType are not written to the parcel, so after a round
     * trip through CREATOR they read back as null.
     */
    private String sourcePageType;
    private String sourcePageId;
    private String productType;

    /**
     * Mirrors productId unless setGoodsId sets it on its own; it is parceled separately, so a
     * differing value survives a round trip.
     */
    private String goodsId;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSourcePageType() {
        return sourcePageType;
    }

    public void setSourcePageType(String sourcePageType) {
        this.sourcePageType = sourcePageType;
    }

    public String getSourcePageId() {
        return sourcePageId;
    }

    public void setSourcePageId(String sourcePageId) {
        this.sourcePageId = sourcePageId;
    }

    private String count;
    private String productId;
    private String price;
    private String fromUserId;
    private String sourcePage;

    /**
     * goodsId gets the same value as productId; price and sourcePage stay null, so their getters
     * return an empty string.
     */
    public ProductCountReq(String count, String productId, String fromUserId) {
        this.count = count;
        this.productId = productId;
        this.goodsId = productId;
        this.fromUserId = fromUserId;

    }

    /**
     * Leaves every field null; the null-guarded getters then return empty strings.
     */
    public ProductCountReq() {

    }

    public ProductCountReq(String count, String productId, String fromUserId, String sourcePage) {
        this.count = count;
        this.productId = productId;
        this.goodsId = productId;
        this.fromUserId = fromUserId;
        this.sourcePage = sourcePage;

    }


    /**
     * Reads in exactly the order writeToParcel writes: count, productId, goodsId, price,
     * fromUserId, sourcePage. Any mismatch would shift values into the wrong fields.
     */
    protected ProductCountReq(Parcel in) {
        count = in.readString();
        productId = in.readString();
        goodsId = in.readString();
        price = in.readString();
        fromUserId = in.readString();
        sourcePage = in.readString();
    }

    public static final Creator<ProductCountReq> CREATOR = new Creator<ProductCountReq>() {
        @Override
        public ProductCountReq createFromParcel(Parcel in) {
            return new ProductCountReq(in);
        }

        @Override
        public ProductCountReq[] newArray(int size) {
            return new ProductCountReq[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(count);
        dest.writeString(productId);
        dest.writeString(goodsId);
        dest.writeString(price);
        dest.writeString(fromUserId);
        dest.writeString(sourcePage);
    }

    public String getCount() {
        if (count == null) {
            return "";
        }
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getProductId() {
        if (productId == null) {
            return "";
        }
        return productId;
    }

    /**
     * Also overwrites goodsId, so call setGoodsId afterwards if the two must differ.
     */
    public void setProductId(String productId) {
        this.productId = productId;
        this.goodsId = productId;
    }

    public String getPrice() {
        if (price == null) {
            return "";
        }
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFromUserId() {
        if (fromUserId == null) {
            return "";
        }
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getSourcePage() {
        if (sourcePage == null) {
            return "";
        }
        return sourcePage;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    @Override
    public String toString() {
        // Includes sourcePageType and sourcePageId but not productType. Null fields print as the
        // text null, not as the empty strings the getters return.
        return "ProductCountReq{" +
                "count='" + count + '\'' +
                ", productId='" + productId + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", price='" + price + '\'' +
                ", fromUserId='" + fromUserId + '\'' +
                ", sourcePage='" + sourcePage + '\'' +
                ", sourcePageType='" + sourcePageType + '\'' +
                ", sourcePageId='" + sourcePageId + '\'' +
                '}';
    }
}
