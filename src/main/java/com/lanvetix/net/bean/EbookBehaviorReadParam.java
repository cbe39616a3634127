/*
 * Request body for getBehaviorAanRead, holding a book's serial id and a type; the bookId accessors
 * read and write the serialId field.
 */
package com.lanvetix.net.bean;

import java.io.Serializable;

public class EbookBehaviorReadParam implements Serializable {
    private String serialId;
    private String type;

    public String getBookId() {
        // Returns an empty string when serialId is null.
        return serialId == null ? "" : serialId;
    }

    public void setBookId(String bookId) {
        this.serialId = bookId;
    }

    public String getType(){
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
