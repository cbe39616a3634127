/*
 * Exposes the person page's header through getters only, with no setters. Two getters do more than
 * return a field: the "1"/"0" collected string becomes a boolean, and a missing author or
 * translator list becomes an empty one. Being Serializable, the bean and its Person items can be
 * passed whole.
 */
package com.evdetix.book.persondetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Header of a person's page (person/detail): who the person is, whether the user collected them,
 * and the books they wrote or translated.
 */
public class PersonDetailHeadBean implements Serializable {
    private String personId;
    private String name;
    private String english_name;
    private String position;
    private String profile;
    private String cover;
    private String pageType;
    //是否已收藏。1 已收藏 0 未收藏
    private String collected;
    private List<Person> authorList;
    private List<Person> translatorList;

    public String getPersonId() {
        return personId;
    }

    public String getName() {
        return name;
    }

    public String getEnglish_name() {
        return english_name;
    }

    public String getPosition() {
        return position;
    }

    public String getProfile() {
        return profile;
    }

    public String getCover() {
        return cover;
    }

    public String getPageType() {
        return pageType;
    }

    /**
     * Only the exact string "1" counts as collected; "0", null or any other value gives false.
     */
    public boolean isCollected() {
        return "1".equals(collected);
    }

    /**
     * A null list gives a new empty ArrayList on each call, so items added to that result are not
     * kept in this bean.
     */
    public List<Person> getAuthorList() {
        return authorList == null ? new ArrayList<>() : authorList;
    }

    /**
     * Same null handling as getAuthorList.
     */
    public List<Person> getTranslatorList() {
        return translatorList == null ? new ArrayList<>() : translatorList;
    }

    /** A book on the person's page. */
    public static class Person implements Serializable {
        private String cover;
        private String jumpTo;

        public String getCover() {
            return cover;
        }

        public String getJumpTo() {
            return jumpTo;
        }
    }
}
