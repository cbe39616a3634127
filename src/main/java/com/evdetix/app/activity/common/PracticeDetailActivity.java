/*
 * Shows one practice post passed in through the launching Intent: its author, text, image grid,
 * date and like state, with a paged list of replies below it that the presenter fetches 15 at a
 * time. Requests go out through PracticePresenter, and each answer comes back into onSuccess. That
 * method switches on a result code to refill or extend the reply list, confirm a like, put a newly
 * posted reply at the top or remove a deleted one. The reply list object is shared with
 * PracticeDetailAdapter, so each change to it is followed by a notify call. The page field is
 * shared by pull-to-refresh, load-more, the scroll-to-bottom listener and onSuccess. Like, reply
 * and delete results are also posted on EventBus as a PracticeEvent carrying the cutPosition
 * extra.
 */
package com.evdetix.app.activity.common;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.adapter.common.PracticeDetailAdapter;
import com.evdetix.app.adapter.common.PracticeListImageAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.newablum.PracticeBeanResp;
import com.evdetix.app.bean.common.newablum.PracticeReplyBeanResp;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.event.PracticeEvent;
import com.evdetix.app.presenter.common.PracticePresenter;
import com.evdetix.app.thirdparty.ImagePreviewServiceActivity;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.FullyGridLayoutManager;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RecyclerSpace;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.TextEditTextView;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.ViewImpl;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own view for the presenter, so every network result, whatever its type, arrives
 * through onSuccess(String, Object) and is told apart by the result code string.
 */
