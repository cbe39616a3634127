/*
 * Holds the arguments for InputIdeaView.setData. Its string getters return an empty string in
 * place of null, so callers can test them with isEmpty and skip null checks.
 */
package com.lanvetix.view;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * @Description: 弹出view的参数类型
 */
public class InputViewBean extends BaseBean {
    /**
     * 0 makes setData quote the visible page; any other value uses data instead.
     */
    private int is_whole_page;
    /**
     * A non-empty id makes the panel append to an existing line idea.
     */
    private String idea_id;
    private String data;
    private boolean isAdd;
    private String line_id;
    private String book_id;

    public int getIs_whole_page() {
        return is_whole_page;
    }

    public void setIs_whole_page(int is_whole_page) {
        this.is_whole_page = is_whole_page;
    }

    public String getIdea_id() {
        return idea_id == null ? "" : idea_id;
    }

    public void setIdea_id(String idea_id) {
        this.idea_id = idea_id;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getLine_id() {
        return line_id == null ? "" : line_id;
    }

    public void setLine_id(String line_id) {
        this.line_id = line_id;
    }

    public String getBook_id() {
        return book_id == null ? "" : book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }
}
