/*
 * Provides a debug screen for switching the app's server addresses and a few stored flags. Four
 * preset buttons each set postion and call getUrl, which copies that entry of listTranslateBean
 * into the three text fields. The save button writes the fields, plus the selected preset's
 * urlName, to SharedPreferences and then ends the process. Other buttons write single values to
 * SharedPreferences, call AppConfig.pubIsAppColor, or open a Flutter page through FlutterBoost.
 */
package com.evdetix.app.login.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.evdetix.app.R
import com.evdetix.app.bean.listTranslateBean
import com.evdetix.lib_common.AppConfig
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

class DebugActivity : AppCompatActivity() {
    /**
     * Bound in onCreate; getUrl reads them, so it must not run before onCreate.
     */
    lateinit var edit_base_url: EditText
    lateinit var edit_base_h5_url: EditText
    lateinit var edit_matomo_url: EditText
    /**
     * Index into listTranslateBean, set only to 0–3 by the preset buttons; stays 0 if none is
     * pressed.
     */
    var postion = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_http_switch)
        edit_base_url = findViewById<EditText>(R.id.edit_base_url)
        edit_base_h5_url = findViewById<EditText>(R.id.edit_base_h5_url)
        edit_matomo_url = findViewById<EditText>(R.id.edit_matomo_url)

        // For example, pressing this sets postion to 0 and fills the fields from
        // listTranslateBean[0].
        findViewById<Button>(R.id.button_dev).setOnClickListener {
            postion = 0
            getUrl()
        }
        findViewById<Button>(R.id.button_test).setOnClickListener {
            postion = 1
            getUrl()

        }
        findViewById<Button>(R.id.button2_pre).setOnClickListener {
            postion = 2
            getUrl()

        }
        findViewById<Button>(R.id.button_release).setOnClickListener {
            postion = 3
            getUrl()

        }


        findViewById<Button>(R.id.button_flutter).setOnClickListener {

            //设置参数
            val arguments = java.util.HashMap<String, Any>()
            //打开Flutter界面
            val options =
                    FlutterBoostRouteOptions.Builder().pageName("debugPages").arguments(arguments).requestCode(1111)
                            .build()
            // Opens the Flutter page "debugPages" with an empty argument map and request code
            // 1111.
            FlutterBoost.instance().open(options)

        }
        findViewById<Button>(R.id.button_save_aaaa).setOnClickListener {
            // Field text is saved as typed after trimming, so hand edits after choosing a preset
            // are kept.
            SharedPreferencesUtils.put(this, "baseUrl", edit_base_url.text.toString().trim())
            SharedPreferencesUtils.put(this, "baseH5Url", edit_base_h5_url.text.toString().trim())
            SharedPreferencesUtils.put(this, "matomoUrl", edit_matomo_url.text.toString().trim())
            // urlName comes from the last preset pressed, not from the field text.
            SharedPreferencesUtils.put(this, "urlName", listTranslateBean[postion].urlName)
            ToastUtils.makeShortText("保存成功，请销毁app重新打开")
            // Exits the process so the stored values are read on the next start.
            System.exit(0)
        }

        findViewById<Button>(R.id.button_open_grey).setOnClickListener {
            // Both colour buttons exit right after storing the flag, so the new setting applies on
            // the next start.
            AppConfig.pubIsAppColor(this, true)
            System.exit(0)
        }
        findViewById<Button>(R.id.button_on_grey).setOnClickListener {
            AppConfig.pubIsAppColor(this, false)
            System.exit(0)
        }
        findViewById<Button>(R.id.button_xiaochengxu_1).setOnClickListener {
            SharedPreferencesUtils.put(this, "xiaochengxu", "YOUR_MINI_PROGRAM_ID_1")
        }
        findViewById<Button>(R.id.button_xiaochengxu_2).setOnClickListener {
            SharedPreferencesUtils.put(this, "xiaochengxu", "YOUR_MINI_PROGRAM_ID_2")
        }
        findViewById<Button>(R.id.button_zhengshi).setOnClickListener {
            // These three buttons store 0, 1 or 2 under the same key without exiting.
            SharedPreferencesUtils.put(this, "xiaochengxuhuanjing", 0)
        }
        findViewById<Button>(R.id.button_kaifa).setOnClickListener {
            SharedPreferencesUtils.put(this, "xiaochengxuhuanjing", 1)
        }
        findViewById<Button>(R.id.button_yulan).setOnClickListener {
            SharedPreferencesUtils.put(this, "xiaochengxuhuanjing", 2)
        }
    }
    /**
     * Copies baseUrl, baseH5Url and matomoUrl from the entry at postion into the fields, replacing
     * any text there.
     */
    fun getUrl(){
        edit_base_url.setText(listTranslateBean[postion].baseUrl)
        edit_base_h5_url.setText(listTranslateBean[postion].baseH5Url)
        edit_matomo_url.setText(listTranslateBean[postion].matomoUrl)
    }
}
