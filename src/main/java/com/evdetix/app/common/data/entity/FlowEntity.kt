/*
 * Named, optionally identified item with a mutable checked state, unchecked by default.
 */
package com.evdetix.app.common.data.entity

data class FlowEntity(val name : String ?=null,val id:String ?= null,var isChecked:Boolean =false)
