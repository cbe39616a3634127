/*
 * Request codes for starting screens and matching their results, grouped under comments that name
 * the screen using them. The 27 values are all distinct and fill 20001 to 20027 with no gaps, so a
 * result handler can tell them apart by value. A new code should take 20028 or higher to stay
 * distinct.
 */
package com.evdetix.app.constant;

/**
 * Description:界面跳转码
 */
public class IntentConstant {

    //MyFragment
    public static int MYFRAGMENT_PERSONALDATA = 20001;
    /**
     * Numbers within a group need not be consecutive, as here, so check the whole list before
     * picking a value.
     */
    public static int MYFRAGMENT_SET = 20020;

    //PersonalDataActivity
    public static int PERSONALDATA_PICCUT = 20010;


    //CatchCardNewActivity
    public static int CATCHCARD_RENEW = 20002;
    public static int CATCHCARD_PAY = 20007;

    //PayCouponsChooseActivity
    public static int PAY_COUPONSCHOOSE = 20003;

    //BuyToFriendPayActivity
    public static int BUYTOFRIEND_PAY = 20004;

    //TwelveBookPresentDeatailActivity
    public static int TWELVEBOOKPRESENTDEATAIL_EDITADDRESS = 20005;
    /**
     * This one is final and so is a compile-time constant usable as a switch case label. The
     * others are plain static fields whose values any code could reassign.
     */
    public static final int TWELVEBOOKPRESENTDEATAIL_BUYEDITADDRESS = 20018;

    //LukeVipInfoDetailActivity
    public static int LUKEVIPINFO_PAY = 20006;

    //AlbumRecommendDetailActivity
    public static int ALBUMRECOMMENDDETAIL_PAY = 20008;

    //OboelInfoDetailActivity
    public static int OBOLINFO_PAY = 20009;

    //BookDetailActivity
    public static int BOOK_DETAIL_PAY = 20011;

    //RenewActivity
    public static int RENEW_PAY = 20012;

    //AudioListWActivity
    public static int AUDIOLISTW_PAY = 20013;

    //TWelveBookIntroduceActivity
    public static int TWELVEBOOKINTRODUCE_TWBOOKPRESENTADDRESS = 20014;

    //TWholeBookPresentAddressActivity
    public static int TWBOOKPRESENTADDRESS_PAY = 20015;

    //OneBookOneLEssonDActyOfMine
    public static int ONEBOOKONELESSONAC_PAY = 20016;

    //TWelveBookShowActivity
    public static int TWELVEBOOKSHOW_TWBOOKPRESENTADDRESS = 20017;
    public static int TWELVEBOOKSHOW_BUYEDITADDRESS = 20019;

    //AudioPlayActivity
    public static int AUDIOPLAY_PAY = 20021;
    public static int AUDIOPLAY_ONEBOOKONECLASS = 20022;//一书一课跳入全部列表的跳转码

    //NewAlbumDetailActivity
    public static int NEWALBUM_DETAIL_PAY = 20023;

    //EbookListActivity
    public static int EBOOK_LIST_PAY = 20024;

    //EBookDetailActivity
    public static int EBOOK_DETAIL_PAY = 20025;
    //超级VIP
    public static int CHEERS_SUPER_VIP_PAY = 20026;
    //我的页面 统一领取页面
    public static int MY_FRAGMENT_PAY = 20027;

}
