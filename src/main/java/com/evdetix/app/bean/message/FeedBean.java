/*
 * Holds a feedback text together with a list of file strings; each field is stored and returned as
 * given, so the list passed to setFiles is the same list getFiles hands back.
 */
package com.evdetix.app.bean.message;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class FeedBean extends BaseBean {
    private String content;
    private List<String> files;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
