/*
 * Groups ExtendProductResp items under one section title. The first added item whose product type
 * is known sets the title, the sort level and the restricted flag. processBackground then assigns
 * row backgrounds, margins and separator lines by position. compareTo orders sections by that
 * level.
 */
package com.evdetix.book.bean;

import android.text.TextUtils;

import com.evdetix.book.R;
import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ExtendProductRespWrapper extends BaseBean implements Comparable<ExtendProductRespWrapper>{
    private String mTitle;
    private List<ExtendProductResp> mExtendProductResps;

    /**
     * Starts true; only a type "9" section clears it.
     */
    private boolean mIsRestricted = true;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public List<ExtendProductResp> getExtendProductResps() {
        return mExtendProductResps;
    }

    public void add(ExtendProductResp extendProductResp) {
        if (mExtendProductResps == null) {
            mExtendProductResps = new ArrayList<>();
        }
        // The title is derived before the item is stored, so the first recognised item decides the
        // section's heading.
        assignmentTitle(extendProductResp);
        this.mExtendProductResps.add(extendProductResp);
    }

    public void add(List<ExtendProductResp> extendProductResp) {
        // A null or empty list is ignored and does not create the backing list.
        if (extendProductResp == null || extendProductResp.isEmpty()) {
            return;
        }

        if (mExtendProductResps == null) {
            mExtendProductResps = new ArrayList<>();
        }

        // Only the first element of the batch is checked for a title.
        assignmentTitle(extendProductResp.get(0));
        this.mExtendProductResps.addAll(extendProductResp);
    }

    private void assignmentTitle(ExtendProductResp productResp) {
        if (productResp == null) {
            return;
        }

        // Runs only while the title is empty, so later items never change it. An unrecognised type
        // leaves the title empty and the level at 0, and the next added item gets a chance to set
        // them.
        if (TextUtils.isEmpty(mTitle)) {
            if("4".equals(productResp.getProductType())){
                mShowLevel = 1;
                mTitle = "精读";
            }else if("5".equals(productResp.getProductType())){
                mShowLevel = 2;
                mTitle = "课程";
            }else if("3".equals(productResp.getProductType())){
                mShowLevel = 3;
                mTitle = "讲书";
            }else if("9".equals(productResp.getProductType())){
                mShowLevel = 4;
                mTitle = "免费收听";
                mIsRestricted = false;
            }
        }
    }

    public boolean isEmpty() {
        return mExtendProductResps == null || mExtendProductResps.isEmpty();
    }


    /**
     * Call after items have been added, since it reads the backing list directly.
     */
    public void processBackground(){
        if(mExtendProductResps.isEmpty()){
            return;
        }

        // A lone item gets the full-row background, 5 of top and bottom margin, and no separator
        // line.
        if(mExtendProductResps.size() == 1){
            ExtendProductResp extendProductResp = mExtendProductResps.get(0);
            if(extendProductResp != null){
                extendProductResp.setBackground(R.drawable.information_item_all);
                extendProductResp.setTopMargin(5);
                extendProductResp.setShowLine(false);
                extendProductResp.setBottomMargin(5);
            }
        }else if(mExtendProductResps.size() > 1){
            ExtendProductResp extendProductResp = mExtendProductResps.get(0);
            if(extendProductResp != null){
                extendProductResp.setTopMargin(5);
                extendProductResp.setBackground(R.drawable.information_item_head);
            }

            extendProductResp = mExtendProductResps.get(mExtendProductResps.size() - 1);
            if(extendProductResp != null){
                extendProductResp.setBottomMargin(5);
                extendProductResp.setShowLine(false);
                extendProductResp.setBackground(R.drawable.information_item_tail);
            }
        }
    }

    /**
     * Set by assignmentTitle: "4" gives 1, "5" gives 2, "3" gives 3, "9" gives 4, and 0 if no
     * recognised type has been added.
     */
    private int mShowLevel;


    public boolean isRestricted() {
        return mIsRestricted;
    }

    @Override
    public int compareTo(ExtendProductRespWrapper o) {
        if(o == null){
            return 0;
        }

        // Ascending by level, so a "4" section comes before a "5" section, then "3", then "9".
        return mShowLevel > o.mShowLevel ?  1 : mShowLevel == o.mShowLevel ? 0 : -1;
    }
}
