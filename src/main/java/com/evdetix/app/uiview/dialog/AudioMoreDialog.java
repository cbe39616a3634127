/*
 * Presents a bottom sheet of audio actions laid out four to a row, plus a cancel button;
 * ListAddDataUtils builds the actions using the hidename value. newInstance stores its values in
 * static fields rather than in the Bundle, so every instance shares them and the last call wins.
 * setSerialId must be called on the instance before a comment item is tapped. Each item tap starts
 * an activity, calls the static comment listener, or goes through the @Login-annotated method, and
 * the sheet then dismisses.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.CommentActivity;
import com.evdetix.app.activity.common.CommentListActivity;
import com.evdetix.app.activity.mycenter.AudioHistoryActivity;
import com.evdetix.app.activity.mycenter.FeedbackActivity;
import com.evdetix.app.adapter.player.AudioMoreAdapter;
import com.evdetix.app.base.BaseDialog;
import com.evdetix.app.bean.player.AudioMoreBeanResp;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.uiview.FullyGridLayoutManager;
import com.evdetix.app.utils.ListAddDataUtils;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的用途：音频更多弹窗
 */
public class AudioMoreDialog extends BaseDialog implements View.OnClickListener {
    private AudioMoreDialog audioMoreDialog;
    /**
     * Set only by newInstance. onDestroy clears it, except during a configuration change.
     */
    private static Context mContext;
    private TextView audiomore_tv_cancel;
    private AudioMoreAdapter audioMoreAdapter;
    private List<AudioMoreBeanResp> audioMoreBeanList = new ArrayList<>();
    private RecyclerView audiomore_rv_table;
    /**
     * Passed to ListAddDataUtils.addAudioMoreList when the item list is built.
     */
    private static String mHidename;
    /**
     * Together with isfree, decides the comment item: only when both are false does the tap go to
     * onCommentListener. It is also forwarded as the "ownd" extra to the comment list.
     */
    private static boolean ownds;
    /**
     * Instance field that starts null until setSerialId is called and is not restored on
     * recreation. It is sent as the "id" extra and, for the comment list, also as "serialId".
     */
    private String serialId;
    private static boolean isfree;
    private static String mClass_id;
    /**
     * This is held statically through a static setter and is cleared when the dialog is destroyed,
     * so it must be set before each show for a comment click on unowned, non-free content.
     */
    private static OnCommentListener onCommentListener;


    public interface OnCommentListener {
        void onComment();
    }

