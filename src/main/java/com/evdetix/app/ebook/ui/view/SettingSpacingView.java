/*
 * Shows three rows of small, normal and big choices for line spacing, paragraph spacing and page
 * spacing, stored in SettingHelp as codes 1, 2 and 3. init reads the three stored codes and checks
 * the matching buttons, and only then attaches one listener per group, so opening the view writes
 * nothing and posts no event. Each later change stores the new code, posts true on the "upConfig"
 * LiveEventBus channel and records the change for analytics. close hides the view and notifies the
 * optional dismiss callback. setThemeColor restyles the labels and some button backgrounds for day
 * or night.
 */
package com.evdetix.app.ebook.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.help.SettingHelp;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.view.SettingViewDismiss;

/**
 * 间距设置View
 */

public class SettingSpacingView extends LinearLayout {


    /**
     * Kept from init so setThemeColor can resolve colors later.
     */
    private Context context;
    private View rootView;
    /**
     * radiogrpupHeadspace holds the page-spacing choice; its listener writes setPageSpaceValue.
     */
    private RadioGroup lineSpaceRadioGroup, radiogrpupHeadspace, segmentSpaceRadioGroup;
    private TextView tv_linespace, tv_segmentspace, tv_headspace;
    private RadioButton lineSpaceSmall, lineSpaceNormal, lineSpaceBig;
    private RadioButton segmentspaceSmall, segmentspaceNormal, segmentspaceBig;
    private RadioButton headspaceSmall, headspaceNormal, headspaceBig;
    /**
     * Shared settings instance fetched in init; it supplies the initial values, and every listener
     * writes through it.
     */
    private SettingHelp settingHelp;
    /**
     * Optional; close() still hides the view when this is null.
     */
    private SettingViewDismiss mDismiss;

    public void setDismiss(SettingViewDismiss dismiss) {
        mDismiss = dismiss;
    }

    public SettingSpacingView(Context context) {
        this(context, null);
    }

    public SettingSpacingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init runs once per instance.
     */
    public SettingSpacingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        this.context = context;
        // With attachToRoot true the returned view is this LinearLayout, so the lookups below
        // search its own children.
        rootView = LayoutInflater.from(context).inflate(R.layout.setting_spacing, this, true);
        lineSpaceRadioGroup = rootView.findViewById(R.id.radiogrpup_linespace);
        segmentSpaceRadioGroup = rootView.findViewById(R.id.radiogrpup_segmentspace);
        radiogrpupHeadspace = rootView.findViewById(R.id.radiogrpup_headspace);

        tv_linespace = rootView.findViewById(R.id.tv_linespace);
        tv_segmentspace = rootView.findViewById(R.id.tv_segmentspace);
        tv_headspace = rootView.findViewById(R.id.tv_headspace);

        lineSpaceSmall = rootView.findViewById(R.id.radiobutton_linespace_small);
        lineSpaceNormal = rootView.findViewById(R.id.radiobutton_linespace_normal);
        lineSpaceBig = rootView.findViewById(R.id.radiobutton_linespace_big);

        segmentspaceSmall = rootView.findViewById(R.id.radiobutton_segmentspace_small);
        segmentspaceNormal = rootView.findViewById(R.id.radiobutton_segmentspace_normal);
        segmentspaceBig = rootView.findViewById(R.id.radiobutton_segmentspace_big);

        headspaceSmall = rootView.findViewById(R.id.radiobutton_headspace_small);
        headspaceNormal = rootView.findViewById(R.id.radiobutton_headspace_normal);
        headspaceBig = rootView.findViewById(R.id.radiobutton_headspace_big);

        // Read before any listener exists, so the setChecked calls below only restore saved state
        // and trigger no store or event.
        settingHelp = SettingHelp.Companion.getInstance();
        int spacingValue = settingHelp.getLineSpacingValue();
        int paragraphSpacingValue = settingHelp.getParagraphSpacingValue();
        int pageSpace = settingHelp.getPageSpaceValue();

        // A stored code outside 1 to 3 leaves its row with nothing checked; for example, a stored
        // line spacing of 0 checks no button, and the first tap then stores the tapped code.
        if (spacingValue == 1) {
            lineSpaceSmall.setChecked(true);
        } else if (spacingValue == 2) {
            lineSpaceNormal.setChecked(true);
        } else if (spacingValue == 3) {
            lineSpaceBig.setChecked(true);
        }

