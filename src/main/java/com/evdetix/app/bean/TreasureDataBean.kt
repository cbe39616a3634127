/*
 * Plain holder for one treasure entry from the server; every field is nullable and defaults to
 * null, so keys absent from the JSON stay null.
 */
package com.evdetix.app.bean

data class TreasureDataBean(var desc:String?=null,
                            var id:String?=null,
                            var jumpTo:String?=null,
                            var name:String?=null,
                            var personName:String?=null,
                            var pic:String?=null,
                            var productType:String?=null,
                            var reason:String?=null)
