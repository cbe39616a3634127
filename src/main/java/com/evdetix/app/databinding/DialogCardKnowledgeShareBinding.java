/*
 * Binds the dialog_card_knowledge_share layout, rooted at a LinearLayout, to six typed child
 * views, including a ViewPager. inflate builds the tree and passes its root to bind. bind finds
 * each child by id in a fixed order and, only if all are present, builds the instance through the
 * private constructor. Callers use the public final fields and getRoot.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.R;
import com.lxj.androidktx.widget.ShapeTextView;

public final class DialogCardKnowledgeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with this id must be a TextView or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView ivDialogClose;

  /**
   * This ShapeTextView is the com.lxj.androidktx.widget class, so the layout must use that class
   * for these four views.
   */
  @NonNull
  public final ShapeTextView tvDingTalk;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final ShapeTextView tvWechat;

  @NonNull
  public final ShapeTextView tvWechatCicle;

  @NonNull
  public final ViewPager vpPoster;

  private DialogCardKnowledgeShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivDialogClose, @NonNull ShapeTextView tvDingTalk,
      @NonNull ShapeTextView tvSave, @NonNull ShapeTextView tvWechat,
      @NonNull ShapeTextView tvWechatCicle, @NonNull ViewPager vpPoster) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDingTalk = tvDingTalk;
    this.tvSave = tvSave;
    this.tvWechat = tvWechat;
    this.tvWechatCicle = tvWechatCicle;
    this.vpPoster = vpPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardKnowledgeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardKnowledgeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root for bind, while parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_card_knowledge_share, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardKnowledgeShareBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so when a check breaks out, id holds the first missing
    // id. Later views are not looked up.
    missingId: {
      id = R.id.ivDialogClose;
      TextView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tvDingTalk;
      ShapeTextView tvDingTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvDingTalk == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      ShapeTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWechatCicle;
      ShapeTextView tvWechatCicle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCicle == null) {
        break missingId;
      }

      id = R.id.vpPoster;
      ViewPager vpPoster = ViewBindings.findChildViewById(rootView, id);
      if (vpPoster == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new DialogCardKnowledgeShareBinding((LinearLayout) rootView, ivDialogClose, tvDingTalk,
          tvSave, tvWechat, tvWechatCicle, vpPoster);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
