/*
 * Wires the twelve views of a guess-you-like row into the fields of a HomeGuessYouLikeViewHolder,
 * and clears them again. The constructor finds each view by resource id under the row's root,
 * using ButterKnife's required lookups. Those throw if an id is absent or the view has the wrong
 * type, so a layout change that renames or retypes a view fails here when the row is inflated.
 * unbind() nulls every field and then drops the holder, so it can be called once only.
 */
package com.evdetix.app.adapter.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.ShapeTextView;

/**
 * The type parameter lets the same binding serve subclasses of the holder.
 */
public class HomeGuessYouLikeAdapter$HomeGuessYouLikeViewHolder_ViewBinding<T extends HomeGuessYouLikeAdapter.HomeGuessYouLikeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeGuessYouLikeAdapter$HomeGuessYouLikeViewHolder_ViewBinding(T target, View source) {
    // The holder is kept so that unbind() can clear the same fields later.
    this.target = target;

    // The banner must be a RoundAngleImageView, not just any ImageView, or the typed lookup
    // throws.
    target.item_guessyoulike_content_roundangleiv_banner = Utils.findRequiredViewAsType(source, R.id.item_guessyoulike_content_roundangleiv_banner, "field 'item_guessyoulike_content_roundangleiv_banner'", RoundAngleImageView.class);
    target.item_guessyoulike_content_tv_title = Utils.findRequiredViewAsType(source, R.id.item_guessyoulike_content_tv_title, "field 'item_guessyoulike_content_tv_title'", TextView.class);
    target.item_guessyoulike_content_iv_text = Utils.findRequiredViewAsType(source, R.id.item_guessyoulike_content_iv_text, "field 'item_guessyoulike_content_iv_text'", TextView.class);
    // The speaker view is bound as ShapeTextView; the holder field must keep that type for this
    // assignment to compile.
    target.item_guessyoulike_content_iv_speaker = Utils.findRequiredViewAsType(source, R.id.item_guessyoulike_content_iv_speaker, "field 'item_guessyoulike_content_iv_speaker'", ShapeTextView.class);
    target.item_guessyoulike_content_tv_price = Utils.findRequiredViewAsType(source, R.id.item_guessyoulike_content_tv_price, "field 'item_guessyoulike_content_tv_price'", TextView.class);
    target.item_guessyoulike_content_tv_vip_price = Utils.findRequiredViewAsType(source, R.id.item_guessyoulike_content_tv_vip_price, "field 'item_guessyoulike_content_tv_vip_price'", TextView.class);
    target.item_guessyoulike_content_tv_free = Utils.findRequiredViewAsType(source, R.id.item_guessyoulike_content_tv_free, "field 'item_guessyoulike_content_tv_free'", TextView.class);
    target.item_guessyoulike_content_ll_info = Utils.findRequiredViewAsType(source, R.id.item_guessyoulike_content_ll_info, "field 'item_guessyoulike_content_ll_info'", LinearLayout.class);
    // The root and info containers are LinearLayouts, while the clickable container below is a
    // RelativeLayout. Changing one in the layout means changing the type here and in the holder.
    target.item_guessyoulike_content_root = Utils.findRequiredViewAsType(source, R.id.item_guessyoulike_content_root, "field 'item_guessyoulike_content_root'", LinearLayout.class);
    target.item_guessyoulike_content_ll = Utils.findRequiredViewAsType(source, R.id.item_guessyoulike_content_ll, "field 'item_guessyoulike_content_ll'", RelativeLayout.class);
    // The two separator lines are bound as plain Views without a type check; the adapter only
    // changes their visibility and height.
    target.item_guessyoulike_content_view_line = Utils.findRequiredView(source, R.id.item_guessyoulike_content_view_line, "field 'item_guessyoulike_content_view_line'");
    target.item_guessyoulike_content_view_whiteline = Utils.findRequiredView(source, R.id.item_guessyoulike_content_view_whiteline, "field 'item_guessyoulike_content_view_whiteline'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Catches a repeated unbind(), since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released even while the holder object still exists.
    target.item_guessyoulike_content_roundangleiv_banner = null;
    target.item_guessyoulike_content_tv_title = null;
    target.item_guessyoulike_content_iv_text = null;
    target.item_guessyoulike_content_iv_speaker = null;
    target.item_guessyoulike_content_tv_price = null;
    target.item_guessyoulike_content_tv_vip_price = null;
    target.item_guessyoulike_content_tv_free = null;
    target.item_guessyoulike_content_ll_info = null;
    target.item_guessyoulike_content_root = null;
    target.item_guessyoulike_content_ll = null;
    target.item_guessyoulike_content_view_line = null;
    target.item_guessyoulike_content_view_whiteline = null;

    // Done after the fields are cleared so the guard above is reached on any later call.
    this.target = null;
  }
}
