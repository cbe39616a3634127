/*
 * Forwards clock ticks and battery broadcasts to LiveEventBus channels. register creates a
 * receiver for both actions, registers it and returns it, so the caller holds the instance it must
 * unregister later.
 */
package com.evdetix.app.ebook.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.jeremyliao.liveeventbus.LiveEventBus

/** Passes clock ticks and battery changes to the reader as "timeChanged" and "batteryChanged". */
class TimeBatteryReceiver : BroadcastReceiver() {

    companion object {
        fun register(context: Context): TimeBatteryReceiver {
            val receiver = TimeBatteryReceiver()
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_TIME_TICK)
                addAction(Intent.ACTION_BATTERY_CHANGED)
            }
            // Both broadcasts reach only receivers registered in code; ACTION_BATTERY_CHANGED is
            // sticky, so the current level arrives right after registration.
            context.registerReceiver(receiver, filter)
            return receiver
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_TIME_TICK -> LiveEventBus.get("timeChanged", String::class.java).post("")
            Intent.ACTION_BATTERY_CHANGED -> {
                // Posts the raw level, not scaled by EXTRA_SCALE, and posts -1 when the extra is
                // missing.
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                LiveEventBus.get("batteryChanged", Int::class.javaObjectType).post(level)
            }
        }
    }
}
