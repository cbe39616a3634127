/*
 * Pairs an immutable integer status with a title; both have defaults.
 */
package com.evdetix.app.common.data.entity

class OrderTabData(val status: Int = 0, val title: String = "")
