/*
 * Gives typed access to the views of the book_shelf_detail_activity layout, whose root is a
 * MultiStateLayout. inflate builds the tree and passes its root to bind, which looks up fifteen
 * children by id in a fixed order. It builds the binding only when all fifteen are present;
 * otherwise it throws with the first absent id's name. The sixteenth public field,
 * multiStateLayout, is the root itself rather than a looked-up child, so it and getRoot() return
 * one object. Fields are final and tied to the single tree bound.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.mine.R;

public final class BookShelfDetailActivityBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references, so those
   * views can be shown or hidden as one.
   */
  @NonNull
  public final Group groupRelated;

  @NonNull
  public final AppCompatImageView ivBookBkgPic;

  @NonNull
  public final AppCompatImageView ivBookPic;

  @NonNull
  public final AppCompatImageView ivBookReaded;

  @NonNull
  public final AppCompatImageView ivBookReading;

  @NonNull
  public final AppCompatImageView ivBookUnread;

  @NonNull
  public final LinearLayoutCompat llStatus;

  /**
   * Holds the same reference as rootView, assigned in bind by a cast, not by an id lookup.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final ShadowContainer shadowBookPic;

  @NonNull
  public final AppCompatTextView tvBookAuthor;

  @NonNull
  public final AppCompatTextView tvBookInfo;

  @NonNull
  public final AppCompatTextView tvBookPublisher;

  @NonNull
  public final AppCompatTextView tvBookTitle;

  @NonNull
  public final AppCompatTextView tvRelated;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private; only bind calls it, after every looked-up argument has been checked for null.
   */
  private BookShelfDetailActivityBinding(@NonNull MultiStateLayout rootView,
      @NonNull Group groupRelated, @NonNull AppCompatImageView ivBookBkgPic,
      @NonNull AppCompatImageView ivBookPic, @NonNull AppCompatImageView ivBookReaded,
      @NonNull AppCompatImageView ivBookReading, @NonNull AppCompatImageView ivBookUnread,
      @NonNull LinearLayoutCompat llStatus, @NonNull MultiStateLayout multiStateLayout,
      @NonNull RecyclerView rvRelated, @NonNull ShadowContainer shadowBookPic,
      @NonNull AppCompatTextView tvBookAuthor, @NonNull AppCompatTextView tvBookInfo,
      @NonNull AppCompatTextView tvBookPublisher, @NonNull AppCompatTextView tvBookTitle,
      @NonNull AppCompatTextView tvRelated, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.groupRelated = groupRelated;
    this.ivBookBkgPic = ivBookBkgPic;
    this.ivBookPic = ivBookPic;
    this.ivBookReaded = ivBookReaded;
    this.ivBookReading = ivBookReading;
    this.ivBookUnread = ivBookUnread;
    this.llStatus = llStatus;
    this.multiStateLayout = multiStateLayout;
    this.rvRelated = rvRelated;
    this.shadowBookPic = shadowBookPic;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookInfo = tvBookInfo;
    this.tvBookPublisher = tvBookPublisher;
    this.tvBookTitle = tvBookTitle;
    this.tvRelated = tvRelated;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShelfDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand only when asked. With attachToParent true,
    // parent must be non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.book_shelf_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfDetailActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.groupRelated;
      // findChildViewById scans the descendants under rootView, never rootView itself, and returns
      // null for a non-ViewGroup root.
      Group groupRelated = ViewBindings.findChildViewById(rootView, id);
      if (groupRelated == null) {
        break missingId;
      }

      id = R.id.ivBookBkgPic;
      AppCompatImageView ivBookBkgPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookBkgPic == null) {
        break missingId;
      }

      id = R.id.ivBookPic;
      AppCompatImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.ivBookReaded;
      AppCompatImageView ivBookReaded = ViewBindings.findChildViewById(rootView, id);
      if (ivBookReaded == null) {
        break missingId;
      }

      id = R.id.ivBookReading;
      AppCompatImageView ivBookReading = ViewBindings.findChildViewById(rootView, id);
      if (ivBookReading == null) {
        break missingId;
      }

      id = R.id.ivBookUnread;
      AppCompatImageView ivBookUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivBookUnread == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, so it is cast directly. This step never
      // breaks out, and a root of another type throws ClassCastException here before the remaining
      // lookups run.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.rvRelated;
      RecyclerView rvRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.shadowBookPic;
      ShadowContainer shadowBookPic = ViewBindings.findChildViewById(rootView, id);
      if (shadowBookPic == null) {
        break missingId;
      }

      id = R.id.tvBookAuthor;
      AppCompatTextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tvBookInfo;
      AppCompatTextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tvBookPublisher;
      AppCompatTextView tvBookPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPublisher == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      AppCompatTextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvRelated;
      AppCompatTextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as multiStateLayout,
      // both the same object.
      return new BookShelfDetailActivityBinding((MultiStateLayout) rootView, groupRelated,
          ivBookBkgPic, ivBookPic, ivBookReaded, ivBookReading, ivBookUnread, llStatus,
          multiStateLayout, rvRelated, shadowBookPic, tvBookAuthor, tvBookInfo, tvBookPublisher,
          tvBookTitle, tvRelated, tvStatus);
    }
    // Reached only via a break, with id left at the failed lookup. Example: every view up to
    // llStatus is found and rvRelated is missing, so the message ends with the rvRelated entry in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
