// Stand-in for Youzan mall SDK (not served by Maven Central): the page asks to share goods.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

public abstract class AbsShareEvent implements Event {
    public abstract void call(Context context, GoodsShareModel data);
}
