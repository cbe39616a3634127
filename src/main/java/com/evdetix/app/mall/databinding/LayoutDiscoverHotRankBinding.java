/*
 * Binds the layout_discover_hot_rank layout, which has a CardView at its root, to typed fields for
 * a background image, a shaped image, four name texts, a title and two shaped text labels. The
 * inflate overloads build the tree and pass it to bind. bind can also take a tree the caller
 * already has. bind checks the nine children one by one and either returns a fully filled binding
 * or throws on the first child that is absent.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.lxj.androidktx.widget.ShapeImageView;
import com.lxj.androidktx.widget.ShapeTextView;

public final class LayoutDiscoverHotRankBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ShapeImageView image;

  /**
   * name1 to name4 are separate fields with no list or array behind them, so code that fills them
   * has to address each one by name.
   */
  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final ShapeTextView tvType;

  /**
   * Only bind calls this constructor, after it has checked each argument for null, so every public
   * field is set and never null.
   */
  private LayoutDiscoverHotRankBinding(@NonNull CardView rootView, @NonNull ImageView bg,
      @NonNull ShapeImageView image, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull TextView name3, @NonNull TextView name4, @NonNull TextView title,
      @NonNull ShapeTextView tvAll, @NonNull ShapeTextView tvType) {
    this.rootView = rootView;
    this.bg = bg;
    this.image = image;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.title = title;
    this.tvAll = tvAll;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as passing no parent and false. The root is not attached, and its
    // own layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This keeps inflate's result the root of this
    // layout even when a parent is passed. Attaching, when asked for, is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_discover_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverHotRankBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it, while
    // id keeps the last ID tried. With bg, image and name1 through name3 present but name4 absent,
    // the loop exits holding R.id.name4.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAll;
      ShapeTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvType;
      ShapeTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. Any other root type throws ClassCastException
      // even when all nine children were found.
      return new LayoutDiscoverHotRankBinding((CardView) rootView, bg, image, name1, name2, name3,
          name4, title, tvAll, tvType);
    }
    // The message ends with a resource name of the form package:id/name4, so a log shows which
    // child was absent without a numeric ID lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
