/*
 * Connects a BookDetailActivity to the views in its layout. The constructor looks up each view by
 * id inside the given source view, casts it and stores it in a field of the target activity. For
 * thirteen clickable views it also installs a debounced click listener that forwards to the
 * activity's single onViewClicked method. The binding keeps its own reference to each clickable
 * view so that unbind can still detach those listeners after it has nulled the activity's fields.
 * The constructor must run before the activity reads any bound field, and unbind may run only
 * once; a second call throws.
 */
package com.evdetix.app.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.scrollablelayout.ScrollableLayout;

/**
 * The type parameter lets the binding accept the activity or any subclass of it. Fields are
 * written directly, so every bound field must be visible from this package.
 */
public class BookDetailActivity_ViewBinding<T extends BookDetailActivity> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared at the end of unbind, which
   * is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * References to the thirteen clickable views, kept here rather than read back from the activity.
   * Unbind nulls the activity's fields before it removes these views' listeners, so it needs its
   * own copies.
   */
  private View view2131755227;
  private View view2131755228;
  private View view2131755229;
  private View view2131755230;
  private View view2131755244;
  private View view2131755246;
  private View view2131755247;
  private View view2131755252;
  private View view2131755253;
  private View view2131755224;
  private View view2131755221;
  private View view2131755222;
  private View view2131755223;

  /**
   * Must be called on the UI thread with a root view that contains every id below. A missing id,
   * or a view of the wrong class, makes the lookup throw an exception whose message quotes the
   * field description string, so the layout and the activity's field types have to change
   * together.
   */
  @UiThread
  public BookDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Plain lookups like this one only assign the activity field; no listener or binding field is
    // kept for views that take no clicks.
    target.bookdetailTvTitlename = Utils.findRequiredViewAsType(source, R.id.bookdetail_tv_titlename, "field 'bookdetailTvTitlename'", TextView.class);
    // Reused for each clickable view. It holds the raw lookup result so the same instance can be
    // cast into the activity field, saved in a binding field and given a listener.
    View view;
    // The description names both the field and onViewClicked, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.bookdetail_iv_back, "field 'bookdetailIvBack' and method 'onViewClicked'");
    target.bookdetailIvBack = Utils.castView(view, R.id.bookdetail_iv_back, "field 'bookdetailIvBack'", ImageView.class);
    view2131755227 = view;
    // The debounced listener suppresses rapid repeat clicks. Every clickable view forwards to the
    // same onViewClicked, so the activity has to tell them apart by the view it receives, for
    // example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookdetail_iv_comment, "field 'bookdetailIvComment' and method 'onViewClicked'");
    target.bookdetailIvComment = Utils.castView(view, R.id.bookdetail_iv_comment, "field 'bookdetailIvComment'", ImageView.class);
    view2131755228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookdetail_iv_share, "field 'bookdetailIvShare' and method 'onViewClicked'");
    target.bookdetailIvShare = Utils.castView(view, R.id.bookdetail_iv_share, "field 'bookdetailIvShare'", ImageView.class);
    view2131755229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookdetail_iv_audio, "field 'bookdetailIvAudio' and method 'onViewClicked'");
    target.bookdetailIvAudio = Utils.castView(view, R.id.bookdetail_iv_audio, "field 'bookdetailIvAudio'", ImageView.class);
    view2131755230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newalbumIvBookimage = Utils.findRequiredViewAsType(source, R.id.newalbum_iv_bookimage, "field 'newalbumIvBookimage'", RoundAngleImageView.class);
    // Bound as an ImageView, so the activity field must have a type that an ImageView can be
    // assigned to.
    target.bookdetailTvFree = Utils.findRequiredViewAsType(source, R.id.bookdetail_tv_free, "field 'bookdetailTvFree'", ImageView.class);
    target.bookdetailLlBookimage = Utils.findRequiredViewAsType(source, R.id.bookdetail_ll_bookimage, "field 'bookdetailLlBookimage'", RelativeLayout.class);
    target.bookdetailRlTitleView = Utils.findRequiredViewAsType(source, R.id.bookdetail_rl_title_view, "field 'bookdetailRlTitleView'", RelativeLayout.class);
    target.bookdetailTvBookName = Utils.findRequiredViewAsType(source, R.id.bookdetail_tv_book_name, "field 'bookdetailTvBookName'", TextView.class);
    target.bookdetailTvAuthorNumber = Utils.findRequiredViewAsType(source, R.id.bookdetail_tv_author_number, "field 'bookdetailTvAuthorNumber'", TextView.class);
    target.bookdetailTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.bookdetail_tv_original_price, "field 'bookdetailTvOriginalPrice'", TextView.class);
    target.bookdetailTvVipPrice = Utils.findRequiredViewAsType(source, R.id.bookdetail_tv_vip_price, "field 'bookdetailTvVipPrice'", TextView.class);
    target.bookdetailLlPrice = Utils.findRequiredViewAsType(source, R.id.bookdetail_ll_price, "field 'bookdetailLlPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bookdetail_tv_give, "field 'bookdetailTvGive' and method 'onViewClicked'");
    target.bookdetailTvGive = Utils.castView(view, R.id.bookdetail_tv_give, "field 'bookdetailTvGive'", TextView.class);
    view2131755244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a cast, so the activity field receives the plain View.
    target.bookdetailLine = Utils.findRequiredView(source, R.id.bookdetail_line, "field 'bookdetailLine'");
    view = Utils.findRequiredView(source, R.id.bookdetail_tv_subscribe, "field 'bookdetailTvSubscribe' and method 'onViewClicked'");
    target.bookdetailTvSubscribe = Utils.castView(view, R.id.bookdetail_tv_subscribe, "field 'bookdetailTvSubscribe'", TextView.class);
    view2131755246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bookdetailLlGive = Utils.findRequiredViewAsType(source, R.id.bookdetail_ll_give, "field 'bookdetailLlGive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bookdetail_tv_super_vip, "field 'bookdetailTvSuperVip' and method 'onViewClicked'");
    target.bookdetailTvSuperVip = Utils.castView(view, R.id.bookdetail_tv_super_vip, "field 'bookdetailTvSuperVip'", TextView.class);
    view2131755247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bookdetailTablayoutTab = Utils.findRequiredViewAsType(source, R.id.bookdetail_tablayout_tab, "field 'bookdetailTablayoutTab'", TabLayout.class);
    target.bookdetailViewpagerData = Utils.findRequiredViewAsType(source, R.id.bookdetail_viewpager_data, "field 'bookdetailViewpagerData'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bookdetail_tv_buy, "field 'bookdetailTvBuy' and method 'onViewClicked'");
    target.bookdetailTvBuy = Utils.castView(view, R.id.bookdetail_tv_buy, "field 'bookdetailTvBuy'", TextView.class);
    view2131755252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookdetail_tv_vip, "field 'bookdetailTvVip' and method 'onViewClicked'");
    // Cast to the custom ShapeTextView rather than a plain TextView; the layout must use that
    // class for this id.
    target.bookdetailTvVip = Utils.castView(view, R.id.bookdetail_tv_vip, "field 'bookdetailTvVip'", ShapeTextView.class);
    view2131755253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bookdetailLlBuy = Utils.findRequiredViewAsType(source, R.id.bookdetail_ll_buy, "field 'bookdetailLlBuy'", LinearLayout.class);
    target.bookdetail_ll_buys = Utils.findRequiredViewAsType(source, R.id.bookdetail_ll_buys, "field 'bookdetail_ll_buys'", LinearLayout.class);
    target.bookdetailLlHeadView = Utils.findRequiredViewAsType(source, R.id.bookdetail_ll_head_view, "field 'bookdetailLlHeadView'", LinearLayout.class);
    // A second set of title, audio, back, comment and share views follows. Its clickable ones
    // forward to the same onViewClicked as the first set, so the handler has to cover both sets of
    // ids.
    target.bookdetailTvsTitlename = Utils.findRequiredViewAsType(source, R.id.bookdetail_tvs_titlename, "field 'bookdetailTvsTitlename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bookdetail_ivs_audio, "field 'bookdetailIvsAudio' and method 'onViewClicked'");
    target.bookdetailIvsAudio = Utils.castView(view, R.id.bookdetail_ivs_audio, "field 'bookdetailIvsAudio'", ImageView.class);
    view2131755224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bookdetailRlTitlesView = Utils.findRequiredViewAsType(source, R.id.bookdetail_rl_titles_view, "field 'bookdetailRlTitlesView'", RelativeLayout.class);
    // The id constant and the activity field must both exist under these exact names, or this line
    // will not compile.
    target.boodetail_sl_view = Utils.findRequiredViewAsType(source, R.id.boodetail_sl_view, "field 'boodetail_sl_view'", ScrollableLayout.class);
    view = Utils.findRequiredView(source, R.id.bookdetail_ivs_back, "field 'bookdetailIvsBack' and method 'onViewClicked'");
    target.bookdetailIvsBack = Utils.castView(view, R.id.bookdetail_ivs_back, "field 'bookdetailIvsBack'", ImageView.class);
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookdetail_ivs_comment, "field 'bookdetailIvsComment' and method 'onViewClicked'");
    target.bookdetailIvsComment = Utils.castView(view, R.id.bookdetail_ivs_comment, "field 'bookdetailIvsComment'", ImageView.class);
    view2131755222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookdetail_ivs_share, "field 'bookdetailIvsShare' and method 'onViewClicked'");
    target.bookdetailIvsShare = Utils.castView(view, R.id.bookdetail_ivs_share, "field 'bookdetailIvsShare'", ImageView.class);
    view2131755223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. If an earlier required view is absent, construction stops with an exception
    // before this point, and the fields assigned so far stay set on the activity.
    target.boodetail_msl_view = Utils.findRequiredViewAsType(source, R.id.boodetail_msl_view, "field 'boodetail_msl_view'", MultiStateLayout.class);
  }

  /**
   * Releases the activity's view references and the click listeners. A subclass that overrides
   * this method must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Second and later calls throw, because the final step of this method nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields first does not disturb the listener step below, which goes
    // through the binding's own view fields instead of these.
    target.bookdetailTvTitlename = null;
    target.bookdetailIvBack = null;
    target.bookdetailIvComment = null;
    target.bookdetailIvShare = null;
    target.bookdetailIvAudio = null;
    target.newalbumIvBookimage = null;
    target.bookdetailTvFree = null;
    target.bookdetailLlBookimage = null;
    target.bookdetailRlTitleView = null;
    target.bookdetailTvBookName = null;
    target.bookdetailTvAuthorNumber = null;
    target.bookdetailTvOriginalPrice = null;
    target.bookdetailTvVipPrice = null;
    target.bookdetailLlPrice = null;
    target.bookdetailTvGive = null;
    target.bookdetailLine = null;
    target.bookdetailTvSubscribe = null;
    target.bookdetailLlGive = null;
    target.bookdetailTvSuperVip = null;
    target.bookdetailTablayoutTab = null;
    target.bookdetailViewpagerData = null;
    target.bookdetailTvBuy = null;
    target.bookdetailTvVip = null;
    target.bookdetailLlBuy = null;
    target.bookdetail_ll_buys = null;
    target.bookdetailLlHeadView = null;
    target.bookdetailTvsTitlename = null;
    target.bookdetailIvsAudio = null;
    target.bookdetailRlTitlesView = null;
    target.boodetail_sl_view = null;
    target.bookdetailIvsBack = null;
    target.bookdetailIvsComment = null;
    target.bookdetailIvsShare = null;
    target.boodetail_msl_view = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view for as long as the view lives.
    view2131755227.setOnClickListener(null);
    view2131755227 = null;
    view2131755228.setOnClickListener(null);
    view2131755228 = null;
    view2131755229.setOnClickListener(null);
    view2131755229 = null;
    view2131755230.setOnClickListener(null);
    view2131755230 = null;
    view2131755244.setOnClickListener(null);
    view2131755244 = null;
    view2131755246.setOnClickListener(null);
    view2131755246 = null;
    view2131755247.setOnClickListener(null);
    view2131755247 = null;
    view2131755252.setOnClickListener(null);
    view2131755252 = null;
    view2131755253.setOnClickListener(null);
    view2131755253 = null;
    view2131755224.setOnClickListener(null);
    view2131755224 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755222.setOnClickListener(null);
    view2131755222 = null;
    view2131755223.setOnClickListener(null);
    view2131755223 = null;

    // Clearing target last drops the binding's hold on the activity and marks the binding as spent
    // for the check at the top.
    this.target = null;
  }
}
