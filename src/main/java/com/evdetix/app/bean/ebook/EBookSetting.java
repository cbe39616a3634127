package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

public class EBookSetting extends BaseBean {
    private String storageDirectory;

    public String getStorageDirectory() {
        return storageDirectory;
    }

    public void setStorageDirectory(String storageDirectory) {
        this.storageDirectory = storageDirectory;
    }
}
