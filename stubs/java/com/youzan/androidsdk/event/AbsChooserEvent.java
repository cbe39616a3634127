// Stand-in for Youzan mall SDK (not served by Maven Central): the page asks to pick a file.
package com.youzan.androidsdk.event;

import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public abstract class AbsChooserEvent implements Event {
    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
