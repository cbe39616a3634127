/*
 * Wraps an inflated discover_template_10 layout, whose root must be a LinearLayoutCompat, and
 * keeps typed references to its recycler view and four text views. Both inflate methods end in
 * bind. bind resolves every child by ID before the private constructor runs, so a built instance
 * never holds a null view. Callers read the children from the public fields and the whole tree
 * from getRoot.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;

public final class DiscoverTemplate10Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayoutCompat, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateHint;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateNum;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitleOut;

  /**
   * Private so that bind is the only way in, and bind reaches it only after all five lookups
   * succeed.
   */
  private DiscoverTemplate10Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView tvDiscoverTemplateHint,
      @NonNull AppCompatTextView tvDiscoverTemplateNum,
      @NonNull AppCompatTextView tvDiscoverTemplateTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateTitleOut) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvDiscoverTemplateHint = tvDiscoverTemplateHint;
    this.tvDiscoverTemplateNum = tvDiscoverTemplateNum;
    this.tvDiscoverTemplateTitle = tvDiscoverTemplateTitle;
    this.tvDiscoverTemplateTitleOut = tvDiscoverTemplateTitleOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTemplate10Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTemplate10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the call returns the layout's own root rather
    // than parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.discover_template_10, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTemplate10Binding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateHint;
      AppCompatTextView tvDiscoverTemplateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateHint == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateNum;
      AppCompatTextView tvDiscoverTemplateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateNum == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateTitle;
      AppCompatTextView tvDiscoverTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateTitleOut;
      AppCompatTextView tvDiscoverTemplateTitleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateTitleOut == null) {
        break missingId;
      }

      return new DiscoverTemplate10Binding((LinearLayoutCompat) rootView, recyclerview,
          tvDiscoverTemplateHint, tvDiscoverTemplateNum, tvDiscoverTemplateTitle,
          tvDiscoverTemplateTitleOut);
    }
    // Turns the numeric ID of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
