package com.evdetix.app.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.annotation.BGABadge;

/**
 * 描述：未读消息数扫描-注解方式初始化BGABadgeViewHelper
 */
@BGABadge({View.class
, ImageView.class
, TextView.class
, RadioButton.class
, LinearLayout.class})
public class BGABadgeInit {
}
