/*
 * Holds one product line as four strings: count, goods id, product type and sale price. It is
 * written to and read from a Parcel field by field. writeToParcel and the Parcel constructor must
 * keep the same order (count, goodsId, productType, salePrice), and a new field has to be added to
 * both in the same place.
 */
package com.evdetix.mine.coupons;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdetix.lib_common.bean.BaseBean;

public class ProductCounts extends BaseBean implements Parcelable {
    private static final long serialVersionUID = -5776462992020131694L;
    private String count;
    private String goodsId;
    private String productType;
    private String salePrice;

    public ProductCounts(String count, String goodsId, String productType, String salePrice) {
        this.count = count;
        this.goodsId = goodsId;
        this.productType = productType;
        this.salePrice = salePrice;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them. A mismatch would swap
     * values silently.
     */
    ProductCounts(Parcel in) {
        count = in.readString();
        goodsId = in.readString();
        productType = in.readString();
        salePrice = in.readString();
    }

    /**
     * The Parcelable mechanism uses this creator to rebuild instances and arrays.
     */
    public static final Creator<ProductCounts> CREATOR = new Creator<ProductCounts>() {
        @Override
        public ProductCounts createFromParcel(Parcel in) {
            return new ProductCounts(in);
        }

        @Override
        public ProductCounts[] newArray(int size) {
            return new ProductCounts[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(count);
        dest.writeString(goodsId);
        dest.writeString(productType);
        dest.writeString(salePrice);
    }
}
