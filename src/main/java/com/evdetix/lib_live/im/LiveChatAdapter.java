/*
 * Binds live chat messages into a list, choosing one of four layouts from each item's type value 0
 * to 3. Every row shows the sender's avatar and name, plus a role label for host-role senders. The
 * body is an image, blue link text or HTML text, and answer rows also show their question. Clicks
 * and long clicks on child views are registered for the adapter's owner to handle.
 */
package com.evdetix.lib_live.im;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_live.bean.LiveChatContent;
import com.evdetix.lib_live.bean.LiveChatResp;
import com.evdetix.lib_live.bean.SenderUserInfo;
import com.pelvador.uilibs.R;

import java.util.List;

public class LiveChatAdapter extends BaseMultiItemQuickAdapter<LiveChatResp, BaseViewHolder> {
    public LiveChatAdapter(List<LiveChatResp> data) {
        // BaseMultiItemQuickAdapter picks the layout from the type each item reports, so every
        // layout must contain the view ids used in convert.
        super(data);
        addItemType(0, R.layout.item_discuss_mine_layout);
        addItemType(1, R.layout.item_discuss_other_layout);
        addItemType(2, R.layout.item_discuss_other_image_layout);
        addItemType(3, R.layout.item_discuss_other_answer_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChatResp item) {
        LiveChatContent content = item.getContent();
        setChatUserInfo(helper, item);
        if ("RC:ImgMsg".equals(item.getObjectName())) {
            ImageLoaderManager.getInstance().loadUrl(content.getImageUrl(), (ImageView) helper.getView(R.id.iv_dis_content), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        } else if ("CHEERS:LinkMsg".equals(item.getObjectName())) {
            // Link text is wrapped in an HTML font tag to color it; all text is parsed as HTML, so
            // markup inside the content is rendered.
            helper.setText(R.id.stv_dis_content, Html.fromHtml("<font color='#0087ff'>" + content.getContent() + "</font>"));
        }else {
            helper.setText(R.id.stv_dis_content, Html.fromHtml(content.getContent()));
        }
        if ("CHEERS:AnswerMsg".equals(item.getObjectName())) {
            // Tags are stripped with a non-greedy pattern, then the first three characters are
            // dropped. For example, "<b>ab:</b> c" becomes "ab: c" and then " c".
            String questionContent = item.getContent().getExtra().getQuestionContent();
            //去掉html格式的字
            helper.setText(R.id.stv_dis_answer,
                    questionContent.replaceAll("\\<.*?>", "").substring(3));//去掉开头3个字符
        }

        // These ids reach the child click and long-click listeners that the owner sets on the
        // adapter.
        helper.addOnLongClickListener(R.id.iv_dis_user_pic);
        helper.addOnLongClickListener(R.id.tv_dis_user_name);
        helper.addOnLongClickListener(R.id.stv_dis_content);
        helper.addOnClickListener(R.id.stv_dis_content);
        helper.addOnClickListener(R.id.scl_dis_content);
    }

    private void setChatUserInfo(BaseViewHolder helper, LiveChatResp item) {
        SenderUserInfo senderUserInfo = item.getContent().getSenderUserInfo();
        ImageLoaderManager.getInstance().loadHttpCircle(senderUserInfo.getPortraitUri(),
                (ImageView) helper.getView(R.id.iv_dis_user_pic),
                R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle);
        helper.setText(R.id.tv_dis_user_name, senderUserInfo.getName());
        // Here setGone with true shows the label. The role name appears only for host-role senders
        // whose profile has extras; otherwise the label is hidden, which also resets recycled
        // rows.
        if (senderUserInfo.getExtra() != null && item.checkLiveRoleHost()) {
            helper.setText(R.id.tv_dis_user_label, senderUserInfo.getExtra().getLiveRoleName());
            helper.setGone(R.id.tv_dis_user_label, true);
        } else {
            helper.setGone(R.id.tv_dis_user_label, false);
        }
    }
}
