package com.lanvetix.GreenDao;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixleria.klibrary.ui.android.util.ScreenUtils;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class UserBehavior  implements Serializable {
    private static final long serialVersionUID = 536871008 ;
    @Id
    private Long id;
    private String user_id;
    private int font_size;
    private int line_spacing;//行间距
    private int paragraphs_spacing;//段间距
    private int page_spacing;//页边距
    private int paging_mode;
    /**
     * color_mode 1为白色 2为灰色 3为浅绿色 4为黑色.对应4套配色方案
     */
    private int color_mode;
    private String device_type;
    /**
     * status值含义:0阅后调整,1为直接阅读,2已同步至服务器
     */
    private int status;

    @Generated(hash = 89834141)
    public UserBehavior(Long id, String user_id, int font_size, int line_spacing,
            int paragraphs_spacing, int page_spacing, int paging_mode,
            int color_mode, String device_type, int status) {
        this.id = id;
        this.user_id = user_id;
        this.font_size = font_size;
        this.line_spacing = line_spacing;
        this.paragraphs_spacing = paragraphs_spacing;
        this.page_spacing = page_spacing;
        this.paging_mode = paging_mode;
        this.color_mode = color_mode;
        this.device_type = device_type;
        this.status = status;
    }

    @Generated(hash = 1408271030)
    public UserBehavior() {
    }

    public int getPaging_mode() {
        return paging_mode;
    }

    public void setPaging_mode(int paging_mode) {
        this.paging_mode = paging_mode;
    }

    public int getPage_spacing() {
        return page_spacing;
    }

    public void setPage_spacing(int page_spacing) {
        this.page_spacing = page_spacing;
    }

    public int getParagraphs_spacing() {
        return paragraphs_spacing;
    }

    public void setParagraphs_spacing(int paragraphs_spacing) {
        this.paragraphs_spacing = paragraphs_spacing;
    }

    public int getLine_spacing() {
        return line_spacing;
    }

    public void setLine_spacing(int line_spacing) {
        this.line_spacing = line_spacing;
    }

    public int getFont_size() {
        return font_size;
    }

    public void setFont_size(int font_size) {
        this.font_size = font_size;
    }
    @JSONField(serialize = false,deserialize = false)
    public Long getId() {
        return this.id;
    }
    @JSONField(serialize = false,deserialize = false)
    public void setId(Long id) {
        this.id = id;
    }

    public int getColor_mode() {
        return this.color_mode;
    }

    public void setColor_mode(int color_mode) {
        this.color_mode = color_mode;
    }

    public String getColorMode()
    {
         String backgroundPng ="wallpapers/bg_white.png";
        switch (color_mode)
        {
            case 1:
                backgroundPng = "wallpapers/bg_white.png";
                break;
            case 2:
                backgroundPng = "wallpapers/bg_vine_white.png";
                break;
            case 3:
                backgroundPng = "wallpapers/bg_green.png";
                break;
            case 4:
                backgroundPng = "wallpapers/bg_night.png";
                break;
        }
      return backgroundPng;
    }
    public void setColorMode(String mode)
    {
        switch (mode)
        {
            case "wallpapers/bg_white.png":
            default:
                color_mode = 1;
                break;
            case "wallpapers/bg_vine_white.png":
                color_mode = 2;
                break;
            case "wallpapers/bg_green.png":
                color_mode = 3;
                break;
            case "wallpapers/bg_night.png":
                color_mode = 4;
                break;
        }
    }
    /**
     * @param index 为行间距的类型
     * @return 返回行间距的值
     */
    public int getLineSpace(int index)
    {
        int vallineIndex=16;
        switch (index)
        {
            case 1:
                vallineIndex = 12;
                break;
            case 2:
                vallineIndex = 16;
                break;
            case 3:
                vallineIndex = 20;
                break;
        }
        return vallineIndex;
    }

    public int getPageSpace(int index)
    {
        int pageSpace = ScreenUtils.dpToPx(50);//여백2
        switch (index)
        {
            case 1:
                pageSpace = ScreenUtils.dpToPx(40);//여백1
                break;
            case 2:
                pageSpace = ScreenUtils.dpToPx(50);//여백2
                break;
            case 3:
                pageSpace = ScreenUtils.dpToPx(60);//여백3
                break;
        }
        return pageSpace;
    }
    public String getPargrafMode(int index)
    {
        String pregrafMode = "1.6em";
        switch (index)
        {
            case 1:
            pregrafMode = "1.2em";
            break;
            case 2:
            pregrafMode = "1.6em";
            break;
            case 3:
            pregrafMode = "2.0em";
            break;
        }
        return pregrafMode;
    }
    public int getStatus() {
        return this.status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getDevice_type() {
        return this.device_type;
    }
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }
    public String getUser_id() {
        return this.user_id;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


}
