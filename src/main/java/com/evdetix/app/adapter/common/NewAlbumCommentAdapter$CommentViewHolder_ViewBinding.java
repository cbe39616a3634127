/*
 * Connects a comment view holder to its row layout. The constructor looks up eleven views by ID,
 * casts each one to the type of the matching holder field and stores it there, and unbind later
 * clears those same fields. The lookups use ButterKnife's findRequiredViewAsType, which throws
 * when a view is missing or has the wrong type and names the field in the message.
 */
package com.evdetix.app.adapter.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

public class NewAlbumCommentAdapter$CommentViewHolder_ViewBinding<T extends NewAlbumCommentAdapter.CommentViewHolder>
		implements Unbinder {
	/**
	 * Holder whose fields are filled; unbind sets it to null to mark the bindings as cleared.
	 */
	protected T target;

	/**
	 * Runs on the UI thread; source is the row view that the IDs are searched in.
	 */
	@UiThread
	public NewAlbumCommentAdapter$CommentViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// The quoted text is used only to name the field in the error message if this lookup
		// fails.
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
		T target = this.target;
		// A second unbind finds target already null and throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Every field bound in the constructor is reset here, so the holder no longer refers to
		// the row's views.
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

		// Cleared only after the fields, so the null check above detects a repeated call.
		this.target = null;
	}
}
