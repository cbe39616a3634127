package com.evdetix.app.mall.data.entity;

/**
 * 说明：推荐 (the mall's name for the recommend-list item; same fields as the book one)
 */
public class RecommendResp extends com.evdetix.book.bean.RecommendResp {
}
