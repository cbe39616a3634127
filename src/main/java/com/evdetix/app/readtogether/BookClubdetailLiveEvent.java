/*
 * A plain holder for one click record made of four strings: an id, a click type, the clicked
 * element and an element name. ReadBriefIntroductionFragment fills it through the four-argument
 * constructor and posts it on the "bookclubdetail" LiveEventBus channel. The no-argument
 * constructor leaves every field null.
 */
package com.evdetix.app.readtogether;

public class BookClubdetailLiveEvent {
    String id;
    String clic_type;
    String clic_element;//点击元素
    String elemen_name;
    public BookClubdetailLiveEvent() {
    }

    public BookClubdetailLiveEvent(String id, String clic_type, String clic_element, String elemen_name) {
        this.id = id;
        this.clic_type = clic_type;
        this.clic_element = clic_element;
        this.elemen_name = elemen_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClic_type() {
        return clic_type;
    }

    public void setClic_type(String clic_type) {
        this.clic_type = clic_type;
    }

    public String getClic_element() {
        return clic_element;
    }

    /**
     * This setter writes clic_element, the same field getClic_element returns.
     */
    public void setClic_element1(String clic_element1) {
        this.clic_element = clic_element1;
    }

    public String getElemen_name() {
        return elemen_name;
    }

    public void setElemen_name(String elemen_name) {
        this.elemen_name = elemen_name;
    }
}
