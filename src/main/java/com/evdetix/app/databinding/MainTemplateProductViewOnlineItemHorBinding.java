/*
 * Binds the main_template_product_view_online_item_hor layout, exposing eight non-null view fields
 * and the LinearLayoutCompat root. Control runs from either inflate overload through bind to the
 * private constructor, as in the other item bindings. bind differs in one step: llProductOnline is
 * not searched for but taken from the root, so only seven children are looked up by ID. As a
 * result, llProductOnline and getRoot give back the same object, and a missing child again ends in
 * an exception naming its ID.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class MainTemplateProductViewOnlineItemHorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  /**
   * Same object as the one getRoot returns, so a change made through either reference affects
   * both.
   */
  @NonNull
  public final LinearLayoutCompat llProductOnline;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final ShapeTextView stvReserve;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateSubTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitle;

  @NonNull
  public final View vTimeEndLine;

  @NonNull
  public final View vTimeStartLine;

  /**
   * Parameters of equal type sit next to each other, so the call in bind must keep this exact
   * order for each field to receive its own view.
   */
  private MainTemplateProductViewOnlineItemHorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CornerMarkImageView ivDiscoverTemplateCover,
      @NonNull LinearLayoutCompat llProductOnline, @NonNull LinearLayoutCompat llTime,
      @NonNull ShapeTextView stvReserve, @NonNull AppCompatTextView tvDiscoverTemplateSubTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateTitle, @NonNull View vTimeEndLine,
      @NonNull View vTimeStartLine) {
    this.rootView = rootView;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.llProductOnline = llProductOnline;
    this.llTime = llTime;
    this.stvReserve = stvReserve;
    this.tvDiscoverTemplateSubTitle = tvDiscoverTemplateSubTitle;
    this.tvDiscoverTemplateTitle = tvDiscoverTemplateTitle;
    this.vTimeEndLine = vTimeEndLine;
    this.vTimeStartLine = vTimeStartLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTemplateProductViewOnlineItemHorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the new root unattached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTemplateProductViewOnlineItemHorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated item itself; attaching, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_template_product_view_online_item_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTemplateProductViewOnlineItemHorBinding bind(@NonNull View rootView) {
    // After a break, this holds the ID of the child lookup that failed.
    int id;
    // Leaving this labeled block other than by the return inside it always means a required child
    // was missing.
    missingId: {
      id = R.id.ivDiscoverTemplateCover;
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      // The root layout itself is the llProductOnline view.
      LinearLayoutCompat llProductOnline = (LinearLayoutCompat) rootView;

      // The root is cast just before this lookup, so a root of another type fails with
      // ClassCastException before llTime or the remaining IDs are checked, not with the missing-ID
      // message.
      id = R.id.llTime;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.stvReserve;
      ShapeTextView stvReserve = ViewBindings.findChildViewById(rootView, id);
      if (stvReserve == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateSubTitle;
      AppCompatTextView tvDiscoverTemplateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateTitle;
      AppCompatTextView tvDiscoverTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateTitle == null) {
        break missingId;
      }

      id = R.id.vTimeEndLine;
      View vTimeEndLine = ViewBindings.findChildViewById(rootView, id);
      if (vTimeEndLine == null) {
        break missingId;
      }

      id = R.id.vTimeStartLine;
      View vTimeStartLine = ViewBindings.findChildViewById(rootView, id);
      if (vTimeStartLine == null) {
        break missingId;
      }

      // The root is cast a second time here, so the root argument and llProductOnline refer to one
      // and the same view.
      return new MainTemplateProductViewOnlineItemHorBinding((LinearLayoutCompat) rootView,
          ivDiscoverTemplateCover, llProductOnline, llTime, stvReserve, tvDiscoverTemplateSubTitle,
          tvDiscoverTemplateTitle, vTimeEndLine, vTimeStartLine);
    }
    // For example, vTimeStartLine is looked up last, so if it alone is absent, all six earlier
    // lookups succeed before id settles on R.id.vTimeStartLine and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
