/*
 * Shows the detail tab of an album page: a WebView with the HTML description, optional image and
 * text sections, up to three comments and a list of recommended items, all filled from the
 * NewAlbumBeanResp passed in through newInstance's arguments. initView creates the WebView and,
 * when that argument is present, setDetailData loads the HTML, then setDetail fills the fixed
 * sections and setOther wires up the comment and recommendation lists. Comment actions (like,
 * delete, reply delete) go through CommentsPresenter and return through onSuccess and onError,
 * keyed by a result code. There the local list is updated or reloaded, and a sticky
 * NewAlbumCommentEvent is posted. A sticky NewAlbumDetailEvent reloads the comments, and the
 * look-all row is shown only when the WebView content is taller than its container.
 */
package com.evdetix.app.fragment.newalbum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.CommentActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.common.NewAlbumCommentAdapter;
import com.evdetix.app.adapter.fragment.newalbum.DetailRecommendAdapter;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.bean.common.newablum.NewAlbumBeanResp;
import com.evdetix.app.bean.common.newablum.RecommendListBean;
import com.evdetix.app.event.NewAlbumCommentEvent;
import com.evdetix.app.event.NewAlbumDetailEvent;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginCancel;
import com.evdetix.app.presenter.common.CommentsPresenter;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.GetWebViewHeightListener;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.XmlManager;
import com.evdetix.app.view.ViewImpl;
import com.evdetix.app.view.scrollablelayout.ScrollableHelper;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ViewImpl so the presenter reports results back here, GetWebViewHeightListener so
 * getWebViewTextHeight can be triggered from outside, and ScrollableContainer so an enclosing
 * scrollable layout can use detail_sc_root.
 */
public class DetailFragment extends BaseMvpFragment<ViewImpl, CommentsPresenter> implements ViewImpl<Object>, GetWebViewHeightListener, ScrollableHelper.ScrollableContainer {
    private static final String TAG = DetailFragment.class.getCanonicalName();
    /**
     * 问与听-详情页面
     */

    @BindView(R.id.frg_special_data_banner)
    ImageView frgSpecialDataBanner;
    @BindView(R.id.tv_title_frg_special_data_description)
    TextView tvTitleFrgSpecialDataDescription;
    @BindView(R.id.frg_special_data_description)
    TextView frgSpecialDataDescription;
    @BindView(R.id.tv_title_frg_special_data_speaker)
    TextView tvTitleFrgSpecialDataSpeaker;
    @BindView(R.id.frg_special_data_speaker)
    TextView frgSpecialDataSpeaker;
    @BindView(R.id.tv_title_frg_special_data_listening_to)
    TextView tvTitleFrgSpecialDataListeningTo;
    @BindView(R.id.frg_special_data_listening_to)
    TextView frgSpecialDataListeningTo;
    @BindView(R.id.tv_title_frg_special_data_you_will_receive)
    TextView tvTitleFrgSpecialDataYouWillReceive;
    @BindView(R.id.frg_special_data_you_will_receive)
    TextView frgSpecialDataYouWillReceive;
    @BindView(R.id.tv_title_frg_special_data_purchase_notes)
    TextView tvTitleFrgSpecialDataPurchaseNotes;
    @BindView(R.id.frg_special_data_purchase_notes)
    TextView frgSpecialDataPurchaseNotes;
    @BindView(R.id.frg_special_data_description_pic)
    ImageView frgSpecialDataDescriptionPic;
    @BindView(R.id.frg_special_data_author_pic)
    ImageView frgSpecialDataAuthorPic;
    @BindView(R.id.frg_special_data_target_pic)
    ImageView frgSpecialDataTargetPic;
    @BindView(R.id.frg_special_data_gain_pic)
    ImageView frgSpecialDataGainPic;
    @BindView(R.id.frg_special_data_notice_pic)
    ImageView frgSpecialDataNoticePic;
    @BindView(R.id.frg_special_data_description_line)
    View frgSpecialDataDescriptionLine;
    @BindView(R.id.frg_special_data_speaker_line)
    View frgSpecialDataSpeakerLine;
    @BindView(R.id.frg_special_data_listening_to_line)
    View frgSpecialDataListeningToLine;
    @BindView(R.id.frg_special_data_you_will_receive_line)
    View frgSpecialDataYouWillReceiveLine;
    @BindView(R.id.detail_ll_recommend)
    LinearLayout detail_ll_recommend;
    @BindView(R.id.detail_rv_recommend)
    RecyclerView detail_rv_recommend;
    @BindView(R.id.detail_ll_detail)
    LinearLayout detail_ll_detail;
    @BindView(R.id.newablum_detail_ll_webview)
    LinearLayout newablum_detail_ll_webview;
    @BindView(R.id.detail_ll_lookall)
    LinearLayout detail_ll_lookall;

