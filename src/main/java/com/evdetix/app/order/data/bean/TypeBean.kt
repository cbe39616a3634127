/*
 * Text option with a product type that defaults to empty and a checked flag settable at
 * construction.
 */
package com.evdetix.app.order.data.bean

class TypeBean(
    val productType: String="",
    val text:String,
    var isChecked:Boolean=false)
