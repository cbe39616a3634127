/*
 * Shows a centered prompt on the audio playback screen. An integer type from 1 to 4 picks its
 * picture, message and the text and look of its two buttons. newInstance passes in the type and
 * context, and init reads the type back from the arguments, binds the views and styles them.
 * onClick then sends each button press to the listener for that type, to an EventBus post, or to a
 * plain dismiss. Callers set the listener matching the type before showing, because types 1, 2 and
 * 4 call theirs directly from the button handlers.
 */
package com.evdetix.app.uiview.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseDialog;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.UMengUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：播放页提示框弹窗
 */
public class AudioCenterDialog extends BaseDialog implements View.OnClickListener {
    private AudioCenterDialog audioMoreDialog;
    /**
     * Selects the layout variant in init and the action in onClick. A value outside 1 to 4 leaves
     * the layout's default content, makes the yellow button only dismiss, and makes the gray
     * button post the EventBus event.
     */
    private int mType;
    /**
     * Not kept in the arguments, so after recreation through the no-arg constructor it stays null
     * until init falls back to the host activity.
     */
    private Context mContext;

    TextView dialog_audiocenter_tv_gray;
    TextView dialog_audiocenter_tv_yellow;
    ImageView dialog_audiocenter_iv_close;
    ImageView dialog_audiocenter_iv_image;
    TextView dialog_audiocenter_tv_content;
    private OnTypeOneListener onTypeOneListener;
    private OnTypeTwoListener onTypeTwoListener;
    private OnTypeThreeListener onTypeThreeListener;
    private OnTypeFourListener onTypeFourListener;

    /**
     * Lets the framework recreate the fragment. It leaves mType at 0 and mContext null, and init
     * restores them from the arguments and the activity.
     */
    public AudioCenterDialog() {

    }

    /**
     * Sets only the fields. newInstance also copies the type into the arguments, so building
     * through this constructor alone loses the type on recreation.
     */
    @SuppressLint("ValidFragment")
    public AudioCenterDialog(Context context, int type) {
        this.mContext = context;
        this.mType = type;
    }


    public interface OnTypeOneListener {
        void onTypeOne();
    }

    public void setOnTypeOneListener(OnTypeOneListener onTypeOneListener) {
        this.onTypeOneListener = onTypeOneListener;
    }

    public interface OnTypeTwoListener {
        void onTypeTwo();
    }

    public void setOnTypeTwoListener(OnTypeTwoListener onTypeTwoListener) {
        this.onTypeTwoListener = onTypeTwoListener;
    }

    public interface OnTypeThreeListener {
        void onTypeThree();
    }

    public void setOnTypeThreeListener(OnTypeThreeListener onTypeThreeListener) {
        this.onTypeThreeListener = onTypeThreeListener;
    }

    public interface OnTypeFourListener {
        /**
         * Receives "yellow" or "gray" to tell which button of the type 4 layout was pressed. The
         * dialog dismisses itself right after this call.
         */
        void onTypeFour(String type);
    }

    public void setOnTypeFourListener(OnTypeFourListener onTypeFourListener) {
        this.onTypeFourListener = onTypeFourListener;
    }

