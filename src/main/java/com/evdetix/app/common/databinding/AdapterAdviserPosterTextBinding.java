/*
 * Binds the adviser-poster text layout, whose root is a single TextView with no children. inflate
 * creates it, and bind wraps the cast root, which getRoot returns.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evdetix.app.common.R;

public final class AdapterAdviserPosterTextBinding implements ViewBinding {
  private final TextView rootView;

  private AdapterAdviserPosterTextBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static AdapterAdviserPosterTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterAdviserPosterTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_adviser_poster_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterAdviserPosterTextBinding bind(View rootView) {
    // The null check runs before the cast. A root that is not a TextView fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    return new AdapterAdviserPosterTextBinding((TextView) view);
  }
}
