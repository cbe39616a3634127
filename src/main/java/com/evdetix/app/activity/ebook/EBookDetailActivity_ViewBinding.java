/*
 * Attaches the views of an e-book detail screen to the fields of an EBookDetailActivity and later
 * detaches them. The constructor looks up each view by resource id inside the given root, checks
 * its type and stores it on the activity. Eleven of those views also get a debouncing click
 * listener that forwards to the activity's single onViewClicked method, so that method must tell
 * the clicks apart by the view it receives. Each clickable view is also kept in a private field
 * here, because unbind needs it to remove the listener after the activity's own fields are
 * cleared. unbind works once per binder; a second call throws.
 */
package com.evdetix.app.activity.ebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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
import com.evdetix.app.uiview.TextEditTextView;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;
import com.evdetix.app.view.MultiStateLayout;

/**
 * T lets a subclass of the activity reuse this binder. Every field written here is assigned
 * directly through target, so none of them can be private in the activity.
 */
public class EBookDetailActivity_ViewBinding<T extends EBookDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which treats null as the already-unbound
   * marker.
   */
  protected T target;

  /**
   * The eleven clickable views are held here as well as on the activity, so unbind can still reach
   * them to clear their listeners after it has nulled the activity's fields.
   */
  private View viewEbookDetailContentMore;

  private View viewEbookDetailRecommendMore;

  private View viewEbookDetailBookTocomments;

  private View viewEbookDetailBookAllComments;

  private View viewEbookDetailGiving;

  private View viewEbookDetailTryRead;

  private View viewEbookDetailBuy;

  private View viewEbookDetailReading;

  private View viewEbookDetailCommentTvSend;

  private View viewEbookDetailBookTvOpenSuperVip;

  private View viewEbookDetailTvOpenSuperVipBottom;

  /**
   * target is final because each anonymous listener below captures it. The layout under source
   * must contain every id used here; one missing id aborts the whole binding with an exception
   * rather than leaving a null field.
   */
  @UiThread
  public EBookDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class, and puts the quoted description into the message so the
    // failing field can be identified.
    target.ivTitleAudio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'ivTitleAudio'", ImageView.class);
    target.ebookDetailBookImg = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_img, "field 'ebookDetailBookImg'", RoundAngleImageView.class);
    target.ebookDetailBookTitle = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_title, "field 'ebookDetailBookTitle'", TextView.class);
    target.ebookDetailBookIntro = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_intro, "field 'ebookDetailBookIntro'", TextView.class);
    target.ebookDetailBookAuthor = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_author, "field 'ebookDetailBookAuthor'", TextView.class);
    target.ebookDetailBookTranslator = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_translator, "field 'ebookDetailBookTranslator'", TextView.class);
    target.ebookDetailBookPricing = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_pricing, "field 'ebookDetailBookPricing'", TextView.class);
    target.ebookDetailBookPricingLuke = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_pricing_luke, "field 'ebookDetailBookPricingLuke'", TextView.class);
    // Clickable views are bound in two steps: findRequiredView checks presence, with a description
    // naming both the field and onViewClicked, then castView checks the type. The same local view
    // is then used for the listener.
    View view = Utils.findRequiredView(source, R.id.ebook_detail_content_more, "field 'ebookDetailContentMore' and method 'onViewClicked'");
    target.ebookDetailContentMore = Utils.castView(view, R.id.ebook_detail_content_more, "field 'ebookDetailContentMore'", TextView.class);
    // Kept so unbind can detach this listener later.
    viewEbookDetailContentMore = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before a re-enable task it
    // posts to the view has run, and that flag is shared by all such listeners. A quick double
    // tap, or two taps on different buttons in the same frame, therefore reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same method with the clicked view, so any per-button
        // behaviour there has to come from inspecting p0. For example, a tap on the buy button
        // passes the view whose getId() is R.id.ebook_detail_buy.
        target.onViewClicked(p0);
      }
    });
    target.ebookDetailContent = Utils.findRequiredViewAsType(source, R.id.ebook_detail_content, "field 'ebookDetailContent'", LineSpaceExtraCompatTextView.class);
    // The local view is reassigned before each new listener is attached. Each listener receives
    // the clicked view as p0 instead of reading this variable, so the reuse does not mix up the
    // buttons.
    view = Utils.findRequiredView(source, R.id.ebook_detail_recommend_more, "field 'ebookDetailRecommendMore' and method 'onViewClicked'");
    target.ebookDetailRecommendMore = Utils.castView(view, R.id.ebook_detail_recommend_more, "field 'ebookDetailRecommendMore'", TextView.class);
    viewEbookDetailRecommendMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ebookDetailRecommendRv = Utils.findRequiredViewAsType(source, R.id.ebook_detail_recommend_rv, "field 'ebookDetailRecommendRv'", RecyclerView.class);
    target.ebookDetailBookPublishers = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_publishers, "field 'ebookDetailBookPublishers'", TextView.class);
    target.ebookDetailBookBrand = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_brand, "field 'ebookDetailBookBrand'", TextView.class);
    target.ebookDetailBookSize = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_size, "field 'ebookDetailBookSize'", TextView.class);
    target.ebookDetailBookISBN = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_ISBN, "field 'ebookDetailBookISBN'", TextView.class);
    target.ebookDetailBookWordsnum = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_wordsnum, "field 'ebookDetailBookWordsnum'", TextView.class);
    target.ebookDetailBookDate = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_date, "field 'ebookDetailBookDate'", TextView.class);
    target.ebookDetailBookFormat = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_format, "field 'ebookDetailBookFormat'", TextView.class);
    target.ebookDetailBookNumber = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_number, "field 'ebookDetailBookNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ebook_detail_book_tocomments, "field 'ebookDetailBookTocomments' and method 'onViewClicked'");
    target.ebookDetailBookTocomments = Utils.castView(view, R.id.ebook_detail_book_tocomments, "field 'ebookDetailBookTocomments'", TextView.class);
    viewEbookDetailBookTocomments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ebookDetailBookCommentsRv = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_comments_rv, "field 'ebookDetailBookCommentsRv'", RecyclerView.class);
    // The whole LinearLayout is the click target here, not a text view, so taps anywhere in that
    // row trigger onViewClicked.
    view = Utils.findRequiredView(source, R.id.ebook_detail_book_all_comments, "field 'ebookDetailBookAllComments' and method 'onViewClicked'");
    target.ebookDetailBookAllComments = Utils.castView(view, R.id.ebook_detail_book_all_comments, "field 'ebookDetailBookAllComments'", LinearLayout.class);
    viewEbookDetailBookAllComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ebookDetailBookExtensiveRv = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_extensive_rv, "field 'ebookDetailBookExtensiveRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ebook_detail_giving, "field 'ebookDetailGiving' and method 'onViewClicked'");
    target.ebookDetailGiving = Utils.castView(view, R.id.ebook_detail_giving, "field 'ebookDetailGiving'", TextView.class);
    viewEbookDetailGiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ebookDetailTryReadPercentage = Utils.findRequiredViewAsType(source, R.id.ebook_detail_try_read_percentage, "field 'ebookDetailTryReadPercentage'", TextView.class);
    // Like the all-comments row, the try-read target is a LinearLayout, while the percentage text
    // inside it is bound separately.
    view = Utils.findRequiredView(source, R.id.ebook_detail_try_read, "field 'ebookDetailTryRead' and method 'onViewClicked'");
    target.ebookDetailTryRead = Utils.castView(view, R.id.ebook_detail_try_read, "field 'ebookDetailTryRead'", LinearLayout.class);
    viewEbookDetailTryRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ebook_detail_buy, "field 'ebookDetailBuy' and method 'onViewClicked'");
    target.ebookDetailBuy = Utils.castView(view, R.id.ebook_detail_buy, "field 'ebookDetailBuy'", TextView.class);
    viewEbookDetailBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ebook_detail_reading, "field 'ebookDetailReading' and method 'onViewClicked'");
    target.ebookDetailReading = Utils.castView(view, R.id.ebook_detail_reading, "field 'ebookDetailReading'", TextView.class);
    viewEbookDetailReading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomAvigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_avigation_bar, "field 'bottomAvigationBar'", LinearLayout.class);
    target.ebookDetailCommentEtSend = Utils.findRequiredViewAsType(source, R.id.ebook_detail_comment_et_send, "field 'ebookDetailCommentEtSend'", TextEditTextView.class);
    view = Utils.findRequiredView(source, R.id.ebook_detail_comment_tv_send, "field 'ebookDetailCommentTvSend' and method 'onViewClicked'");
    target.ebookDetailCommentTvSend = Utils.castView(view, R.id.ebook_detail_comment_tv_send, "field 'ebookDetailCommentTvSend'", TextView.class);
    viewEbookDetailCommentTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ebookDetailComment = Utils.findRequiredViewAsType(source, R.id.ebook_detail_comment, "field 'ebookDetailComment'", LinearLayout.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.mainSv = Utils.findRequiredViewAsType(source, R.id.main_sv, "field 'mainSv'", NestedScrollView.class);
    // Looked up with findRequiredView and no class, so only its presence is checked, not its type.
    target.readDownloadProgressBackground = Utils.findRequiredView(source, R.id.read_download_progress_background, "field 'readDownloadProgressBackground'");
    target.ebookDetailTryReadRl = Utils.findRequiredViewAsType(source, R.id.ebook_detail_try_read_rl, "field 'ebookDetailTryReadRl'", RelativeLayout.class);
    target.llExtendedReading = Utils.findRequiredViewAsType(source, R.id.ll_extended_reading, "field 'llExtendedReading'", LinearLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.ebook_detail_mls_view = Utils.findRequiredViewAsType(source, R.id.ebook_detail_mls_view, "field 'ebook_detail_mls_view'", MultiStateLayout.class);
    // The two super VIP views, this one and the bottom one, share the same handler. Only their ids
    // tell them apart inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.ebook_detail_book_tv_open_super_vip, "field 'ebookDetailBookTvOpenSuperVip' and method 'onViewClicked'");
    target.ebookDetailBookTvOpenSuperVip = Utils.castView(view, R.id.ebook_detail_book_tv_open_super_vip, "field 'ebookDetailBookTvOpenSuperVip'", TextView.class);
    viewEbookDetailBookTvOpenSuperVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ebook_detail_tv_open_super_vip_bottom, "field 'ebookDetailTvOpenSuperVipBottom' and method 'onViewClicked'");
    target.ebookDetailTvOpenSuperVipBottom = Utils.castView(view, R.id.ebook_detail_tv_open_super_vip_bottom, "field 'ebookDetailTvOpenSuperVipBottom'", TextView.class);
    viewEbookDetailTvOpenSuperVipBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ebookDetailTvTryRead = Utils.findRequiredViewAsType(source, R.id.ebook_detail_tv_try_read, "field 'ebookDetailTvTryRead'", TextView.class);
    target.ebookDetailLlPricing = Utils.findRequiredViewAsType(source, R.id.ebook_detail_ll_pricing, "field 'ebookDetailLlPricing'", LinearLayout.class);
    target.ebookDetailMemberBookSuperVipPricing = Utils.findRequiredViewAsType(source, R.id.ebook_detail_member_book_super_vip_pricing, "field 'ebookDetailMemberBookSuperVipPricing'", TextView.class);
    target.ebookDetailMemberBookPricing = Utils.findRequiredViewAsType(source, R.id.ebook_detail_member_book_pricing, "field 'ebookDetailMemberBookPricing'", TextView.class);
    target.ebookDetailLlMemberPricing = Utils.findRequiredViewAsType(source, R.id.ebook_detail_ll_member_pricing, "field 'ebookDetailLlMemberPricing'", LinearLayout.class);
    target.ebook_detail_ll_progress = Utils.findRequiredViewAsType(source, R.id.ebook_detail_ll_progress, "field 'ebook_detail_ll_progress'", LinearLayout.class);
    target.ebook_detail_book_progress = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_progress, "field 'ebook_detail_book_progress'", TextView.class);
    target.ebook_detail_book_read_tiem = Utils.findRequiredViewAsType(source, R.id.ebook_detail_book_read_tiem, "field 'ebook_detail_book_read_tiem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here. Without this check it would fail
    // with a NullPointerException on the listener fields, which are nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are cleared first. The binder's own view references are still set at
    // this point, so the listeners can be removed afterwards.
    target.ivTitleAudio = null;
    target.ebookDetailBookImg = null;
    target.ebookDetailBookTitle = null;
    target.ebookDetailBookIntro = null;
    target.ebookDetailBookAuthor = null;
    target.ebookDetailBookTranslator = null;
    target.ebookDetailBookPricing = null;
    target.ebookDetailBookPricingLuke = null;
    target.ebookDetailContentMore = null;
    target.ebookDetailContent = null;
    target.ebookDetailRecommendMore = null;
    target.ebookDetailRecommendRv = null;
    target.ebookDetailBookPublishers = null;
    target.ebookDetailBookBrand = null;
    target.ebookDetailBookSize = null;
    target.ebookDetailBookISBN = null;
    target.ebookDetailBookWordsnum = null;
    target.ebookDetailBookDate = null;
    target.ebookDetailBookFormat = null;
    target.ebookDetailBookNumber = null;
    target.ebookDetailBookTocomments = null;
    target.ebookDetailBookCommentsRv = null;
    target.ebookDetailBookAllComments = null;
    target.ebookDetailBookExtensiveRv = null;
    target.ebookDetailGiving = null;
    target.ebookDetailTryReadPercentage = null;
    target.ebookDetailTryRead = null;
    target.ebookDetailBuy = null;
    target.ebookDetailReading = null;
    target.bottomAvigationBar = null;
    target.ebookDetailCommentEtSend = null;
    target.ebookDetailCommentTvSend = null;
    target.ebookDetailComment = null;
    target.llBar = null;
    target.mainSv = null;
    target.readDownloadProgressBackground = null;
    target.ebookDetailTryReadRl = null;
    target.llExtendedReading = null;
    target.llRecommend = null;
    target.ebook_detail_mls_view = null;
    target.ebookDetailBookTvOpenSuperVip = null;
    target.ebookDetailTvOpenSuperVipBottom = null;
    target.ebookDetailTvTryRead = null;
    target.ebookDetailLlPricing = null;
    target.ebookDetailMemberBookSuperVipPricing = null;
    target.ebookDetailMemberBookPricing = null;
    target.ebookDetailLlMemberPricing = null;
    target.ebook_detail_ll_progress = null;
    target.ebook_detail_book_progress = null;
    target.ebook_detail_book_read_tiem = null;

    // Removing the listener drops the anonymous class, which holds the activity through the
    // captured target. The reference itself is then released.
    viewEbookDetailContentMore.setOnClickListener(null);
    viewEbookDetailContentMore = null;
    viewEbookDetailRecommendMore.setOnClickListener(null);
    viewEbookDetailRecommendMore = null;
    viewEbookDetailBookTocomments.setOnClickListener(null);
    viewEbookDetailBookTocomments = null;
    viewEbookDetailBookAllComments.setOnClickListener(null);
    viewEbookDetailBookAllComments = null;
    viewEbookDetailGiving.setOnClickListener(null);
    viewEbookDetailGiving = null;
    viewEbookDetailTryRead.setOnClickListener(null);
    viewEbookDetailTryRead = null;
    viewEbookDetailBuy.setOnClickListener(null);
    viewEbookDetailBuy = null;
    viewEbookDetailReading.setOnClickListener(null);
    viewEbookDetailReading = null;
    viewEbookDetailCommentTvSend.setOnClickListener(null);
    viewEbookDetailCommentTvSend = null;
    viewEbookDetailBookTvOpenSuperVip.setOnClickListener(null);
    viewEbookDetailBookTvOpenSuperVip = null;
    viewEbookDetailTvOpenSuperVipBottom.setOnClickListener(null);
    viewEbookDetailTvOpenSuperVipBottom = null;

    // Reset last so the check at the top of unbind rejects any later call.
    this.target = null;
  }
}