    @BindView(R.id.detail_ll_allcomment)
    LinearLayout detail_ll_allcomment;
    @BindView(R.id.detail_rv_comment)
    RecyclerView detail_rv_comment;
    @BindView(R.id.detail_ll_nocomment)
    LinearLayout detail_ll_nocomment;
    @BindView(R.id.detail_tv_nocomment)
    TextView detail_tv_nocomment;
    @BindView(R.id.detail_tv_ineedcomment)
    TextView detail_tv_ineedcomment;
    @BindView(R.id.view_line_ll_lookall)
    View view_line_ll_lookall;
    @BindView(R.id.detail_sc_root)
    ScrollView detail_sc_root;

    /**
     * Album data read from the arguments in initView. setOther, onSuccess and onMessageEvent use
     * it directly, so they expect it to be set.
     */
    private NewAlbumBeanResp newAlbumBeanResp;
    private NewAlbumCommentAdapter detailCommentAdapter;
    /**
     * Static, so one value is shared by every DetailFragment instance. It holds the comment row
     * from the last delete, reply, like or reply-user tap, and onSuccess reads it for
     * replaydelete.
     */
    private static int position;
    /**
     * Static like position. It holds the index of the tapped reply inside that comment's reply
     * list, which onSuccess removes after replaydelete succeeds.
     */
    private static int index;
    /**
     * When the response has moments, the comment adapter is built from this same list object, so
     * changes made to it show up after a notify call.
     */
    private List<CommentsBeanResp> moments;//用于评论点赞操作
    /**
     * Built in initView and added to newablum_detail_ll_webview; onDestroy destroys it and sets it
     * to null.
     */
    private NonLeakingWebView mWebView;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_newalbum_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Registering first means a pending sticky NewAlbumDetailEvent reaches onMessageEvent
        // during this call. initWebView dereferences mWebView, so initView must already have run;
        // any exception is printed and the steps after it are skipped.
        try {
            EventBus.getDefault().register(this);
            initWebView();
            WindowManager wm = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
            // Points the WebView's static config callback at the application-level window manager;
            // onDestroy clears it again by passing null.
            setConfigCallback(wm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWebView() {
        // When the page finishes, waits 100 ms so layout can settle, then decides whether the
        // detail is cut off and the look-all row is needed.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                final int measuredHeight = view.getMeasuredHeight();
                LogUtils.d(TAG, "onPageFinished" + measuredHeight);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The bound views are checked because the delayed task can run after the
                        // fragment's views are gone.
                        if (newablum_detail_ll_webview != null) {
                            LogUtils.d(TAG, "getMeasuredHeight = " + newablum_detail_ll_webview.getMeasuredHeight());
                            LogUtils.d(TAG, "getHeight = " + newablum_detail_ll_webview.getHeight());
                            // measure(0, 0) passes UNSPECIFIED specs, so the measured height is
                            // the content's natural height. If it is larger than the laid-out
                            // height, say 2400 against 800, the content is clipped and the
                            // look-all row and its line are shown.
                            newablum_detail_ll_webview.measure(0, 0);
                            int measuredHeight = newablum_detail_ll_webview.getMeasuredHeight();
                            try {
                                if (measuredHeight > newablum_detail_ll_webview.getHeight()) {
                                    view_line_ll_lookall.setVisibility(View.VISIBLE);
                                    detail_ll_lookall.setVisibility(View.VISIBLE);
                                } else {
                                    view_line_ll_lookall.setVisibility(View.GONE);
                                    detail_ll_lookall.setVisibility(View.GONE);
                                }
                            } catch (NullPointerException e) {

                            }
                        }
                    }
                }, 100);
                super.onPageFinished(view, url);
            }
        });

    }

    @Override
    protected void initView() {
        // Uses the application context, so the WebView is not tied to the activity's context.
        mWebView = new NonLeakingWebView(BaseApplication.getContext());
        newablum_detail_ll_webview.addView(mWebView);
        // The key must match the one written in newInstance. A missing key leaves the field null,
        // and no section is filled.
        newAlbumBeanResp = (NewAlbumBeanResp) getArguments().getSerializable("newAlbumDetailBeanResp");
        if (newAlbumBeanResp != null) {
            setDetailData();
        }
    }

    /**
     * Stores the album under the key that initView reads. The bean goes in as Serializable, so it
     * is restored from the arguments when the fragment is recreated.
     */
    public static Fragment newInstance(NewAlbumBeanResp newAlbumBeanResp) {
        Bundle args = new Bundle();
        args.putSerializable("newAlbumDetailBeanResp", newAlbumBeanResp);
        Fragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Each image and text section is shown only when its value is non-empty and hidden otherwise.
     */
    private void setDetail() {

        if (newAlbumBeanResp != null) {
            String cover = newAlbumBeanResp.getCover();
            if (!TextUtils.isEmpty(cover)) {
                // Loads the banner as a Bitmap, skipping the disk cache, so its aspect ratio can
                // be applied by hand. The view gets detail_ll_lookall's width and a scaled height:
                // a 750x500 bitmap in a 1080 px row gets height 1080*500/750 = 720. If that row
                // has not been laid out yet its width is 0, which gives a 0 by 0 view.
                Glide.with(getActivity()).asBitmap()
                        .load(newAlbumBeanResp.getCover()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                                int bitmapWidth = bitmap.getWidth();
                                int bitmapHeight = bitmap.getHeight();
//                                此处获取的是 “LinearLayout”的宽度
                                int width = detail_ll_lookall.getWidth();
                                ViewGroup.LayoutParams params = frgSpecialDataBanner.getLayoutParams();
                                int height = width * bitmapHeight / bitmapWidth;
                                params.height = height;
                                params.width = width;
                                frgSpecialDataBanner.setImageBitmap(bitmap);
                            }
                        });
                // Visibility is set at once; the bitmap and its size arrive later in
                // onResourceReady.
                frgSpecialDataBanner.setVisibility(View.VISIBLE);
            } else {
                frgSpecialDataBanner.setVisibility(View.GONE);
            }

            // Same width-fit scaling as the banner, applied to the description picture.
            if (!TextUtils.isEmpty(newAlbumBeanResp.getDescriptionPic())) {
                Glide.with(getActivity()).asBitmap()
                        .load(newAlbumBeanResp.getDescriptionPic()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                                int bitmapWidth = bitmap.getWidth();
                                int bitmapHeight = bitmap.getHeight();
//                                此处获取的是 “LinearLayout”的宽度
                                int width = detail_ll_lookall.getWidth();
                                ViewGroup.LayoutParams params = frgSpecialDataDescriptionPic.getLayoutParams();
                                int height = width * bitmapHeight / bitmapWidth;
                                params.height = height;
                                params.width = width;
                                frgSpecialDataDescriptionPic.setImageBitmap(bitmap);
                            }
                        });

                frgSpecialDataDescriptionPic.setVisibility(View.VISIBLE);
            } else {
                frgSpecialDataDescriptionPic.setVisibility(View.GONE);
            }

            String description = newAlbumBeanResp.getDescription();
            if (!TextUtils.isEmpty(description)) {
                frgSpecialDataDescription.setText(description);
                tvTitleFrgSpecialDataDescription.setVisibility(View.VISIBLE);
                frgSpecialDataDescription.setVisibility(View.VISIBLE);
            } else {
                tvTitleFrgSpecialDataDescription.setVisibility(View.GONE);
                frgSpecialDataDescription.setVisibility(View.GONE);
            }

            // Same width-fit scaling, applied to the author picture.
            if (!TextUtils.isEmpty(newAlbumBeanResp.getAuthorPic())) {
                Glide.with(getActivity()).asBitmap()
                        .load(newAlbumBeanResp.getAuthorPic()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                                int bitmapWidth = bitmap.getWidth();
                                int bitmapHeight = bitmap.getHeight();
//                                此处获取的是 “LinearLayout”的宽度
                                int width = detail_ll_lookall.getWidth();
                                ViewGroup.LayoutParams params = frgSpecialDataAuthorPic.getLayoutParams();
                                int height = width * bitmapHeight / bitmapWidth;
                                params.height = height;
                                params.width = width;
                                frgSpecialDataAuthorPic.setImageBitmap(bitmap);
                            }
                        });
                frgSpecialDataAuthorPic.setVisibility(View.VISIBLE);
            } else {
                frgSpecialDataAuthorPic.setVisibility(View.GONE);
            }

            String author_desc = newAlbumBeanResp.getAuthor();
            if (!TextUtils.isEmpty(author_desc)) {
                frgSpecialDataSpeaker.setText(author_desc);
                // The section title falls back to the The_speaker string when the response has no
                // author title.
                tvTitleFrgSpecialDataSpeaker.setText(TextUtils.isEmpty(newAlbumBeanResp.getAuthorTitle())
                        ? getActivity().getString(R.string.The_speaker) : newAlbumBeanResp.getAuthorTitle());
                tvTitleFrgSpecialDataSpeaker.setVisibility(View.VISIBLE);
                frgSpecialDataSpeaker.setVisibility(View.VISIBLE);
                // Each text section also toggles the divider named after the section before it, so
                // that line shows only when this section is present.
                frgSpecialDataDescriptionLine.setVisibility(View.VISIBLE);
            } else {
                tvTitleFrgSpecialDataSpeaker.setVisibility(View.GONE);
                frgSpecialDataSpeaker.setVisibility(View.GONE);
                frgSpecialDataDescriptionLine.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(newAlbumBeanResp.getTargetPic())) {
                // These pictures go through ImageLoader with the row width, rather than through
                // the inline Glide targets above.
                ImageLoader.fixedWidthHighLoad(mActivity, newAlbumBeanResp.getTargetPic(), detail_ll_lookall.getWidth(), frgSpecialDataTargetPic);
                frgSpecialDataTargetPic.setVisibility(View.VISIBLE);
            } else {
                frgSpecialDataTargetPic.setVisibility(View.GONE);
            }

            String target = newAlbumBeanResp.getTarget();
            if (!TextUtils.isEmpty(target)) {
                frgSpecialDataListeningTo.setText(target);
                tvTitleFrgSpecialDataListeningTo.setVisibility(View.VISIBLE);
                frgSpecialDataListeningTo.setVisibility(View.VISIBLE);
                frgSpecialDataSpeakerLine.setVisibility(View.VISIBLE);
            } else {
                tvTitleFrgSpecialDataListeningTo.setVisibility(View.GONE);
                frgSpecialDataListeningTo.setVisibility(View.GONE);
                frgSpecialDataSpeakerLine.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(newAlbumBeanResp.getGainPic())) {
                ImageLoader.fixedWidthHighLoad(mActivity, newAlbumBeanResp.getGainPic(), detail_ll_lookall.getWidth(), frgSpecialDataGainPic);
                frgSpecialDataGainPic.setVisibility(View.VISIBLE);
            } else {
                frgSpecialDataGainPic.setVisibility(View.GONE);
            }

            String gain = newAlbumBeanResp.getGain();
            if (!TextUtils.isEmpty(gain)) {
                frgSpecialDataYouWillReceive.setText(gain);
                tvTitleFrgSpecialDataYouWillReceive.setVisibility(View.VISIBLE);
                frgSpecialDataYouWillReceive.setVisibility(View.VISIBLE);
                frgSpecialDataListeningToLine.setVisibility(View.VISIBLE);
            } else {
                tvTitleFrgSpecialDataYouWillReceive.setVisibility(View.GONE);
                frgSpecialDataYouWillReceive.setVisibility(View.GONE);
                frgSpecialDataListeningToLine.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(newAlbumBeanResp.getNoticePic())) {
                ImageLoader.fixedWidthHighLoad(mActivity, newAlbumBeanResp.getNoticePic(), detail_ll_lookall.getWidth(), frgSpecialDataNoticePic);
                frgSpecialDataNoticePic.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = frgSpecialDataNoticePic.getLayoutParams();
                // The notice picture height comes from the response and is applied as a pixel
                // height with setLayoutParams, while the Glide targets above only change their
                // params object.
                layoutParams.height = newAlbumBeanResp.getNoticePicHeight();
                frgSpecialDataNoticePic.setLayoutParams(layoutParams);
            } else {
                frgSpecialDataNoticePic.setVisibility(View.GONE);
            }

            String notice = newAlbumBeanResp.getNotice();
            if (!TextUtils.isEmpty(notice)) {
                frgSpecialDataPurchaseNotes.setText(notice);
                tvTitleFrgSpecialDataPurchaseNotes.setVisibility(View.VISIBLE);
                frgSpecialDataPurchaseNotes.setVisibility(View.VISIBLE);
                frgSpecialDataYouWillReceiveLine.setVisibility(View.VISIBLE);
            } else {
                tvTitleFrgSpecialDataPurchaseNotes.setVisibility(View.GONE);
                frgSpecialDataPurchaseNotes.setVisibility(View.GONE);
                frgSpecialDataYouWillReceiveLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void deleteComment(String momentsId) {
        super.deleteComment(momentsId);
        // Sends the request to delete a whole comment. Success returns as commentsDelete in
        // onSuccess, which reloads the list.
        mPresenter.commentsdelete(mActivity, momentsId);
    }

    /**
     * Builds the comment list from the response's moments, wires its four tap callbacks, picks the
     * empty-state text by ownership, and sets up the recommendation list.
     */
    private void setOther() {
        boolean owned = newAlbumBeanResp.isOwned();
        moments = newAlbumBeanResp.getMoments();
        if (moments != null) {
            detailCommentAdapter = new NewAlbumCommentAdapter(getActivity(), moments, owned);

        } else {
            // With no moments in the response, the adapter gets a separate empty list and moments
            // stays null.
            List<CommentsBeanResp> commentsBeanRespList = new ArrayList<>();
            detailCommentAdapter = new NewAlbumCommentAdapter(getActivity(), commentsBeanRespList, owned);
        }

        detail_rv_comment.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(getActivity(), R.color.grayline)));
        // Nested scrolling is turned off so the list does not take scroll gestures from the
        // enclosing detail_sc_root.
        detail_rv_comment.setNestedScrollingEnabled(false);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        detail_rv_comment.setLayoutManager(linearLayoutManager);
        detail_rv_comment.setItemAnimator(new DefaultItemAnimator());
        detail_rv_comment.setAdapter(detailCommentAdapter);
        detailCommentAdapter.setOnDeleteClickListener(new NewAlbumCommentAdapter.OnDeleteClickListener() {
            @Override
            public void onDetele(View v, int position) {
                // Stores the static position before showing the delete dialog; the moment id is
                // read from the response list at that row.
                DetailFragment.this.position = position;
                String momentId = newAlbumBeanResp.getMoments().get(position).getMomentsId();
                showDeleteCommentDialog(momentId);
            }
        });
        detailCommentAdapter.setOnReplayClickListener(new NewAlbumCommentAdapter.OnReplayClickListener() {
            @Override
            public void onReplay(View v, int position) {
                // Opens the host activity's input to reply to the whole comment, passing the
                // moment id and the commenter's name, with empty strings in the reply-to-reply
                // slots. The host must be a NewAlbumActivity because of the cast.
                DetailFragment.this.position = position;
                String momentId = newAlbumBeanResp.getMoments().get(position).getMomentsId();
                ((NewAlbumActivity)getActivity()).showKeyborad("reply", momentId, "","","",newAlbumBeanResp.getMoments().get(position).getUserName());
            }
        });
        detailCommentAdapter.setOnZanClickListener(new NewAlbumCommentAdapter.OnZanClickListener() {
            @Override
            public void onZan(View v, int position, int action) {
                // The tapped view is kept and disabled so a second like cannot be sent meanwhile.
                // onSuccess, onError and onLoginCancel enable it again.
                mZanView = v;
                mZanView.setEnabled(false);
                setZanClick(v, position, action);
            }
        });
        detailCommentAdapter.setOnReplayUserClickListener(new NewAlbumCommentAdapter.OnReplayUserClickListener() {
            @Override
            public void onReplayUser(TextView v, int position, int index, String momentId, CommentsBeanResp.CommentListBean commentListBean) {
                DetailFragment.this.position = position;
                DetailFragment.this.index = index;
                // The logged-in user id comes from shared preferences, with an empty string when
                // none is stored.
                String userId = (String) SharedPreferencesUtils.get(getActivity(), "id", "");
                String comentId = commentListBean.getCommentId();
                String replyerNick = commentListBean.getUserNick();
                String replyerId = commentListBean.getUserId();
                // A reply by the current user opens the delete popup. A reply by someone else
                // opens the reply input, unless that replier is marked as a teacher, in which case
                // nothing happens.
                if (commentListBean.getUserId().equals(userId)) {
                    popWindow(v, momentId, comentId);
                } else {
                    if (!commentListBean.isTeacher()) {
                        ((NewAlbumActivity)getActivity()).showKeyborad("reply", momentId, comentId, replyerNick, replyerId,"");
                    }
                }
            }
        });
        // Shows either the comment list or the empty-state block, never both. The empty-state text
        // asks owners to write a comment and asks others to buy first.
        if (moments != null && moments.size() > 0) {
            detail_ll_allcomment.setVisibility(View.VISIBLE);
            detail_ll_nocomment.setVisibility(View.GONE);
        } else {
            detail_ll_allcomment.setVisibility(View.GONE);
            detail_ll_nocomment.setVisibility(View.VISIBLE);
            if (owned) {
                detail_tv_nocomment.setText("还没有评论，写条评论吧～");
            } else {
                detail_tv_nocomment.setText("还没有评论，期待您购买后的精彩评论～");
            }
        }

        // The recommendation list is built only when the response has entries; otherwise the whole
        // block is hidden.
        if (newAlbumBeanResp.getRecommendList().size() > 0) {
            DetailRecommendAdapter detailRecommendAdapter = new DetailRecommendAdapter(getActivity(), newAlbumBeanResp.getRecommendList());
            detail_rv_recommend.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(getActivity(), R.color.grayline)));
            detail_rv_recommend.setNestedScrollingEnabled(false);
            FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(getActivity());
            detail_rv_recommend.setLayoutManager(fullyLinearLayoutManager);
            detail_rv_recommend.setItemAnimator(new DefaultItemAnimator());
            detail_rv_recommend.setAdapter(detailRecommendAdapter);
            detailRecommendAdapter.setOnItemClickListener(new DetailRecommendAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_detail_recommend_item);
                    RecommendListBean recommendListBean = newAlbumBeanResp.getRecommendList().get(position);
                    // Routing by type: serial goes by productType (1 opens NewAlbumActivity, 3
                    // opens EBookDetailActivity under key id, any other value opens
                    // BookDetailActivity). Episode opens the audio player with id, title and
                    // serial id. Any other type does nothing.
                    if ("serial".equals(recommendListBean.getType())) {
                        if (recommendListBean.getProductType() == 1) {//跳转问听
                            Intent intent = new Intent(getActivity(), NewAlbumActivity.class);
                            intent.putExtra("serials_id", recommendListBean.getSerialId());
                            getActivity().startActivity(intent);
                        } else if (recommendListBean.getProductType() == 3) {//跳转到电子书详情
                            Intent intent = new Intent(getActivity(), EBookDetailActivity.class);
                            intent.putExtra("id", recommendListBean.getSerialId());
                            getActivity().startActivity(intent);
                        } else {//跳转到书籍详情
                            Intent intent = new Intent(getActivity(), BookDetailActivity.class);
                            intent.putExtra("serials_id", recommendListBean.getSerialId());
                            getActivity().startActivity(intent);
                        }
                    } else if ("episode".equals(recommendListBean.getType())) {
//                        跳转到单课程
                        Intent intent = new Intent(getActivity(), TestAudioPlayActivity.class);
                        intent.putExtra("class_id", recommendListBean.getId());
                        intent.putExtra("class_name", recommendListBean.getTitle());
                        intent.putExtra("album_id", recommendListBean.getSerialId());
                        getActivity().startActivity(intent);
                    }
                }
            });
        } else {
            detail_ll_recommend.setVisibility(View.GONE);
        }

        // The write-a-comment button is shown only to owners, matching the empty-state wording
        // above.
        if (owned) {
            detail_tv_ineedcomment.setVisibility(View.VISIBLE);
        } else {
            detail_tv_ineedcomment.setVisibility(View.GONE);
        }
    }

    //0 取消赞
    //1 赞

    private View mZanView;

    @Login
    public void setZanClick(View view, int position, int action) {
        UMengUtils.showLoginUniversalDialogUMeng("点赞");
        // Also sets the static position, so it matches the row just tapped.
        DetailFragment.position = position;
        CommentsBeanResp momentsBean = moments.get(position);
        String momentsId = momentsBean.getMomentsId();
        CommentsLikeReq commentsLikeReq = new CommentsLikeReq();
        commentsLikeReq.setAction(action + "");
        commentsLikeReq.setMomentId(momentsId);

        // The local like state changes before the request, so the row updates at once. Action 0
        // unlikes and lowers the count; any other value likes and raises it. For example, 5 likes
        // with action 1 become 6, and the request carries action "1".
        if (action == 0) {//取消喜欢
            momentsBean.setPriase(false);
            momentsBean.setPriaseNum(momentsBean.getPriaseNum() - 1);
        } else {
            momentsBean.setPriase(true);
            momentsBean.setPriaseNum(momentsBean.getPriaseNum() + 1);
        }

        // The server reply arrives in onSuccess or onError; the row is redrawn now from the
        // changed bean.
        mPresenter.commentslike(mActivity, commentsLikeReq);
        detailCommentAdapter.notifyItemChanged(position);
    }

    @LoginCancel
    public void onLoginCancel() {
        if (mZanView != null) {
            mZanView.setEnabled(true);
        }
    }

    /**
     * Shows a centred popup two thirds of the screen wide (720 px on a 1080 px screen), with one
     * button that deletes the user's own reply.
     */
    private void popWindow(TextView popv, String momentId, String comentId) {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_comment, null);
        Button popup_bt_detele = (Button) popupView.findViewById(R.id.popup_bt_detele);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        LogUtils.v("zxy", "width=" + width + ",height=" + height);
        PopupWindow popWindow = new PopupWindow(popupView,
                width * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background plus outside-touchable lets a touch outside the popup dismiss it; the
        // constructor already made it focusable.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        WindowManager.LayoutParams params = getActivity().getWindow()
                .getAttributes();
        // The activity window is dimmed to 0.8 alpha while the popup is open, and the dismiss
        // listener sets it back to 1.
        params.alpha = 0.8f;
        getActivity().getWindow().setAttributes(params);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow()
                        .getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);

            }
        });
        popWindow.showAtLocation(popv, Gravity.CENTER, 0, 0);
        popup_bt_detele.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Success returns as replaydelete, which removes the reply at the static position
                // and index.
                mPresenter.replaydelete(mActivity, momentId, comentId);
                popWindow.dismiss();
            }
        });
    }

    @OnClick({R.id.detail_ll_lookall, R.id.detail_tv_ineedcomment,R.id.detail_ll_allcomment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_ll_lookall://查看全部
                UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_detail_lookall);
                // getLayoutParams returns the container's own params object, so setting its height
                // to WRAP_CONTENT also affects the container on its next layout. The same object
                // is then assigned to detail_ll_detail. The look-all row is hidden afterwards
                // because the full text is now shown.
                ViewGroup.LayoutParams linearParams = newablum_detail_ll_webview.getLayoutParams(); //取webview容器当前的布局参数
                linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                detail_ll_detail.setLayoutParams(linearParams); //将布局参数应用到详情布局
                detail_ll_lookall.setVisibility(View.GONE);
                view_line_ll_lookall.setVisibility(View.GONE);
                break;
            case R.id.detail_tv_ineedcomment://评论
                UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_detial_comment);
                // Opens the comment editor for this album, passing its id with fixed commentedType
                // and type values.
                Intent intent = new Intent(mActivity, CommentActivity.class);
                intent.putExtra("id", newAlbumBeanResp.getId());
                intent.putExtra("commentedType", "serial");
                intent.putExtra("type", "comment");
                startActivity(intent);
                break;
            case R.id.detail_ll_allcomment:
                UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_detail_allcomment);
                // Asks the host activity to switch to page index 2; in both branches the host is
                // cast to NewAlbumActivity.
                Activity activity = getActivity();
                if (activity instanceof NewAlbumActivity){
                    ((NewAlbumActivity)activity).setCurrentPage(2, true);
                }else {
                    ((NewAlbumActivity)activity).setCurrentPage(2, true);
                }

                break;
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String resultCode) {
        // Only a failed like needs handling here: the like button is enabled again.
        if ("commentslike".equals(resultCode)) {
            if (mZanView != null) {
                mZanView.setEnabled(true);
            }
        }
    }

    @Override
    public void onError(String resultCode, String message) {
        // Same handling as the single-argument form; the message is not shown.
        if ("commentslike".equals(resultCode)) {
            if (mZanView != null) {
                mZanView.setEnabled(true);
            }
        }
    }

    @Override
    public void onSuccess(String resultCode, Object object) {
        // Dispatches presenter results by result code; a null payload is ignored for every code.
        if (object != null) {
            switch (resultCode) {
                case "commentsLike":
                    // A like went through: show the server's message, enable the like button again
                    // and post a sticky refresh event for other listeners.
                    ToastUtil.makeShortText(mActivity, (String) object);
                    mZanView.setEnabled(true);
                    EventBus.getDefault().postSticky( new NewAlbumCommentEvent("refresh"));
                    break;
                case "commentsDelete":
                    // After a comment is deleted, other screens are told to refresh and the first
                    // page of 15 comments is reloaded; that result arrives as commentsList.
                    ToastUtil.makeShortText(mActivity, (String) object);
                    EventBus.getDefault().postSticky( new NewAlbumCommentEvent("refresh"));
                    mPresenter.commentslist(mActivity, newAlbumBeanResp.getId(), "serial", 1, 15);
                    break;
                case "commentsList":
                    List<CommentsBeanResp> commentsBeanResps = (List<CommentsBeanResp>) object;
                    if (commentsBeanResps.size() > 0) {
                        detail_ll_allcomment.setVisibility(View.VISIBLE);
                        detail_ll_nocomment.setVisibility(View.GONE);
                        detail_rv_comment.setVisibility(View.VISIBLE);
                        int count;
                        // Keeps at most three comments for this tab: 7 loaded gives 3, and 2
                        // loaded gives 2. They are copied into the response's moments list, which
                        // the adapter shares when the response had one, so notifyDataSetChanged
                        // redraws them.
                        if (commentsBeanResps.size() > 3) {//多于3条
                            count = 3;
                        } else {
                            count = commentsBeanResps.size();
                        }
                        //详情页面展示三条数据
                        newAlbumBeanResp.getMoments().clear();
                        for (int i = 0; i < count; i++) {
                            CommentsBeanResp commentsBeanResp = commentsBeanResps.get(i);
                            newAlbumBeanResp.getMoments().add(i, commentsBeanResp);
                        }
                    } else {
                        // No comments left: hide the list and show the empty state with the
                        // ownership-based text.
                        detail_rv_comment.setVisibility(View.GONE);
                        detail_ll_allcomment.setVisibility(View.GONE);
                        detail_ll_nocomment.setVisibility(View.VISIBLE);
                        if (newAlbumBeanResp.isOwned()) {
                            detail_tv_nocomment.setText("还没有评论，写条评论吧～");
                        } else {
                            detail_tv_nocomment.setText("还没有评论，期待您购买后的精彩评论～");
                        }
                    }
                    detailCommentAdapter.notifyDataSetChanged();
                    break;
                case "replaydelete":
                    EventBus.getDefault().postSticky( new NewAlbumCommentEvent("refresh"));
                    // Removes the reply at the static index from the comment at the static
                    // position; the reply-user tap set both before the popup opened.
                    newAlbumBeanResp.getMoments().get(position).getCommentList().remove(index);
                    detailCommentAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    private void setDetailData() {
        // The HTML is loaded with a null base URL and history URL. After that come the fixed
        // sections, then the lists.
        mWebView.loadDataWithBaseURL(null, newAlbumBeanResp.getDetailDesc(), "text/html; charset=UTF-8", "UTF-8", null);
        setDetail();
        setOther();
    }


    @Override
    protected CommentsPresenter initPresenter() {
        return new CommentsPresenter();
    }

    @Override
    protected void fetchData() {

    }


    /**
     * Sticky, so an event posted before this fragment registered in init is still delivered when
     * it registers. Prefixing "" turns a null message into "null", so equals cannot fail; only
     * "refresh" reloads page 1 of 15 comments.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewAlbumDetailEvent event) {
        String msg = "" + event.getmMsg();
        if (msg.equals("refresh")) {
                mPresenter.commentslist(mActivity, newAlbumBeanResp.getId(), "serial", 1, 15);

        }
    }

    @Override
    public void getWebViewTextHeight() {
        // Runs the same clipped-content test as onPageFinished, but posted to the container's
        // message queue instead of after a 100 ms delay.
        if (newablum_detail_ll_webview != null) {
            newablum_detail_ll_webview.post(new Runnable() {
                @Override
                public void run() {
                    // An UNSPECIFIED measure gives the full content height, which is compared with
                    // the current laid-out height.
                    newablum_detail_ll_webview.measure(0, 0);
                    int measuredHeight = newablum_detail_ll_webview.getMeasuredHeight();
                    LogUtils.d(TAG, "onPageFinished Url  getWebViewTextHeight  = " + measuredHeight);
                    if (measuredHeight > newablum_detail_ll_webview.getHeight()) {
                        view_line_ll_lookall.setVisibility(View.VISIBLE);
                        detail_ll_lookall.setVisibility(View.VISIBLE);
                    } else {
                        view_line_ll_lookall.setVisibility(View.GONE);
                        detail_ll_lookall.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Uses reflection to walk WebView's private fields mWebViewCore and mBrowserFrame to the
     * static sConfigCallback and, if it exists, overwrites its mWindowManager with the given
     * value. Each lookup uses the declared type of the previous field. If any field is absent, the
     * exception is swallowed and nothing changes.
     */
    public void setConfigCallback(WindowManager windowManager) {
        try {
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            // get(null) reads a static field, so no WebView instance is needed.
            Object configCallback = field.get(null);
            if (configCallback != null) {
                field = field.getType().getDeclaredField("mWindowManager");
                field.setAccessible(true);
                field.set(configCallback, windowManager);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Tears the WebView down in order: remove its children, detach it from the container,
        // clear cookies through XmlManager, destroy it, and drop the reference so this block runs
        // only once.
        if (mWebView != null) {
            mWebView.removeAllViews();

            if (newablum_detail_ll_webview != null) {
                newablum_detail_ll_webview.removeView(mWebView);
            }

            XmlManager.clearWebCookie(new SoftReference<WebView>(mWebView));

            mWebView.destroy();
            mWebView = null;

        }
        // Clears the window manager written in init, so the static callback holds no reference
        // once this fragment is gone.
        setConfigCallback(null);
        super.onDestroy();
    }

    @Override
    public View getScrollableView() {
        // This ScrollView is the view the enclosing scrollable layout tracks for this tab.
        return detail_sc_root;
    }
}
