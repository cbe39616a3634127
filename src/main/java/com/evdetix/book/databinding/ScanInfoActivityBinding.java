/*
 * Binds the views of the scan_info_activity resource to typed fields, with a MultiStateLayout as
 * root. Inflation passes the root to bind, which looks up twenty-one children by id in a fixed
 * order and reuses the root as multiStateLayout. The binding is constructed only once every lookup
 * has succeeded. The first absent id stops the lookups and is reported through a
 * NullPointerException carrying its resource name, so callers get either every field filled or no
 * binding at all.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ScanInfoActivityBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as multiStateLayout.
   */
  @NonNull
  private final MultiStateLayout rootView;

  /**
   * Group is a ConstraintLayout helper view rather than a drawn widget, yet bind treats it as
   * required like every other child.
   */
  @NonNull
  public final Group groupRelated;

  @NonNull
  public final Group groupReward;

  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final GradientImageView ivBookBkgPic;

  @NonNull
  public final AppCompatImageView ivBookPic;

  @NonNull
  public final LinearLayoutCompat llBookInfo;

  @NonNull
  public final LinearLayoutCompat llGetInfo;

  @NonNull
  public final LinearLayoutCompat llOperation;

  /**
   * Same object as rootView; bind casts it from the root instead of looking it up.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final ShadowContainer scBookShadow;

  @NonNull
  public final ShapeConstraintLayout sclBook;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvBookAuthor;

  @NonNull
  public final AppCompatTextView tvBookInfo;

  @NonNull
  public final AppCompatTextView tvBookShelf;

  @NonNull
  public final AppCompatTextView tvBookTitle;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvGetInfo;

  @NonNull
  public final AppCompatTextView tvRelated;

  /**
   * Takes the root twice, as rootView and as multiStateLayout. Only bind calls this, after all
   * lookups are non-null.
   */
  private ScanInfoActivityBinding(@NonNull MultiStateLayout rootView, @NonNull Group groupRelated,
      @NonNull Group groupReward, @NonNull ImageView imageAd,
      @NonNull GradientImageView ivBookBkgPic, @NonNull AppCompatImageView ivBookPic,
      @NonNull LinearLayoutCompat llBookInfo, @NonNull LinearLayoutCompat llGetInfo,
      @NonNull LinearLayoutCompat llOperation, @NonNull MultiStateLayout multiStateLayout,
      @NonNull RecyclerView rvRelated, @NonNull RecyclerView rvRewards,
      @NonNull RecyclerView rvUser, @NonNull ShadowContainer scBookShadow,
      @NonNull ShapeConstraintLayout sclBook, @NonNull ShapeTextView tvAdd,
      @NonNull AppCompatTextView tvBookAuthor, @NonNull AppCompatTextView tvBookInfo,
      @NonNull AppCompatTextView tvBookShelf, @NonNull AppCompatTextView tvBookTitle,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvGetInfo,
      @NonNull AppCompatTextView tvRelated) {
    this.rootView = rootView;
    this.groupRelated = groupRelated;
    this.groupReward = groupReward;
    this.imageAd = imageAd;
    this.ivBookBkgPic = ivBookBkgPic;
    this.ivBookPic = ivBookPic;
    this.llBookInfo = llBookInfo;
    this.llGetInfo = llGetInfo;
    this.llOperation = llOperation;
    this.multiStateLayout = multiStateLayout;
    this.rvRelated = rvRelated;
    this.rvRewards = rvRewards;
    this.rvUser = rvUser;
    this.scBookShadow = scBookShadow;
    this.sclBook = sclBook;
    this.tvAdd = tvAdd;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookInfo = tvBookInfo;
    this.tvBookShelf = tvBookShelf;
    this.tvBookTitle = tvBookTitle;
    this.tvContinue = tvContinue;
    this.tvGetInfo = tvGetInfo;
    this.tvRelated = tvRelated;
  }

  /**
   * Returns the root as its MultiStateLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are built for the root and nothing is attached.
   */
  @NonNull
  public static ScanInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only feeds layout params to the inflater; attachment is a separate addView, so
   * attachToParent true needs a non-null parent. Attached or not, the binding's root is the
   * inflated view.
   */
  @NonNull
  public static ScanInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a MultiStateLayout root whose descendants hold all twenty-one ids.
   * ViewBindings.findChildViewById searches beneath rootView, so the root itself is never a lookup
   * target.
   */
  @NonNull
  public static ScanInfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each assignment casts the found view to the local's type, so an id reused on a view of
      // another class throws ClassCastException at that step rather than breaking out.
      id = R.id.groupRelated;
      Group groupRelated = ViewBindings.findChildViewById(rootView, id);
      if (groupRelated == null) {
        break missingId;
      }

      id = R.id.groupReward;
      Group groupReward = ViewBindings.findChildViewById(rootView, id);
      if (groupReward == null) {
        break missingId;
      }

      id = R.id.image_ad;
      ImageView imageAd = ViewBindings.findChildViewById(rootView, id);
      if (imageAd == null) {
        break missingId;
      }

      id = R.id.ivBookBkgPic;
      GradientImageView ivBookBkgPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookBkgPic == null) {
        break missingId;
      }

      id = R.id.ivBookPic;
      AppCompatImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.llBookInfo;
      LinearLayoutCompat llBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBookInfo == null) {
        break missingId;
      }

      id = R.id.llGetInfo;
      LinearLayoutCompat llGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGetInfo == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      // Cast rather than searched, because the lookup covers only descendants. Sitting between
      // llOperation and rvRelated, this cast throws ClassCastException for a wrong root type
      // before the remaining thirteen lookups run.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.rvRelated;
      RecyclerView rvRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.scBookShadow;
      ShadowContainer scBookShadow = ViewBindings.findChildViewById(rootView, id);
      if (scBookShadow == null) {
        break missingId;
      }

      id = R.id.sclBook;
      ShapeConstraintLayout sclBook = ViewBindings.findChildViewById(rootView, id);
      if (sclBook == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      id = R.id.tvBookShelf;
      AppCompatTextView tvBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShelf == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      AppCompatTextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvGetInfo;
      AppCompatTextView tvGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGetInfo == null) {
        break missingId;
      }

      id = R.id.tvRelated;
      AppCompatTextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      // The root is cast again here for the private field; both casts yield the same object.
      return new ScanInfoActivityBinding((MultiStateLayout) rootView, groupRelated, groupReward,
          imageAd, ivBookBkgPic, ivBookPic, llBookInfo, llGetInfo, llOperation, multiStateLayout,
          rvRelated, rvRewards, rvUser, scBookShadow, sclBook, tvAdd, tvBookAuthor, tvBookInfo,
          tvBookShelf, tvBookTitle, tvContinue, tvGetInfo, tvRelated);
    }
    // Example: with everything present except tvBookShelf, sixteen lookups succeed and the
    // seventeenth breaks out with id equal to R.id.tvBookShelf, so the message ends with that id's
    // resource name. An id unknown to rootView's resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
