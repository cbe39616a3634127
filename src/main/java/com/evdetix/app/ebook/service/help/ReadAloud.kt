/*
 * Keeps at most one TextToSpeech engine: play shuts down the previous one, creates a new one and
 * speaks the text once setup succeeds, and stop releases it.
 */
package com.evdetix.app.ebook.service.help

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/** Reads the current page aloud with the system text-to-speech engine. */
object ReadAloud {
    private var tts: TextToSpeech? = null

    fun play(context: Context, bookName: String, title: String, text: String) {
        stop(context)
        var engine: TextToSpeech? = null
        // The init listener reads engine through this captured var, which is set when the
        // constructor returns; each utterance id is "bookName/title".
        engine = TextToSpeech(context.applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                engine?.language = Locale.CHINESE
                engine?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "$bookName/$title")
            }
        }
        tts = engine
    }

    fun stop(context: Context) {
        tts?.stop()
        tts?.shutdown()
        tts = null
    }
}
