/*
 * Binds the goods_view_detail_intro layout, whose LinearLayout root contains a
 * LollipopFixedWebView. The root itself is returned by getRoot and also stored in the llIntro
 * field. As a result, bind looks up only the web view and throws if it is absent.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.LollipopFixedWebView;

public final class GoodsViewDetailIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout instance as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LollipopFixedWebView tvIntro;

  private GoodsViewDetailIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIntro, @NonNull LollipopFixedWebView tvIntro) {
    this.rootView = rootView;
    this.llIntro = llIntro;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.goods_view_detail_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewDetailIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root needs no lookup because it is the llIntro view; if it is not a LinearLayout, this
      // cast throws ClassCastException before any id is read.
      LinearLayout llIntro = (LinearLayout) rootView;

      id = R.id.tvIntro;
      LollipopFixedWebView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new GoodsViewDetailIntroBinding((LinearLayout) rootView, llIntro, tvIntro);
    }
    // Here id can only hold R.id.tvIntro, the one lookup that can break out, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
