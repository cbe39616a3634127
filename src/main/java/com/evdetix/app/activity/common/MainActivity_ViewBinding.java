/*
 * Binds MainActivity's title bar, tab buttons, pager and icon views from a root view. Clicks on
 * seventeen views go to onViewClicked, each view having its own debouncing listener. Fourteen of
 * those clickable views are also stored on the activity; main_iv_scans, main_iv_messages and
 * main_iv_downloads are looked up only to receive a listener. The constructor fills every field
 * and caches each clickable view in a view_ field. unbind reverses both steps once and throws if
 * it is called again.
 */
package com.evdetix.app.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import com.evdetix.app.base.BaseViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind copies it into a local before
   * nulling it, so it can still clear the activity's fields.
   */
  private MainActivity target;
  /**
   * The seventeen view_ fields match the clickable views one for one. unbind calls
   * setOnClickListener(null) on every one, so the constructor must have set them all.
   */
  private View view_main_rl_message;
  private View view_main_iv_my_set;
  private View view_main_button_1;
  private View view_main_button_2;
  private View view_main_button_3;
  private View view_main_button_4;
  private View view_main_button_5;
  private View view_main_iv_download;
  private View view_main_iv_scans;
  private View view_main_iv_frequency;
  private View view_main_iv_search;
  private View view_main_iv_message;
  private View view_main_rl_5;
  private View view_main_iv_messages;
  private View view_main_iv_downloads;
  private View view_main_iv_scan;
  private View view_main_rl_search;

  /**
   * Must run on the UI thread. source is the root whose descendants carry the R.id values looked
   * up below, and a missing or wrongly typed view throws before any later field is set.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Scratch variable that is reused for each clickable view: the view is found with
    // findRequiredView, cast separately, then copied into its view_ field before the next lookup
    // overwrites it.
    View view;
    // Fields without a handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.radioGroup_main_activity = Utils.findRequiredViewAsType(source, R.id.radioGroup_main_activity, "field 'radioGroup_main_activity'", LinearLayout.class);
    target.viewpager_homefragment = Utils.findRequiredViewAsType(source, R.id.viewpager_homefragment, "field 'viewpager_homefragment'", BaseViewPager.class);
    view = Utils.findRequiredView(source, R.id.main_button_1, "field 'main_button_1' and method 'onViewClicked'");
    // main_button_1, 2, 4 and 5 are cast to CheckBox and main_button_3 to Button, so the
    // activity's field types must accept these classes or castView throws.
    target.main_button_1 = Utils.castView(view, R.id.main_button_1, "field 'main_button_1'", CheckBox.class);
    view_main_button_1 = view;
    // DebouncingOnClickListener drops taps that arrive before its previous click has been
    // released, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seventeen handlers call the same onViewClicked with the tapped view, so the activity
        // must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_button_2, "field 'main_button_2' and method 'onViewClicked'");
    target.main_button_2 = Utils.castView(view, R.id.main_button_2, "field 'main_button_2'", CheckBox.class);
    view_main_button_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buttons are bound in the order 1, 2, 5, 3, 4. The order only decides which missing view
    // is reported first.
    view = Utils.findRequiredView(source, R.id.main_button_5, "field 'main_button_5' and method 'onViewClicked'");
    target.main_button_5 = Utils.castView(view, R.id.main_button_5, "field 'main_button_5'", CheckBox.class);
    view_main_button_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_button_3, "field 'main_button_3' and method 'onViewClicked'");
    target.main_button_3 = Utils.castView(view, R.id.main_button_3, "field 'main_button_3'", Button.class);
    view_main_button_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_button_4, "field 'main_button_4' and method 'onViewClicked'");
    target.main_button_4 = Utils.castView(view, R.id.main_button_4, "field 'main_button_4'", CheckBox.class);
    view_main_button_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main_tv_net = Utils.findRequiredViewAsType(source, R.id.main_tv_net, "field 'main_tv_net'", TextView.class);
    target.main_tv_title = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'main_tv_title'", TextView.class);
    target.main_rl_title = Utils.findRequiredViewAsType(source, R.id.main_rl_title, "field 'main_rl_title'", RelativeLayout.class);
    // main_rl_search is bound as a RelativeLayout field and also gets a listener. main_iv_search,
    // further down, is a separate view with its own listener.
    view = Utils.findRequiredView(source, R.id.main_rl_search, "field 'main_rl_search' and method 'onViewClicked'");
    target.main_rl_search = Utils.castView(view, R.id.main_rl_search, "field 'main_rl_search'", RelativeLayout.class);
    view_main_rl_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rl_message, "field 'main_rl_message' and method 'onViewClicked'");
    target.main_rl_message = Utils.castView(view, R.id.main_rl_message, "field 'main_rl_message'", RelativeLayout.class);
    view_main_rl_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main_tv_search = Utils.findRequiredViewAsType(source, R.id.main_tv_search, "field 'main_tv_search'", TextView.class);
    // The cast is to plain View, so a widget of any type with this id passes the type check.
    target.main_view_lines = Utils.findRequiredViewAsType(source, R.id.main_view_lines, "field 'main_view_lines'", View.class);
    target.main_rl_titles = Utils.findRequiredViewAsType(source, R.id.main_rl_titles, "field 'main_rl_titles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_iv_my_set, "field 'main_iv_my_set' and method 'onViewClicked'");
    target.main_iv_my_set = Utils.castView(view, R.id.main_iv_my_set, "field 'main_iv_my_set'", ImageView.class);
    view_main_iv_my_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_download, "field 'main_iv_download' and method 'onViewClicked'");
    target.main_iv_download = Utils.castView(view, R.id.main_iv_download, "field 'main_iv_download'", ImageView.class);
    view_main_iv_download = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is main_iv_message but the field is mainIvMessage. The description uses the field
    // name, so lookup errors point at the Java field.
    view = Utils.findRequiredView(source, R.id.main_iv_message, "field 'mainIvMessage' and method 'onViewClicked'");
    target.mainIvMessage = Utils.castView(view, R.id.main_iv_message, "field 'mainIvMessage'", ImageView.class);
    view_main_iv_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rl_5, "field 'main_rl_5' and method 'onViewClicked'");
    target.main_rl_5 = Utils.castView(view, R.id.main_rl_5, "field 'main_rl_5'", RelativeLayout.class);
    view_main_rl_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // main_iv_5 sits next to main_rl_5 but is only stored. Taps are handled by the main_rl_5
    // listener above.
    target.main_iv_5 = Utils.findRequiredViewAsType(source, R.id.main_iv_5, "field 'main_iv_5'", ImageView.class);
    target.order_main_setting = Utils.findRequiredViewAsType(source, R.id.order_main_setting, "field 'order_main_setting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_search, "field 'main_iv_search' and method 'onViewClicked'");
    target.main_iv_search = Utils.castView(view, R.id.main_iv_search, "field 'main_iv_search'", ImageView.class);
    view_main_iv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_scan, "field 'main_iv_scan' and method 'onViewClicked'");
    target.main_iv_scan = Utils.castView(view, R.id.main_iv_scan, "field 'main_iv_scan'", ImageView.class);
    view_main_iv_scan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_frequency, "field 'main_iv_frequency' and method 'onViewClicked'");
    target.main_iv_frequency = Utils.castView(view, R.id.main_iv_frequency, "field 'main_iv_frequency'", ImageView.class);
    view_main_iv_frequency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two message-center icons are only stored; no listener is set on them.
    target.my_iv_messagecenter_icon = Utils.findRequiredViewAsType(source, R.id.my_iv_messagecenter_icon, "field 'my_iv_messagecenter_icon'", ImageView.class);
    target.my_iv_messagecenter_icons = Utils.findRequiredViewAsType(source, R.id.my_iv_messagecenter_icons, "field 'my_iv_messagecenter_icons'", ImageView.class);
    // From here on the views have no target field. The description mentions only the method, and
    // the found view goes straight into its view_ field so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.main_iv_scans, "method 'onViewClicked'");
    view_main_iv_scans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_messages, "method 'onViewClicked'");
    view_main_iv_messages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_downloads, "method 'onViewClicked'");
    view_main_iv_downloads = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Each listener holds the final target parameter, so both the fields and the listeners must be
   * cleared before the views stop referencing the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Throws on the second call because the first call nulled this.target. The check runs before
    // anything is changed, so a repeated call leaves no partial cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the twenty-six activity fields. The three views that only have listeners have no field
    // and are handled only in the listener block below.
    target.radioGroup_main_activity = null;
    target.viewpager_homefragment = null;
    target.main_button_1 = null;
    target.main_button_2 = null;
    target.main_button_5 = null;
    target.main_button_3 = null;
    target.main_button_4 = null;
    target.main_tv_net = null;
    target.main_tv_title = null;
    target.main_rl_title = null;
    target.main_rl_search = null;
    target.main_rl_message = null;
    target.main_tv_search = null;
    target.main_view_lines = null;
    target.main_rl_titles = null;
    target.main_iv_my_set = null;
    target.main_iv_download = null;
    target.mainIvMessage = null;
    target.main_rl_5 = null;
    target.main_iv_5 = null;
    target.order_main_setting = null;
    target.main_iv_search = null;
    target.main_iv_scan = null;
    target.main_iv_frequency = null;
    target.my_iv_messagecenter_icon = null;
    target.my_iv_messagecenter_icons = null;

    // Listeners are removed in a different order from the binding order, which is harmless because
    // each view_ field is independent. A null view_ field here would throw, so unbind relies on
    // the constructor having completed.
    view_main_rl_message.setOnClickListener(null);
    view_main_rl_message = null;
    view_main_iv_my_set.setOnClickListener(null);
    view_main_iv_my_set = null;
    view_main_button_1.setOnClickListener(null);
    view_main_button_1 = null;
    view_main_button_2.setOnClickListener(null);
    view_main_button_2 = null;
    view_main_button_3.setOnClickListener(null);
    view_main_button_3 = null;
    view_main_button_4.setOnClickListener(null);
    view_main_button_4 = null;
    view_main_button_5.setOnClickListener(null);
    view_main_button_5 = null;
    view_main_iv_download.setOnClickListener(null);
    view_main_iv_download = null;
    // main_iv_scans is one of the views that only have a listener, so clearing that listener is
    // all the cleanup it needs.
    view_main_iv_scans.setOnClickListener(null);
    view_main_iv_scans = null;
    view_main_iv_frequency.setOnClickListener(null);
    view_main_iv_frequency = null;
    view_main_iv_search.setOnClickListener(null);
    view_main_iv_search = null;
    view_main_iv_message.setOnClickListener(null);
    view_main_iv_message = null;
    view_main_rl_5.setOnClickListener(null);
    view_main_rl_5 = null;
    view_main_iv_messages.setOnClickListener(null);
    view_main_iv_messages = null;
    view_main_iv_downloads.setOnClickListener(null);
    view_main_iv_downloads = null;
    view_main_iv_scan.setOnClickListener(null);
    view_main_iv_scan = null;
    // After this last step the binder holds no reference to any view or to the activity.
    view_main_rl_search.setOnClickListener(null);
    view_main_rl_search = null;
  }
}
