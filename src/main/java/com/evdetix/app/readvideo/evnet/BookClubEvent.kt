package com.evdetix.app.readvideo.evnet

/** Bus event from the read-video pages: the action name and the time it was posted. */
data class BookClubEvent(val name: String, val time: String)
