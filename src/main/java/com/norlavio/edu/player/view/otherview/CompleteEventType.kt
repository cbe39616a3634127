package com.norlavio.edu.player.view.otherview

/**
 * Values LiveCompleteView passes to its callback. TYPE_BACK also reaches LiveTryView's callback
 * beside the ReTryType values, so it stays apart from them.
 */
class CompleteEventType {
    companion object {
        const val TYPE_NEXT = 10
        const val TYPE_REPLAY = 11
        const val TYPE_CANCEL = 12
        const val TYPE_BACK = 13
    }
}
