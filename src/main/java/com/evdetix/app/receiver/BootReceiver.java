/*
 * Listens for package install and removal broadcasts. An install is only logged with the package's
 * data string. Removal of the package whose data string is package:com.evdetix.app deletes
 * whatever exists at the ebook path.
 */
package com.evdetix.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evdetix.app.constant.UserConstant;

import java.io.File;

public class BootReceiver extends BroadcastReceiver {

    private static final String TAG = "BootReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {

            String packageName = intent.getDataString();
            Log.i(TAG, "onReceive: ----- " + packageName);
            System.out.println("安装了:" + packageName + "包名的程序");
        }

        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {

            String packageName = intent.getDataString();
            // getDataString returns the package URI with its package: scheme, so the comparison
            // must include that prefix.
            if ("package:com.evdetix.app".equals(packageName)) {
                File file = new File(UserConstant.EBOOK_PATH);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

}
