/*
 * Gives typed access to the views of the ebook_activity_set_read_time layout: five ImageViews,
 * three LinearLayouts, a RelativeLayout and a TextView under a LinearLayout root. bind walks the
 * ten ids in a fixed sequence, keeping the current one in id, and creates the binding only after
 * all ten lookups succeed. A missing view stops the walk at that point and throws, so callers
 * never receive a binding with null fields. Both inflate overloads end in bind, so the same checks
 * run whether the layout is inflated here or elsewhere.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class EbookActivitySetReadTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewIdeadetailEsc;

  @NonNull
  public final ImageView imgSleep120;

  @NonNull
  public final ImageView imgSleep45;

  @NonNull
  public final ImageView imgSleep90;

  @NonNull
  public final ImageView imgSleepOpen;

  @NonNull
  public final LinearLayout linearlayoutSleep120;

  @NonNull
  public final LinearLayout linearlayoutSleep45;

  @NonNull
  public final LinearLayout linearlayoutSleep90;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView textviewIdeaSubmit;

  /**
   * Takes the root plus ten children. The argument order matches the lookup order in bind, so
   * adding a view means updating both lists together.
   */
  private EbookActivitySetReadTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewIdeadetailEsc, @NonNull ImageView imgSleep120,
      @NonNull ImageView imgSleep45, @NonNull ImageView imgSleep90,
      @NonNull ImageView imgSleepOpen, @NonNull LinearLayout linearlayoutSleep120,
      @NonNull LinearLayout linearlayoutSleep45, @NonNull LinearLayout linearlayoutSleep90,
      @NonNull RelativeLayout rlTop, @NonNull TextView textviewIdeaSubmit) {
    this.rootView = rootView;
    this.imageviewIdeadetailEsc = imageviewIdeadetailEsc;
    this.imgSleep120 = imgSleep120;
    this.imgSleep45 = imgSleep45;
    this.imgSleep90 = imgSleep90;
    this.imgSleepOpen = imgSleepOpen;
    this.linearlayoutSleep120 = linearlayoutSleep120;
    this.linearlayoutSleep45 = linearlayoutSleep45;
    this.linearlayoutSleep90 = linearlayoutSleep90;
    this.rlTop = rlTop;
    this.textviewIdeaSubmit = textviewIdeaSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookActivitySetReadTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must add getRoot() to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookActivitySetReadTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a given parent only provides layout params. The attach step below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ebook_activity_set_read_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookActivitySetReadTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // The ten lookups run in this order, and the first null breaks out. For example, with every
    // view present except rl_top, nine lookups succeed, id ends as R.id.rl_top, and
    // textview_idea_submit is never searched.
    missingId: {
      id = R.id.imageview_ideadetail_esc;
      ImageView imageviewIdeadetailEsc = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIdeadetailEsc == null) {
        break missingId;
      }

      id = R.id.img_sleep_120;
      ImageView imgSleep120 = ViewBindings.findChildViewById(rootView, id);
      if (imgSleep120 == null) {
        break missingId;
      }

      id = R.id.img_sleep_45;
      ImageView imgSleep45 = ViewBindings.findChildViewById(rootView, id);
      if (imgSleep45 == null) {
        break missingId;
      }

      id = R.id.img_sleep_90;
      ImageView imgSleep90 = ViewBindings.findChildViewById(rootView, id);
      if (imgSleep90 == null) {
        break missingId;
      }

      id = R.id.img_sleep_open;
      ImageView imgSleepOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgSleepOpen == null) {
        break missingId;
      }

      id = R.id.linearlayout_sleep_120;
      LinearLayout linearlayoutSleep120 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSleep120 == null) {
        break missingId;
      }

      id = R.id.linearlayout_sleep_45;
      LinearLayout linearlayoutSleep45 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSleep45 == null) {
        break missingId;
      }

      id = R.id.linearlayout_sleep_90;
      LinearLayout linearlayoutSleep90 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSleep90 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.textview_idea_submit;
      TextView textviewIdeaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textviewIdeaSubmit == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The cast requires the root
      // itself to be a LinearLayout.
      return new EbookActivitySetReadTimeBinding((LinearLayout) rootView, imageviewIdeadetailEsc,
          imgSleep120, imgSleep45, imgSleep90, imgSleepOpen, linearlayoutSleep120,
          linearlayoutSleep45, linearlayoutSleep90, rlTop, textviewIdeaSubmit);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
