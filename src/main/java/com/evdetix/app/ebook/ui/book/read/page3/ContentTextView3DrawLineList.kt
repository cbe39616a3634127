/*
 * Returns a new, empty mutable list of DrawLine on every invoke, so two calls never give the same
 * list.
 */
package com.evdetix.app.ebook.ui.book.read.page3

import com.evdetix.app.ebook.data.entities.DrawLine
import java.util.ArrayList

internal object ContentTextView3DrawLineList :
    Function0<ArrayList<DrawLine>> {
    override fun invoke(): ArrayList<DrawLine> {
        return arrayListOf()
    }
}