    /**
     * The type is kept in the arguments Bundle so it survives recreation; the context is taken
     * from the host activity when the field is empty.
     */
    public static AudioCenterDialog newInstance(Context context, int type) {
        AudioCenterDialog audioCenterDialog = new AudioCenterDialog(context, type);
        Bundle args = new Bundle();
        args.putInt("type", type);
        audioCenterDialog.setArguments(args);
        return audioCenterDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.dialog_audiocenter, null);
        // Sets the enter and exit animation on the window attributes before the content view is
        // attached.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(v);
        return dialog;
    }

    @Override
    protected boolean cancelable() {
        // Returned to BaseDialog. The back key is still consumed by the key listener set in
        // onStart.
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_audiocenter;
    }

    @Override
    protected void init(Bundle savedInstanceState, View content) {
        // The argument value wins over the constructor value, so a recreated instance regains its
        // type. With no "type" key the constructor's value is kept.
        if (getArguments() != null && getArguments().containsKey("type")) {
            mType = getArguments().getInt("type");
        }
        if (mContext == null) {
            mContext = getActivity();
        }
        dialog_audiocenter_tv_yellow = (TextView) content.findViewById(R.id.dialog_audiocenter_tv_yellow);
        dialog_audiocenter_tv_gray = (TextView) content.findViewById(R.id.dialog_audiocenter_tv_gray);
        dialog_audiocenter_iv_close = (ImageView) content.findViewById(R.id.dialog_audiocenter_iv_close);
        dialog_audiocenter_tv_content = (TextView) content.findViewById(R.id.dialog_audiocenter_tv_content);
        dialog_audiocenter_iv_image = (ImageView) content.findViewById(R.id.dialog_audiocenter_iv_image);
        dialog_audiocenter_tv_yellow.setOnClickListener(this);
        dialog_audiocenter_tv_gray.setOnClickListener(this);
        dialog_audiocenter_iv_close.setOnClickListener(this);
        // Types 3 and 4 share the violet image and the same message. Type 3 keeps only the yellow
        // button, and type 4 keeps only the gray one.
        if (mType == 3 || mType == 4) {
            dialog_audiocenter_iv_image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.img_audio_violet));
            dialog_audiocenter_tv_content.setText(getString(R.string.Are_you_feeling_about_our_audio));
            if (mType == 3) {
                dialog_audiocenter_tv_gray.setVisibility(View.GONE);
                dialog_audiocenter_tv_yellow.setText(getString(R.string.Buy_the_album));
                dialog_audiocenter_tv_yellow.setBackgroundResource(R.drawable.shape_rj8_nullline_buybg);
            }else{
                dialog_audiocenter_tv_yellow.setText("购买服务");
                dialog_audiocenter_tv_gray.setText("单篇购买");
                dialog_audiocenter_tv_yellow.setVisibility(View.GONE);
                // Copies the gray button's current params into LinearLayout params, then sets
                // margins of 12, 48, 12 and 8 dp converted with ScreenUtils.dp2px.
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(dialog_audiocenter_tv_gray.getLayoutParams());
                mParams.setMargins(ScreenUtils.dp2px(mContext,12),ScreenUtils.dp2px(mContext,48),ScreenUtils.dp2px(mContext,12),ScreenUtils.dp2px(mContext,8));
                dialog_audiocenter_tv_gray.setLayoutParams(mParams);
                dialog_audiocenter_tv_yellow.setBackgroundResource(R.drawable.shape_rj8_nullline_buybg);
            }
        } else if (mType == 2) {
            // Visibility is set explicitly because types 1 and 2 show both buttons.
            dialog_audiocenter_tv_gray.setVisibility(View.VISIBLE);
            dialog_audiocenter_iv_image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.img_audio_red));
            dialog_audiocenter_tv_content.setText(getString(R.string.Presented_to_your_friends));
            dialog_audiocenter_tv_yellow.setText(getString(R.string.Click_on_the_gift));
            dialog_audiocenter_tv_yellow.setBackgroundResource(R.drawable.shape_rj8_nullline_givebg);
            dialog_audiocenter_tv_gray.setText(getString(R.string.No_longer_remind));
        } else if (mType == 1) {
            dialog_audiocenter_tv_gray.setVisibility(View.VISIBLE);
            dialog_audiocenter_iv_image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.img_audio_yellow));
            dialog_audiocenter_tv_content.setText(getString(R.string.Six_people_rob_to_to_your_friends_you_have_learned));
            dialog_audiocenter_tv_yellow.setText("免费送朋友");
            dialog_audiocenter_tv_yellow.setBackgroundResource(R.drawable.shape_rj8_nullline_sixgrabbg);
            dialog_audiocenter_tv_gray.setText(getString(R.string.No_longer_remind));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        // Both dimensions wrap the content, and gravity centers the window on screen.
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT; //开始调整宽度
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT; //调整高度
        p.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(p);//设置生效
        // Returning true for the back key consumes both its down and up events, so back never
        // closes the dialog. Other keys return false and get default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_audiocenter_tv_yellow:
                // Types 1 and 2 log a UMeng event before notifying their listener. Types 3 and 4
                // log nothing here.
                if (mType == 1) {
                    UMengUtils.eventBuriedPoint("v1_audio_sixrob_button");
                    onTypeOneListener.onTypeOne();
                } else if (mType == 2) {
                    UMengUtils.eventBuriedPoint("v1_audio_personal_button");
                    onTypeTwoListener.onTypeTwo();
                } else if (mType == 3) {
                    // without a listener the dialog stays open
                    if (onTypeThreeListener == null) {
                        break;
                    }
                    onTypeThreeListener.onTypeThree();
                }else if (mType == 4) {
                    onTypeFourListener.onTypeFour("yellow");
                }
                // Reached by every yellow-button branch except type 3 with no listener, which
                // breaks out before this line.
                dismiss();
                break;
            case R.id.dialog_audiocenter_tv_gray:
                if (mType == 1) {
                    UMengUtils.eventBuriedPoint("v1_audio_sixrob_noremind");
                } else if (mType == 2) {
                    UMengUtils.eventBuriedPoint("v1_audio_personal_noremind");
                }
                // Type 4 hands the gray press to its listener. Every other type, including 1 and 2
                // after logging, posts an AudioPlayEvent carrying "goneView" on the default
                // EventBus for its subscribers.
                if(mType == 4){
                    onTypeFourListener.onTypeFour("gray");
                    dismiss();
                }else{
                    EventBus.getDefault().post(new AudioPlayEvent("goneView"));
                    dismiss();
                }
                break;
            case R.id.dialog_audiocenter_iv_close:
                // Closes without notifying any listener or posting an event.
                dismiss();
                break;
        }
    }
}
