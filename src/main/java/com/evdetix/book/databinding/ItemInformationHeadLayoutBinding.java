/*
 * Binds item_information_head_layout: a ConstraintLayout root holding a cover image, a title, a
 * description, a divider line, two content text views, two buttons and two LinearLayout groups.
 * inflate creates the tree, and bind looks up the ten child views one by one, taking the eleventh
 * field, inforHeadIvProductLineRoot, straight from the root. Any absent child stops the lookup and
 * raises a NullPointerException naming it, so a returned holder has every field set. The fields
 * are public and final, so callers read them directly and cannot reassign them.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ItemInformationHeadLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView inforHeadContentFirst;

  public final TextView inforHeadContentSecond;

  public final ImageView inforHeadCover;

  public final TextView inforHeadDesc;

  public final LinearLayout inforHeadFirstCon;

  /**
   * Refers to the root view, so it is the same object getRoot() returns.
   */
  public final ConstraintLayout inforHeadIvProductLineRoot;

  /**
   * Declared as plain View, so bind does not cast it and accepts any view type with this ID.
   */
  public final View inforHeadLine;

  public final Button inforHeadPalyFirst;

  public final Button inforHeadPalySecond;

  public final LinearLayout inforHeadSecondCon;

  public final TextView inforHeadTitle;

  private ItemInformationHeadLayoutBinding(ConstraintLayout rootView,
      TextView inforHeadContentFirst, TextView inforHeadContentSecond, ImageView inforHeadCover,
      TextView inforHeadDesc, LinearLayout inforHeadFirstCon,
      ConstraintLayout inforHeadIvProductLineRoot, View inforHeadLine, Button inforHeadPalyFirst,
      Button inforHeadPalySecond, LinearLayout inforHeadSecondCon, TextView inforHeadTitle) {
    this.rootView = rootView;
    this.inforHeadContentFirst = inforHeadContentFirst;
    this.inforHeadContentSecond = inforHeadContentSecond;
    this.inforHeadCover = inforHeadCover;
    this.inforHeadDesc = inforHeadDesc;
    this.inforHeadFirstCon = inforHeadFirstCon;
    this.inforHeadIvProductLineRoot = inforHeadIvProductLineRoot;
    this.inforHeadLine = inforHeadLine;
    this.inforHeadPalyFirst = inforHeadPalyFirst;
    this.inforHeadPalySecond = inforHeadPalySecond;
    this.inforHeadSecondCon = inforHeadSecondCon;
    this.inforHeadTitle = inforHeadTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInformationHeadLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created with parent for layout params but not attached; it is added afterwards
   * only when attachToParent is true, which then requires a non-null parent.
   */
  public static ItemInformationHeadLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_information_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInformationHeadLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.infor_head_content_first;
      TextView inforHeadContentFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inforHeadContentFirst == null) {
        break missingId;
      }

      id = R.id.infor_head_content_second;
      TextView inforHeadContentSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inforHeadContentSecond == null) {
        break missingId;
      }

      id = R.id.infor_head_cover;
      ImageView inforHeadCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inforHeadCover == null) {
        break missingId;
      }

      id = R.id.infor_head_desc;
      TextView inforHeadDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inforHeadDesc == null) {
        break missingId;
      }

      id = R.id.infor_head_first_con;
      LinearLayout inforHeadFirstCon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inforHeadFirstCon == null) {
        break missingId;
      }

      // Does not search, cannot fail and leaves id unchanged, so its position among the lookups
      // has no effect on which ID is reported.
      ConstraintLayout inforHeadIvProductLineRoot = (ConstraintLayout) rootView;

      id = R.id.infor_head_line;
      View inforHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (inforHeadLine == null) {
        break missingId;
      }

      id = R.id.infor_head_paly_first;
      Button inforHeadPalyFirst = (Button) ViewBindings.findChildViewById(rootView, id);
      if (inforHeadPalyFirst == null) {
        break missingId;
      }

      id = R.id.infor_head_paly_second;
      Button inforHeadPalySecond = (Button) ViewBindings.findChildViewById(rootView, id);
      if (inforHeadPalySecond == null) {
        break missingId;
      }

      id = R.id.infor_head_second_con;
      LinearLayout inforHeadSecondCon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inforHeadSecondCon == null) {
        break missingId;
      }

      // Last of ten checks: reaching the return below means all ten lookups returned non-null. For
      // example, if only infor_head_title is missing, nine lookups succeed and the message names
      // infor_head_title.
      id = R.id.infor_head_title;
      TextView inforHeadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inforHeadTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // the TextView, Button or LinearLayout types, so a swap here would still compile but would
      // bind the wrong views to fields.
      return new ItemInformationHeadLayoutBinding((ConstraintLayout) rootView,
          inforHeadContentFirst, inforHeadContentSecond, inforHeadCover, inforHeadDesc,
          inforHeadFirstCon, inforHeadIvProductLineRoot, inforHeadLine, inforHeadPalyFirst,
          inforHeadPalySecond, inforHeadSecondCon, inforHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
