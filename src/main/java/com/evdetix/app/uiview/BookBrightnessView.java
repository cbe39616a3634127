/*
 * Reader panel for brightness and page theme, inflated into this LinearLayout. Brightness changes
 * from the step buttons or either seek bar go to both bars and to
 * OnBrightnessListener.setBrightness. Theme taps go through setThemeBackgroundColor, which
 * restyles the swatch borders and switches day or night styling, and then through
 * changeThemeColor, which stores the index and reports it with its color. Themes 0 to 3 are the
 * day swatches and 4 is night mode. The listener is set after construction, so init's own calls
 * run without one.
 */
package com.evdetix.app.uiview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.evdetix.app.R;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.ShotImageUtils;
import com.evdetix.app.utils.UMengUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 类名称:BookBrightnessView <br>
 * 类描述:电子书亮度调节控件View<br>
 */
@SuppressLint("ViewConstructor")
public class BookBrightnessView extends LinearLayout implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {

	/**
	 * Upper bound for brightness; the step-up button clamps to it.
	 */
	private static final int MAX_BRIGHTNESS_SIZE = 255;
	/**
	 * Change per tap of the step buttons.
	 */
	private static final int STEP_BRIGHTNESS_SIZE = 10;

	private SeekBar control_dialog_sb_highlight;
	private SeekBar control_dialog_sb_highlight_night;
	private ImageView brightness_dialog_iv_lowlightlevel;
	private ImageView brightness_dialog_iv_highlight;
	private ShapeTextView brightness_dialog_view_bg_f5f5;
	private ShapeTextView brightness_dialog_view_bg_cce8cf;
	private ShapeTextView brightness_dialog_view_bg_ead097;
	private ShapeTextView brightness_dialog_view_bg_dce2f2;
	private ImageView brightness_dialog_iv_mode;// 夜间/日间模式
	/**
	 * Current theme, 0 to 4; onClick reads it for the event label before the switch can change it.
	 */
	private int themeIndex = 0;
	/**
	 * Mirrors the seek bars' progress; onProgressChanged keeps it current.
	 */
	private int brightness;//亮度
	private Resources resources;
	private Context context;
	/**
	 * Recomputed from the theme index in setThemeBackgroundColor, so init replaces the
	 * constructor's value with the one for theme 0.
	 */
	private boolean isNightMode;//夜间模式状态
	private View view;

	/**
	 * resources must be assigned before init, because init's setThemeBackgroundColor reads colors
	 * through it.
	 */
	public BookBrightnessView(Context context,boolean isNightMode) {
		super(context);
		this.context = context;
		this.isNightMode = isNightMode;
		resources = getContext().getResources();
		init();
	}

	protected void init() {
		// Inflated with no root, so the layout params are supplied when it is added below.
		view = LayoutInflater.from(getContext()).inflate(
				R.layout.dialog_ebook_brightness_layout, null,false);
		brightness_dialog_iv_lowlightlevel = (ImageView) view
				.findViewById(R.id.brightness_dialog_iv_lowlightlevel);
		brightness_dialog_iv_highlight = (ImageView) view.findViewById(R.id.brightness_dialog_iv_highlight);

		brightness_dialog_view_bg_f5f5 = (ShapeTextView) view.findViewById(R.id.brightness_dialog_view_bg_f5f5);
		brightness_dialog_view_bg_cce8cf = (ShapeTextView) view.findViewById(R.id.brightness_dialog_view_bg_cce8cf);
		brightness_dialog_view_bg_ead097 = (ShapeTextView) view.findViewById(R.id.brightness_dialog_view_bg_ead097);
		brightness_dialog_view_bg_dce2f2 = (ShapeTextView) view.findViewById(R.id.brightness_dialog_view_bg_dce2f2);
		// setThemeBackgroundColor at the end of init sets this stroke again.
		brightness_dialog_view_bg_cce8cf.setStrokeColor(getContext().getResources().getColor(R.color.black));

		brightness_dialog_iv_mode = (ImageView) view.findViewById(R.id.brightness_dialog_iv_mode);
		control_dialog_sb_highlight = (SeekBar) view.findViewById(R.id.control_dialog_sb_highlight);
		control_dialog_sb_highlight_night = (SeekBar) view.findViewById(R.id.control_dialog_sb_highlight_night);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		addView(view,params);
		brightness_dialog_iv_lowlightlevel.setOnClickListener(this);
		brightness_dialog_iv_highlight.setOnClickListener(this);
		brightness_dialog_view_bg_f5f5.setOnClickListener(this);
		brightness_dialog_view_bg_cce8cf.setOnClickListener(this);
		brightness_dialog_view_bg_ead097.setOnClickListener(this);
		brightness_dialog_view_bg_dce2f2.setOnClickListener(this);
		brightness_dialog_iv_mode.setOnClickListener(this);
		control_dialog_sb_highlight.setOnSeekBarChangeListener(this);
		control_dialog_sb_highlight_night.setOnSeekBarChangeListener(this);
		// Init ends styled for theme 0, day mode, with the day bar visible.
		setThemeBackgroundColor(themeIndex);
	}

