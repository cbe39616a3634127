/*
 * Sealed result type that the yes, no and otherwise Boolean helpers pass along.
 */
package com.evdetix.lib_base.ext

sealed class BooleanExt<out T>(val boolean: Boolean)
