/*
 * Copy-and-mention dialog for one discussion message, which logs an analytics point for each
 * action. setDiscussInfo must come before copyContent, because copying reads the stored message.
 */
package com.evdetix.lib_live.im;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.evdetix.lib_base.view.LiveManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.AtAndCopyDialog;
import com.evdetix.lib_live.bean.LiveChatResp;
import com.pelvador.uilibs.R;

public class DiscussCopyDialog extends AtAndCopyDialog {

    private LiveChatResp mDiscussResp;

    public DiscussCopyDialog(Context context){
        super(context);
    }

    @Override
    protected void copyContent() {
        super.copyContent();
        // The stored content is HTML, so Html.fromHtml turns it into styled text and the clipboard
        // gets no raw tags.
        StringUtils.copyContentToClipboard(Html.fromHtml(mDiscussResp.getContent().getContent()));
        LiveManager.getInstance(context).liveDetailOperateBuriedPoint(context.getString(R.string.live_discuss_the_box),
                context.getString(R.string.live_use_copy));
    }

    @Override
    protected void eitTa() {
        super.eitTa();
        // Uses a literal label here where the copy action uses a string resource.
        LiveManager.getInstance(context).liveDetailOperateBuriedPoint(context.getString(R.string.live_discuss_the_box),
                "使用@");
    }

    /**
     * The @ option is shown only during a live session and only for messages sent by another user;
     * your own messages and replay views hide it.
     */
    public void setDiscussInfo(LiveChatResp resp,boolean isLive){
        mDiscussResp = resp;
        if (isLive && !TextUtils.equals(resp.getSenderUserId(), UserManager.newInstance().getUserId())){
            showAt(true);
        }else {
            showAt(false);
        }

    }
}
