/*
 * Panel for choosing small, normal or big line spacing, paragraph spacing and page margin in the
 * reader. On construction it inflates its layout and reads the current reader options. It checks
 * the matching radio button and mirrors each choice as an index 1 to 3 in the "setting"
 * SharedPreferences. Each radio group listener stores the new index, updates a pending field, and
 * calls a submit method. That method writes the reader option and repaints the open book only when
 * the value changed. close() hides the panel and notifies an optional SettingViewDismiss, and
 * setThemeColor swaps day and night styling.
 */
package com.lanvetix.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixleria.klibrary.core.options.ZLIntegerRangeOption;
import com.ixleria.klibrary.core.options.ZLStringOption;
import com.ixleria.klibrary.core.resources.ZLResource;
import com.ixleria.klibrary.core.view.ZLView;
import com.ixleria.klibrary.text.view.ZLTextView;
import com.ixleria.klibrary.text.view.style.ZLTextNGStyleDescription;
import com.ixleria.klibrary.text.view.style.ZLTextStyleCollection;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.klibrary.ui.android.util.ScreenUtils;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.ixleria.kooreader.kooreader.options.ViewOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SettingSpacingView extends LinearLayout{
	private View rootView;
	private LinearLayout llSettingSpacing;
	private TextView tv_linespace,tv_segmentspace,tv_headspace,ebook_setting_title;
	private RadioGroup lineSpaceRadioGroup,segmentSpaceRadioGroup,radiogrpupHeadspace;

	private RadioButton lineSpaceSmall,lineSpaceNormal,lineSpaceBig,
			segmentspaceSmall,segmentspaceNormal,segmentspaceBig,
			headspaceSmall,headspaceNormal,headspaceBig;

	private ImageView ebook_setting_close;
	private View ebook_setting_line;
	private Context context;
	private SettingViewDismiss mDismiss;

	/**
	 * Pending values picked in the radio groups: space is the line space option value (12, 16 or
	 * 20), head the top margin in pixels, segments the paragraph top margin as text. Each submit
	 * method compares its field with the live option before writing.
	 */
	private int space = 0;
	private int head = 0;
	private String segments = "";

	/**
	 * Live reader options read in init and written by the submit methods; footOption is only ever
	 * written, derived from head.
	 */
	private ZLIntegerRangeOption spaceOption;
	private ZLStringOption segmentOption;
	private ZLIntegerRangeOption headOption;
	private ZLIntegerRangeOption footOption;

	public ZLResource Resource;
	/**
	 * Registers the callback that close() runs after hiding the panel; if none is set, close()
	 * only hides it.
	 */
	public void setDismiss(SettingViewDismiss dismiss) {
		mDismiss = dismiss;
	}

	public SettingSpacingView(Context context) {
		this(context,null);
	}

	public SettingSpacingView(Context context, AttributeSet attrs) {
		this(context, attrs,0);

	}

	/**
	 * Both shorter constructors chain here, so layout inflation and listener setup happen in one
	 * place whether the view is built from code or from XML.
	 */
	public SettingSpacingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// With attachToRoot true the layout's views become children of this LinearLayout, and the
		// returned rootView is this view itself.
		rootView = LayoutInflater.from(context).inflate(R.layout.setting_spacing, this, true);
		// Spacing choices are mirrored in this private preferences file as 1 (small), 2 (normal)
		// or 3 (big) under the keys lineSpace, paragraphsSpace and pageSpace.
		SharedPreferences sp= context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		llSettingSpacing =  (LinearLayout) rootView.findViewById(R.id.ll_setting_spacing);

		lineSpaceRadioGroup = (RadioGroup) rootView.findViewById(R.id.radiogrpup_linespace);//行间距
		segmentSpaceRadioGroup = (RadioGroup) rootView.findViewById(R.id.radiogrpup_segmentspace);//段间距
		radiogrpupHeadspace = (RadioGroup) rootView.findViewById(R.id.radiogrpup_headspace);//页头间距

		ebook_setting_close = (ImageView) rootView.findViewById(R.id.ebook_setting_close);//关闭弹窗
		ebook_setting_title = (TextView) rootView.findViewById(R.id.ebook_setting_title);
		ebook_setting_title.setText("间距设置");
		ebook_setting_line = (View) rootView.findViewById(R.id.ebook_setting_line);

		tv_linespace = (TextView) rootView.findViewById(R.id.tv_linespace);
		tv_segmentspace = (TextView) rootView.findViewById(R.id.tv_segmentspace);
		tv_headspace = (TextView) rootView.findViewById(R.id.tv_headspace);

		lineSpaceSmall = (RadioButton) rootView.findViewById(R.id.radiobutton_linespace_small);
		lineSpaceNormal = (RadioButton) rootView.findViewById(R.id.radiobutton_linespace_normal);
		lineSpaceBig = (RadioButton) rootView.findViewById(R.id.radiobutton_linespace_big);
		segmentspaceSmall = (RadioButton) rootView.findViewById(R.id.radiobutton_segmentspace_small);
		segmentspaceNormal = (RadioButton) rootView.findViewById(R.id.radiobutton_segmentspace_normal);
		segmentspaceBig = (RadioButton) rootView.findViewById(R.id.radiobutton_segmentspace_big);
		headspaceSmall = (RadioButton) rootView.findViewById(R.id.radiobutton_headspace_small);
		headspaceNormal = (RadioButton) rootView.findViewById(R.id.radiobutton_headspace_normal);
		headspaceBig= (RadioButton) rootView.findViewById(R.id.radiobutton_headspace_big);

		// The close icon hides the panel first; the analytics helper then records the click.
		rootView.findViewById(R.id.ebook_setting_close).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					close();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
		});

		// One editor is shared by the initial sync below and by all three listeners, each of which
		// commits after its put.
		final SharedPreferences.Editor edit=sp.edit();
		ViewOptions viewOptions=new ViewOptions();
		ZLTextStyleCollection collection= viewOptions.getTextStyleCollection();
		Resource = ZLResource.resource("Preferences");

		// Buttons are checked here before any listener is attached, so the initial selection only
		// stores the index; it does not call submitSpace or repaint.
		spaceOption = collection.getBaseStyle().LineSpaceOption;
		space = spaceOption.getValue();//设置默认选择
		// Only the values 12, 16 and 20 map to a button; any other line space leaves all three
		// buttons unchecked and writes no lineSpace key.
		if(space == 12){//小
			edit.putInt("lineSpace",1);
			lineSpaceSmall.setChecked(true);
		} else if(space == 16){//普通
			edit.putInt("lineSpace",2);
			lineSpaceNormal.setChecked(true);
		} else if(space == 20){//大
			edit.putInt("lineSpace",3);
			lineSpaceBig.setChecked(true);
		}
		//段间距
		ZLTextNGStyleDescription description = (ZLTextNGStyleDescription) collection.getDescriptionList().get(1);
		// Paragraph spacing is the top margin string of the second entry in the description list.
		// It is matched as text, so only exactly 1.2em, 1.6em or 2.0em checks a button.
		segmentOption = description.MarginTopOption;
		segments = segmentOption.getValue();
		if(segments.equals("1.2em")){ //小
			edit.putInt("paragraphsSpace",1);
			segmentspaceSmall.setChecked(true);
		}
		if(segments.equals("1.6em")){ //普通
			edit.putInt("paragraphsSpace",2);
			segmentspaceNormal.setChecked(true);
		}
		if(segments.equals("2.0em")){ //大
			edit.putInt("paragraphsSpace",3);
			segmentspaceBig.setChecked(true);
		}

		//页头页脚间距
		headOption = viewOptions.TopMargin;
		footOption = viewOptions.BottomMargin;
		head = headOption.getValue();
		// The top margin in pixels is matched against 40, 50 and 60 dp converted by dpToPx; any
		// other pixel value checks no button and writes no pageSpace key.
		if(head == ScreenUtils.dpToPx(40)){ //小
			edit.putInt("pageSpace",1);
			headspaceSmall.setChecked(true);
		} else if (head ==ScreenUtils.dpToPx(50) ){ //普通
			edit.putInt("pageSpace",2);
			headspaceNormal.setChecked(true);
		} else if (head == ScreenUtils.dpToPx(60)){ //大
			edit.putInt("pageSpace",3);
			headspaceBig.setChecked(true);
		}

		// Commits the indices derived from the current options before any listener can change
		// them.
		edit.commit();

		// Small, normal and big map to index 1, 2, 3 and line space 12, 16, 20; the index is
		// committed first, then submitSpace applies the value.
		lineSpaceRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == R.id.radiobutton_linespace_small){
					edit.putInt("lineSpace",1);
					space = 12;
				} else if (checkedId == R.id.radiobutton_linespace_normal){
					edit.putInt("lineSpace",2);
					space = 16;
				} else if (checkedId == R.id.radiobutton_linespace_big){
					edit.putInt("lineSpace",3);
					space = 20;
				}
				edit.commit();
				submitSpace();	
				SensorsDataAutoTrackHelper.trackRadioGroup(group,checkedId);
			}
		});
		// Paragraph choices keep the margin as text, e.g. big sets segments to 2.0em and
		// paragraphsSpace to 3.
		segmentSpaceRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == R.id.radiobutton_segmentspace_small){
					edit.putInt("paragraphsSpace",1);
					segments = "1.2em";
				} else if (checkedId == R.id.radiobutton_segmentspace_normal){
					edit.putInt("paragraphsSpace",2);
					segments = "1.6em";
				} else if (checkedId == R.id.radiobutton_segmentspace_big){
					edit.putInt("paragraphsSpace",3);
					segments = "2.0em";
				}
				edit.commit();
				submitSegments();
				SensorsDataAutoTrackHelper.trackRadioGroup(group,checkedId);
			}
		});
		// Choosing big sets head to dpToPx(60); submitHead then writes that to the top margin and
		// dpToPx(60) + dpToPx(10) to the bottom margin.
		radiogrpupHeadspace.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == R.id.radiobutton_headspace_small){
					edit.putInt("pageSpace",1);
					head = ScreenUtils.dpToPx(40);
				} else if (checkedId == R.id.radiobutton_headspace_normal){
					edit.putInt("pageSpace",2);
					head = ScreenUtils.dpToPx(50);
				} else if (checkedId == R.id.radiobutton_headspace_big){
					edit.putInt("pageSpace",3);
					head = ScreenUtils.dpToPx(60);
				}
				edit.commit();
				submitHead();
				SensorsDataAutoTrackHelper.trackRadioGroup(group,checkedId);
			}
		});

	}

	/**
	 * Writes the pending line space and repaints only when it differs from the option, so
	 * reselecting the current size does no work.
	 */
	public void submitSpace(){
		if(spaceOption.getValue() == space){
			return;
		}
		spaceOption.setValue(space);
		repaint();
	}

	/**
	 * Strings are compared with equals, so only a textual change triggers the write and the
	 * repaint.
	 */
	public void submitSegments(){
		if(segmentOption.getValue().equals(segments)){
			return;
		}
		segmentOption.setValue(segments);
		repaint();
	}

	/**
	 * The bottom margin is always set to the top margin plus dpToPx(10); for example, normal gives
	 * top dpToPx(50) and bottom dpToPx(50) + dpToPx(10).
	 */
	public void submitHead(){
		if(headOption.getValue() == head && footOption.getValue() == head){
			return;
		}
		headOption.setValue(head);
		footOption.setValue(head + ScreenUtils.dpToPx(10));
		repaint();
	}

	/**
	 * Applies a changed option to the open book. It clears the app's text caches, asks the view
	 * widget to repaint, and refreshes the current state when the current view is a ZLTextView.
	 */
	private void repaint() {
		// Captured before the caches are cleared; only a ZLTextView gets refreshCurrentState, and
		// other view types are just repainted.
		final ZLView view = KooReaderApp.Instance().getCurrentView();
		((KooReaderApp) KooReaderApp.Instance()).clearTextCaches();
		KooReaderApp.Instance().getViewWidget().repaint();
		if (view instanceof ZLTextView) {
			((ZLTextView) view).refreshCurrentState();
		}
	}

	/**
	 * 关闭弹窗
	 */
	public void close() {
		// GONE takes the panel out of layout rather than only hiding it; the dismiss callback runs
		// afterwards and only if one was set.
		setVisibility(GONE);
		if (mDismiss!= null){
			mDismiss.onDismiss();
		}
	}

	/**
	 * 主题色变化
	 **/
	public void setThemeColor(boolean isNight) {
		// Night and day branches style the same views: panel background, title, divider, close
		// icon, the three section labels, and the background and text of all nine buttons. Button
		// text uses color state lists, so the color can follow each button's state.
		if (isNight) {
			llSettingSpacing.setBackgroundResource(R.drawable.background_black_top_radius_16);
			ebook_setting_title.setTextColor(context.getResources().getColor(R.color.public_white));
			ebook_setting_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xff313131));

			ebook_setting_close.setImageResource(R.mipmap.ebook_set_close_white);
			tv_linespace.setTextColor(context.getResources().getColor(R.color.public_white));
			tv_segmentspace.setTextColor(context.getResources().getColor(R.color.public_white));
			tv_headspace.setTextColor(context.getResources().getColor(R.color.public_white));
			//黑色
			lineSpaceSmall.setBackgroundResource(R.drawable.background_checkbox_select_night);
			lineSpaceNormal.setBackgroundResource(R.drawable.background_checkbox_select_night);
			lineSpaceBig.setBackgroundResource(R.drawable.background_checkbox_select_night);
			segmentspaceSmall.setBackgroundResource(R.drawable.background_checkbox_select_night);
			segmentspaceNormal.setBackgroundResource(R.drawable.background_checkbox_select_night);
			segmentspaceBig.setBackgroundResource(R.drawable.background_checkbox_select_night);
			headspaceSmall.setBackgroundResource(R.drawable.background_checkbox_select_night);
			headspaceNormal.setBackgroundResource(R.drawable.background_checkbox_select_night);
			headspaceBig.setBackgroundResource(R.drawable.background_checkbox_select_night);

			lineSpaceSmall.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
			lineSpaceNormal.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
			lineSpaceBig.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
			segmentspaceSmall.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
			segmentspaceNormal.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
			segmentspaceBig.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
			headspaceSmall.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
			headspaceNormal.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));
			headspaceBig.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color_night));



		} else {
			llSettingSpacing.setBackgroundResource(R.drawable.background_white_top_radius_16);
			ebook_setting_title.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
			ebook_setting_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff2f2f7));
			ebook_setting_close.setImageResource(R.mipmap.ebook_set_close);
			tv_linespace.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
			tv_segmentspace.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
			tv_headspace.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
			//白色
			lineSpaceSmall.setBackgroundResource(R.drawable.background_checkbox_select);
			lineSpaceNormal.setBackgroundResource(R.drawable.background_checkbox_select);
			lineSpaceBig.setBackgroundResource(R.drawable.background_checkbox_select);
			segmentspaceSmall.setBackgroundResource(R.drawable.background_checkbox_select);
			segmentspaceNormal.setBackgroundResource(R.drawable.background_checkbox_select);
			segmentspaceBig.setBackgroundResource(R.drawable.background_checkbox_select);
			headspaceSmall.setBackgroundResource(R.drawable.background_checkbox_select);
			headspaceNormal.setBackgroundResource(R.drawable.background_checkbox_select);
			headspaceBig.setBackgroundResource(R.drawable.background_checkbox_select);

			lineSpaceSmall.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color));
			lineSpaceNormal.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color));
			lineSpaceBig.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color));
			segmentspaceSmall.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color));
			segmentspaceNormal.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color));
			segmentspaceBig.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color));
			headspaceSmall.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color));
			headspaceNormal.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color));
			headspaceBig.setTextColor(context.getResources().getColorStateList(R.color.selector_text_color));
		}
	}

}
