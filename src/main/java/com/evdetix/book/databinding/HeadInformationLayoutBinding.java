/*
 * Inflates or wraps the head_information_layout view tree and exposes ten descendant views as
 * typed final fields. Three of these fields are OriginalProductNewView instances. The inflate
 * overloads delegate to bind, which checks each child id in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id that had no view. A nested
 * ConstraintLayout child is bound as its own field, distinct from the root that getRoot returns.
 * All fields are set once in the private constructor.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.book.view.OriginalProductNewView;

public final class HeadInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inforHeadCon;

  @NonNull
  public final ImageView inforIvScanArrows;

  @NonNull
  public final ImageView inforIvScanPic;

  @NonNull
  public final FrameLayout inforIvScanPicCon;

  @NonNull
  public final OriginalProductNewView inforOpvHeadAudio;

  @NonNull
  public final OriginalProductNewView inforOpvHeadEbook;

  @NonNull
  public final OriginalProductNewView inforOpvHeadPaperBook;

  @NonNull
  public final TextView inforTvSacnInfo;

  @NonNull
  public final TextView inforTvScanAuthor;

  @NonNull
  public final TextView inforTvScanName;

  /**
   * Private so construction goes through bind, which has already confirmed all ten children exist.
   */
  private HeadInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inforHeadCon, @NonNull ImageView inforIvScanArrows,
      @NonNull ImageView inforIvScanPic, @NonNull FrameLayout inforIvScanPicCon,
      @NonNull OriginalProductNewView inforOpvHeadAudio,
      @NonNull OriginalProductNewView inforOpvHeadEbook,
      @NonNull OriginalProductNewView inforOpvHeadPaperBook, @NonNull TextView inforTvSacnInfo,
      @NonNull TextView inforTvScanAuthor, @NonNull TextView inforTvScanName) {
    this.rootView = rootView;
    this.inforHeadCon = inforHeadCon;
    this.inforIvScanArrows = inforIvScanArrows;
    this.inforIvScanPic = inforIvScanPic;
    this.inforIvScanPicCon = inforIvScanPicCon;
    this.inforOpvHeadAudio = inforOpvHeadAudio;
    this.inforOpvHeadEbook = inforOpvHeadEbook;
    this.inforOpvHeadPaperBook = inforOpvHeadPaperBook;
    this.inforTvSacnInfo = inforTvSacnInfo;
    this.inforTvScanAuthor = inforTvScanAuthor;
    this.inforTvScanName = inforTvScanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the inflater is told not to attach.
    View root = inflater.inflate(R.layout.head_information_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a failed lookup throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static HeadInformationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById never matches the root itself, so this id must sit on a descendant; if
      // it were on the root, bind would treat it as missing.
      id = R.id.infor_head_con;
      ConstraintLayout inforHeadCon = ViewBindings.findChildViewById(rootView, id);
      if (inforHeadCon == null) {
        break missingId;
      }

      id = R.id.infor_iv_scan_arrows;
      ImageView inforIvScanArrows = ViewBindings.findChildViewById(rootView, id);
      if (inforIvScanArrows == null) {
        break missingId;
      }

      id = R.id.infor_iv_scan_pic;
      ImageView inforIvScanPic = ViewBindings.findChildViewById(rootView, id);
      if (inforIvScanPic == null) {
        break missingId;
      }

      id = R.id.infor_iv_scan_pic_con;
      FrameLayout inforIvScanPicCon = ViewBindings.findChildViewById(rootView, id);
      if (inforIvScanPicCon == null) {
        break missingId;
      }

      id = R.id.infor_opv_head_audio;
      OriginalProductNewView inforOpvHeadAudio = ViewBindings.findChildViewById(rootView, id);
      if (inforOpvHeadAudio == null) {
        break missingId;
      }

      id = R.id.infor_opv_head_ebook;
      OriginalProductNewView inforOpvHeadEbook = ViewBindings.findChildViewById(rootView, id);
      if (inforOpvHeadEbook == null) {
        break missingId;
      }

      id = R.id.infor_opv_head_paper_book;
      OriginalProductNewView inforOpvHeadPaperBook = ViewBindings.findChildViewById(rootView, id);
      if (inforOpvHeadPaperBook == null) {
        break missingId;
      }

      id = R.id.infor_tv_sacn_info;
      TextView inforTvSacnInfo = ViewBindings.findChildViewById(rootView, id);
      if (inforTvSacnInfo == null) {
        break missingId;
      }

      id = R.id.infor_tv_scan_author;
      TextView inforTvScanAuthor = ViewBindings.findChildViewById(rootView, id);
      if (inforTvScanAuthor == null) {
        break missingId;
      }

      id = R.id.infor_tv_scan_name;
      TextView inforTvScanName = ViewBindings.findChildViewById(rootView, id);
      if (inforTvScanName == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views; the root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new HeadInformationLayoutBinding((ConstraintLayout) rootView, inforHeadCon,
          inforIvScanArrows, inforIvScanPic, inforIvScanPicCon, inforOpvHeadAudio,
          inforOpvHeadEbook, inforOpvHeadPaperBook, inforTvSacnInfo, inforTvScanAuthor,
          inforTvScanName);
    }
    // Example: if infor_head_con and infor_iv_scan_arrows are found but infor_iv_scan_pic is not,
    // id holds that third id, and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
