/*
 * A single no-argument callback that CommentAdapter hands to each CommentItemView.
 */
package com.evdetix.book.adapter;

public interface CommentIntemOnClick {
    void onClick();
}
