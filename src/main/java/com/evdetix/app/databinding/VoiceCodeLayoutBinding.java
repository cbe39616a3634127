/*
 * Binds the voice_code_layout layout: it inflates that layout and finds a cancel ShapeTextView and
 * a send TextView below a LinearLayout root. bind checks the cancel id first, then the send id,
 * and throws a NullPointerException naming whichever is missing first.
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

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class VoiceCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeTextView, so the view under tv_login_voice_cancel must be that class, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvLoginVoiceCancel;

  @NonNull
  public final TextView tvLoginVoiceSend;

  private VoiceCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvLoginVoiceCancel, @NonNull TextView tvLoginVoiceSend) {
    this.rootView = rootView;
    this.tvLoginVoiceCancel = tvLoginVoiceCancel;
    this.tvLoginVoiceSend = tvLoginVoiceSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent. attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.voice_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceCodeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Breaking out of this block skips the return and leaves id naming the absent view.
    missingId: {
      id = R.id.tv_login_voice_cancel;
      ShapeTextView tvLoginVoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVoiceCancel == null) {
        break missingId;
      }

      id = R.id.tv_login_voice_send;
      TextView tvLoginVoiceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVoiceSend == null) {
        break missingId;
      }

      return new VoiceCodeLayoutBinding((LinearLayout) rootView, tvLoginVoiceCancel,
          tvLoginVoiceSend);
    }
    // Example: if only tv_login_voice_send is missing, id is R.id.tv_login_voice_send and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
