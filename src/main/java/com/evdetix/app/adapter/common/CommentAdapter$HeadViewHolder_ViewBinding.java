package com.evdetix.app.adapter.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CommentAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.HeadViewHolder target;

  @UiThread
  public CommentAdapter$HeadViewHolder_ViewBinding(final CommentAdapter.HeadViewHolder target, View source) {
    this.target = target;

    target.item_comment_head_et_message = Utils.findRequiredViewAsType(source, R.id.item_comment_head_et_message, "field 'item_comment_head_et_message'", EditText.class);
    target.item_comment_head_tv_submit = Utils.findRequiredViewAsType(source, R.id.item_comment_head_tv_submit, "field 'item_comment_head_tv_submit'", TextView.class);
    target.item_comment_head_ll_mymessage = Utils.findRequiredViewAsType(source, R.id.item_comment_head_ll_mymessage, "field 'item_comment_head_ll_mymessage'", LinearLayout.class);
    target.commentlist_tv_nodata = Utils.findRequiredViewAsType(source, R.id.commentlist_tv_nodata, "field 'commentlist_tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_comment_head_et_message = null;
    target.item_comment_head_tv_submit = null;
    target.item_comment_head_ll_mymessage = null;
    target.commentlist_tv_nodata = null;

  }
}
