/*
 * Binds the item_heavy layout, which holds a Group, a RecyclerView and four text views under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves the six
 * children in declaration order and constructs the holder only when all are found; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemHeavyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, so callers can toggle several views at once through this field.
   */
  @NonNull
  public final Group groupDate;

  /**
   * Only the list container is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView ryGoods;

  @NonNull
  public final TextView tvBias;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  private ItemHeavyBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupDate,
      @NonNull RecyclerView ryGoods, @NonNull TextView tvBias, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupDate = groupDate;
    this.ryGoods = ryGoods;
    this.tvBias = tvBias;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeavyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeavyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. Attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_heavy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeavyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupDate;
      Group groupDate = ViewBindings.findChildViewById(rootView, id);
      if (groupDate == null) {
        break missingId;
      }

      id = R.id.ryGoods;
      RecyclerView ryGoods = ViewBindings.findChildViewById(rootView, id);
      if (ryGoods == null) {
        break missingId;
      }

      id = R.id.tvBias;
      TextView tvBias = ViewBindings.findChildViewById(rootView, id);
      if (tvBias == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHeavyBinding((ConstraintLayout) rootView, groupDate, ryGoods, tvBias, tvDay,
          tvMonth, tvTitle);
    }
    // Reached only via break, so id holds the first failed lookup. For example, with tvDay and
    // tvTitle both absent, the message names tvDay because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
