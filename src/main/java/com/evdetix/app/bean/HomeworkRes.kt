/*
 * Carries homework fields as nullable strings, where flags use "1" for yes.
 */
package com.evdetix.app.bean

data class HomeworkRes(val commentNum: String?,
                       val homeworkId: String?,
                       val jumpTo: String?,
                       val make: String?,
                       val name: String?,
                       val serialBought: String?,
                       val type: String?,
                       val written: String?,
                       val content: String?){
    /**
     * A null make, or any value other than "1", gives false.
     */
    fun isMake(): Boolean = "1" == make

    fun isWriten(): Boolean = "1" == written
}
