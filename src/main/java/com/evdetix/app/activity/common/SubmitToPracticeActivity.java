/*
 * Composes a new practice submission or edits an existing one: text plus up to three images, shown
 * below a WebView that loads the task page. init reads the intent extras. In "editPractice" mode
 * it fetches the saved submission through PracticePresenter.practice_my, and onSuccess fills the
 * editor and image list from it; otherwise a locally stored draft may be restored from the
 * greenDAO table. On commit, images are packed into a multipart body on a pool thread and uploaded
 * with uploadfile. The "uploadFile" success callback then joins the returned URLs with commas and
 * sends them through replysadd for new work or modify for edits. Presenter results come back by
 * result code, and error callbacks re-enable the commit button that commit disables.
 */
package com.evdetix.app.activity.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.adapter.common.ImageViewAdapter;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.ModifyPracticeDetailBeanResp;
import com.evdetix.app.bean.common.PracticeDetailBeanResp;
import com.evdetix.app.bean.common.newablum.MyPracticeDetailBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.event.SubmitToPracticeImagesEvent;
import com.evdetix.app.presenter.common.PracticePresenter;
import com.evdetix.app.thirdparty.DividerGridItemDecoration;
import com.evdetix.app.thirdparty.ImagePreviewServiceActivity;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.BitmapUtils;
import com.evdetix.app.utils.GetWebViewHeightListener;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.ViewImpl;
import com.greendao.gen.PracticeDetailBeanRespDao;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view for PracticePresenter, as the touch listener that lets the editor scroll
 * inside the outer ScrollView, and as the listener that re-measures the WebView when its text
 * height changes.
 */
public class SubmitToPracticeActivity extends BaseMvpActivity<ViewImpl, PracticePresenter> implements ViewImpl<Object>, View.OnTouchListener,GetWebViewHeightListener {
    private static final String TAG = SubmitToPracticeActivity.class.getCanonicalName();
    @BindView(R.id.iv_title_audio)
    ImageView ivTitleAudio;
    @BindView(R.id.submit_to_practice_editview)
    EditText submitToPracticeEditview;
    @BindView(R.id.submit_practice_look_all)
    View submit_practice_look_all;
    @BindView(R.id.submit_to_practice_webview)
    WebView submitToPracticeWebview;
    @BindView(R.id.submit_to_practice_recyclerview)
    RecyclerView submitToPracticeRecyclerview;
    @BindView(R.id.submit_to_practice_commit)
    TextView submitToPracticeCommit;
    @BindView(R.id.submit_to_practice_look_all)
    FrameLayout submitToPracticeLookAll;
    @BindView(R.id.submit_to_practice_scrollView)
    ScrollView submit_to_practice_scrollView;
    @BindView(R.id.submit_to_practice_root)   //父布局
    FrameLayout submit_to_practice_root;
    /**
     * Page address loaded into the WebView, sent with the user token as a request header.
     */
    private String url;
    /**
     * Practice id from the intent; it keys the local draft row, is the argument to practice_my, is
     * sent as the reply id, and is set as momentId on modify requests.
     */
    private String id;
    /**
     * Full content height of the WebView from measure(0, 0); written after page load and in
     * getWebViewTextHeight, and compared with 150dp when choosing how far to scroll.
     */
    private int measuredHeight; //获取到的webview高度
    @BindView(R.id.submit_to_practice_tv_input_number)
    TextView submit_to_practice_tv_input_number;  //已输入字符数