    public static AudioMoreDialog newInstance(Context context, String hidename, boolean ownd, boolean free, String class_id) {
        mContext = context;
        mHidename = hidename;
        mClass_id = class_id;
        ownds = ownd;
        isfree = free;
        // The Bundle stays empty, so a recreated dialog relies only on what the static fields
        // still hold.
        AudioMoreDialog audioMoreDialog = new AudioMoreDialog();
        Bundle args = new Bundle();
        audioMoreDialog.setArguments(args);
        return audioMoreDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.dialog_audiomore, null);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(v);
        return dialog;
    }

    @Override
    protected boolean cancelable() {
        // Returned to BaseDialog, so the sheet closes only through its cancel button or an item
        // tap.
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_audiomore;
    }

    @Override
    protected void init(Bundle savedInstanceState, View content) {
        audiomore_rv_table = (RecyclerView) content.findViewById(R.id.audiomore_rv_table);
        audiomore_tv_cancel = (TextView) content.findViewById(R.id.audiomore_tv_cancel);
        // Cleared first so that running init again on the same instance does not append a second
        // copy of the items.
        audioMoreBeanList.clear();
        ListAddDataUtils listAddDataUtils = new ListAddDataUtils();
        listAddDataUtils.addAudioMoreList(mContext, audioMoreBeanList, mHidename);
        audiomore_tv_cancel.setOnClickListener(this);
        audioMoreAdapter = new AudioMoreAdapter(mContext, audioMoreBeanList);
        // Four columns per row. Nested scrolling is turned off on the RecyclerView inside the
        // sheet.
        FullyGridLayoutManager linearLayoutManager = new FullyGridLayoutManager(mContext, 4);
        audiomore_rv_table.setLayoutManager(linearLayoutManager);
        audiomore_rv_table.setNestedScrollingEnabled(false);
        audiomore_rv_table.setItemAnimator(new DefaultItemAnimator());
        audiomore_rv_table.setAdapter(audioMoreAdapter);
        audioMoreAdapter.setOnItemClickListener(new AudioMoreAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = null;
                // Matches the item's display name, so these labels must equal the names
                // ListAddDataUtils adds. A name with no case just dismisses.
                switch (audioMoreBeanList.get(position).getName()) {
                    case "播放历史":
                        // When UserUtils.isVisitor returns true the history opens directly.
                        // Otherwise the tap goes through the @Login-annotated gotoLoginActivity.
                        if (UserUtils.isVisitor(mContext)) {
                            jumpHistoryActivity();
                        } else {
                            gotoLoginActivity();
                        }
                        break;
                    case "评论":
                        UMengUtils.eventBuriedPoint("v1_audio_more_comment");
                        // Unowned, non-free content is handed to the static listener. Owned or
                        // free content opens CommentActivity with the serial and class ids.
                        if (!ownds && !isfree) {
                            onCommentListener.onComment();
                        } else {
                            intent = new Intent(mContext, CommentActivity.class);
                            intent.putExtra("id", serialId);
                            intent.putExtra("commentedType", "episode");
                            intent.putExtra("type", "comment");
                            intent.putExtra("flag", "audioplay");
                            intent.putExtra("classId", mClass_id);
                            startActivity(intent);
                        }
                        break;
                    case "评论列表":
                        UMengUtils.eventBuriedPoint("v1_audio_more_commentlist");
                        intent = new Intent(mContext, CommentListActivity.class);
                        intent.putExtra("id", serialId);
                        intent.putExtra("commentedType", "episode");
                        intent.putExtra("ownd", ownds);
                        intent.putExtra("flag", "audioplay");
                        intent.putExtra("serialId", serialId);
                        intent.putExtra("classId", mClass_id);
                        startActivity(intent);
                        break;
                    case "报错":
                        UMengUtils.eventBuriedPoint("v1_audio_more_wrong");
                        intent = new Intent(mContext, FeedbackActivity.class);
                        intent.putExtra("type", "wrong");
                        intent.putExtra("flag", "audioplay");
                        startActivity(intent);
                        break;
                }
                // Runs after every item, including unmatched ones, so the sheet always closes
                // after a tap.
                dismiss();
            }
        });
    }

    // woven by LoginAspect: requires login before opening the history
    @Login
    public void gotoLoginActivity() {
        // The body matches the visitor path; only the annotation on this method differs.
        jumpHistoryActivity();
    }

    private void jumpHistoryActivity() {
        // Logs the history event on both paths before starting AudioHistoryActivity.
        UMengUtils.eventBuriedPoint("v1_audio_more_audiohistory");
        Intent intent = new Intent(mContext, AudioHistoryActivity.class);
        intent.putExtra("flag", "audioplay");
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.audiomore_tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        // Full width, height wrapping the grid, and gravity pinning the sheet to the bottom of the
        // screen.
        p.width = ViewGroup.LayoutParams.MATCH_PARENT; //开始调整宽度
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT; //调整高度
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);//设置生效
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a configuration change the static context and listener are kept, so the recreated
        // dialog can still rebuild its list and reach the listener.
        if (getActivity() != null && getActivity().isChangingConfigurations()) {
            return;
        }
        mContext = null;
        onCommentListener = null;
    }

    /**
     * Static, so it replaces the listener for every instance, not just the one about to show.
     */
    public static void setOnCommentListener(OnCommentListener onCommentListener) {
        AudioMoreDialog.onCommentListener = onCommentListener;
    }

}
