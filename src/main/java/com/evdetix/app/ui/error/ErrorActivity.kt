/*
 * Crash screen for CustomActivityOnCrash. It reads the config and the stack trace from the
 * launching intent and shows the trace. It wires one button to restart the app and another to copy
 * the trace to the clipboard.
 */
package com.evdetix.app.ui.error

import android.content.ClipData
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cat.ereza.customactivityoncrash.CustomActivityOnCrash

import com.evdetix.app.R
import com.evdetix.lib_common.utils.ToastUtils

import me.hgj.jetpackmvvm.ext.util.clipboardManager

//错误收集界面
class ErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        // If the intent carries no config, the restart button does nothing.
        findViewById<Button>(R.id.errorRestart).setOnClickListener { config?.run { CustomActivityOnCrash.restartApplication(this@ErrorActivity, this) } }
        
        val stackTrace = CustomActivityOnCrash.getStackTraceFromIntent(intent)
        // With no stack trace, the text keeps its layout default and the copy button gets no
        // listener.
        stackTrace?.run {
            findViewById<TextView>(R.id.text_content).text = this
            findViewById<Button>(R.id.errorSendError).setOnClickListener {
                // Here this is the stack trace string from the enclosing run block.
                val clipData = ClipData.newPlainText("errorLog", this)
                clipboardManager?.setPrimaryClip(clipData)
                ToastUtils.makeShortText("已复制到剪切板")
            }
        }
    }
}
