/*
 * Builds a comment entry bar with a text box, a live character counter and a submit button, and
 * hands the trimmed text to an OnSubmitListener. A text watcher refreshes the counter on every
 * edit. setHintText sets the length filter and whether empty text is rejected. setProductType
 * applies colors, a product hint and the theme color the counter uses. Because both methods write
 * the hint, whichever runs last decides the hint shown.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.SoftInputUtil;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class CommentInputView extends LinearLayout {
    private Context mContext;

    private EditText edtDialogContent;
    private TextView tvDialogTextLength;
    private ShapeTextView shtDialogSubmit;
    private SpannableStringBuilder mBuilder;
    private OnSubmitListener mListener;
    private ConstraintLayout rootView;
    private int themeColor;
    /**
     * All three limits are 2000, so textLength stays 2000 whichever branch of setHintText runs.
     */
    private final int COMMENT_TEXT_LENGTH = 2000;
    private final int REPLY_TEXT_LENGTH = 2000;
    private final int PAY_TEXT_LENGTH = 2000;
    private int textLength = 2000;
    /**
     * Fixed counter suffix; it does not change with textLength.
     */
    private final String textLengthString = "/2000个字";
    private String hintContent= "请输入评论内容";

    /**
     * When true, submit rejects text that is empty after trimming; setHintText can set it to
     * false, and nothing in this class sets it back.
     */
    private boolean checkContent = true;

    public CommentInputView(Context context) {
        this(context, null);
    }

    public CommentInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment_input_layout, this, true);
        rootView = view.findViewById(R.id.cl_dialog_root_view);
        edtDialogContent = view.findViewById(R.id.edt_dialog_content);
        tvDialogTextLength = view.findViewById(R.id.tv_dialog_text_length);
        shtDialogSubmit = view.findViewById(R.id.sht_dialog_submit);

        edtDialogContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s already holds the changed text, so its length is the count after the edit,
                // including edits made through setText.
                setInputLength(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        shtDialogSubmit.setOnClickListener(view1 -> {
            // The text is trimmed before both the empty check and the callback, so surrounding
            // whitespace never reaches the listener and whitespace-only text counts as empty.
            String content = edtDialogContent.getText().toString().trim();
            if(checkContent){
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.makeLongText(hintContent);
                    // Tracking is recorded on the early-return path too, so every click is tracked
                    // whether or not it submits.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                    return;
                }
            }
            if (mListener != null) {
                mListener.onSubmit(content);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // Shared builder passed to every counter update.
        mBuilder = new SpannableStringBuilder();
    }

    public void focus() {
        SoftInputUtil.showInput(edtDialogContent);
    }

    private void setInputLength(int currentLength) {
        // themeColor is 0 until setProductType sets it, so any counter written before that uses 0.
        tvDialogTextLength.setText(StringUtils.jointString(mBuilder, themeColor, mContext.getString(R.string.public_have_input), String.valueOf(currentLength), textLengthString));
    }

    public void setHintText(String hintText) {
        edtDialogContent.setHint(hintText);
        // Only an exact match with the pay message string switches the button to OK and turns off
        // the empty check; every other hint keeps the comment limit.
        if (mContext.getString(R.string.public_pay_leave_message).equals(hintText)) {
            textLength = PAY_TEXT_LENGTH;
            checkContent = false;
            shtDialogSubmit.setText(mContext.getString(R.string.public_ok));
        }else if(hintText.startsWith("@")||(mContext.getString(R.string.public_leave_wonderful_reply)).equals(hintText)||mContext.getString(R.string.public_please_leave_your_comments).equals(hintText)){
            textLength = COMMENT_TEXT_LENGTH;
        }else {
            textLength =COMMENT_TEXT_LENGTH;
        }
        // Replaces any existing filters on the box with a single length filter.
        edtDialogContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        setInputLength(0);
    }

    public void setContent(String content) {
        edtDialogContent.setText(content);
        // content must not be null, because its length is read here.
        setInputLength(content.length());
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        mListener = listener;
    }

    public void setProductType(String productTypeSimpleName, String productCode) {
        Resources resources = mContext.getResources();
        // The cast requires the box's background to be a GradientDrawable; the same object is
        // recolored and then set back.
        GradientDrawable gradientDrawable = (GradientDrawable) edtDialogContent.getBackground();

        // The dark variant needs all three conditions: a non-empty name, that name equal to
        // "BaseAlbumDetailsActivity", and a product code that passes the check. In that branch the
        // root background is left unchanged.
        if (!TextUtils.isEmpty(productTypeSimpleName) && productTypeSimpleName.equals("BaseAlbumDetailsActivity") && ProductManager.newInstance().checkIntensiveReading(productCode)) {
            gradientDrawable.setColor(resources.getColor(R.color.public_color_0xff474747));
            edtDialogContent.setTextColor(resources.getColor(R.color.public_white));
        } else {
            rootView.setBackgroundColor(resources.getColor(R.color.public_color_0xfff0f0f0));
            gradientDrawable.setColor(resources.getColor(R.color.public_white));
        }
        edtDialogContent.setBackground(gradientDrawable);
        themeColor = ProductManager.newInstance().getProductThemeColor(mContext, productCode);
        shtDialogSubmit.setClickColor(themeColor);
        shtDialogSubmit.setSolidColor(themeColor);
        edtDialogContent.setHint(ProductManager.newInstance().getCommentTips(productCode, true));
        // Runs after themeColor is assigned, so the reset counter uses the product color.
        setInputLength(0);
        XmlManager.showKeyboard(mContext, new SoftReference<>(edtDialogContent));
    }

    public void clearText() {
        if(edtDialogContent != null){
            // Setting empty text fires the watcher, which resets the counter to 0.
            edtDialogContent.setText("");
        }
    }

    public interface OnSubmitListener {
        void onSubmit(String content);
    }
}
