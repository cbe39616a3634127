/*
 * Carries a reading-club page as public fields: banner settings, card status, user display data,
 * two jump targets and four lists of program entries, and each entry can name people through
 * nested beans. There is no logic, so callers do all reading and writing.
 */
package com.evdetix.app.bean;

import java.util.ArrayList;
import java.util.List;

public class ReadingClubBean {

    public String bannerPic;
    /**
     * Flag strings start as "0" and display strings as "", so a new instance has values before it
     * is filled, while bannerPic, bannerJumpTo and cardEndTime start null.
     */
    public String bannerOnOff = "0";
    public String bannerJumpTo;
    public String isCardValid = "0";
    public String userAvatar = "";
    public String userNickname = "";
    public String bookClubYearJumpTo = "";
    public String bookClubYearOrderReviewJumpTo = "";
    public String cardEndTime;
    public List<EnrollPageBean> commencedPage = new ArrayList<>();
    public List<EnrollPageBean> historyPage = new ArrayList<>();
    public List<EnrollPageBean> upcomingPage = new ArrayList<>();
    public List<EnrollPageBean> enrollPage = new ArrayList<>();

    public static class EnrollPageBean {

        public String productId;
        public String productName;
        public String productSubTitle;
        public String days;
        public String productPic;
        public String productListPic;
        public String jumpTo;
        public String commencedBeginAt;
        public String commencedEndAt;
        public String progress;
        /**
         * Unlike the four outer lists, which start empty, this one has no initializer and stays
         * null until assigned.
         */
        public List<PersonListBean> personList;

        public static class PersonListBean {

            public String profile;
            public String personId;
            public String name;
            public String nationality;
            public String position;
            public String avatar;
            public String roleId;
            public String roleName;
            public String jumpTo;
        }
    }
}
