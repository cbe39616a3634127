/*
 * Builds an e-book reader settings panel where the user steps or drags the font size between 30
 * and 40 and picks one of three page-transition modes, reporting both to an OnFontSizeListener.
 * The size buttons and both seek bars all funnel into the shared fontSizeIndex through
 * updateFontSize, which keeps the two bars at the same progress and starts a Handler message, so
 * the listener hears only the size that settles after changes stop. Transition choices are
 * reported to the listener at once. The button colours come from fields filled by setNightMode,
 * setTextColor or setStrokeColor, so one of those should run before changeClickState or
 * setTransition.
 */
package com.evdetix.app.uiview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.utils.UMengUtils;

public class BookFontView extends LinearLayout implements View.OnClickListener {
    public static final String TAG = BookFontView.class.getCanonicalName();
    private View view;
    private TextView font_dialog_tv_lowfont;
    private TextView font_dialog_tv_highlight;
    private SeekBar font_dialog_sb_font;
    private SeekBar font_dialog_sb_font_night;
    private ShapeTextView font_dialog_stv_simulation;
    private ShapeTextView font_dialog_stv_orso;
    private ShapeTextView font_dialog_stv_default;
    private int color;
    private int strokeColor;
    private int backColor;
    /**
     * Current font size. Seek bar progress is kept at this value minus MIN_FONT_SIZE, so progress
     * 0..10 stands for sizes 30..40.
     */
    private int fontSizeIndex = 30;
    private OnFontSizeListener listener;
    /**
     * Selected transition: 0 for the default button, 1 for orso, 2 for simulation.
     */
    private int transitionType = 0;
    private Resources resources;
    //记录上次点击时间
    private long lastClickTime;
    //字体大小过度时间
    private static final int STEP_CHANGE_FONT_TIME = 500;
    //最大字号
    private static final int MAX_FONT_SIZE = 40;
    //最小字号
    private static final int MIN_FONT_SIZE = 30;
    //每级字号递增大小
    private static final int STEP_FONT_SIZE = 2;

    public BookFontView(Context context) {
        this(context, null);
    }

