/*
 * Resolves fifteen required descendants of the activity_book_details_head layout, whose root is a
 * LinearLayout, into final fields. The layout can be inflated on its own through either inflate
 * overload. It can also be bound to an already inflated include, as
 * ActivityBookDetailsCoordBinding does through bind. Every path goes through bind, which checks
 * the ids in field order and throws a NullPointerException naming the first absent one, so no
 * partial binding is returned.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.AdView;
import com.evdetix.app.common.ui.weigets.HorizontalTitleView;
import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView;
import com.evdetix.book.R;
import com.evdetix.book.details.HeadView;
import com.evdetix.book.view.AuthorView;
import com.evdetix.book.view.ExtendView;
import com.evdetix.book.view.GoodWordView;
import com.evdetix.book.view.GuessLikeView;
import com.evdetix.book.view.ReadingServiceView;
import com.evdetix.book.view.RelatedLiveView;
import com.evdetix.lib_common.view.TopicView;

public final class ActivityBookDetailsHeadBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot(), which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AuthorView authorView;

  @NonNull
  public final ExtendView extendView;

  @NonNull
  public final GoodWordView goodWordView;

  @NonNull
  public final GuessLikeView guessLikeView;

  @NonNull
  public final HeadView headView;

  /**
   * htvCatalog, htvExtend and htvReference share one type and differ only by id. Swapping their
   * ids in the layout would silently swap which field holds which row.
   */
  @NonNull
  public final HorizontalTitleView htvCatalog;

  @NonNull
  public final HorizontalTitleView htvExtend;

  @NonNull
  public final HorizontalTitleView htvReference;

  @NonNull
  public final AppCompatTextView informationMore;

  @NonNull
  public final LinearLayoutCompat llMoreDetail;

  @NonNull
  public final AdView moreDetail;

  @NonNull
  public final OpenOrCloseWebView ocTvIntro;

  @NonNull
  public final ReadingServiceView readingServiceView;

  @NonNull
  public final RelatedLiveView relatedLiveView;

  @NonNull
  public final TopicView specialView;

  /**
   * Stores the fifteen references unchanged; it is reached only through bind, which has already
   * rejected nulls.
   */
  private ActivityBookDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AuthorView authorView, @NonNull ExtendView extendView,
      @NonNull GoodWordView goodWordView, @NonNull GuessLikeView guessLikeView,
      @NonNull HeadView headView, @NonNull HorizontalTitleView htvCatalog,
      @NonNull HorizontalTitleView htvExtend, @NonNull HorizontalTitleView htvReference,
      @NonNull AppCompatTextView informationMore, @NonNull LinearLayoutCompat llMoreDetail,
      @NonNull AdView moreDetail, @NonNull OpenOrCloseWebView ocTvIntro,
      @NonNull ReadingServiceView readingServiceView, @NonNull RelatedLiveView relatedLiveView,
      @NonNull TopicView specialView) {
    this.rootView = rootView;
    this.authorView = authorView;
    this.extendView = extendView;
    this.goodWordView = goodWordView;
    this.guessLikeView = guessLikeView;
    this.headView = headView;
    this.htvCatalog = htvCatalog;
    this.htvExtend = htvExtend;
    this.htvReference = htvReference;
    this.informationMore = informationMore;
    this.llMoreDetail = llMoreDetail;
    this.moreDetail = moreDetail;
    this.ocTvIntro = ocTvIntro;
    this.readingServiceView = readingServiceView;
    this.relatedLiveView = relatedLiveView;
    this.specialView = specialView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always sees the layout's own root.
    // attachToParent true requires a non-null parent, and the root stays added even if bind then
    // throws.
    View root = inflater.inflate(R.layout.activity_book_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ActivityBookDetailsCoordBinding calls this directly with the root of its include, so that
   * include must resolve all fifteen ids below.
   */
  @NonNull
  public static ActivityBookDetailsHeadBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, and the first failure breaks out of this block. If both
    // authorView and specialView were absent, the message would name authorView.
    missingId: {
      id = R.id.authorView;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // here with ClassCastException, not with the missing-view exception.
      AuthorView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.extendView;
      ExtendView extendView = ViewBindings.findChildViewById(rootView, id);
      if (extendView == null) {
        break missingId;
      }

      id = R.id.goodWordView;
      GoodWordView goodWordView = ViewBindings.findChildViewById(rootView, id);
      if (goodWordView == null) {
        break missingId;
      }

      id = R.id.guessLikeView;
      GuessLikeView guessLikeView = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeView == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.htvCatalog;
      HorizontalTitleView htvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (htvCatalog == null) {
        break missingId;
      }

      id = R.id.htvExtend;
      HorizontalTitleView htvExtend = ViewBindings.findChildViewById(rootView, id);
      if (htvExtend == null) {
        break missingId;
      }

      id = R.id.htvReference;
      HorizontalTitleView htvReference = ViewBindings.findChildViewById(rootView, id);
      if (htvReference == null) {
        break missingId;
      }

      id = R.id.informationMore;
      AppCompatTextView informationMore = ViewBindings.findChildViewById(rootView, id);
      if (informationMore == null) {
        break missingId;
      }

      id = R.id.llMoreDetail;
      LinearLayoutCompat llMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDetail == null) {
        break missingId;
      }

      id = R.id.moreDetail;
      AdView moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.oc_tv_intro;
      OpenOrCloseWebView ocTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (ocTvIntro == null) {
        break missingId;
      }

      id = R.id.readingServiceView;
      ReadingServiceView readingServiceView = ViewBindings.findChildViewById(rootView, id);
      if (readingServiceView == null) {
        break missingId;
      }

      id = R.id.relatedLiveView;
      RelatedLiveView relatedLiveView = ViewBindings.findChildViewById(rootView, id);
      if (relatedLiveView == null) {
        break missingId;
      }

      id = R.id.specialView;
      TopicView specialView = ViewBindings.findChildViewById(rootView, id);
      if (specialView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout.
      return new ActivityBookDetailsHeadBinding((LinearLayout) rootView, authorView, extendView,
          goodWordView, guessLikeView, headView, htvCatalog, htvExtend, htvReference,
          informationMore, llMoreDetail, moreDetail, ocTvIntro, readingServiceView, relatedLiveView,
          specialView);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
