/*
 * Opens a scheme through IntentManager and handles the callbacks it reports back by type. One type
 * opens a mini program through ShareManager with the configured customer-service key and URL. The
 * other type posts an id on an event bus, and other types do nothing.
 */
package com.evdetix.app.mall.view.ui.list.help.utils

import android.content.Context
import android.content.ContextWrapper

import androidx.fragment.app.FragmentActivity

import com.evdetix.app.common.data.manager.ConfigManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.share.ShareManager
import com.jeremyliao.liveeventbus.LiveEventBus

import java.lang.ref.SoftReference

object IntentUtils {
    fun jumpTo(context: Context, scheme: String) {
        IntentManager.schemeJump(context, scheme) { type, id ->
            when (type) {
                // 客服咨询
                1 -> {
                    // The key and URL are read from the manager given to this callback; if the
                    // manager is null, both are passed as null.
                    ConfigManager.newInstance { manager ->
                        with(ShareManager.getInstance()) {
                            // The context must be a ContextWrapper whose base context is a
                            // FragmentActivity, otherwise the casts throw ClassCastException.
                            openWXMin(
                                SoftReference(
                                    (context as ContextWrapper).baseContext as FragmentActivity
                                ), manager?.wxappCustomerServiceKey,
                                manager?.wxappCustomerServiceUrl
                            )
                        }
                    }
                }
                2 -> {
                    // Posts the id on the "scrollById" channel, so whatever subscribes to that key
                    // must use the same name.
                    LiveEventBus.get<String>("scrollById")
                        .post(id)
                }

            }
        }
    }
}