    public BookFontView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookFontView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resources = context.getResources();
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ebook_font_style_layout, null, false);
        font_dialog_tv_lowfont = (TextView) view.findViewById(R.id.font_dialog_tv_lowfont);
        font_dialog_tv_highlight = (TextView) view.findViewById(R.id.font_dialog_tv_highlight);
        font_dialog_sb_font = (SeekBar) view.findViewById(R.id.font_dialog_sb_font);
        font_dialog_sb_font_night = (SeekBar) view.findViewById(R.id.font_dialog_sb_font_night);
        font_dialog_stv_simulation = (ShapeTextView) view.findViewById(R.id.font_dialog_stv_simulation);
        font_dialog_stv_orso = (ShapeTextView) view.findViewById(R.id.font_dialog_stv_orso);
        font_dialog_stv_default = (ShapeTextView) view.findViewById(R.id.font_dialog_stv_default);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(view, params);
        font_dialog_tv_lowfont.setOnClickListener(this);
        font_dialog_tv_highlight.setOnClickListener(this);
        font_dialog_stv_simulation.setOnClickListener(this);
        font_dialog_stv_orso.setOnClickListener(this);
        font_dialog_stv_default.setOnClickListener(this);
        // A maximum of 10 covers sizes 30 to 40. Both bars share one listener and always get the
        // same progress; setNightMode shows only one of them.
        font_dialog_sb_font_night.setMax(10);
        font_dialog_sb_font.setMax(10);
        font_dialog_sb_font.setOnSeekBarChangeListener(changeListener);
        font_dialog_sb_font_night.setOnSeekBarChangeListener(changeListener);
    }

    private SeekBar.OnSeekBarChangeListener changeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Moving a bar from code also reaches this listener, but by then fontSizeIndex already
            // matches, so the guard skips it and avoids looping or scheduling again.
            if (progress != (fontSizeIndex - MIN_FONT_SIZE)) {
                // Odd positions round down to an even step, e.g. progress 7 becomes 6, which gives
                // size 36.
                if (progress%2!= 0)
                   progress -= progress%2;
                seekBar.setProgress(progress);
             fontSizeIndex = progress + MIN_FONT_SIZE;
                // The other bar is moved too, so switching between day and night mode shows the
                // same position.
                font_dialog_sb_font.setProgress(progress);
                font_dialog_sb_font_night.setProgress(progress);
                // State 0 leaves the size as set above and only schedules the delayed listener
                // call.
                updateFontSize(0);
                changeClickState();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Notifies the listener once size changes have been quiet for at least STEP_CHANGE_FONT_TIME.
     * If a change comes at 0 ms and another at 300 ms, the message at 500 ms sees only 200 ms have
     * passed and posts again. The message at 1000 ms sees 700 ms and reports the size.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (System.currentTimeMillis() - lastClickTime >= STEP_CHANGE_FONT_TIME) {
                        if (listener != null) {
                            listener.setFontSize(fontSizeIndex);
                        }
                        // Resetting to zero lets the next updateFontSize post a new message.
                        lastClickTime = 0;
                    } else {
                        mHandler.sendEmptyMessageDelayed(0, STEP_CHANGE_FONT_TIME);
                    }
                    break;
            }
        }
    };

    /**
     * -1 steps the size down by STEP_FONT_SIZE, 1 steps it up, and any other value keeps it. In
     * every case the debounced listener call is armed.
     */
    private void updateFontSize(int state) {
        switch (state) {
            case -1:
                // Clamped at the floor, so 31 goes to 30, not 29.
                if (fontSizeIndex - STEP_FONT_SIZE >= MIN_FONT_SIZE) {
                    fontSizeIndex = fontSizeIndex - STEP_FONT_SIZE;
                } else {
                    fontSizeIndex = MIN_FONT_SIZE;
                }
                font_dialog_sb_font.setProgress(fontSizeIndex-MIN_FONT_SIZE);
                font_dialog_sb_font_night.setProgress(fontSizeIndex-MIN_FONT_SIZE);
                break;
            case 1:
                // Clamped at the ceiling: 38 or 39 both end at 40.
                if (fontSizeIndex + STEP_FONT_SIZE < MAX_FONT_SIZE) {
                    fontSizeIndex = fontSizeIndex + STEP_FONT_SIZE;
                } else {
                    fontSizeIndex = MAX_FONT_SIZE;
                }
                font_dialog_sb_font.setProgress(fontSizeIndex-MIN_FONT_SIZE);
                font_dialog_sb_font_night.setProgress(fontSizeIndex-MIN_FONT_SIZE);
                break;
        }

        //没有待处理的通知时启动延时通知
        if (lastClickTime == 0) {
            mHandler.sendEmptyMessageDelayed(0, STEP_CHANGE_FONT_TIME);
        }

        //记录点击时间
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void onClick(View v) {
        // The size buttons also refresh which button is enabled. The transition buttons restyle
        // themselves and report to the listener right away.
        switch (v.getId()) {
            case R.id.font_dialog_tv_lowfont:
                UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_set_fontsizelow);
                updateFontSize(-1);
                changeClickState();
                break;
            case R.id.font_dialog_tv_highlight:
                UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_set_fontsizeadd);
                updateFontSize(1);
                changeClickState();
                break;
            case R.id.font_dialog_stv_simulation:
                setTransition(2);
                changeTransitionType();
                break;
            case R.id.font_dialog_stv_orso:
                setTransition(1);
                transitionType = 1;
                changeTransitionType();
                break;
            case R.id.font_dialog_stv_default:
                setTransition(0);
                transitionType = 0;
                changeTransitionType();
                break;
        }
    }

    /**
     * Grays out and disables the decrease button at 30 and the increase button at 40. Otherwise it
     * restores the colour from the color field.
     */
    public  void changeClickState(){
        if (fontSizeIndex == MIN_FONT_SIZE) {
            font_dialog_tv_lowfont.setTextColor(resources.getColor(R.color.gray_999999));
            font_dialog_tv_lowfont.setEnabled(false);
        } else {
            font_dialog_tv_lowfont.setTextColor(color);
            font_dialog_tv_lowfont.setEnabled(true);
        }
        if (fontSizeIndex == MAX_FONT_SIZE) {
            font_dialog_tv_highlight.setTextColor(resources.getColor(R.color.gray_999999));
            font_dialog_tv_highlight.setEnabled(false);
        } else {
            font_dialog_tv_highlight.setTextColor(color);
            font_dialog_tv_highlight.setEnabled(true);
        }
    }

    /**
     * Unlike font size, this goes to the listener at once with no delay.
     */
    public void changeTransitionType() {
        if (listener != null) {
            listener.changeTransitionType(transitionType);
        }
    }

    /**
     * Sets the red stroke and text on the chosen button and the stored strokeColor and color on
     * the other two. It does not notify the listener; onClick calls changeTransitionType after it.
     */
    public void setTransition(int transitionType) {
        this.transitionType = transitionType;
        font_dialog_stv_simulation.setStrokeColor(transitionType == 2 ? resources.getColor(R.color.red_e53d3d) : strokeColor);
        font_dialog_stv_simulation.setTextColor(transitionType == 2 ? resources.getColor(R.color.red_e53d3d) : color);
        font_dialog_stv_orso.setStrokeColor(transitionType == 1 ? resources.getColor(R.color.red_e53d3d) : strokeColor);
        font_dialog_stv_orso.setTextColor(transitionType == 1 ? resources.getColor(R.color.red_e53d3d) : color);
        font_dialog_stv_default.setStrokeColor(transitionType == 0 ? resources.getColor(R.color.red_e53d3d) : strokeColor);
        font_dialog_stv_default.setTextColor(transitionType == 0 ? resources.getColor(R.color.red_e53d3d) : color);
    }

    /**
     * Only the lower bound is enforced here. No notification is scheduled, so the listener is not
     * told about a size the host set itself.
     */
    public void setFontSize(int fontSize) {
        if (fontSize < MIN_FONT_SIZE) {
            fontSize = MIN_FONT_SIZE;
        }
        // The field is set before the bars move, so the seek bar listener's guard sees a match and
        // skips them.
        fontSizeIndex = fontSize;
        font_dialog_sb_font.setProgress(fontSizeIndex-MIN_FONT_SIZE);
        font_dialog_sb_font_night.setProgress(fontSizeIndex-MIN_FONT_SIZE);
        changeClickState();
    }

    public int getTextColor() {
        return color;
    }

    /**
     * Only stored here; it shows up on the next changeClickState or setTransition.
     */
    public void setTextColor(int textColor) {
        this.color = textColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    /**
     * This resets the text of the size and transition buttons to the plain colour. That clears the
     * gray on a disabled size button and the red text on the selected transition, so call
     * changeClickState and setTransition afterwards to restore them.
     */
    public void setNightMode(boolean isNight) {
        color = isNight ? resources.getColor(R.color.ebook_night_color) : resources.getColor(R.color.black);
        strokeColor = isNight ? resources.getColor(R.color.ebook_night_line) : resources.getColor(R.color.black131913);
        backColor = isNight ? resources.getColor(R.color.ebook_night_background) : resources.getColor(R.color.white);
        font_dialog_tv_lowfont.setTextColor(color);
        font_dialog_tv_highlight.setTextColor(color);
        font_dialog_stv_simulation.setTextColor(color);
        font_dialog_stv_orso.setTextColor(color);
        font_dialog_stv_default.setTextColor(color);
        view.setBackgroundColor(backColor);
        if(isNight){
            font_dialog_sb_font_night.setVisibility(VISIBLE);
            font_dialog_sb_font.setVisibility(GONE);
        }else {
            font_dialog_sb_font_night.setVisibility(GONE);
            font_dialog_sb_font.setVisibility(VISIBLE);
        }
    }

    public void setOnFontSizeListener(OnFontSizeListener listener) {
        this.listener = listener;
    }

    /**
     * setFontSize is called only after changes settle; changeTransitionType is called on each
     * transition click.
     */
    public interface OnFontSizeListener {
        void setFontSize(int fontSize);

        void changeTransitionType(int transitionType);
    }
}
