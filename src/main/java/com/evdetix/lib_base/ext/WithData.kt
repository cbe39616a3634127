/*
 * Wraps a value of type T in a BooleanExt built with false, the opposite flag to Otherwise.
 */
package com.evdetix.lib_base.ext

class WithData<out T>(val data: T) : BooleanExt<T>(false)
