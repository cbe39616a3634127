/*
 * Carries one book's detail record, the type DetailModel.bookDetail receives and
 * BookDetailsViewModel posts to its data LiveData on success. Values arrive through the setters or
 * the public bottomShareContent field. Most getters shield callers from nulls: text turns into an
 * empty string, counters and show-flags into "0", and lists into a fresh empty ArrayList. A few
 * getters return the raw field, so callers of those must still handle null. Yes/no states are kept
 * as strings and read by small boolean helpers.
 */
package com.evdetix.book.details;

import com.evdetix.app.common.data.entity.PersonResp;
import com.evdetix.app.ebook.vm.EpubChapter;
import com.evdetix.book.bean.CategoryResp;
import com.evdetix.book.bean.OriginalProductResp;
import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BookDetailResp extends BaseBean {

    private String bookId;
    private String name;
    private String cover;
    private String intro;
    /**
     * Unlike collected, a missing value reads as "0" through getCollect rather than as an empty
     * string.
     */
    private String collect;
    /**
     * Only the exact string "1" makes isCollected true; any other value, null included, counts as
     * not collected.
     */
    private String collected;
    private List<String> authors;
    private String pageType;
    private String pageOrder;
    //已购买
    private String boughtNum;
    private List<OriginalProductResp> baseList;
    private List<CategoryResp> categoryList;
    private List<PersonResp> personList;
    private String extendPic;
    private String shareDesc;
    private String pic;
    private String shareUrl;
    /**
     * Nested type from SerialDetailResp; its getter hands it back as is, possibly null.
     */
    private SerialDetailResp.ProductShareInfo productShareInfo;
    /**
     * getPackageIsShow reports "0" when this is absent, while isShowPackage passes the raw field,
     * null included, to StringUtils.isTrue.
     */
    private String packageIsShow;
    private ArrayList<String> packageTypeList;
    //目录
    private ArrayList<String> catalog;
    private ArrayList<EpubChapter> epubChapterResList;
    private String ebookId;
    private List<ReadingServiceBean> readingServiceList;
    // 控制按钮列表
    private ArrayList<String> controlButtonList;
    private ArrayList<String> detailsPicList;
    /**
     * Public with no accessor, so it is read and written directly and gets no null default.
     */
    public String bottomShareContent;

    public String getBookId() {
        // An empty string stands in for a missing id, so callers can compare or concatenate
        // without a null check, but an empty id and an absent one look the same.
        return bookId==null?"":bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover==null?"":cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntro() {
        return intro==null?"":intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCollect() {
        // Defaults to "0" instead of "", so a missing value looks like zero to callers.
        return collect==null?"0":collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getCollected() {
        return collected==null?"":collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public boolean isCollected(){
        // Reads the raw field, and the constant-first equals makes a null field give false without
        // throwing; "1" gives true, while "true" or "01" give false.
        return "1".equals(collected);
    }

    public List<String> getAuthors() {
        // The fallback list is created on each call and not stored, so adding to it leaves the
        // bean unchanged; the other list getters here behave the same, and only a setter keeps a
        // list.
        return authors==null?new ArrayList<>():authors;
    }

    public void setAuthors(List<String> authors) {
        this.authors = authors;
    }

    public String getPageType() {
        return pageType==null?"":pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageOrder() {
        return pageOrder==null?"":pageOrder;
    }

    public String getBoughtNum() {
        return boughtNum==null?"0":boughtNum;
    }

    public void setBoughtNum(String boughtNum) {
        this.boughtNum = boughtNum;
    }

    public void setPageOrder(String pageOrder) {
        this.pageOrder = pageOrder;
    }

    public List<OriginalProductResp> getBaseList() {
        return baseList==null?new ArrayList<>():baseList;
    }

    public List<CategoryResp> getCategoryList() {
        return categoryList==null?new ArrayList<>():categoryList;
    }

    public void setCategoryList(List<CategoryResp> categoryList) {
        this.categoryList = categoryList;
    }

    public void setBaseList(List<OriginalProductResp> baseList) {
        this.baseList = baseList;
    }

    public List<PersonResp> getPersonList() {
        return personList==null?new ArrayList<>():personList;
    }

    public void setPersonList(List<PersonResp> personList) {
        this.personList = personList;
    }

    public String getExtendPic() {
        // getExtendPic, getShareDesc and getPic return their fields as is, so they can yield null,
        // unlike most string getters in this class.
        return extendPic;
    }

    public void setExtendPic(String extendPic) {
        this.extendPic = extendPic;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getShareUrl() {
        return shareUrl==null?"":shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPackageIsShow() {
        return packageIsShow==null?"0":packageIsShow;
    }

    public void setPackageIsShow(String packageIsShow) {
        this.packageIsShow = packageIsShow;
    }

    public boolean isShowPackage(){
        // Uses the raw field, not getPackageIsShow, so the "0" default plays no part; the result
        // rests on how StringUtils.isTrue reads the string.
        return StringUtils.isTrue(packageIsShow);
    }

    public void setCatalog(ArrayList<String> catalog) {
        this.catalog = catalog;
    }

    public ArrayList<EpubChapter> getEpubChapterResList() {
        return epubChapterResList==null?new ArrayList<>():epubChapterResList;
    }

    public void setEpubChapterResList(ArrayList<EpubChapter> epubChapterResList) {
        this.epubChapterResList = epubChapterResList;
    }

    public List<ReadingServiceBean> getReadingServiceList() {
        return readingServiceList==null?new ArrayList<>():readingServiceList;
    }

    public void setReadingServiceList(List<ReadingServiceBean> readingServiceList) {
        this.readingServiceList = readingServiceList;
    }

    public ArrayList<String> getPackageTypeList() {
        return packageTypeList==null?new ArrayList<>():packageTypeList;
    }

    public void setPackageTypeList(ArrayList<String> packageTypeList) {
        this.packageTypeList = packageTypeList;
    }

    public ArrayList<String> getCatalog() {
        return catalog==null?new ArrayList<>():catalog;
    }

    public ArrayList<String> getControlButtonList() {
        return controlButtonList==null?new ArrayList<>():controlButtonList;
    }

    public void setControlButtonList(ArrayList<String> controlButtonList) {
        this.controlButtonList = controlButtonList;
    }

    public ArrayList<String> getDetailsPicList() {
        return detailsPicList==null?new ArrayList<>():detailsPicList;
    }

    public void setDetailsPicList(ArrayList<String> detailsPicList) {
        this.detailsPicList = detailsPicList;
    }

    public String getEbookId() {
        return ebookId==null?"":ebookId;
    }

    public void setEbookId(String ebookId) {
        this.ebookId = ebookId;
    }

    public SerialDetailResp.ProductShareInfo getProductShareInfo() {
        // No default object is supplied, so this can return null.
        return productShareInfo;
    }

    public void setProductShareInfo(SerialDetailResp.ProductShareInfo productShareInfo) {
        this.productShareInfo = productShareInfo;
    }
}
