/*
 * Tinker entry point whose constructor hands TinkerApplication the TINKER_ENABLE_ALL flags and, as
 * strings, the delegate and loader class names, which must match real classes.
 */
package com.evdetix.app.base;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * Tinker 入口 Application，实际逻辑由 SampleApplicationLike 代理
 */
public class SampleApplication extends TinkerApplication {

    public SampleApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.evdetix.app.base.SampleApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

}
