/*
 * Binds the person_detail_head layout: thirteen required views under a ConstraintLayout root. They
 * include two ConstraintLayout containers, project-specific view classes, two RecyclerViews, five
 * TextViews and a plain View. inflate builds the tree and delegates to bind, which searches for
 * each ID in a fixed order. bind stops at the first ID it cannot find and throws with that
 * resource name. On success, every public field refers to a view inside the tree returned by
 * getRoot, and the references never change.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView;
import com.evdetix.book.R;
import com.evdetix.book.view.CollectImageView;

@SuppressWarnings("CanBeFinal")
public final class PersonDetailHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout, the type bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPersonDetailPublishWorks;

  @NonNull
  public final ConstraintLayout clTranslateBooksPublishWorks;

  @NonNull
  public final CollectImageView ivPersonDetailCollect;

  @NonNull
  public final ImageView ivPersonDetailHeadPortrait;

  @NonNull
  public final OpenOrCloseWebView ooctvPersonDetailIntroduction;

  @NonNull
  public final RecyclerView rcPersonDetailPublish;

  @NonNull
  public final RecyclerView rcPersonDetailTranslate;

  @NonNull
  public final TextView tvPersonDetailChineseName;

  @NonNull
  public final TextView tvPersonDetailEnglishName;

  @NonNull
  public final TextView tvPersonDetailPosition;

  @NonNull
  public final TextView tvPersonDetailPublishWorks;

  @NonNull
  public final TextView tvTranslateBooksPublishWorks;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottomBg;

  private PersonDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPersonDetailPublishWorks,
      @NonNull ConstraintLayout clTranslateBooksPublishWorks,
      @NonNull CollectImageView ivPersonDetailCollect, @NonNull ImageView ivPersonDetailHeadPortrait,
      @NonNull OpenOrCloseWebView ooctvPersonDetailIntroduction,
      @NonNull RecyclerView rcPersonDetailPublish, @NonNull RecyclerView rcPersonDetailTranslate,
      @NonNull TextView tvPersonDetailChineseName, @NonNull TextView tvPersonDetailEnglishName,
      @NonNull TextView tvPersonDetailPosition, @NonNull TextView tvPersonDetailPublishWorks,
      @NonNull TextView tvTranslateBooksPublishWorks, @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.clPersonDetailPublishWorks = clPersonDetailPublishWorks;
    this.clTranslateBooksPublishWorks = clTranslateBooksPublishWorks;
    this.ivPersonDetailCollect = ivPersonDetailCollect;
    this.ivPersonDetailHeadPortrait = ivPersonDetailHeadPortrait;
    this.ooctvPersonDetailIntroduction = ooctvPersonDetailIntroduction;
    this.rcPersonDetailPublish = rcPersonDetailPublish;
    this.rcPersonDetailTranslate = rcPersonDetailTranslate;
    this.tvPersonDetailChineseName = tvPersonDetailChineseName;
    this.tvPersonDetailEnglishName = tvPersonDetailEnglishName;
    this.tvPersonDetailPosition = tvPersonDetailPosition;
    this.tvPersonDetailPublishWorks = tvPersonDetailPublishWorks;
    this.tvTranslateBooksPublishWorks = tvTranslateBooksPublishWorks;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false makes the inflater build layout parameters for
    // that parent without adding the view; addView then attaches it. attachToParent true with a
    // null parent throws at addView, so callers who attach must supply a parent.
    View root = inflater.inflate(R.layout.person_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs, including one inflated elsewhere. Each result is
   * stored in a local of the field's type. A view with a matching ID but a different class
   * therefore fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public static PersonDetailHeadBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // The order of the thirteen lookups decides which ID is reported. If both
    // cl_person_detail_publish_works and viewBottomBg are missing, the break at the first check
    // leaves id set to the first one, and the later views are never searched.
    missingId: {
      id = R.id.cl_person_detail_publish_works;
      ConstraintLayout clPersonDetailPublishWorks = ViewBindings.findChildViewById(rootView, id);
      if (clPersonDetailPublishWorks == null) {
        break missingId;
      }

      id = R.id.cl_translate_books_publish_works;
      ConstraintLayout clTranslateBooksPublishWorks = ViewBindings.findChildViewById(rootView, id);
      if (clTranslateBooksPublishWorks == null) {
        break missingId;
      }

      id = R.id.iv_person_detail_collect;
      CollectImageView ivPersonDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDetailCollect == null) {
        break missingId;
      }

      id = R.id.iv_person_detail_head_portrait;
      ImageView ivPersonDetailHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDetailHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ooctv_person_detail_introduction;
      OpenOrCloseWebView ooctvPersonDetailIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (ooctvPersonDetailIntroduction == null) {
        break missingId;
      }

      id = R.id.rc_person_detail_publish;
      RecyclerView rcPersonDetailPublish = ViewBindings.findChildViewById(rootView, id);
      if (rcPersonDetailPublish == null) {
        break missingId;
      }

      id = R.id.rc_person_detail_translate;
      RecyclerView rcPersonDetailTranslate = ViewBindings.findChildViewById(rootView, id);
      if (rcPersonDetailTranslate == null) {
        break missingId;
      }

      id = R.id.tv_person_detail_chinese_name;
      TextView tvPersonDetailChineseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailChineseName == null) {
        break missingId;
      }

      id = R.id.tv_person_detail_english_name;
      TextView tvPersonDetailEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_person_detail_position;
      TextView tvPersonDetailPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailPosition == null) {
        break missingId;
      }

      id = R.id.tv_person_detail_publish_works;
      TextView tvPersonDetailPublishWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailPublishWorks == null) {
        break missingId;
      }

      id = R.id.tv_translate_books_publish_works;
      TextView tvTranslateBooksPublishWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateBooksPublishWorks == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. The root cast requires a ConstraintLayout at
      // the top of the layout.
      return new PersonDetailHeadBinding((ConstraintLayout) rootView, clPersonDetailPublishWorks,
          clTranslateBooksPublishWorks, ivPersonDetailCollect, ivPersonDetailHeadPortrait,
          ooctvPersonDetailIntroduction, rcPersonDetailPublish, rcPersonDetailTranslate,
          tvPersonDetailChineseName, tvPersonDetailEnglishName, tvPersonDetailPosition,
          tvPersonDetailPublishWorks, tvTranslateBooksPublishWorks, viewBottomBg);
    }
    // getResourceName returns the full package:type/entry form. For example, when only the last
    // lookup failed, the name ends in id/viewBottomBg, and the NullPointerException carries that
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