    private ImageViewAdapter adapter;
    /**
     * Picker limit is maxSelect minus the images already held, so with two images in the list only
     * one more can be picked.
     */
    private int maxSelect = 3;
    /**
     * Shared by the adapter, the upload tasks and the modify request; holds local picker paths
     * and, in edit mode, image URLs returned by practice_my.
     */
    private List<ImageItem> imageList;
    /**
     * Draft row for this practice id; set when a draft is restored or first saved, and used by
     * deletePractice to know which row to remove.
     */
    private PracticeDetailBeanResp practiceDetailBeanResp;
    /**
     * Draft table access taken from the application-wide DAO session.
     */
    private PracticeDetailBeanRespDao mPracticeDetailBeanRespDao = BaseApplication.getDaoSession().getPracticeDetailBeanRespDao();
    private DividerGridItemDecoration dividerGridItemDecoration;
    /**
     * Sent both inside ReplyBeanReq and as the separate serialId argument of replysadd.
     */
    private String serialId;
    private String episodeId;
    /**
     * Set to 1 by the text watcher and read only in onBackPressed for "submitPractice"; a restored
     * draft is written before the watcher is attached, so restoring alone does not count as an
     * edit.
     */
    private int isChange = 0; //操作是否有编辑
    private boolean isCompleted;
    private String type = "";
    /**
     * Set to 1 only in edit mode when an image is added or deleted; it decides whether commit
     * re-uploads images or sends the existing list straight to modify.
     */
    private int isChangeImage = 0;
    /**
     * Collects already hosted image paths, each followed by a comma, during the edit upload task;
     * the "uploadFile" callback then appends the newly uploaded URLs, so kept "A," plus uploaded
     * "B,C" gives "A,B,C".
     */
    StringBuilder stringBuilder = new StringBuilder("");
    /**
     * Only compressed copies from BitmapUtils.getImage are added here; they are deleted after a
     * successful upload, while original picker files are never added.
     */
    private List<File> files = new ArrayList<>(4);
    /**
     * Submission loaded by practice_my; in edit mode commit does nothing until it has arrived,
     * because its moments id is needed for the modify request.
     */
    private MyPracticeDetailBeanReq myPracticeDetailBeanReq;
    /**
     * Built on the pool thread in edit mode and read on the main thread when message 1 arrives, so
     * it must be complete before that message is sent.
     */
    private MultipartBody.Builder builder;
    /**
     * Becomes true once any local file is added to the multipart body, and chooses between
     * uploading first (message 1) or modifying directly (message 2).
     */
    private boolean isAddFormData;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //上传图片
                    List<MultipartBody.Part> parts = builder.build().parts();
                    mPresenter.uploadfile(mContext, parts);
                    break;
                case 2:
                    // Message 2: no local image needed uploading; obj carries the trimmed editor
                    // text for modifyPractice.
                    String practiceStr = (String) msg.obj;
                    modifyPractice(practiceStr);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutID() {
        return R.layout.activity_common_published_work;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Only chooses between the edit and publish titles; the request path is chosen by type.
        isCompleted = intent.getBooleanExtra("isCompleted", false);
        if (isCompleted) {
            setTitle("修改练习", true, 1, R.drawable.ico_back, false, 0, "", true);
        } else {
            setTitle("发表练习", true, 1, R.drawable.ico_back, false, 0, "", true);
        }

        registerBack();

        //设置右侧音频按钮显示或隐藏
        audioListener();

        // Cleared here so that only files added in this screen's edit upload task can set it.
        isAddFormData = false;
        // Registering delivers any pending sticky SubmitToPracticeImagesEvent at once to
        // onMessageEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The adapter and imageList must exist before the practice_my response or a picker result
        // tries to fill them.
        setImageRecyclerView();
        type = intent.getStringExtra("type");
        url = intent.getStringExtra("url");
        serialId = intent.getStringExtra("serialId");
        episodeId = intent.getStringExtra("episodeId");
        id = intent.getStringExtra("id");
        // Edit mode loads the saved submission from the server; every other type goes through the
        // local first-entry and draft check instead.
        if (type.equals("editPractice")) {
            mPresenter.practice_my(this, id);
        } else {
            judgeTheNumberOfEnter();
        }
        // Loads the task page; its height measurement later decides whether the read-all views
        // show.
        setWebView();
        submitToPracticeEditview.setFocusable(true);
        submitToPracticeEditview.setFocusableInTouchMode(true);
        submitToPracticeEditview.setEnabled(true);
        submitToPracticeEditview.requestFocus();
        submitToPracticeEditview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length after each change, for example 3 after typing "abc".
                submit_to_practice_tv_input_number.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isChange = 1;
            }
        });
        // Lets onTouch stop the outer ScrollView from taking drags that should scroll the text.
        submitToPracticeEditview.setOnTouchListener(this);
        //获取输入法管理器
        mInputKeyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    protected InputMethodManager mInputKeyboard;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mInputKeyboard != null) {
            mInputKeyboard = null;
        }
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // Passing null removes every pending message and runnable, including the delayed
            // measure and scroll tasks, so none of them runs against views after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    //完成
    private void editDone() {
    }

    //判断进入的方式
    private void judgeTheNumberOfEnter() {
        //值为0代表第一次进入，进入后置为1
        int intFirst = (int) SharedPreferencesUtils.get(this, "idpractice", 0);
        // The preference key is not tied to the practice id, so only the very first opening of any
        // practice takes the first-entry branch; every later opening tries to restore a draft.
        if (intFirst == 0) {
            firstToEnter();
        } else {
            notFirstToEnter();
        }
    }

    //返回
    @Override
    protected void leftDoWhat() {
        onBackPressed();
    }

    //非第一次进入，恢复草稿
    private void notFirstToEnter() {
        // Looks up the draft row stored for this practice id; the result is null when no draft was
        // saved.
        practiceDetailBeanResp = mPracticeDetailBeanRespDao.queryBuilder().where(PracticeDetailBeanRespDao.Properties.Practice_id.eq(id)).build().unique();
        if (practiceDetailBeanResp != null) {
            if (practiceDetailBeanResp.getPractice_id().equals(id)) {
                // An empty stored draft leaves the editor unchanged.
                if (practiceDetailBeanResp.getEdit_content() != null && !practiceDetailBeanResp.getEdit_content().equals("")) {
                    submitToPracticeEditview.setText(practiceDetailBeanResp.getEdit_content());
                }
            }
        }
    }

    //第一次进入
    private void firstToEnter() {
        // Storing 1 makes every later opening restore drafts; on this first opening the page is
        // shown at full height, so both read-all views are hidden.
        SharedPreferencesUtils.put(this, "idpractice", 1);
        ViewGroup.LayoutParams layoutParams = submitToPracticeWebview.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        submitToPracticeWebview.setLayoutParams(layoutParams);
        submitToPracticeLookAll.setVisibility(View.GONE);
        submit_practice_look_all.setVisibility(View.GONE);
    }


    private void setWebView() {
        submitToPracticeWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, String url) {
                // Waits 100 ms after the page finishes so the view has a laid-out height to
                // compare against.
                if (mHandler != null) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (view != null) {
                                // measure(0, 0) uses unspecified specs, so the measured height is
                                // the full content height rather than the on-screen height;
                                // content 900 px tall in a 300 px view shows the read-all views,
                                // and 250 px content in the same view hides them.
                                view.measure(0, 0);
                                measuredHeight = view.getMeasuredHeight();// 获取webview内容高度
                                LogUtils.d("submitToPracticeWebview", "Webview height = " + measuredHeight);
                                int originalHeight = view.getHeight();
                                try {

                                    boolean isHidden = measuredHeight <= originalHeight;
                                    submit_practice_look_all.setVisibility(isHidden ? View.GONE : View.VISIBLE);
                                    submitToPracticeLookAll.setVisibility(isHidden ? View.GONE : View.VISIBLE);

                                } catch (NullPointerException e) {
                                }
                            }
                        }
                    }, 100);

                }
                super.onPageFinished(view, url);
            }
        });

        Map<String, String> header = new HashMap<>();
        // The page request carries the user token under the "token" header.
        header.put("token", UserUtils.getUserToken(mContext));
        submitToPracticeWebview.loadUrl(url, header);
    }

    private void setImageRecyclerView() {
        //设置可以瀑布流展示
        StaggeredGridLayoutManager sLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        submitToPracticeRecyclerview.setLayoutManager(sLayoutManager);

        imageList = new ArrayList<>();

        // The adapter is given the same limit of three as maxSelect.
        adapter = new ImageViewAdapter(this, imageList, 3);
        submitToPracticeRecyclerview.setAdapter(adapter);
        submitToPracticeRecyclerview.setNestedScrollingEnabled(false);
        // 设置分隔线
        dividerGridItemDecoration = new DividerGridItemDecoration(this, 5);
        submitToPracticeRecyclerview.addItemDecoration(dividerGridItemDecoration);
        adapter.setOnItemClickListener(new ImageViewAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The adapter reports -1 for the add tile; any other position is the index of an
                // image in imageList.
                switch (position) {
                    case -1:   //点击+号
                        // Picks only as many as the remaining free slots, for example 3 - 1 = 2
                        // when one image is already chosen.
                        ImagePicker.getInstance().setSelectLimit(maxSelect - imageList.size());   //设置最大张数
                        Intent intent = new Intent(SubmitToPracticeActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, 999);
                        break;
                    default:
                        // Preview gets every image path and the tapped index; the "submit" extra
                        // is set for this screen.
                        Intent intentPreview = new Intent(SubmitToPracticeActivity.this, ImagePreviewServiceActivity.class);
                        intentPreview.putExtra("submit", true);
                        ArrayList<String> array = new ArrayList<>();
                        for (int i = 0; i < imageList.size(); i++) {
                            array.add(imageList.get(i).path);
                        }
                        intentPreview.putStringArrayListExtra("image", array);
                        intentPreview.putExtra("cutPosition", position);
                        startActivityForResult(intentPreview, 888);
                        break;
                }
            }
        });

        adapter.setOnDeleteItemClicListener(new ImageViewAdapter.OnDeleteItemClicListener() {
            @Override
            public void onDeleteItemListener(String imgurl, int position) {
                // Removes the image by adapter position and refreshes the grid; in edit mode this
                // marks the image set as changed so commit re-uploads.
                imageList.remove(position);
                adapter.setList(imageList);

                if (type.equals("editPractice")) {
                    isChangeImage = 1;
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置右侧音频按钮显示或隐藏
        setright(ivTitleAudio);
    }

    @OnClick({R.id.submit_to_practice_look_all,R.id.submit_to_practice_editview, R.id.submit_to_practice_commit, R.id.submit_to_practice_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //阅读全文
            case R.id.submit_to_practice_look_all:

                // A current height under 150 only hides the read-all views; otherwise the page is
                // expanded to its content height first. The keyboard is hidden in both cases.
                ViewGroup.LayoutParams layoutParams = submitToPracticeWebview.getLayoutParams();
                if (layoutParams.height < 150) {
                    submitToPracticeLookAll.setVisibility(View.GONE);
                    submit_practice_look_all.setVisibility(View.GONE);
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    submitToPracticeWebview.setLayoutParams(layoutParams);
                    submit_practice_look_all.setVisibility(View.GONE);
                    submitToPracticeLookAll.setVisibility(View.GONE);
                }
                //隐藏输入法
                mInputKeyboard.hideSoftInputFromWindow(submitToPracticeEditview.getWindowToken(), 0);
                break;

            // Tapping the root or the editor focuses the editor, opens the keyboard, then scrolls
            // the outer view down.
            case R.id.submit_to_practice_root:
            case R.id.submit_to_practice_editview:
                //设置输入内容
                LogUtils.d(TAG, "submit_to_practice_editview");
                submitToPracticeEditview.setFocusable(true);
                submitToPracticeEditview.setFocusableInTouchMode(true);
                submitToPracticeEditview.setEnabled(true);
                submitToPracticeEditview.requestFocus();
                mInputKeyboard.showSoftInput(submitToPracticeEditview, 0);
                // If the page is taller than 150dp and already expanded, the scroll goes to its
                // full height so the editor below it comes into view; otherwise it goes to 150dp.
                // At density 2 that is 300 px, so an expanded 1200 px page scrolls to 1200.
                int height = ScreenUtils.dp2px(mContext, 150);
                if (measuredHeight > height && submitToPracticeLookAll.getVisibility() != View.VISIBLE) {
                    LogUtils.d(TAG, "FALSE = " + measuredHeight);
                    scrollHeight(measuredHeight);
                } else {
                    LogUtils.d(TAG, "TRUE = " + measuredHeight);
                    scrollHeight(height);
                }
                break;

            case R.id.submit_to_practice_commit:    //发表练习
                final String practiceStr = submitToPracticeEditview.getText().toString().trim();
                // Disabled at once so repeated taps cannot send twice; each path re-enables it on
                // an early exit or through a success or error callback.
                setCommitButtonState(false);
                //判断是否是编辑发表
                if ("editPractice".equals(type)) {
                    // The saved submission has not loaded yet, so the click is ignored and the
                    // button restored.
                    if (myPracticeDetailBeanReq == null) {
                        setCommitButtonState(true);
                        break;
                    }
                    if (isChangeImage == 1) {
                        //图片有更改过
                        //上传图片
                        showLoadingDialog();
                        // File compression and multipart building run on a pool thread; results go
                        // back to the main thread through mHandler.
                        new ThreadPoolProxy(2, 3, 5000L).executeTask(new Runnable() {
                            @Override
                            public void run() {
                                // Cleared on each commit so URLs kept from an earlier attempt are
                                // not repeated.
                                stringBuilder.setLength(0);
                                builder = new MultipartBody.Builder()
                                        .setType(MultipartBody.FORM);
                                for (int i = 0; i < imageList.size(); i++) {

                                    if (!imageList.get(i).path.contains("http://")) {
                                        // A null from getImage falls back to the original file,
                                        // which is then sent but not tracked for deletion.
                                        File file = BitmapUtils.getImage(imageList.get(i).path);
                                        if (file == null) {
                                            file = new File(imageList.get(i).path);
                                        } else {
                                            files.add(file);
                                        }
                                        LogUtils.d(TAG, "path = " + imageList.get(i).path);
                                        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                        builder.addFormDataPart("file", file.getName(), imageBody);
                                        isAddFormData = true;
                                    } else {
                                        stringBuilder.append(imageList.get(i).path).append(",");
                                    }
                                }
                                // Any new local image means upload first; with none, the kept URLs
                                // go straight to modify through message 2.
                                if (isAddFormData) {
                                    mHandler.sendEmptyMessage(1);
                                } else {
                                    Message message = mHandler.obtainMessage();
                                    message.obj = practiceStr;
                                    message.what = 2;
                                    mHandler.sendMessage(message);
                                }
                            }

                        });

                    } else {

                        //图片没有更改过
                        //掉接口
                        ModifyPracticeDetailBeanResp modifyPracticeDetailBeanResp = new ModifyPracticeDetailBeanResp();
                        // Unchanged images: the current paths are joined into one string, for
                        // example [A, B] becomes "A,B,", then "A,B"; an empty list yields "".
                        modifyPracticeDetailBeanResp.setContent(practiceStr);
                        modifyPracticeDetailBeanResp.setId(myPracticeDetailBeanReq.getMomentsId());
                        modifyPracticeDetailBeanResp.setMomentId(id);

                        List<String> list = new ArrayList<>();
                        String imgurl = "";
                        for (int i = 0; i < imageList.size(); i++) {
                            list.add(imageList.get(i).path);
                        }
                        for (int i = 0; i < list.size(); i++) {
                            imgurl = imgurl + list.get(i) + ",";
                        }
                        if (imgurl.endsWith(",")) {
                            imgurl = imgurl.substring(0, imgurl.length() - 1);
                        }
                        modifyPracticeDetailBeanResp.setImgUrl(imgurl);

                        modifyPracticeDetailBeanResp.setMomentId(id);

                        mPresenter.modify(this, modifyPracticeDetailBeanResp);
                    }

                } else {
                    // New work with images uploads every image first, and the "uploadFile"
                    // callback sends the reply; text alone is sent at once with an empty image
                    // URL; with neither, the user is prompted and the button restored.
                    if (imageList.size() > 0) {
                        showLoadingDialog();
                        new ThreadPoolProxy(2, 3, 5000L).executeTask(new Runnable() {
                            @Override
                            public void run() {
                                // Local builder, separate from the field used in edit mode; it is
                                // finished before the UI-thread runnable reads it.
                                final MultipartBody.Builder builder = new MultipartBody.Builder()
                                        .setType(MultipartBody.FORM);
                                for (int i = 0; i < imageList.size(); i++) {
                                    File file = BitmapUtils.getImage(imageList.get(i).path);
                                    if (file == null) {
                                        file = new File(imageList.get(i).path);
                                    } else {
                                        files.add(file);
                                    }
                                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                    builder.addFormDataPart("file", file.getName(), imageBody);
                                }
                                // The upload call is made from the main thread once all parts are
                                // in place.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        List<MultipartBody.Part> parts = builder.build().parts();
                                        mPresenter.uploadfile(mContext, parts);
                                    }
                                });

                            }
                        });

                    } else if (!TextUtils.isEmpty(practiceStr)) {
                        // The text-only reply carries empty comment, replier and nickname fields
                        // and the type "homework".
                        ReplyBeanReq replyBeanReq = new ReplyBeanReq();
                        replyBeanReq.setId(id);
                        replyBeanReq.setContent(practiceStr);
                        replyBeanReq.setImgUrl("");
                        replyBeanReq.setCommentId("");
                        replyBeanReq.setReplyerId("");
                        replyBeanReq.setReplayerNick("");
                        replyBeanReq.setType("homework");
                        replyBeanReq.setSerialId(serialId);
                        mPresenter.replysadd(mContext, replyBeanReq, serialId);
                    } else {
                        ToastUtil.makeLongText(mContext, "请填写作业");
                        setCommitButtonState(true);
                    }
                }

                break;
            default:
                break;
        }
    }


    //先调接口
    private void modifyPractice(String practiceStr) {
        // Reached through message 2 when every remaining image is already hosted; it joins their
        // paths with commas and sends modify only if the text or the image string is non-empty.
        ModifyPracticeDetailBeanResp modifyPracticeDetailBeanResp = new ModifyPracticeDetailBeanResp();
        modifyPracticeDetailBeanResp.setContent(practiceStr);
        modifyPracticeDetailBeanResp.setMomentId(id);
        LogUtils.i("ceshi", myPracticeDetailBeanReq.getMomentsId());
        modifyPracticeDetailBeanResp.setId(myPracticeDetailBeanReq.getMomentsId());
        List<String> list = new ArrayList<>();
        String imgurl = "";
        for (int i = 0; i < imageList.size(); i++) {
            list.add(imageList.get(i).path);
        }
        for (int i = 0; i < list.size(); i++) {
            imgurl = imgurl + list.get(i) + ",";
        }
        if (imgurl.endsWith(",")) {
            imgurl = imgurl.substring(0, imgurl.length() - 1);
        }
        modifyPracticeDetailBeanResp.setImgUrl(imgurl);
        // With no text and no images the user is prompted and the button re-enabled instead.
        if (!TextUtils.isEmpty(practiceStr) || !TextUtils.isEmpty(imgurl)) {
            mPresenter.modify(mContext, modifyPracticeDetailBeanResp);
        } else {
            ToastUtil.makeLongText(mContext, "请填写作业");
            setCommitButtonState(true);
        }
    }

    private void setCommitButtonState(boolean state) {
        // Enabled and clickable are set together so the button accepts clicks again only when both
        // are true.
        submitToPracticeCommit.setEnabled(state);
        submitToPracticeCommit.setClickable(state);
    }

    private Bitmap getUpBitmap(String path) {
        // Decodes the file only if it exists; otherwise returns null.
        Bitmap bitmap = null;
        File file = new File(path);
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        return bitmap;
    }

    //滚动条到合适的值
    private void scrollHeight(final int height) {
        // Runs 200 ms later on the handler; the null check covers the scroll view being unbound by
        // then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (submit_to_practice_scrollView != null) {
                    submit_to_practice_scrollView.smoothScrollTo(0, height);
                }
            }
        }, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results arrive with result code 1004 and request 999; the chosen items are
        // appended to the existing list.
        super.onActivityResult(requestCode, resultCode, data);

        //添加图片返回
        if (resultCode == 1004) {
            if (data != null && requestCode == 999) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                imageList.addAll(images);
                adapter.setList(imageList);
                //判断是否是编辑发表
                if (type.equals("editPractice")) {
                    // Adding images in edit mode marks the image set as changed, so commit
                    // re-uploads.
                    isChangeImage = 1;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only a new submission with edited text asks whether to keep a draft; every other case
        // leaves at once.
        if (("submitPractice").equals(type)) {
            if (isChange == 1) {
                showConnectDialog("是否保存草稿");
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    //是否保存草稿对话框
    private void showConnectDialog(String content) {
        // "Yes" saves the current text as a draft, updating the loaded row or inserting a new one
        // keyed by id; "No" deletes any draft. Both then close the screen.
        final TwoDialog twoDialog = new TwoDialog("提示", content, "是", "否");
        twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                //保存草稿的方式是先查询，如果有此数据就改变，没有就插入
                String practiceStr = submitToPracticeEditview.getText().toString();
                if (practiceDetailBeanResp != null) {
                    practiceDetailBeanResp.setEdit_content(practiceStr);
                    mPracticeDetailBeanRespDao.update(practiceDetailBeanResp);
                } else {
                    practiceDetailBeanResp = new PracticeDetailBeanResp();
                    practiceDetailBeanResp.setEdit_content(practiceStr);
                    practiceDetailBeanResp.setPractice_id(id);
                    mPracticeDetailBeanRespDao.insert(practiceDetailBeanResp);
                }
                twoDialog.dismiss();
                finish();
            }
        });
        twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                deletePractice();
                twoDialog.dismiss();
                finish();
            }
        });
        showDialog(twoDialog, "twoDialog1");
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {
        // Only upload and modify failures close the loading dialog and re-enable commit; other
        // codes leave the screen as it is.
        if ("uploadFile".equals(code) || "modify".equals(code)) {
            dismissLoadingDialog();
            setCommitButtonState(true);
        }
    }

    @Override
    public void onError(String code, String msg) {
        if ("uploadFile".equals(code) || "modify".equals(code)) {
            dismissLoadingDialog();
            setCommitButtonState(true);
        }
    }

    @Override
    public void onSuccess(String resultCode, Object result) {
        // A successful reply removes the stored draft and returns with flag true.
        if (resultCode.equals("replyAdd")) {
            setCommitButtonState(true);
            deletePractice();
            jumpActivity("提交成功", true);

        } else if ("uploadFile".equals(resultCode)) {
            dismissLoadingDialog();

            if ("editPractice".equals(type)) {
                if (isChangeImage == 1) {

                    //图片有更改过
                    //掉接口
                    List<String> list = (List<String>) result;
                    // Joins the new URLs and appends them after the kept URLs already in
                    // stringBuilder, which end in a comma; kept "A," and uploaded [B, C] give
                    // "A,B,C".
                    String imgurl = "";
                    for (int i = 0; i < list.size(); i++) {
                        imgurl = imgurl + list.get(i) + ",";
                    }
                    if (imgurl.endsWith(",")) {
                        imgurl = imgurl.substring(0, imgurl.length() - 1);
                    }
                    stringBuilder.append(imgurl);
                    ModifyPracticeDetailBeanResp modifyPracticeDetailBeanResp = new ModifyPracticeDetailBeanResp();
                    // Uses the editor text as it is now, not the trimmed value taken when commit
                    // was pressed.
                    modifyPracticeDetailBeanResp.setContent(submitToPracticeEditview.getText().toString());
                    modifyPracticeDetailBeanResp.setId(myPracticeDetailBeanReq.getMomentsId());
                    modifyPracticeDetailBeanResp.setImgUrl(stringBuilder.toString());
                    modifyPracticeDetailBeanResp.setMomentId(id);
                    LogUtils.d("LOGUTIULIS", stringBuilder.toString());
                    mPresenter.modify(this, modifyPracticeDetailBeanResp);
                }
            } else {
                // New work: the joined URLs and the current editor text go out as a "homework"
                // reply.
                List<String> list = (List<String>) result;

                String imgurl = "";
                for (int i = 0; i < list.size(); i++) {
                    imgurl = imgurl + list.get(i) + ",";
                }
                if (imgurl.endsWith(",")) {
                    imgurl = imgurl.substring(0, imgurl.length() - 1);
                }

                ReplyBeanReq replyBeanReq = new ReplyBeanReq();
                replyBeanReq.setId(id);
                replyBeanReq.setContent(submitToPracticeEditview.getText().toString());
                replyBeanReq.setImgUrl(imgurl);
                replyBeanReq.setCommentId("");
                replyBeanReq.setReplyerId("");
                replyBeanReq.setReplayerNick("");
                replyBeanReq.setType("homework");
                replyBeanReq.setSerialId(serialId);
                mPresenter.replysadd(mContext, replyBeanReq, serialId);
            }

            // Compressed temporary copies are deleted once the upload has succeeded.
            if (files.size() > 0) {
                for (File file : files) {
                    file.delete();
                }
            }
        } else if ("modify".equals(resultCode)) {
            // A successful edit removes any local draft, restores the button and returns with flag
            // true.
            dismissLoadingDialog();
            deletePractice();
            setCommitButtonState(true);
            jumpActivity("修改成功", true);
        } else if (resultCode.equals("practice_my")) {
            // Fills the editor and appends each saved image path to imageList so the grid shows
            // the existing submission.
            myPracticeDetailBeanReq = (MyPracticeDetailBeanReq) result;
            LogUtils.i("ceshi", myPracticeDetailBeanReq.getMomentsId());
            submitToPracticeEditview.setText(myPracticeDetailBeanReq.getContent());  //文字详情
            for (int i = 0; i < myPracticeDetailBeanReq.getImgList().size(); i++) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = myPracticeDetailBeanReq.getImgList().get(i);
                imageList.add(imageItem);
            }
            adapter.setList(imageList);

        } else if ("modify_practice".equals(resultCode)) {
            // result is a message string here; it is shown and the screen returns with flag false.
            jumpActivity((String)result,false);
        }
    }

    private void jumpActivity(String msg, boolean flag) {
        // Shows the message, sets RESULT_OK with the flag extra for the caller, then finishes.
        ToastUtil.makeLongText(mContext, msg);
        Intent intent = new Intent();
        intent.putExtra("flag",flag);
        setResult(RESULT_OK, intent);
        finish();
    }

    //删除操作
    private void deletePractice() {
        // Only a draft loaded or saved in this session can be removed, keyed by its practice id.
        if (practiceDetailBeanResp != null) {
            mPracticeDetailBeanRespDao.deleteByKey(practiceDetailBeanResp.getPractice_id());
        }
    }

    @Override
    protected PracticePresenter initPresenter() {
        return new PracticePresenter();
    }

    @Override
    protected void fetchData() {

    }

    /**
     * While the editor's own text can scroll, the ancestor three levels up is told not to
     * intercept, so drags move the text instead of the outer ScrollView; ACTION_UP hands control
     * back. Returning false leaves normal EditText touch handling in place.
     */
    @Override
    //返回值为false时，代表事件还会传递给上层。要注意事件传递。
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.submit_to_practice_editview) {
            if (canVerticalScroll(submitToPracticeEditview)) {
                view.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /*
         * 判断edittext是否可以滑动
         * @param editText edittext组件
         * @return true：可以滑动  false：不可以滑动
         */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Text that exactly fills the visible area cannot scroll.
        if (scrollDifference == 0) {
            return false;
        }
        // Scrollable when not at the top or not yet at the bottom; with a 600 px layout in a 400
        // px extent the difference is 200, so scrollY 0 gives 0 < 199 and is true. Shorter text
        // makes the difference negative, so scrollY 0 gives false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    /**
     * A sticky event is delivered at registration as well; it is removed once handled, so a later
     * screen does not apply the same removal again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubmitToPracticeImagesEvent event) {
        // The event is removed before checking its position, so an out-of-range position is
        // dropped rather than kept for a later subscriber.
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
            // The position must be a valid index in the current list before removal.
            if (imageList != null && event.getPostion() >= 0 && event.getPostion() < imageList.size()) {
                imageList.remove(event.getPostion());
                adapter.setList(imageList);
            }
        }
    }

    @Override
    public void getWebViewTextHeight() {
        // Same measurement as after page load, posted so it runs after the WebView's pending
        // layout pass.
        if (submitToPracticeWebview != null) {
            submitToPracticeWebview.post(new Runnable() {
                @Override
                public void run() {
                    submitToPracticeWebview.measure(0, 0);
                    measuredHeight = submitToPracticeWebview.getMeasuredHeight();// 获取webview内容高度
                    LogUtils.d("submitToPracticeWebview", "Webview height = " + measuredHeight);
                    // Read-all views show only while the full content height is greater than the
                    // current view height.
                    boolean isHidden = measuredHeight <= submitToPracticeWebview.getHeight();
                    submit_practice_look_all.setVisibility(isHidden ? View.GONE : View.VISIBLE);
                    submitToPracticeLookAll.setVisibility(isHidden ? View.GONE : View.VISIBLE);
                }
            });

        }
    }
}
