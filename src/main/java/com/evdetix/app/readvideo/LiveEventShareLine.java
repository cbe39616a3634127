/*
 * Event holding an integer tag with either an EbookLine or share text plus URL, chosen by
 * constructor; unset fields stay null.
 */
package com.evdetix.app.readvideo;

import com.lanvetix.GreenDao.EbookLine;

public class LiveEventShareLine {

    int tag =0;

    EbookLine ebookLine;

    String shareContent;
    String shareUrl;

    public LiveEventShareLine(int tag,EbookLine ebookLine){
        this.tag = tag;
        this.ebookLine = ebookLine;
    }

    public LiveEventShareLine(int tag,String shareContent,String shareUrl){
        this.tag = tag;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
    }
}
