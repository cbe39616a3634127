/*
 * Gives each note kind a fixed string code, so note types are compared as strings, not numbers.
 */
package com.evdetix.app.ebook.data.entities.search

class NoteType {
    companion object {
        const val NOTE_TYPE_IDEA = "1"      //灵感
        const val NOTE_TYPE_LINE = "2"      //划线
        const val NOTE_TYPE_BOOKMARK = "3"  //书签
    }
}
