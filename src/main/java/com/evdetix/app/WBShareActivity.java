/*
 * An activity that inherits every behaviour from the Umeng share callback activity unchanged.
 */
package com.evdetix.app;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity{
}
