/*
 * Holds a flat set of public String fields for page display settings, plus a toString that prints
 * every field. The fields cover image entries and background or button colors, each in a base form
 * and a _v2 form. There are no accessors, defaults or other logic.
 */
package com.evdetix.lib_common.bean;

/**
 * Every field starts null and is read or written directly, so readers must handle null themselves.
 */
public class PageShowConfigItemBean {

    public String exclusive_service_images;
    public String appPayPopPic;
    public String payAlwaysBanner;
    public String exclusive_service_images_dialog;
    public String wxBackgorundColor;
    public String wxButtonBackgroundColor;
    /**
     * The _v2 fields mirror the first block one for one and are stored independently. Nothing here
     * copies a value or falls back between the two blocks.
     */
    public String exclusive_service_images_v2;
    public String exclusive_service_images_dialog_v2;
    public String wxBackgorundColor_v2;
    public String wxButtonBackgroundColor_v2;
    public String eommunication_group_diagram;
    public String eommunication_group_diagram_dialog;
    public String wxGroupBackgroundColor;
    public String wxGroupBtnBackgroundColor;
    public String eommunication_group_diagram_v2;
    public String eommunication_group_diagram_dialog_v2;
    public String wxGroupBackgroundColor_v2;
    public String wxGroupBtnBackgroundColor_v2;

    @Override
    public String toString() {
        // Prints each field in declaration order; unset fields appear as null.
        return "PageShowConfigItemBean{" +
                "exclusive_service_images='" + exclusive_service_images + '\'' +
                ", appPayPopPic='" + appPayPopPic + '\'' +
                ", payAlwaysBanner='" + payAlwaysBanner + '\'' +
                ", exclusive_service_images_dialog='" + exclusive_service_images_dialog + '\'' +
                ", wxBackgorundColor='" + wxBackgorundColor + '\'' +
                ", wxButtonBackgroundColor='" + wxButtonBackgroundColor + '\'' +
                ", exclusive_service_images_v2='" + exclusive_service_images_v2 + '\'' +
                ", exclusive_service_images_dialog_v2='" + exclusive_service_images_dialog_v2 + '\'' +
                ", wxBackgorundColor_v2='" + wxBackgorundColor_v2 + '\'' +
                ", wxButtonBackgroundColor_v2='" + wxButtonBackgroundColor_v2 + '\'' +
                ", eommunication_group_diagram='" + eommunication_group_diagram + '\'' +
                ", eommunication_group_diagram_dialog='" + eommunication_group_diagram_dialog + '\'' +
                ", wxGroupBackgroundColor='" + wxGroupBackgroundColor + '\'' +
                ", wxGroupBtnBackgroundColor='" + wxGroupBtnBackgroundColor + '\'' +
                ", eommunication_group_diagram_v2='" + eommunication_group_diagram_v2 + '\'' +
                ", eommunication_group_diagram_dialog_v2='" + eommunication_group_diagram_dialog_v2 + '\'' +
                ", wxGroupBackgroundColor_v2='" + wxGroupBackgroundColor_v2 + '\'' +
                ", wxGroupBtnBackgroundColor_v2='" + wxGroupBtnBackgroundColor_v2 + '\'' +
                '}';
    }
}
