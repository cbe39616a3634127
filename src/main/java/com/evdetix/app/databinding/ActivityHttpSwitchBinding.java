/*
 * Binds the activity_http_switch layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up thirteen buttons and three text
 * fields by ID and wraps them, with the root, in one object whose fields never change. Callers may
 * skip inflate and call bind on a tree they already hold. Each inflate or bind call does a fresh
 * lookup and nothing is shared between instances. If a view is missing, construction stops with an
 * exception that names the first ID not found.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ActivityHttpSwitchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot(); it is the very view
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is final and set once in the constructor, so a binding keeps pointing at the
   * views found when bind ran and holds references only, not copies of their state.
   */
  @NonNull
  public final Button button2Pre;

  @NonNull
  public final Button buttonDev;

  @NonNull
  public final Button buttonFlutter;

  @NonNull
  public final Button buttonKaifa;

  @NonNull
  public final Button buttonOnGrey;

  @NonNull
  public final Button buttonOpenGrey;

  @NonNull
  public final Button buttonRelease;

  @NonNull
  public final Button buttonSaveAaaa;

  @NonNull
  public final Button buttonTest;

  @NonNull
  public final Button buttonXiaochengxu1;

  @NonNull
  public final Button buttonXiaochengxu2;

  @NonNull
  public final Button buttonYulan;

  @NonNull
  public final Button buttonZhengshi;

  @NonNull
  public final EditText editBaseH5Url;

  @NonNull
  public final EditText editBaseUrl;

  @NonNull
  public final EditText editMatomoUrl;

  private ActivityHttpSwitchBinding(@NonNull LinearLayout rootView, @NonNull Button button2Pre,
      @NonNull Button buttonDev, @NonNull Button buttonFlutter, @NonNull Button buttonKaifa,
      @NonNull Button buttonOnGrey, @NonNull Button buttonOpenGrey, @NonNull Button buttonRelease,
      @NonNull Button buttonSaveAaaa, @NonNull Button buttonTest,
      @NonNull Button buttonXiaochengxu1, @NonNull Button buttonXiaochengxu2,
      @NonNull Button buttonYulan, @NonNull Button buttonZhengshi, @NonNull EditText editBaseH5Url,
      @NonNull EditText editBaseUrl, @NonNull EditText editMatomoUrl) {
    this.rootView = rootView;
    this.button2Pre = button2Pre;
    this.buttonDev = buttonDev;
    this.buttonFlutter = buttonFlutter;
    this.buttonKaifa = buttonKaifa;
    this.buttonOnGrey = buttonOnGrey;
    this.buttonOpenGrey = buttonOpenGrey;
    this.buttonRelease = buttonRelease;
    this.buttonSaveAaaa = buttonSaveAaaa;
    this.buttonTest = buttonTest;
    this.buttonXiaochengxu1 = buttonXiaochengxu1;
    this.buttonXiaochengxu2 = buttonXiaochengxu2;
    this.buttonYulan = buttonYulan;
    this.buttonZhengshi = buttonZhengshi;
    this.editBaseH5Url = editBaseH5Url;
    this.editBaseUrl = editBaseUrl;
    this.editMatomoUrl = editMatomoUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * by a container, so the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityHttpSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHttpSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false on purpose, because LayoutInflater returns the parent
    // instead of the layout root when it attaches; attaching by hand below keeps bind working on
    // the root while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_http_switch, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root has these IDs among its descendants; it inflates nothing itself.
   */
  @NonNull
  public static ActivityHttpSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: the return at its end is reached only when every lookup succeeds, while any
    // break jumps past it to the error code with id still holding the ID that failed. Lookups run
    // in field order, so when several views are missing only the first is reported (button2_pre
    // before button_dev, and so on).
    missingId: {
      id = R.id.button2_pre;
      // findChildViewById searches the descendants of rootView; its generic result is cast to
      // Button by the assignment, so a view with this ID but another type throws
      // ClassCastException instead of reaching the null check.
      Button button2Pre = ViewBindings.findChildViewById(rootView, id);
      if (button2Pre == null) {
        break missingId;
      }

      id = R.id.button_dev;
      Button buttonDev = ViewBindings.findChildViewById(rootView, id);
      if (buttonDev == null) {
        break missingId;
      }

      id = R.id.button_flutter;
      Button buttonFlutter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlutter == null) {
        break missingId;
      }

      id = R.id.button_kaifa;
      Button buttonKaifa = ViewBindings.findChildViewById(rootView, id);
      if (buttonKaifa == null) {
        break missingId;
      }

      id = R.id.button_on_grey;
      Button buttonOnGrey = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnGrey == null) {
        break missingId;
      }

      id = R.id.button_open_grey;
      Button buttonOpenGrey = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenGrey == null) {
        break missingId;
      }

      id = R.id.button_release;
      Button buttonRelease = ViewBindings.findChildViewById(rootView, id);
      if (buttonRelease == null) {
        break missingId;
      }

      id = R.id.button_save_aaaa;
      Button buttonSaveAaaa = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAaaa == null) {
        break missingId;
      }

      id = R.id.button_test;
      Button buttonTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonTest == null) {
        break missingId;
      }

      id = R.id.button_xiaochengxu_1;
      Button buttonXiaochengxu1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonXiaochengxu1 == null) {
        break missingId;
      }

      id = R.id.button_xiaochengxu_2;
      Button buttonXiaochengxu2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonXiaochengxu2 == null) {
        break missingId;
      }

      id = R.id.button_yulan;
      Button buttonYulan = ViewBindings.findChildViewById(rootView, id);
      if (buttonYulan == null) {
        break missingId;
      }

      id = R.id.button_zhengshi;
      Button buttonZhengshi = ViewBindings.findChildViewById(rootView, id);
      if (buttonZhengshi == null) {
        break missingId;
      }

      id = R.id.edit_base_h5_url;
      EditText editBaseH5Url = ViewBindings.findChildViewById(rootView, id);
      if (editBaseH5Url == null) {
        break missingId;
      }

      id = R.id.edit_base_url;
      EditText editBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (editBaseUrl == null) {
        break missingId;
      }

      id = R.id.edit_matomo_url;
      EditText editMatomoUrl = ViewBindings.findChildViewById(rootView, id);
      if (editMatomoUrl == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; a tree rooted in another layout
      // type fails here with ClassCastException, after all sixteen lookups have passed.
      return new ActivityHttpSwitchBinding((LinearLayout) rootView, button2Pre, buttonDev,
          buttonFlutter, buttonKaifa, buttonOnGrey, buttonOpenGrey, buttonRelease, buttonSaveAaaa,
          buttonTest, buttonXiaochengxu1, buttonXiaochengxu2, buttonYulan, buttonZhengshi,
          editBaseH5Url, editBaseUrl, editMatomoUrl);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/button_dev, so the
    // message says which view is missing; getResourceName throws Resources.NotFoundException for
    // an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so a binding that bind does return
    // never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
