/*
 * Mutable data holder whose fields all have defaults, so it can be built with no arguments.
 */
package com.evdetix.app.ebook.data.livedata

data class CreateLineIdeaBean(
    var is_whole_page: String = "1",
    var permission: String = "1",
    var idea_content: String = "",
    var type: Int = 4,
    var color: Int = 0,
    var content: String = "",
    var ideaId: String = ""
) {
    /**
     * True only for "0"; the default "1" yields false.
     */
    fun isWholePage(): Boolean {
        return is_whole_page == "0"
    }
}
