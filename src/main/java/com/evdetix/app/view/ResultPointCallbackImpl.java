/*
 * Forwards each possible result point that the ZXing decoder reports to the ViewfinderView given
 * at construction; with a null view the callback does nothing.
 */
package com.evdetix.app.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/** 兴趣点接口实现类 */
public final class ResultPointCallbackImpl implements ResultPointCallback {
    private final ViewfinderView viewfinderView;

    public ResultPointCallbackImpl(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint dot) {
        if (viewfinderView != null) {
            viewfinderView.addPossibleResultPoint(dot);
        }
    }

}
