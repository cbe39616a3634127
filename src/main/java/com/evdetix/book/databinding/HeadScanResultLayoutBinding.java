/*
 * Wraps the view tree of the head_scan_result_layout resource so callers get typed references to
 * its nine child views instead of separate findViewById calls. Either inflate method builds the
 * tree and passes its root to bind. bind looks up each child by id in a fixed order. It returns a
 * binding holding all nine, or throws a NullPointerException naming the first id it could not
 * find. The fields are final and set once in the private constructor, so a binding keeps the views
 * found at bind time.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class HeadScanResultLayoutBinding implements ViewBinding {
  /**
   * The same view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScanArrows;

  @NonNull
  public final ImageView ivScanPic;

  /**
   * A ConstraintLayout helper; changing its visibility applies to every view it references, so
   * those views are shown or hidden together.
   */
  @NonNull
  public final Group scanGroup;

  @NonNull
  public final View scanLineView1;

  @NonNull
  public final View scanLineView2;

  @NonNull
  public final TextView tvSacnInfo;

  @NonNull
  public final TextView tvScanAuthor;

  @NonNull
  public final TextView tvScanExtend;

  @NonNull
  public final TextView tvScanName;

  private HeadScanResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScanArrows, @NonNull ImageView ivScanPic, @NonNull Group scanGroup,
      @NonNull View scanLineView1, @NonNull View scanLineView2, @NonNull TextView tvSacnInfo,
      @NonNull TextView tvScanAuthor, @NonNull TextView tvScanExtend, @NonNull TextView tvScanName) {
    this.rootView = rootView;
    this.ivScanArrows = ivScanArrows;
    this.ivScanPic = ivScanPic;
    this.scanGroup = scanGroup;
    this.scanLineView1 = scanLineView1;
    this.scanLineView2 = scanLineView2;
    this.tvSacnInfo = tvSacnInfo;
    this.tvScanAuthor = tvScanAuthor;
    this.tvScanExtend = tvScanExtend;
    this.tvScanName = tvScanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadScanResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadScanResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. false makes inflate
    // return the new root rather than parent, which is what bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.head_scan_result_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadScanResultLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported;
    // with iv_scan_pic and scan_group both missing, the block exits at iv_scan_pic.
    missingId: {
      id = R.id.iv_scan_arrows;
      ImageView ivScanArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivScanArrows == null) {
        break missingId;
      }

      id = R.id.iv_scan_pic;
      ImageView ivScanPic = ViewBindings.findChildViewById(rootView, id);
      if (ivScanPic == null) {
        break missingId;
      }

      id = R.id.scan_group;
      Group scanGroup = ViewBindings.findChildViewById(rootView, id);
      if (scanGroup == null) {
        break missingId;
      }

      id = R.id.scan_line_view1;
      View scanLineView1 = ViewBindings.findChildViewById(rootView, id);
      if (scanLineView1 == null) {
        break missingId;
      }

      id = R.id.scan_line_view2;
      View scanLineView2 = ViewBindings.findChildViewById(rootView, id);
      if (scanLineView2 == null) {
        break missingId;
      }

      id = R.id.tv_sacn_info;
      TextView tvSacnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSacnInfo == null) {
        break missingId;
      }

      id = R.id.tv_scan_author;
      TextView tvScanAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvScanAuthor == null) {
        break missingId;
      }

      id = R.id.tv_scan_extend;
      TextView tvScanExtend = ViewBindings.findChildViewById(rootView, id);
      if (tvScanExtend == null) {
        break missingId;
      }

      id = R.id.tv_scan_name;
      TextView tvScanName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new HeadScanResultLayoutBinding((ConstraintLayout) rootView, ivScanArrows, ivScanPic,
          scanGroup, scanLineView1, scanLineView2, tvSacnInfo, tvScanAuthor, tvScanExtend,
          tvScanName);
    }
    // Turns the numeric id into its full resource name, of the form package:id/iv_scan_pic, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
