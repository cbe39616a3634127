/*
 * Ties the generic ui BaseActivity to the base-fragment layout binding, adding nothing.
 */
package com.evdetix.lib_base.activity;

import com.evdetix.lib_base.databinding.ActivityBaseFragmentLayoutBinding;

public abstract class BaseFragmentActivity extends com.evdetix.lib_base.ui.activity.BaseActivity<ActivityBaseFragmentLayoutBinding> {

}
