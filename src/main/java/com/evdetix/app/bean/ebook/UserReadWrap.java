/*
 * Wraps a list of reading records with a product serial. Getters replace null with an empty list
 * or string, and clone() produces a copy that holds only the first record.
 */
package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户历史阅读记录信息封装
 */
public class UserReadWrap extends BaseBean implements Cloneable {

    private List<UserReadBean> infoList;//阅读日志信息集合
    private String serialId;

    public List<UserReadBean> getInfoList() {
        return infoList == null ? new ArrayList<UserReadBean>() : infoList;
    }

    public void setInfoList(List<UserReadBean> infoList) {
        this.infoList = infoList;
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    /**
     * 复制当前对象，只保留第一条阅读记录
     */
    @Override
    public UserReadWrap clone() {
        UserReadWrap userReadWrap = null;
        try {
            userReadWrap = (UserReadWrap) super.clone();
            // Requires a non-empty list: a null infoList throws NullPointerException and an empty
            // one throws IndexOutOfBoundsException, and neither is caught here. The copy's serial
            // is then taken from that first record, so a wrap with serial "A" whose first record
            // has "B" clones with "B".
            UserReadBean userReadBean = infoList.get(0).clone();
            ArrayList<UserReadBean> userReadBeans = new ArrayList<>();
            userReadBeans.add(userReadBean);
            userReadWrap.setInfoList(userReadBeans);
            userReadWrap.setSerialId(userReadBean.getSerialId());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return userReadWrap;
    }
}
