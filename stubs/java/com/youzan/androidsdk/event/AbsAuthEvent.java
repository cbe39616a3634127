// Stand-in for Youzan mall SDK (not served by Maven Central): the page asks for the shop login.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent implements Event {
    public abstract void call(Context context, boolean needLogin);
}
