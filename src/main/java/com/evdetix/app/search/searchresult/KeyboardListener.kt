/*
 * A single-method callback that lets callers ask the implementer to hide the keyboard.
 */
package com.evdetix.app.search.searchresult

interface KeyboardListener {
    fun hideKeyboard()
}
