// Stand-in for ScreenAdaptation (com.yatoooon:screenadaptation, not served by Maven Central): views keep the sizes
// their layouts give them.
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.view.View;

public class ScreenAdapterTools {
    private static final ScreenAdapterTools INSTANCE = new ScreenAdapterTools();

    public static void init(Context context) {
    }

    public static ScreenAdapterTools getInstance() {
        return INSTANCE;
    }

    public void reset(Context context) {
    }

    public void loadView(View view) {
    }
}
