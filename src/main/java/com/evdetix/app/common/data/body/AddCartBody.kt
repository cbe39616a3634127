/*
 * Request body for adding a product to the cart; choose defaults to "0" and productCount to "1",
 * both as strings.
 */
package com.evdetix.app.common.data.body

data class AddCartBody(
    val productId: String? = null,
    val id: String? = null,
    val choose: String = "0",
    val productCount: String = "1",
    val fromUserId: String? = null,
    //商品来源
    val sourcePage: String? = null,
    //商品来源类型
    val sourcePageType: String? = null,
    //商品来源ID
    val sourcePageId:String? = null
)
