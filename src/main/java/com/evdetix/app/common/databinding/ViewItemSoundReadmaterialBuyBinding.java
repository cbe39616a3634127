/*
 * Holds typed references to the root of the view_item_sound_readmaterial_buy layout and to its two
 * text views, tvBuyAlertText and tvBuyNow. Either inflate overload inflates the layout and hands
 * its root to bind, which looks both ids up in order and only then calls the private constructor.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

public final class ViewItemSoundReadmaterialBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBuyAlertText;

  @NonNull
  public final AppCompatTextView tvBuyNow;

  private ViewItemSoundReadmaterialBuyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBuyAlertText, @NonNull AppCompatTextView tvBuyNow) {
    this.rootView = rootView;
    this.tvBuyAlertText = tvBuyAlertText;
    this.tvBuyNow = tvBuyNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSoundReadmaterialBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSoundReadmaterialBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView gives the same attached tree, while root stays the
    // inflated layout itself rather than parent.
    View root = inflater.inflate(R.layout.view_item_sound_readmaterial_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSoundReadmaterialBuyBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    missingId: {
      id = R.id.tvBuyAlertText;
      AppCompatTextView tvBuyAlertText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAlertText == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      AppCompatTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      return new ViewItemSoundReadmaterialBuyBinding((LinearLayout) rootView, tvBuyAlertText,
          tvBuyNow);
    }
    // Example: if tvBuyAlertText is found but tvBuyNow is not, id still holds R.id.tvBuyNow here,
    // so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
