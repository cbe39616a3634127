/*
 * Chat input bar for a live room, with an edit box that supports @-mentions, a toggle that marks
 * the next message as a question, a toggle to show only the host's messages, and a send button.
 * Sending turns the draft into a LiveChatResp whose type name depends on the mode and posts it on
 * the SEND_MESSAGE event bus key. mAtList holds the users mentioned in the draft and is kept in
 * step with the edit box's mention spans. eit adds to both, and when a span is deleted the edit
 * box posts REMOVE_AT_EVENT, which the observer registered while attached uses to drop the
 * matching entry. Both toggles are read from and saved to LiveManager.
 */
package com.evdetix.lib_live.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.evdetix.lib_base.view.LiveManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_live.bean.AtUserInfo;
import com.evdetix.lib_live.bean.LiveChatContent;
import com.evdetix.lib_live.bean.LiveChatContentExtra;
import com.evdetix.lib_live.bean.LiveChatResp;
import com.evdetix.lib_live.bean.SenderUserInfo;
import com.evdetix.lib_live.converter.AskQuestionsConverter;
import com.evdetix.lib_live.converter.AtConverter;
import com.evdetix.lib_live.converter.AtTextSpan;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.pelvador.uilibs.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class IMInputView extends ConstraintLayout implements View.OnClickListener {
    private static final String MASK_STR = "@";
    /**
     * Once the draft holds this many mentions, eit ignores further ones.
     */
    private static final int MAX_AT_COUNT = 11;
    private boolean isQuestions = false;
    private ShapeTextView stv_look_admin;
    private boolean isOnlyShowAdmin = false;
    private MessageEditText edt_dis_content;
    private TextView tv_send_questions;
    public static final String SWITCH_MESSAGE = "switch_message";
    public static final String SEND_MESSAGE = "SEND_MESSAGE";
    private Context mContext;
    private List<AtUserInfo> mAtList;
    /**
     * Set before a send is built and cleared on both exits, so a second tap during the build
     * returns at once.
     */
    private boolean sending = false;
    /**
     * Kept as a field so that the same instance can be removed in onDetachedFromWindow.
     */
    private Observer<String> mRemoveAtObserver;

    public IMInputView(Context context) {
        this(context, null);
    }

    public IMInputView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public IMInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mAtList = new ArrayList<>();
        View mView = LayoutInflater.from(context).inflate(R.layout.im_input_view_layout, this, true);
        //观看主播
        stv_look_admin = mView.findViewById(R.id.stv_look_admin);
        //发送
        ShapeTextView stv_send_content = mView.findViewById(R.id.stv_send_content);
        //发言框
        edt_dis_content = mView.findViewById(R.id.edt_dis_content);
        //发送提问
        tv_send_questions = mView.findViewById(R.id.tv_send_questions);
        stv_send_content.setOnClickListener(this);
        tv_send_questions.setOnClickListener(this);
        stv_look_admin.setOnClickListener(this);
        // The box starts unfocusable so that a tap reaches onClick, where login is checked before
        // focus and the keyboard are granted.
        edt_dis_content.setFocusable(false);
        edt_dis_content.setOnClickListener(this);
        isQuestions = LiveManager.getInstance(mContext).isQuestions();
        XmlManager.setTextViewDrawable(mContext, tv_send_questions, isQuestions ?
                R.mipmap.public_icon_login_agreement_selected : R.mipmap.public_icon_login_agreement_unselected, 1);
        isOnlyShowAdmin = LiveManager.getInstance(mContext).isOnlyShowAdmin();
        XmlManager.setTextViewDrawable(mContext, stv_look_admin, isOnlyShowAdmin ?
                R.mipmap.public_icon_login_agreement_selected : R.mipmap.public_icon_login_agreement_unselected, 1);
        edt_dis_content.setAtColor(mContext.getResources().getColor(R.color.public_color_ff0087ff));
        //接收@消息移除
        mRemoveAtObserver = userId -> {
            for (AtUserInfo info : mAtList) {
                if (TextUtils.equals(userId, info.getAtUserId())) {
                    mAtList.remove(info);
                    break;
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle, so the observer is removed in
        // onDetachedFromWindow to keep it from outliving the view.
        LiveEventBus.get(MessageEditText.REMOVE_AT_EVENT, String.class).observeForever(mRemoveAtObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        LiveEventBus.get(MessageEditText.REMOVE_AT_EVENT, String.class).removeObserver(mRemoveAtObserver);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.stv_look_admin) {
            //只看主播
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
            // Picks the icon for the new state from the old flag, then flips the flag, posts it on
            // SWITCH_MESSAGE and saves it.
            XmlManager.setTextViewDrawable(mContext, stv_look_admin, isOnlyShowAdmin ?
                    R.mipmap.public_icon_login_agreement_unselected : R.mipmap.public_icon_login_agreement_selected, 1);
            isOnlyShowAdmin = !isOnlyShowAdmin;
            LiveEventBus.get(SWITCH_MESSAGE, Boolean.class).post(isOnlyShowAdmin);
            LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint(mContext.getString(R.string.live_discuss_the_box),
                    isOnlyShowAdmin ? mContext.getString(R.string.live_open_admin) : mContext.getString(R.string.live_off_admin));
            LiveManager.getInstance(mContext).setOnlyShowAdmin(isOnlyShowAdmin);

        } else if (viewId == R.id.tv_send_questions) {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
            //是否是提问
            selectQuestions();

        } else if (viewId == R.id.stv_send_content) {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
            //发送消息
            sendContent();

        } else if (viewId == R.id.edt_dis_content) {
            LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint(mContext.getString(R.string.live_speak),
                    mContext.getString(R.string.live_speak));
            //点击编辑框

            //判断是否登录
            if (!UserManager.newInstance().isLogin()) {
                // When the user is not logged in, the click is tracked here and the method
                // returns, so focus and the keyboard are never requested.
                JumpToLogin.jumpToLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //获取焦点
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * 直播间弹出编辑框
     */
    public void eit(boolean isLive, SenderUserInfo userinfo, String msgId) {
        // Does nothing outside a live room. A logged-out user goes through the edit box's click
        // path, which opens login.
        if (!isLive) {
            return;
        }
        if (!UserManager.newInstance().isLogin()) {
            edt_dis_content.performClick();
            return;
        }
        // With 11 mentions already in the draft a new one is ignored, and a user who is already
        // mentioned is not added twice.
        if (mAtList.size() >= MAX_AT_COUNT) {
            return;
        }
        for (AtUserInfo info : mAtList) {
            if (TextUtils.equals(userinfo.getUserId(), info.getAtUserId())) {
                return;
            }
        }
        // In question mode the draft is cleared and the question toggle is clicked, which runs
        // selectQuestions to switch question mode off before the mention is added.
        if (isQuestions) {
            edt_dis_content.clear();
            tv_send_questions.performClick();
        }
        // The list entry and the span are added together so that the two stay in step.
        mAtList.add(new AtUserInfo(userinfo, msgId));
        edt_dis_content.addAtSpan(MASK_STR + userinfo.getName(), userinfo.getUserId());
        XmlManager.showKeyboard(mContext, new SoftReference<EditText>(edt_dis_content));
    }

    /**
     * 检查消息类型
     */
    private String checkMsgType() {
        // Question mode takes precedence over mentions. Otherwise any mention gives CHEERS:AtMsg,
        // and plain text gives RC:TxtMsg.
        if (isQuestions) {
            return "CHEERS:QuestionMsg";
        } else {
            if (!mAtList.isEmpty()) {
                return "CHEERS:AtMsg";
            }
            return "RC:TxtMsg";
        }

    }

    /**
     * 是否发提问
     */
    private void selectQuestions() {
        //判断是否登录
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }

        LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint(mContext.getString(R.string.live_speak),
                mContext.getString(R.string.live_ask_questions));
        // Turning question mode on drops any mentions from the draft, so question mode never
        // starts with mentions. Turning it off leaves the draft alone.
        if (isQuestions) {
            XmlManager.setTextViewDrawable(mContext, tv_send_questions, R.mipmap.public_icon_login_agreement_unselected, 1);
        } else {
            XmlManager.setTextViewDrawable(mContext, tv_send_questions, R.mipmap.public_icon_login_agreement_selected, 1);
            if (!mAtList.isEmpty()) {
                edt_dis_content.clear();
                mAtList.clear();
            }
        }
        isQuestions = !isQuestions;
        LiveManager.getInstance(mContext).setQuestions(isQuestions);
    }

    /**
     * 发送消息
     */
    private void sendContent() {
        if (sending) return;
        sending = true;
        Editable editable = edt_dis_content.getText();
        // A blank or whitespace-only draft shows a toast and resets the flag, so the next tap can
        // try again.
        if (editable == null || TextUtils.isEmpty(editable.toString().trim())) {
            ToastUtils.makeShortText("请输入内容");
            sending = false;
            return;
        }
        String content;
        // Question text goes through AskQuestionsConverter. Otherwise AtConverter is used only
        // when the edit box holds mention spans, and plain text is sent as typed.
        if (isQuestions) {
            //转码
            content = new AskQuestionsConverter().converter(editable);
        } else {
            List<AtTextSpan> atSpanList = edt_dis_content.getAtSpanList();
            if (atSpanList.size() > 0) {
                content = new AtConverter().converter(editable);
            } else {
                content = editable.toString();
            }
        }
        LiveChatResp chatResp = new LiveChatResp();
        //设置类型
        chatResp.setObjectName(checkMsgType());
        //设置消息体
        LiveChatContent chatContent = new LiveChatContent();
        chatContent.setContent(content);
        chatResp.setContent(chatContent);
        //添加 @消息体
        LiveChatContentExtra chatContentExtra = new LiveChatContentExtra();
        chatContentExtra.setContent(content);
        // A copy of mAtList is attached because the list is cleared right after posting.
        chatContentExtra.setAtList(new ArrayList<>(mAtList));
        chatContent.setExtra(chatContentExtra);
        LiveEventBus.get(SEND_MESSAGE, LiveChatResp.class).post(chatResp);
        //发送过提问 重置
        if (isQuestions) {
            XmlManager.setTextViewDrawable(mContext, tv_send_questions, R.mipmap.public_icon_login_agreement_unselected, 1);
            isQuestions = false;
            LiveManager.getInstance(mContext).setQuestions(false);
        }
        // The draft, its spans and the mention list are cleared together to keep them in step.
        edt_dis_content.clear();
        mAtList.clear();
        ScreenUtils.hideKeyboard(mContext, edt_dis_content);
        sending = false;
    }


    public void hideKeyBoard() {
        ScreenUtils.hideKeyboard(mContext, edt_dis_content);
    }
}