public class PracticeDetailActivity extends BaseMvpActivity<ViewImpl, PracticePresenter> implements ViewImpl<Object> {
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.practicedetail_sv_father)
    CustomNestedScrollView practicedetail_sv_father;
    @BindView(R.id.practicedetail_riv_head)
    RoundAngleImageView practicedetail_riv_head;
    @BindView(R.id.practicedetail_tv_username)
    TextView practicedetail_tv_username;
    @BindView(R.id.practicedetail_tv_content)
    TextView practicedetail_tv_content;
    @BindView(R.id.practicedetail_rv_image)
    RecyclerView practicedetail_rv_image;
    @BindView(R.id.practicedetail_rv_replylist)
    RecyclerView practicedetail_rv_replylist;
    @BindView(R.id.practicedetail_tv_time)
    TextView practicedetail_tv_time;
    @BindView(R.id.practicedetail_tv_zan)
    TextView practicedetail_tv_zan;
    @BindView(R.id.practicedetail_iv_zan)
    ImageView practicedetail_iv_zan;
    @BindView(R.id.swipeRefreshLayout)
    CheersSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.practicedetail_tv_isaidtwo)
    TextView practicedetail_tv_isaidtwo;
    @BindView(R.id.practicedetail_tv_send)
    TextView practicedetail_tv_send;
    @BindView(R.id.practicedetail_et_send)
    TextEditTextView practicedetail_et_send;
    @BindView(R.id.practicedetail_ll_comment)
    LinearLayout practicedetail_ll_comment;
    @BindView(R.id.practicedetail_ll_reply)
    LinearLayout practicedetail_ll_reply;
    @BindView(R.id.practicedetail_ll_father)
    LinearLayout practicedetail_ll_father;

    /**
     * The practice shown on this screen, read from the "practice" Intent extra in init; the like
     * toggle edits its like flag and count in place, and many methods read it, so it must be
     * non-null before setPracticeInfo and requestData run.
     */
    private PracticeBeanResp practiceBeanResp;
    /**
     * The same list instance is handed to PracticeDetailAdapter, so rows added or removed here
     * reach the screen only after the matching notify call on the adapter.
     */
    private List<PracticeReplyBeanResp> practiceReplyBeanRespList;
    private PracticeDetailAdapter practiceDetailAdapter;
    /**
     * 1-based page number sent with each reply-list request; onSuccess reads it to decide between
     * replacing and appending rows.
     */
    private int page = 1;
    private String exerciseId, serialId, userId = "";//评论回复用
    /**
     * Position of the reply row whose delete popup was opened last; the replaydelete branch of
     * onSuccess removes the row at this position.
     */
    private int index;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_common_practicedetail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    /**
     * The order matters: the practice must be read from the Intent before setPracticeInfo and
     * requestData use it, and userId must be loaded before the reply button's visibility is
     * decided.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("titlename"), true, 1, R.drawable.ico_back, false, 0, "", false);
        registerBack();
        audioListener();
        initView();
        exerciseId = intent.getStringExtra("exerciseId");
        practiceBeanResp = (PracticeBeanResp) intent.getSerializableExtra("practice");
        serialId = intent.getStringExtra("serialId");
        setPracticeInfo();
        // Falls back to an empty string when no id is stored, so the comparison on the next line
        // is made on a non-null value and the reply button stays visible.
        userId = (String) SharedPreferencesUtils.get(mContext, "id", "");
        // The current user cannot reply to their own practice: the reply button is hidden when the
        // stored id equals the practice author's id.
        practicedetail_tv_isaidtwo.setVisibility(userId.equals(practiceBeanResp.getUserId()) ? View.GONE : View.VISIBLE);
        practiceReplyBeanRespList = new ArrayList<>();
        practiceDetailAdapter = new PracticeDetailAdapter(mContext, practiceReplyBeanRespList);
        practicedetail_rv_replylist.setNestedScrollingEnabled(false);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
        practicedetail_rv_replylist.setLayoutManager(linearLayoutManager);
        practicedetail_rv_replylist.setItemAnimator(new DefaultItemAnimator());
        practicedetail_rv_replylist.setAdapter(practiceDetailAdapter);
        practicedetail_rv_replylist.addItemDecoration(new RecyclerSpace(8, ContextCompat.getColor(mContext, R.color.white), 1));
        practiceDetailAdapter.setmOnDeteleClickListener(new PracticeDetailAdapter.OnDetelemClickListener() {
            @Override
            public void onDeteleClick(TextView textView, View view, int position) {
                // Remembered so that the row can be removed by position once the server confirms
                // the delete.
                index = position;
                popWindow(textView, practiceBeanResp.getMomentsId(), practiceReplyBeanRespList.get(position).getCommentId());
            }
        });
        practicedetail_sv_father.setScrollChangeListener(new CustomNestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom check worked through: content 3000 px tall, viewport 1200 px, scrollY
                // 1800 gives 3000 <= 3000, so the bottom has been reached.
                int childHeight = practicedetail_sv_father.getChildAt(0).getMeasuredHeight();
                int scrollViewMeasuredHeight = practicedetail_sv_father.getScrollY();
                int viewHeight = practicedetail_sv_father.getHeight();
                if (childHeight <= (scrollViewMeasuredHeight + viewHeight)) {//最底下
                    // The next page is requested only while page is still 1 and the list holds
                    // exactly 15 rows, which is one full page, so it is asked for once. After more
                    // rows are appended, reaching the bottom no longer triggers a load here.
                    if (page == 1 && practiceReplyBeanRespList.size() == 15) {
                        ToastUtil.makeShortText(mContext, "加载第二页");
                        page++;
                        mPresenter.practicereplylist(mContext, serialId, exerciseId, practiceBeanResp.getMomentsId(), page, 15);
                    }
                }
            }
        });
        practicedetail_et_send.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location_one = new int[2];
                practicedetail_et_send.getLocationOnScreen(location_one);
                int[] location_all = new int[2];
                practicedetail_et_send.getLocationOnScreen(location_all);
                practicedetail_sv_father.scrollBy(0, location_one[1] - location_all[1]);
            }
        }, 500);
        // Loads page 1 of the replies; the result arrives in onSuccess under the code
        // "practiceReplyList".
        requestData();
        // Keeps the comment bar above the soft keyboard by scrolling the outer layout whenever the
        // visible window area changes.
        addLayoutListener(practicedetail_ll_father, practicedetail_ll_comment);
    }

    private void initView() {
        swipeRefreshLayout.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts again from the first page, so onSuccess replaces the
                // whole list instead of appending.
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request; if that page comes back empty, onSuccess
                // steps it back so the next load-more asks for the same page again.
                page++;
                requestData();
            }
        });
        swipeRefreshLayout.init(mContext);
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Each request asks for 15 rows, the same page size the scroll listener checks to tell
        // whether page 1 was full.
        mPresenter.practicereplylist(mContext, serialId, exerciseId, practiceBeanResp.getMomentsId(), page, 15);
    }

    /**
     * Treats the keyboard as open when more than a quarter of the root view's height is hidden
     * below the visible frame; it then scrolls main so that the bottom edge of scroll lines up
     * with the top of the keyboard, and scrolls back to 0 otherwise.
     */
    public void addLayoutListener(final View main, final View scroll) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        main.getWindowVisibleDisplayFrame(rect);
                        // Height hidden below the visible frame, for example 1920 root height
                        // minus a frame bottom of 1100 gives 820.
                        int mainInvisibleHeight = main.getRootView().getHeight() - rect.bottom;
                        int screenHeight = main.getRootView().getHeight();

                        // With a root height of 1920, the threshold is 480, so 820 counts as an
                        // open keyboard, while a small system bar would not.
                        if (mainInvisibleHeight > screenHeight / 4) {
                            int[] location = new int[2];
                            scroll.getLocationInWindow(location);
                            // Example: the bar top is at 1500 with a height of 120, which gives
                            // 1620 - 1100 = 520 px to scroll up.
                            int srollHeight = (location[1] + scroll.getHeight()) - rect.bottom;
                            main.scrollTo(0, srollHeight);
                        } else {
                            main.scrollTo(0, 0);
                        }
                    }
                });
    }


    /**
     * Fills the header views from practiceBeanResp; it must run after that field has been read
     * from the Intent.
     */
    private void setPracticeInfo() {
        ImageLoader.load(mContext, practiceBeanResp.getAvatar(), practicedetail_riv_head, R.mipmap.icon_my_headportrait);
        practicedetail_tv_username.setText(practiceBeanResp.getUserName());
        practicedetail_tv_zan.setText(practiceBeanResp.getPriaseNum() + "");
        if (practiceBeanResp.isIsPriase()) {
            practicedetail_iv_zan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ico_like_after));
            practicedetail_tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.red_e53d3d));
        } else {
            practicedetail_iv_zan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ico_like));
            practicedetail_tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999));
        }
        practicedetail_tv_content.setText(practiceBeanResp.getContent());
        // The image grid is built only when the list is non-empty; a null list would throw here,
        // so the practice is expected to carry at least an empty list.
        List<String> stringList = practiceBeanResp.getImgList();
        if (stringList.size() > 0) {
            PracticeListImageAdapter hwListImageAdapter = new PracticeListImageAdapter(mContext, stringList);
            practicedetail_rv_image.setNestedScrollingEnabled(false);
            FullyGridLayoutManager linearLayoutManager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
            practicedetail_rv_image.setLayoutManager(linearLayoutManager);
            practicedetail_rv_image.setItemAnimator(new DefaultItemAnimator());
            practicedetail_rv_image.setAdapter(hwListImageAdapter);
            practicedetail_rv_image.addItemDecoration(new RecyclerSpace(10, ContextCompat.getColor(mContext, R.color.white), 1));
            practicedetail_rv_image.setVisibility(View.VISIBLE);
            hwListImageAdapter.setOnItemClickListener(new PracticeListImageAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(mContext, ImagePreviewServiceActivity.class);
                    // The whole image list goes to the preview screen together with the tapped
                    // position, so the preview can open at that image and page through the rest.
                    intent.putExtra("image", (Serializable) practiceBeanResp.getImgList());
                    intent.putExtra("cutPosition", position);
                    mContext.startActivity(intent);
                }
            });
        } else {
            practicedetail_rv_image.setVisibility(View.GONE);
        }
        // Both years come from java.util.Date.getYear(), which counts from 1900; only the
        // comparison between them is used, so that offset cancels out.
        int time = new Date().getYear();
        // The practice date must be a numeric string of epoch milliseconds; otherwise Long.valueOf
        // throws NumberFormatException.
        int times = new Date(Long.valueOf(practiceBeanResp.getDate())).getYear();
        String date = null;
        // A post from an earlier year is shown with its year, while one from this year shows month
        // and day only, for example 03月14日.
        if (time > times) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            date = format.format(Long.valueOf(practiceBeanResp.getDate()));
        } else if (time <= times) {
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            date = format.format(Long.valueOf(practiceBeanResp.getDate()));
        }
        practicedetail_tv_time.setText(date);
    }

    /**
     * Like icon and like count share one handler; the other two buttons open the comment bar and
     * send a reply.
     */
    @OnClick({R.id.practicedetail_iv_zan, R.id.practicedetail_tv_zan, R.id.practicedetail_tv_isaidtwo, R.id.practicedetail_tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.practicedetail_iv_zan:
            case R.id.practicedetail_tv_zan:
                String momentsId = practiceBeanResp.getMomentsId();
                CommentsLikeReq commentsLikeReq = new CommentsLikeReq();
                // The like is toggled on screen first, changing the flag, count, icon and colour,
                // before the server call, so the UI does not wait for the response; the action
                // code sent is "0" to remove the like and "1" to add it.
                if (practiceBeanResp.isIsPriase()) {
                    practiceBeanResp.setIsPriase(false);
                    practiceBeanResp.setPriaseNum(practiceBeanResp.getPriaseNum() - 1);
                    practicedetail_iv_zan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ico_like));
                    practicedetail_tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999));
                    practicedetail_tv_zan.setText(practiceBeanResp.getPriaseNum() + "");
                    commentsLikeReq.setAction("0");//取消点赞
                } else {
                    practiceBeanResp.setIsPriase(true);
                    practiceBeanResp.setPriaseNum(practiceBeanResp.getPriaseNum() + 1);
                    practicedetail_iv_zan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ico_like_after));
                    practicedetail_tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.red_e53d3d));
                    practicedetail_tv_zan.setText(practiceBeanResp.getPriaseNum() + "");
                    commentsLikeReq.setAction("1");//点赞
                }
                // The request carries exerciseId as its moment id and the practice's momentsId as
                // its practice id, along with serialId.
                commentsLikeReq.setMomentId(exerciseId);
                commentsLikeReq.setPracticeId(momentsId);
                commentsLikeReq.setSerialId(serialId);
                // The result comes back as "commentsLike"; a non-null result only triggers an
                // EventBus notice, because the screen has already been updated.
                mPresenter.commentslike(mContext, commentsLikeReq);
                break;
            case R.id.practicedetail_tv_isaidtwo:
                // Opening the comment bar hides the reply button and makes the input focusable
                // again, since a reply or an outside tap turns focus off when it closes the bar.
                practicedetail_ll_comment.setVisibility(View.VISIBLE);
                practicedetail_tv_isaidtwo.setVisibility(View.GONE);
                practicedetail_et_send.setFocusable(true);
                practicedetail_et_send.setFocusableInTouchMode(true);
                practicedetail_et_send.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(mContext.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // toggleSoftInput shows the keyboard when it is hidden, so the user can type
                    // straight into the field that was just focused.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.practicedetail_tv_send:
                // Input that is only whitespace counts as empty: a toast is shown and the send
                // button stays clickable.
                if (StringUtil.isEmpty(practicedetail_et_send.getText().toString().trim())) {
                    ToastUtil.makeShortText(mContext, "输入内容为空");
                    practicedetail_tv_send.setClickable(true);
                } else {
                    // Send is disabled while the request is in flight, which stops duplicate
                    // replies; it is turned back on when "replyAdd" succeeds or when a tap outside
                    // the comment bar closes it.
                    practicedetail_tv_send.setClickable(false);
                    ReplyBeanReq replyBeanReq = new ReplyBeanReq();
                    replyBeanReq.setContent(practicedetail_et_send.getText().toString().trim());
                    replyBeanReq.setId(exerciseId);
                    replyBeanReq.setImgUrl("");
                    // The reply is addressed to the practice author, with the practice's momentsId
                    // as the comment id and type "comment".
                    replyBeanReq.setReplyerId(practiceBeanResp.getUserId());
                    replyBeanReq.setReplayerNick(practiceBeanResp.getUserName());
                    replyBeanReq.setCommentId(practiceBeanResp.getMomentsId());
                    replyBeanReq.setType("comment");
                    replyBeanReq.setSerialId(serialId);
                    mPresenter.replysadd(mContext, replyBeanReq, serialId);
                }
                break;
        }
    }

    /**
     * Shows a centred delete popup for one reply; the commentId is captured by the button's
     * listener so that the delete request targets the reply that was tapped.
     */
    private void popWindow(TextView textView, String momentId, final String commentId) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_comment, null);
        Button popup_bt_detele = (Button) view.findViewById(R.id.popup_bt_detele);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LogUtils.v("dev", "width=" + width + ",height=" + height);
        // The popup takes two thirds of the screen width, for example 720 px on a 1080 px wide
        // display, and is focusable so that it receives the back key.
        final PopupWindow popWindow = new PopupWindow(view, width * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set along with outside-touchable, so that a tap outside the
        // popup closes it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        WindowManager.LayoutParams params = PracticeDetailActivity.this.getWindow().getAttributes();
        // The activity window is dimmed to 0.8 alpha while the popup is shown; the dismiss
        // listener below restores full opacity, whichever way the popup is closed.
        params.alpha = 0.8f;
        PracticeDetailActivity.this.getWindow().setAttributes(params);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = PracticeDetailActivity.this.getWindow().getAttributes();
                params.alpha = 1f;
                PracticeDetailActivity.this.getWindow().setAttributes(params);
            }
        });
        popWindow.showAtLocation(textView, Gravity.CENTER, 0, 0);
        popup_bt_detele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result arrives as "replaydelete", and the row at index is removed only then.
                mPresenter.replaydelete(mContext, exerciseId, commentId);
                popWindow.dismiss();
            }
        });
    }

    @Override
    protected PracticePresenter initPresenter() {
        return new PracticePresenter();
    }

    /**
     * Stops both the pull-to-refresh spinner and the progress view.
     */
    @Override
    protected void fetchData() {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.hideProgressView();
    }

    /**
     * A failed request also stops the refresh spinner and progress view, so the loading indicators
     * do not keep spinning.
     */
    @Override
    public void onError() {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.hideProgressView();
    }

    /**
     * This overload and the next one take no action.
     */
    @Override
    public void onError(String code) {

    }

    @Override
    public void onError(String tag, String msg) {

    }

    @Override
    public void onSuccess(String resultCode, Object object) {
        // Every response for the reply list, whether it has rows or not, first clears the refresh
        // and progress indicators.
        if (resultCode.equals("practiceReplyList")) {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.hideProgressView();
            // The presenter must deliver a List<PracticeReplyBeanResp> under this code; a
            // different type would throw ClassCastException at this cast.
            if (((List<PracticeReplyBeanResp>) object).size() > 0) {
                swipeRefreshLayout.setClickable(true);
                practicedetail_ll_reply.setVisibility(View.VISIBLE);
                // Page 1 replaces the whole list, which covers both the first load and a
                // pull-to-refresh.
                if (page == 1) {
                    practiceReplyBeanRespList.clear();
                    practiceReplyBeanRespList.addAll((List<PracticeReplyBeanResp>) object);
                    practiceDetailAdapter.notifyDataSetChanged();
                } else {
                    // Appended pages notify only the new range: with 15 rows already shown and 10
                    // arriving, notifyItemRangeInserted(15, 10).
                    int start = practiceReplyBeanRespList.size();
                    practiceReplyBeanRespList.addAll((List<PracticeReplyBeanResp>) object);
                    practiceDetailAdapter.notifyItemRangeInserted(start, practiceReplyBeanRespList.size() - start);
                    swipeRefreshLayout.setLoadMore(false);
                }
            } else {
                // An empty later page means there is nothing more to load: load-more is ended and
                // page steps back, so that a later load-more requests the same page number again.
                if (page != 1) {
                    swipeRefreshLayout.setLoadMore(false);
                    page = page - 1;
                } else {
                    // An empty first page hides the reply section and empties any rows left over
                    // from before.
                    practicedetail_ll_reply.setVisibility(View.GONE);
                    practiceReplyBeanRespList.clear();
                    practiceDetailAdapter.notifyDataSetChanged();
                }
            }
        } else if (resultCode.equals("commentsLike")) {
            if (object != null) {
                // The PracticeEvent carries the cutPosition the caller put in the Intent,
                // defaulting to 0, so that a listener can update its own copy of this practice.
                EventBus.getDefault().post(new PracticeEvent("cutPosition", getIntent().getIntExtra("cutPosition", 0)));
            }
        } else if (resultCode.equals("replyAdd")) {
            if (object != null) {
                practicedetail_tv_send.setClickable(true);
                // A successful reply collapses the comment bar, shows the reply button again and
                // clears the input.
                practicedetail_ll_comment.setVisibility(View.GONE);
                practicedetail_tv_isaidtwo.setVisibility(View.VISIBLE);
                practicedetail_et_send.setFocusable(false);
                practicedetail_et_send.setFocusableInTouchMode(false);
                practicedetail_et_send.setText("");
                practicedetail_et_send.setHint("");
                ReplyBeanResp replyBeanResp = (ReplyBeanResp) object;
                PracticeReplyBeanResp practiceReplyBeanResp = new PracticeReplyBeanResp();
                practiceReplyBeanResp.setAvatar(replyBeanResp.getAvatar());
                practiceReplyBeanResp.setCommentContent(replyBeanResp.getContent());
                practiceReplyBeanResp.setCommentId(replyBeanResp.getId());
                // The server result has no date for the reply, so the current time in
                // milliseconds, as text, is stored in its place.
                practiceReplyBeanResp.setDate(System.currentTimeMillis() + "");
                practiceReplyBeanResp.setUserId(replyBeanResp.getUserId());
                practiceReplyBeanResp.setUserNick(replyBeanResp.getUsername());
                // The new reply goes to the top of the list rather than being reloaded from the
                // server, and the reply section is made visible in case it was hidden for an empty
                // list.
                practiceReplyBeanRespList.add(0, practiceReplyBeanResp);
                practiceDetailAdapter.notifyDataSetChanged();
                practicedetail_ll_reply.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new PracticeEvent("add", getIntent().getIntExtra("cutPosition", 0)));
                InputMethodManager imm = (InputMethodManager) getSystemService(mContext.INPUT_METHOD_SERVICE);
                // isActive() is checked before hiding the keyboard; the scroll view's window token
                // is the one passed to hideSoftInputFromWindow.
                boolean isOpen = imm.isActive();
                if (isOpen) {
                    imm.hideSoftInputFromWindow(practicedetail_sv_father.getWindowToken(), 0);//隐藏键盘
                }
            }
        } else if (resultCode.equals("replaydelete")) {
            if (object != null) {
                // The row removed is the one recorded in index when the delete popup opened.
                EventBus.getDefault().post(new PracticeEvent("detele", getIntent().getIntExtra("cutPosition", 0)));
                practiceReplyBeanRespList.remove(index);
                practiceDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On a press outside the comment bar, the bar is closed and the keyboard is hidden before the
     * event goes on to normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = findViewById(R.id.practicedetail_ll_comment);
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    practicedetail_tv_send.setClickable(true);
                    practicedetail_ll_comment.setVisibility(View.GONE);
                    // The reply button returns only for a practice written by someone else, using
                    // the same rule as in init.
                    practicedetail_tv_isaidtwo.setVisibility(userId.equals(practiceBeanResp.getUserId()) ? View.GONE : View.VISIBLE);
                    practicedetail_et_send.setFocusable(false);
                    practicedetail_et_send.setFocusableInTouchMode(false);
                    practicedetail_et_send.setText("");
                    practicedetail_et_send.setHint("");
                }
            }
            // Presses always go through the activity's normal dispatch after the check above, so
            // the tapped view still gets the event.
            return super.dispatchTouchEvent(ev);
        }
        // Events other than a press are first offered to the window's views, and onTouchEvent is
        // used only when none of them handles the event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when the touch falls outside the given LinearLayout; a null view or one of
     * another type returns false, so nothing is closed.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof LinearLayout)) {
            int leftTop[] = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside and closes
            // the bar.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {

                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