        // Written as separate ifs rather than else-if, but a value can equal at most one constant,
        // so at most one button is checked, as in the other rows.
        if (paragraphSpacingValue == 1) {
            segmentspaceSmall.setChecked(true);
        }
        if (paragraphSpacingValue == 2) {
            segmentspaceNormal.setChecked(true);
        }
        if (paragraphSpacingValue == 3) {
            segmentspaceBig.setChecked(true);
        }

        if (pageSpace == 1) {
            headspaceSmall.setChecked(true);
        } else if (pageSpace == 2) {
            headspaceNormal.setChecked(true);
        } else if (pageSpace == 3) {
            headspaceBig.setChecked(true);
        }

        //行间距
        lineSpaceRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radiobutton_linespace_small) {
                settingHelp.setLineSpacingValue(1);
            } else if (checkedId == R.id.radiobutton_linespace_normal) {
                settingHelp.setLineSpacingValue(2);
            } else if (checkedId == R.id.radiobutton_linespace_big) {
                settingHelp.setLineSpacingValue(3);
            }
            // Posted even if checkedId matched none of the three ids, in which case nothing was
            // stored.
            LiveEventBus.get("upConfig").post(true);
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        //段间距
        segmentSpaceRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radiobutton_segmentspace_small) {
                settingHelp.setParagraphSpacingValue(1);
            } else if (checkedId == R.id.radiobutton_segmentspace_normal) {
                settingHelp.setParagraphSpacingValue(2);
            } else if (checkedId == R.id.radiobutton_segmentspace_big) {
                settingHelp.setParagraphSpacingValue(3);
            }
            LiveEventBus.get("upConfig").post(true);
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        //页间距
        radiogrpupHeadspace.setOnCheckedChangeListener((group, checkedId) -> {
            // Writes the same setting that init read into pageSpace.
            if (checkedId == R.id.radiobutton_headspace_small) {
                settingHelp.setPageSpaceValue(1);
            } else if (checkedId == R.id.radiobutton_headspace_normal) {
                settingHelp.setPageSpaceValue(2);
            } else if (checkedId == R.id.radiobutton_headspace_big) {
                settingHelp.setPageSpaceValue(3);
            }
            // Same channel and payload as the other two rows, so a receiver cannot tell from the
            // event alone which spacing changed.
            LiveEventBus.get("upConfig").post(true);

            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    public void close() {
        // Hides the view before notifying, so the dismiss callback runs with this view already
        // GONE.
        this.setVisibility(GONE);
        if (mDismiss != null) {
            mDismiss.onDismiss();
        }
    }

    /**
     * Restyles the three labels and the line and page spacing buttons; the paragraph spacing
     * buttons keep their layout backgrounds in both modes.
     */
    public void setThemeColor(boolean isNight) {
        if (isNight) {
            tv_linespace.setTextColor(context.getResources().getColor(R.color.public_white));
            tv_segmentspace.setTextColor(context.getResources().getColor(R.color.public_white));
            tv_headspace.setTextColor(context.getResources().getColor(R.color.public_white));
            // Each size of button has its own night drawable, matched by the day drawable of the
            // same size in the branch below.
            lineSpaceSmall.setBackgroundResource(R.drawable.ebook_line_space_small_select_night);
            lineSpaceNormal.setBackgroundResource(R.drawable.ebook_line_space_middle_select_night);
            lineSpaceBig.setBackgroundResource(R.drawable.ebook_line_space_big_select_night);
            headspaceSmall.setBackgroundResource(R.drawable.ebook_page_space_small_select_night);
            headspaceNormal.setBackgroundResource(R.drawable.ebook_page_space_middle_select_night);
            headspaceBig.setBackgroundResource(R.drawable.ebook_page_space_big_select_night);
        } else {
            // Daytime uses one dark label color for every wallpaper; this view does not read the
            // light mode.
            tv_linespace.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
            tv_segmentspace.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
            tv_headspace.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
            lineSpaceSmall.setBackgroundResource(R.drawable.ebook_line_space_small_select);
            lineSpaceNormal.setBackgroundResource(R.drawable.ebook_line_space_middle_select);
            lineSpaceBig.setBackgroundResource(R.drawable.ebook_line_space_big_select);
            headspaceSmall.setBackgroundResource(R.drawable.ebook_page_space_small_select);
            headspaceNormal.setBackgroundResource(R.drawable.ebook_page_space_middle_select);
            headspaceBig.setBackgroundResource(R.drawable.ebook_page_space_big_select);
        }
    }
}