	@Override
	public void onClick(View v) {
		Map<String, String> map = new HashMap<>();
		// The label reflects the theme in effect before this tap, since themeIndex changes only
		// later, in changeThemeColor.
		map.put("background", getLastThemeColor(themeIndex));
		switch (v.getId()) {
			case R.id.brightness_dialog_iv_lowlightlevel:
				UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_brightness_low);
				// Clamps at 0: 30 becomes 20, while 5 would give -5 and becomes 0.
				if (brightness - STEP_BRIGHTNESS_SIZE > 0) {
					brightness = brightness - STEP_BRIGHTNESS_SIZE;
				} else {
					brightness = 0;
				}

				// Both bars get the same value, so switching day and night does not change the
				// shown level. A setProgress that changes the value also calls onProgressChanged,
				// which notifies the listener too.
				control_dialog_sb_highlight.setProgress(brightness);
				control_dialog_sb_highlight_night.setProgress(brightness);
				if(brightnessListener != null){
					brightnessListener.setBrightness(brightness);
				}
				break;
			case R.id.brightness_dialog_iv_highlight:
				UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_brightness_add);
				// Clamps at MAX_BRIGHTNESS_SIZE: 240 becomes 250, while 250 would give 260 and
				// becomes 255.
				if (brightness + STEP_BRIGHTNESS_SIZE < MAX_BRIGHTNESS_SIZE) {
					brightness = brightness + STEP_BRIGHTNESS_SIZE;
				} else {
					brightness = MAX_BRIGHTNESS_SIZE;
				}
				control_dialog_sb_highlight.setProgress(brightness);
				control_dialog_sb_highlight_night.setProgress(brightness);
				if(brightnessListener != null){
					brightnessListener.setBrightness(brightness);
				}
				break;
			case R.id.brightness_dialog_view_bg_f5f5:
				UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_brightness_white, map);
				// Each swatch restyles the panel first, then records the index and reports its
				// color.
				setThemeBackgroundColor(0);
				changeThemeColor(0, getColorByIndex(0));//原始主题
				break;
			case R.id.brightness_dialog_view_bg_cce8cf:
				UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_brightness_low, map);
				setThemeBackgroundColor(1);
				changeThemeColor(1, getColorByIndex(1));
				break;
			case R.id.brightness_dialog_view_bg_ead097:
				UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_brightness_yellow, map);
				setThemeBackgroundColor(2);
				changeThemeColor(2, getColorByIndex(2));
				break;
			case R.id.brightness_dialog_view_bg_dce2f2:
				UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_brightness_blue, map);
				setThemeBackgroundColor(3);
				changeThemeColor(3, getColorByIndex(3));
				break;
			case R.id.brightness_dialog_iv_mode:
				UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_brightness_night, map);
				// The mode button is handled as theme 4, which setThemeBackgroundColor treats as
				// night mode.
				setThemeBackgroundColor(4);
				changeThemeColor(4, getColorByIndex(4));
				break;
			default:
				break;
		}
	}

	// 切换主题
	private void changeThemeColor(int index, int color) {
		// Apart from setThemeIndex, this is the only place themeIndex changes; the listener gets
		// both the index and the ARGB color.
		themeIndex = index;
		if(brightnessListener != null){
			brightnessListener.changeThemeColor(index,color);
		}
	}

	/**
	 * 手动调整屏幕亮度
	 */
	public void setBrightness(int brightness){
		// For callers that sync the level from outside. The listener is not called directly here,
		// but a changed value still reaches it through onProgressChanged.
		this.brightness = brightness;
		control_dialog_sb_highlight.setProgress(brightness);
		control_dialog_sb_highlight_night.setProgress(brightness);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
								  boolean fromUser) {
		// fromUser is ignored, so programmatic setProgress() calls reach the listener too. The
		// brightness field follows the bar, so the step buttons start from the current level.
		brightness = progress;
		if(brightnessListener != null){
			brightnessListener.setBrightness(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	/**
	 * Hands the drawable and color to ShotImageUtils.setViewBackgroundColor and shows the drawable
	 * it returns.
	 */
	private void setImageViewDrawable(ImageView imageView, int imgSource, int color) {
		Drawable drawable = resources.getDrawable(imgSource);
		Drawable wrapperDrawable = ShotImageUtils.setViewBackgroundColor(drawable, color);
		imageView.setImageDrawable(wrapperDrawable);
	}

	/**
	 * Maps theme index 0 to 4 to a fixed opaque color; any other index gets the default case.
	 */
	private int getColorByIndex(int colorIndex) {
		int color;
		switch (colorIndex) {
			case 0:
				color = Color.parseColor("#fff5f5f7");
				break;
			case 1:
				color = Color.parseColor("#ffc9ecc9");
				break;
			case 2:
				color = Color.parseColor("#fff4efdc");
				break;
			case 3:
				color = Color.parseColor("#ffdce2f2");
				break;
			case 4:
				color = Color.parseColor("#ff000000");
				break;
			default:
				color = Color.parseColor("#ffffffff");
				break;
		}
		return color;
	}

	/**
	 * Index 4 switches to night mode. The selected swatch gets the red stroke and the others get
	 * the panel background color, so for index 2 only the third swatch is outlined. For index 4,
	 * all four swatches take the night background and only the mode button is outlined.
	 */
	private void setThemeBackgroundColor(int index) {
		isNightMode = index == 4;
		setNightMode(isNightMode);
		int color;
		if (isNightMode) {
			color = resources.getColor(R.color.ebook_night_background);
		} else {
			color = resources.getColor(R.color.white);
		}
		brightness_dialog_view_bg_f5f5.setStrokeColor(index == 0 ? resources.getColor(R.color.red_e53d3d) : color);
		brightness_dialog_view_bg_cce8cf.setStrokeColor(index == 1 ? resources.getColor(R.color.red_e53d3d) : color);
		brightness_dialog_view_bg_ead097.setStrokeColor(index == 2 ? resources.getColor(R.color.red_e53d3d) : color);
		brightness_dialog_view_bg_dce2f2.setStrokeColor(index == 3 ? resources.getColor(R.color.red_e53d3d) : color);

		// 设置日夜间模式
		GradientDrawable drawable = (GradientDrawable) brightness_dialog_iv_mode.getBackground();
		if (index == 4) {
			drawable.setStroke(ScreenUtils.dp2px(context,1), resources.getColor(R.color.red_e53d3d));
		} else {
			drawable.setStroke(ScreenUtils.dp2px(context,1), color);
		}
		brightness_dialog_iv_mode.setBackground(drawable);
	}

	/**
	 * 设置主题色
	 * @param index
     */
	public void setThemeIndex(int index) {
		// Only restyles the panel; unlike a swatch tap, it does not notify the listener.
		this.themeIndex = index;
		setThemeBackgroundColor(index);
	}

	public void setNightMode(boolean isNightMode){
		// Both icons use the same mipmaps in either mode and differ only in tint color.
		int color = resources.getColor(isNightMode ? R.color.ebook_night_color : R.color.black);
		view.setBackgroundColor(isNightMode ? resources.getColor(R.color.ebook_night_background) : resources.getColor(R.color.white));
		setImageViewDrawable(brightness_dialog_iv_lowlightlevel, R.mipmap.icon_ebook_lowlightlevel_night, color);
		setImageViewDrawable(brightness_dialog_iv_highlight, R.mipmap.icon_ebook_highlight_night, color);
		// Only one seek bar is visible at a time; both hold the same progress.
		if(isNightMode){
			//夜间模式
			control_dialog_sb_highlight_night.setVisibility(VISIBLE);
			control_dialog_sb_highlight.setVisibility(GONE);
		}else{
			//日间模式
			control_dialog_sb_highlight_night.setVisibility(GONE);
			control_dialog_sb_highlight.setVisibility(VISIBLE);
		}
	}

	/**
	 * Label sent with the analytics event for each theme index; any other index keeps the initial
	 * default string.
	 */
	private String getLastThemeColor(int index) {
		String color = "bai";
		switch (index) {
			case 0:
				color = "白";
				break;
			case 1:
				color = "绿";
				break;
			case 2:
				color = "黄";
				break;
			case 3:
				color = "蓝";
				break;
			case 4:
				color = "夜";
				break;
			default:
				break;
		}
		return color;
	}

	/**
	 * Optional; every call site checks it for null first.
	 */
	private OnBrightnessListener brightnessListener;

	public void setBrightnessListener(OnBrightnessListener brightnessListener) {
		this.brightnessListener = brightnessListener;
	}

	public interface OnBrightnessListener {
		void setBrightness(int brightness);
		void changeThemeColor(int index, int color);
	}
}
