/*
 * Binds the goods_view_freight layout, a LinearLayoutCompat root holding a HorizontalScrollView
 * and three AppCompatTextViews. inflate builds the tree, optionally attaches it to the parent and
 * passes it to bind. bind resolves the four children by id, in order, and either returns a holder
 * with all of them or throws naming the first one not found.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;

public final class GoodsViewFreightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvFeeTitle;

  @NonNull
  public final AppCompatTextView tvFreight;

  @NonNull
  public final AppCompatTextView tvSold;

  private GoodsViewFreightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView scrollView, @NonNull AppCompatTextView tvFeeTitle,
      @NonNull AppCompatTextView tvFreight, @NonNull AppCompatTextView tvSold) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFreight = tvFreight;
    this.tvSold = tvSold;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent serves only for layout params; the optional
    // addView below throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.goods_view_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewFreightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the view being searched. For example, if tvFeeTitle and tvSold are both absent,
    // the block exits at tvFeeTitle and only that name reaches the message.
    missingId: {
      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      AppCompatTextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      AppCompatTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvSold;
      AppCompatTextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs after all lookups succeed; a root of another type
      // throws ClassCastException here.
      return new GoodsViewFreightBinding((LinearLayoutCompat) rootView, scrollView, tvFeeTitle,
          tvFreight, tvSold);
    }
    // Turns id into its resource name so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
