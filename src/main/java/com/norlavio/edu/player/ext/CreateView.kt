/*
 * Looks up a child view by id, with the type inferred by the caller.
 */
package com.norlavio.edu.player.ext

import android.view.View

fun <T : View> View.createView(resId: Int): T = findViewById(resId)
