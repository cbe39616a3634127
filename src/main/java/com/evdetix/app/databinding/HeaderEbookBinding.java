/*
 * Gives typed access to the seven child views of the header_ebook layout: six text views and one
 * image view. inflate produces the layout root and hands it to bind, which looks the ids up in a
 * fixed order and either returns a binding with every field filled or throws, naming the first
 * absent id. Fields are final and assigned once, so an instance only mirrors the view tree it was
 * built from.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class HeaderEbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ebookAcademicProbation;

  @NonNull
  public final TextView ebookAuthorName;

  @NonNull
  public final ImageView ebookImage;

  @NonNull
  public final TextView ebookIntro;

  @NonNull
  public final TextView ebookName;

  @NonNull
  public final TextView ebookResultText;

  @NonNull
  public final TextView ebookResultTotal;

  private HeaderEbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ebookAcademicProbation, @NonNull TextView ebookAuthorName,
      @NonNull ImageView ebookImage, @NonNull TextView ebookIntro, @NonNull TextView ebookName,
      @NonNull TextView ebookResultText, @NonNull TextView ebookResultTotal) {
    // Every argument has already been checked as non-null by bind, the only caller of this private
    // constructor.
    this.rootView = rootView;
    this.ebookAcademicProbation = ebookAcademicProbation;
    this.ebookAuthorName = ebookAuthorName;
    this.ebookImage = ebookImage;
    this.ebookIntro = ebookIntro;
    this.ebookName = ebookName;
    this.ebookResultText = ebookResultText;
    this.ebookResultTotal = ebookResultTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the header root even when
    // attachToParent is true; with true the inflater would return parent.
    View root = inflater.inflate(R.layout.header_ebook, parent, false);
    // parent is dereferenced here, so passing true with a null parent fails with
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEbookBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, so if ebook_academic_probation and ebook_name are both absent,
      // only ebook_academic_probation is reported.
      id = R.id.ebook_academic_probation;
      TextView ebookAcademicProbation = ViewBindings.findChildViewById(rootView, id);
      if (ebookAcademicProbation == null) {
        break missingId;
      }

      id = R.id.ebook_author_name;
      TextView ebookAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (ebookAuthorName == null) {
        break missingId;
      }

      id = R.id.ebook_image;
      ImageView ebookImage = ViewBindings.findChildViewById(rootView, id);
      if (ebookImage == null) {
        break missingId;
      }

      id = R.id.ebook_intro;
      TextView ebookIntro = ViewBindings.findChildViewById(rootView, id);
      if (ebookIntro == null) {
        break missingId;
      }

      id = R.id.ebook_name;
      TextView ebookName = ViewBindings.findChildViewById(rootView, id);
      if (ebookName == null) {
        break missingId;
      }

      id = R.id.ebook_result_text;
      TextView ebookResultText = ViewBindings.findChildViewById(rootView, id);
      if (ebookResultText == null) {
        break missingId;
      }

      id = R.id.ebook_result_total;
      TextView ebookResultTotal = ViewBindings.findChildViewById(rootView, id);
      if (ebookResultTotal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here even though every child was found.
      return new HeaderEbookBinding((ConstraintLayout) rootView, ebookAcademicProbation,
          ebookAuthorName, ebookImage, ebookIntro, ebookName, ebookResultText, ebookResultTotal);
    }
    // Resolving the int id to its resource name makes the message name the view, for example the
    // ebook_result_total entry when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
