/*
 * Binds the goods_view_detail_notice layout, a LinearLayout root that also serves as the
 * purchaseNotes field and holds one TextView. bind casts the root, looks up the text view by id
 * and throws naming it when it is absent.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;

public final class GoodsViewDetailNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout purchaseNotes;

  @NonNull
  public final TextView tvPurchaseNotes;

  private GoodsViewDetailNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout purchaseNotes, @NonNull TextView tvPurchaseNotes) {
    this.rootView = rootView;
    this.purchaseNotes = purchaseNotes;
    this.tvPurchaseNotes = tvPurchaseNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewDetailNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewDetailNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.goods_view_detail_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewDetailNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before the id
      // lookup runs.
      LinearLayout purchaseNotes = (LinearLayout) rootView;

      id = R.id.tv_purchase_notes;
      TextView tvPurchaseNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNotes == null) {
        break missingId;
      }

      return new GoodsViewDetailNoticeBinding((LinearLayout) rootView, purchaseNotes,
          tvPurchaseNotes);
    }
    // Only the tv_purchase_notes lookup can break out of the block, so the message always carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
