/*
 * Connects MyFragment's layout to the fragment: the constructor assigns 35 view fields and gives
 * 27 views a debounced click listener that forwards to the fragment's single onViewClicked(View)
 * method. Of these, 24 views get both a field and a listener, 11 only a field, and 3 only a
 * listener. Every clicked view is also kept in a view_ field of this binding, so unbind can remove
 * each listener after nulling the fragment's fields. The constructor expects a fully inflated view
 * on the main thread, and unbind succeeds only once.
 */
package com.evdetix.app.fragment.main;

import android.view.View;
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
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.ShapeTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind relies on its null value to reject a
   * repeated call.
   */
  private MyFragment target;
  /**
   * Each view_ field keeps a clicked view so unbind can detach its listener, including the three
   * views the fragment has no field for.
   */
  private View view_mian_my_tv_renewal;
  private View view_main_my_tvicon_super_vip;
  private View view_my_rl_subscription;
  private View view_mian_my_ll_jifen;
  private View view_my_tv_nickname;
  private View view_my_tv_login;
  private View view_my_members_iv_head;
  private View view_main_my_members_ll_integral;
  private View view_main_my_members_ll_save;
  private View view_my_iv_head;
  private View view_mian_my_ll_renewal;
  private View view_my_tv_playrecord;
  private View view_my_tv_account;
  private View view_my_tv_bookshelf;
  private View view_my_tv_giving;
  private View view_my_tv_coupons;
  private View view_my_tv_mydownload;
  private View view_my_tv_certificate;
  private View view_frg_my_cdkey;
  private View view_my_tv_givingrecords;
  private View view_my_iv_action;
  private View view_my_ll_messagecenter;
  private View view_my_ll_vip;
  private View view_my_ll_audiocard;
  private View view_my_ll_seaview_room;
  private View view_my_tv_my_youzan_order;
  private View view_my_tv_feedback;

  /**
   * Lookups run in a fixed order and the first missing or mistyped view throws, so later fields
   * are left unset.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for every clicked view: found untyped first, then cast into the fragment field, saved
    // in its view_ field and given a listener.
    View view;
    // The description names both the field and the method, so the error for a missing view reports
    // both bindings.
    view = Utils.findRequiredView(source, R.id.my_iv_head, "field 'my_iv_head' and method 'onViewClicked'");
    // castView throws if the view under this id is not an ImageView.
    target.my_iv_head = Utils.castView(view, R.id.my_iv_head, "field 'my_iv_head'", ImageView.class);
    view_my_iv_head = view;
    // DebouncingOnClickListener ignores clicks until a runnable it posts to the view re-enables
    // it, and that flag is shared by all such listeners, so two fast taps on different views here
    // run only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the fragment tells the
        // views apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // Field only: no listener is attached, so this icon reports no clicks through this binding.
    target.my_iv_messagecenter_icon = Utils.findRequiredViewAsType(source, R.id.my_iv_messagecenter_icon, "field 'my_iv_messagecenter_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_tv_nickname, "field 'my_tv_nickname' and method 'onViewClicked'");
    // Cast as TextView; the nickname text is both displayed through the field and clickable.
    target.my_tv_nickname = Utils.castView(view, R.id.my_tv_nickname, "field 'my_tv_nickname'", TextView.class);
    view_my_tv_nickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv_playrecord, "field 'my_tv_playrecord' and method 'onViewClicked'");
    target.my_tv_playrecord = Utils.castView(view, R.id.my_tv_playrecord, "field 'my_tv_playrecord'", TextView.class);
    view_my_tv_playrecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same four steps as above: find, cast into the field, remember in view_, attach the listener.
    view = Utils.findRequiredView(source, R.id.my_tv_givingrecords, "field 'my_tv_givingrecords' and method 'onViewClicked'");
    target.my_tv_givingrecords = Utils.castView(view, R.id.my_tv_givingrecords, "field 'my_tv_givingrecords'", TextView.class);
    view_my_tv_givingrecords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; the listener sits on my_rl_subscription, bound further down.
    target.my_tv_subscription = Utils.findRequiredViewAsType(source, R.id.my_tv_subscription, "field 'my_tv_subscription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_tv_certificate, "field 'my_tv_certificate' and method 'onViewClicked'");
    target.my_tv_certificate = Utils.castView(view, R.id.my_tv_certificate, "field 'my_tv_certificate'", TextView.class);
    view_my_tv_certificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv_account, "field 'my_tv_account' and method 'onViewClicked'");
    target.my_tv_account = Utils.castView(view, R.id.my_tv_account, "field 'my_tv_account'", TextView.class);
    view_my_tv_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv_bookshelf, "field 'my_tv_bookshelf' and method 'onViewClicked'");
    target.my_tv_bookshelf = Utils.castView(view, R.id.my_tv_bookshelf, "field 'my_tv_bookshelf'", TextView.class);
    view_my_tv_bookshelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv_giving, "field 'my_tv_giving' and method 'onViewClicked'");
    target.my_tv_giving = Utils.castView(view, R.id.my_tv_giving, "field 'my_tv_giving'", TextView.class);
    view_my_tv_giving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv_coupons, "field 'my_tv_coupons' and method 'onViewClicked'");
    target.my_tv_coupons = Utils.castView(view, R.id.my_tv_coupons, "field 'my_tv_coupons'", TextView.class);
    view_my_tv_coupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description string follows the field name frg_my_cdkey, which is what a failed lookup
    // reports.
    view = Utils.findRequiredView(source, R.id.frg_my_cdkey, "field 'frg_my_cdkey' and method 'onViewClicked'");
    target.frg_my_cdkey = Utils.castView(view, R.id.frg_my_cdkey, "field 'frg_my_cdkey'", TextView.class);
    view_frg_my_cdkey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv_mydownload, "field 'my_tv_mydownload' and method 'onViewClicked'");
    target.my_tv_mydownload = Utils.castView(view, R.id.my_tv_mydownload, "field 'my_tv_mydownload'", TextView.class);
    view_my_tv_mydownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv_login, "field 'my_tv_login' and method 'onViewClicked'");
    // Cast as ShapeTextView, so the layout needs that class or a subclass under my_tv_login.
    target.my_tv_login = Utils.castView(view, R.id.my_tv_login, "field 'my_tv_login'", ShapeTextView.class);
    view_my_tv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so any widget type under this id passes the cast.
    target.line_view3 = Utils.findRequiredViewAsType(source, R.id.line_view3, "field 'line_view3'", View.class);
    view = Utils.findRequiredView(source, R.id.my_tv_feedback, "field 'my_tv_feedback' and method 'onViewClicked'");
    target.my_tv_feedback = Utils.castView(view, R.id.my_tv_feedback, "field 'my_tv_feedback'", TextView.class);
    view_my_tv_feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole LinearLayout row takes the click, while the icon bound earlier as
    // my_iv_messagecenter_icon has no listener.
    view = Utils.findRequiredView(source, R.id.my_ll_messagecenter, "field 'my_ll_messagecenter' and method 'onViewClicked'");
    target.my_ll_messagecenter = Utils.castView(view, R.id.my_ll_messagecenter, "field 'my_ll_messagecenter'", LinearLayout.class);
    view_my_ll_messagecenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field headBg maps to the id head_bg; the description uses the field name.
    target.headBg = Utils.findRequiredViewAsType(source, R.id.head_bg, "field 'headBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_iv_action, "field 'my_iv_action' and method 'onViewClicked'");
    target.my_iv_action = Utils.castView(view, R.id.my_iv_action, "field 'my_iv_action'", ImageView.class);
    view_my_iv_action = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_my_tvicon_super_vip, "field 'main_my_tvicon_super_vip' and method 'onViewClicked'");
    target.main_my_tvicon_super_vip = Utils.castView(view, R.id.main_my_tvicon_super_vip, "field 'main_my_tvicon_super_vip'", TextView.class);
    view_main_my_tvicon_super_vip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field only, cast as LinearLayout.
    target.mainMyIsMembersLl = Utils.findRequiredViewAsType(source, R.id.main_my_is_members_ll, "field 'mainMyIsMembersLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_rl_subscription, "field 'my_rl_subscription' and method 'onViewClicked'");
    target.my_rl_subscription = Utils.castView(view, R.id.my_rl_subscription, "field 'my_rl_subscription'", RelativeLayout.class);
    view_my_rl_subscription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two TextViews are field only; their clickable rows main_my_members_ll_save and
    // main_my_members_ll_integral are bound near the end without fields.
    target.mainMyMembersTvSave = Utils.findRequiredViewAsType(source, R.id.main_my_members_tv_save, "field 'mainMyMembersTvSave'", TextView.class);
    target.mainMyMembersTvIntegral = Utils.findRequiredViewAsType(source, R.id.main_my_members_tv_integral, "field 'mainMyMembersTvIntegral'", TextView.class);
    // The field is named myMembersIvHead while its view_ field follows the id my_members_iv_head.
    view = Utils.findRequiredView(source, R.id.my_members_iv_head, "field 'myMembersIvHead' and method 'onViewClicked'");
    // Cast as RoundAngleImageView, so the layout must use that class or a subclass.
    target.myMembersIvHead = Utils.castView(view, R.id.my_members_iv_head, "field 'myMembersIvHead'", RoundAngleImageView.class);
    view_my_members_iv_head = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTvMembersNickname = Utils.findRequiredViewAsType(source, R.id.my_tv_members_nickname, "field 'myTvMembersNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mian_my_ll_renewal, "field 'mianMyLlRenewal' and method 'onViewClicked'");
    target.mianMyLlRenewal = Utils.castView(view, R.id.mian_my_ll_renewal, "field 'mianMyLlRenewal'", LinearLayout.class);
    view_mian_my_ll_renewal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field only; the clickable renewal views are mianMyLlRenewal above and mian_my_tv_renewal
    // below.
    target.mianMyTvRenewalTime = Utils.findRequiredViewAsType(source, R.id.mian_my_tv_renewal_time, "field 'mianMyTvRenewalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mian_my_tv_renewal, "field 'mian_my_tv_renewal' and method 'onViewClicked'");
    target.mian_my_tv_renewal = Utils.castView(view, R.id.mian_my_tv_renewal, "field 'mian_my_tv_renewal'", TextView.class);
    view_mian_my_tv_renewal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field only; taps are taken by the mian_my_ll_jifen container bound next.
    target.mainMyTvJifenNum = Utils.findRequiredViewAsType(source, R.id.main_my_tv_jifen_num, "field 'mainMyTvJifenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mian_my_ll_jifen, "field 'mian_my_ll_jifen' and method 'onViewClicked'");
    target.mian_my_ll_jifen = Utils.castView(view, R.id.mian_my_ll_jifen, "field 'mian_my_ll_jifen'", LinearLayout.class);
    view_mian_my_ll_jifen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ll_audiocard, "field 'my_ll_audiocard' and method 'onViewClicked'");
    // Cast as TextView; a layout that puts another view type under this id makes binding throw.
    target.my_ll_audiocard = Utils.castView(view, R.id.my_ll_audiocard, "field 'my_ll_audiocard'", TextView.class);
    view_my_ll_audiocard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ll_vip, "field 'my_ll_vip' and method 'onViewClicked'");
    // Also cast as TextView, with the same failure if the layout's type differs.
    target.my_ll_vip = Utils.castView(view, R.id.my_ll_vip, "field 'my_ll_vip'", TextView.class);
    view_my_ll_vip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field myLlSeaviewRoom is a LinearLayout, while its view_ field keeps the id's spelling.
    view = Utils.findRequiredView(source, R.id.my_ll_seaview_room, "field 'myLlSeaviewRoom' and method 'onViewClicked'");
    target.myLlSeaviewRoom = Utils.castView(view, R.id.my_ll_seaview_room, "field 'myLlSeaviewRoom'", LinearLayout.class);
    view_my_ll_seaview_room = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View like line_view3, so its widget type is not checked.
    target.seaviewRoomLine = Utils.findRequiredViewAsType(source, R.id.seaview_room_line, "field 'seaviewRoomLine'", View.class);
    // Listener only: the description mentions just the method, and afterwards the view is
    // reachable only through view_main_my_members_ll_integral.
    view = Utils.findRequiredView(source, R.id.main_my_members_ll_integral, "method 'onViewClicked'");
    view_main_my_members_ll_integral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_my_members_ll_save, "method 'onViewClicked'");
    view_main_my_members_ll_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup and also listener only, so it runs only if every earlier required view was
    // found.
    view = Utils.findRequiredView(source, R.id.my_tv_my_youzan_order, "method 'onViewClicked'");
    view_my_tv_my_youzan_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 35 fields assigned in the constructor is nulled here, in the same order.
    target.my_iv_head = null;
    target.my_iv_messagecenter_icon = null;
    target.my_tv_nickname = null;
    target.my_tv_playrecord = null;
    target.my_tv_givingrecords = null;
    target.my_tv_subscription = null;
    target.my_tv_certificate = null;
    target.my_tv_account = null;
    target.my_tv_bookshelf = null;
    target.my_tv_giving = null;
    target.my_tv_coupons = null;
    target.frg_my_cdkey = null;
    target.my_tv_mydownload = null;
    target.my_tv_login = null;
    target.line_view3 = null;
    target.my_tv_feedback = null;
    target.my_ll_messagecenter = null;
    target.headBg = null;
    target.my_iv_action = null;
    target.main_my_tvicon_super_vip = null;
    target.mainMyIsMembersLl = null;
    target.my_rl_subscription = null;
    target.mainMyMembersTvSave = null;
    target.mainMyMembersTvIntegral = null;
    target.myMembersIvHead = null;
    target.myTvMembersNickname = null;
    target.mianMyLlRenewal = null;
    target.mianMyTvRenewalTime = null;
    target.mian_my_tv_renewal = null;
    target.mainMyTvJifenNum = null;
    target.mian_my_ll_jifen = null;
    target.my_ll_audiocard = null;
    target.my_ll_vip = null;
    target.myLlSeaviewRoom = null;
    target.seaviewRoomLine = null;

    // Listeners are removed in a different order from binding, which does not matter since each
    // view is handled on its own; all 27 view_ fields were set in the constructor, so none is null
    // here.
    view_mian_my_tv_renewal.setOnClickListener(null);
    view_mian_my_tv_renewal = null;
    view_main_my_tvicon_super_vip.setOnClickListener(null);
    view_main_my_tvicon_super_vip = null;
    view_my_rl_subscription.setOnClickListener(null);
    view_my_rl_subscription = null;
    view_mian_my_ll_jifen.setOnClickListener(null);
    view_mian_my_ll_jifen = null;
    view_my_tv_nickname.setOnClickListener(null);
    view_my_tv_nickname = null;
    view_my_tv_login.setOnClickListener(null);
    view_my_tv_login = null;
    view_my_members_iv_head.setOnClickListener(null);
    view_my_members_iv_head = null;
    view_main_my_members_ll_integral.setOnClickListener(null);
    view_main_my_members_ll_integral = null;
    view_main_my_members_ll_save.setOnClickListener(null);
    view_main_my_members_ll_save = null;
    view_my_iv_head.setOnClickListener(null);
    view_my_iv_head = null;
    view_mian_my_ll_renewal.setOnClickListener(null);
    view_mian_my_ll_renewal = null;
    view_my_tv_playrecord.setOnClickListener(null);
    view_my_tv_playrecord = null;
    view_my_tv_account.setOnClickListener(null);
    view_my_tv_account = null;
    view_my_tv_bookshelf.setOnClickListener(null);
    view_my_tv_bookshelf = null;
    view_my_tv_giving.setOnClickListener(null);
    view_my_tv_giving = null;
    view_my_tv_coupons.setOnClickListener(null);
    view_my_tv_coupons = null;
    view_my_tv_mydownload.setOnClickListener(null);
    view_my_tv_mydownload = null;
    view_my_tv_certificate.setOnClickListener(null);
    view_my_tv_certificate = null;
    view_frg_my_cdkey.setOnClickListener(null);
    view_frg_my_cdkey = null;
    view_my_tv_givingrecords.setOnClickListener(null);
    view_my_tv_givingrecords = null;
    view_my_iv_action.setOnClickListener(null);
    view_my_iv_action = null;
    view_my_ll_messagecenter.setOnClickListener(null);
    view_my_ll_messagecenter = null;
    view_my_ll_vip.setOnClickListener(null);
    view_my_ll_vip = null;
    view_my_ll_audiocard.setOnClickListener(null);
    view_my_ll_audiocard = null;
    view_my_ll_seaview_room.setOnClickListener(null);
    view_my_ll_seaview_room = null;
    // Views with no fragment field, like this one, lose their listener only through this call.
    view_my_tv_my_youzan_order.setOnClickListener(null);
    view_my_tv_my_youzan_order = null;
    view_my_tv_feedback.setOnClickListener(null);
    // After this the binding holds no views and the fragment's view fields are null.
    view_my_tv_feedback = null;
  }
}
