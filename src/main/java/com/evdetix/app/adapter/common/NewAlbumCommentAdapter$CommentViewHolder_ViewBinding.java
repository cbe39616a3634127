package com.evdetix.app.adapter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class NewAlbumCommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private NewAlbumCommentAdapter.CommentViewHolder target;

  @UiThread
  public NewAlbumCommentAdapter$CommentViewHolder_ViewBinding(final NewAlbumCommentAdapter.CommentViewHolder target, View source) {
    this.target = target;

    target.item_detail_comment_riv_head = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_riv_head, "field 'item_detail_comment_riv_head'", RoundAngleImageView.class);
    target.item_detail_comment_tv_username = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_tv_username, "field 'item_detail_comment_tv_username'", TextView.class);
    target.item_detail_comment_tv_content = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_tv_content, "field 'item_detail_comment_tv_content'", LineSpaceExtraCompatTextView.class);
    target.item_detail_comment_tv_time = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_tv_time, "field 'item_detail_comment_tv_time'", TextView.class);
    target.item_detail_comment_tv_reply = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_tv_reply, "field 'item_detail_comment_tv_reply'", TextView.class);
    target.item_detail_comment_tv_detele = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_tv_detele, "field 'item_detail_comment_tv_detele'", TextView.class);
    target.item_detail_comment_iv_zan = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_iv_zan, "field 'item_detail_comment_iv_zan'", ImageView.class);
    target.item_detail_comment_iv_replay = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_iv_replay, "field 'item_detail_comment_iv_replay'", ImageView.class);
    target.item_detail_comment_tv_zan = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_tv_zan, "field 'item_detail_comment_tv_zan'", TextView.class);
    target.item_detail_comment_ll_replay = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_ll_replay, "field 'item_detail_comment_ll_replay'", LinearLayout.class);
    target.item_detail_comment_ll_zan = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_ll_zan, "field 'item_detail_comment_ll_zan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAlbumCommentAdapter.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_detail_comment_riv_head = null;
    target.item_detail_comment_tv_username = null;
    target.item_detail_comment_tv_content = null;
    target.item_detail_comment_tv_time = null;
    target.item_detail_comment_tv_reply = null;
    target.item_detail_comment_tv_detele = null;
    target.item_detail_comment_iv_zan = null;
    target.item_detail_comment_iv_replay = null;
    target.item_detail_comment_tv_zan = null;
    target.item_detail_comment_ll_replay = null;
    target.item_detail_comment_ll_zan = null;

  }
}
