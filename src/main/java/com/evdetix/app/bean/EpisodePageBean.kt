/*
 * Holds one episode's identifiers, name, status and type as required non-null strings.
 */
package com.evdetix.app.bean

data class EpisodePageBean(
        val episodeId: String,
        val name: String,
        val serialId: String,
        val status:String,
        val type: String
)
