/*
 * One shared BooleanExt<Nothing> instance built with true, unlike WithData, which passes false.
 */
package com.evdetix.lib_base.ext

object Otherwise : BooleanExt<Nothing>(true)
