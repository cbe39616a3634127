/*
 * Holds two required non-null texts, one plain and one marked special.
 */
package com.evdetix.app.common.data.entity

data class PrimeShareRes(val specialText: String, val text: String)
