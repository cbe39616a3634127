/*
 * Data classes that hold a discovery template response: two optional lists of Content, one for the
 * home page and one for the book shop. Each Content can hold an Item whose list carries Product
 * entries, and a Product can in turn carry Goods and News lists. Every field is a nullable string
 * or list with a default, so partial payloads still build objects. The only logic is in computed
 * members that turn string flags and a millisecond timestamp into booleans and display text.
 */
package com.evdetix.app.data.entity

import com.evdetix.app.bean.HomeResp
import java.util.Calendar
import java.util.Date

data class DiscoverTemplateEntity(
        val homeShowPubResList:MutableList<Content>? = null,
        val bookShopPubResList:MutableList<Content>? = null,
) {
    /**
     * 模板内容
     */
    data class Content(
            val homeShowItemRes: Item? = null,
            val bookShopItemRes: Item? = null,
            val id:String? = null,

            /**
             * 跳转地址
             */
            val jumpTo:String? = null,
            val pic:String? = null,
            var name:String? = "", //標題
            var subtitle:String? = "",//副標題

            /**
             * 是否显示更多(1:是)
             */
            val showMore:String? = null,
            var type:String? = null,
    ) {
        /**
         * True only for the exact string "1". Null, empty or any other value counts as not showing
         * more.
         */
        val isShowMore get() = "1" == showMore

    }

    /**
     * Groups the Product entries of one template block together with that block's type string.
     */
    data class Item(
            /**
             * 模板所包含对象
             */
            val list: MutableList<Product>? = null,
            /**
             * 类型
             */
            val type: String? = null,
    )

    /**
     * Extends HomeResp, so Product objects can be passed wherever that type is expected. Most
     * fields are plain strings, and the numeric ones such as productType are compared as text.
     */
    data class Product(
            /**
             * 图片地址
             */
            val pic:String? = null,
            val personPic:String? = null,
            val coursepic:String? = null,

            /**
             * 点击以后跳转地址
             */
            val jumpTo:String? = null,

            val id: String? = null,

            val recomId: String? = null,

            /**
             * 标题
             */
            val title:String? = null,

            /**
             * 阅读量
             */
            val readCount:String? = null,


            val subtitle: String? = null,


            val authorName:String? = null,


            /**
             * 文章跳转类型
             */
            val jumpType:String? = null,
 


            val hasContent: String? = null,


            val productType:String? = null,
            val productSubType:String? = null,
            val categoryTitle:String? = null,
            val personAvatar:String? = null,
            val shareDesc:String? = null,
            val picv:String? = null,
            val bookId:String? = null,
            val name:String? = null,
            val bookName:String? = null,
            val bookPic:String? = null,
            val bookJumpTo:String? = null,
            var position: String? = null,
            
    var cover:String? = null,
    var personCover: String? = null,
    var roleName: String? = null,
    var compilationsId: String? = null,
    var duration: String? = null,
    var articleDesc: String? = null,
    var dataTitle: String? = null,
    var verse: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var productPicv: String? = null,
    var productJumpTo: String? = null,
    var moreJumpTo: String? = null,
            var icon: String? = null,
    var author: String? = null,
    var desc: String? = null,
    var live_cover: String? = null,
    var live_start: String? = null,
    var live_qrcode: String? = null,
    var userReservation: Int? = 0,
    var list: List<Goods>? = null,
    var news: List<News>? = null,
    var presale: List<News>? = null,
    var tops: List<News>? = null,
    var offer: List<News>? = null,
    var topName: String? = null,
    var jumpToNews: String? = null,
    var jumpToPresale: String? = null,
    var isPubclass: String? = "0",

            /**开课时间*/
    var commencedBeginAt: String? = null,

            ) : HomeResp() {

        // Returns the course start time for product types "13", "14" and "15", and the author (or
        // "" when null) for any other type.
        fun getBottomText(): String {
            return when {
                productType == "13" || productType == "14"|| productType == "15" -> {
                    // The value is read as epoch milliseconds. A null, non-numeric or zero value
                    // gives an empty result.
                    val t = commencedBeginAt?.toLongOrNull() ?: 0L
                    if (t ==  0L)
                        ""
                    else {
                        val date = Date(t)
                        // Calendar.getInstance() uses the device's default time zone and locale,
                        // so the same timestamp can show differently on other devices.
                        val calendar: Calendar = Calendar.getInstance()
                        calendar.setTime(date)
                        val year: Int = calendar.get(Calendar.YEAR)
                        // Calendar.MONTH counts from zero, so 1 is added. Month and day are not
                        // zero-padded, so month 3 and day 7 print as "3" and "7".
                        val month: Int = calendar.get(Calendar.MONTH) + 1
                        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
                        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
                        val minute: Int = calendar.get(Calendar.MINUTE)
                        "$year-$month-$day ${if (hour < 12) "上午" else "下午"} ${(if (hour == 0 || hour == 12) 12 else hour % 12)}:${minute.toString().padStart(2, '0')}"
                    }
                }
                else -> author.orEmpty()
            }
        }

        // Matches the same three type codes as the timestamp branch of getBottomText. If one list
        // changes, the other must change with it.
        fun isOffline(): Boolean {
            return this.productType == "13" || this.productType == "14" || this.productType == "15"
        }
    }

    /**
     * A product summary used in a Product's list field.
     */
    data class Goods(
            val id:String? = null,
            val productType:String? = null,
            val name:String? = null,
            val subtitle:String? = null,
            val picv:String? = null,
            val jumpTo:String? = null,
    )

    /**
     * An entry shared by the news, presale, tops and offer lists of a Product.
     */
    data class News(
            val id:String? = null,
            val author:String? = null,
            val type:String? = null,
            val productType:String? = null,
            val subType:String? = null,
            val name:String? = null,
            val subtitle:String? = null,
            val pic:String? = null,
            val personName:String? = null,
            val jumpTo:String? = null,
            val onlineDate:String? = null,
            var isOrder:String? = null,
            val price:String? = null,


            ){

        /**
         * True only when isOrder is exactly "1". isOrder is a var, so this value follows any
         * change made to it.
         */
        val isOrdered:Boolean
            get() {
                return "1" == isOrder//1:已預約
            }
        /**
         * Button label that follows the current booking state.
         */
        val orderText:String
            get() {
                return if (isOrdered) "已预订" else "预订"
            }
        /**
         * Returns "2" while booked and "1" otherwise, which is the flag value opposite to the
         * current state.
         */
        val changeOrderText:String
        get() {
            return if (isOrdered) "2" else "1"
        }
    }
}
