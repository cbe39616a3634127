/*
 * Shows a homework or practice prompt and lets the user write an answer with up to three images,
 * then submits it. preInit reads the ids from deep-link query parameters or intent extras, then
 * findViews wires the views and observers and requests the homework detail. The detail fills the
 * prompt and, when an earlier answer exists, pre-fills the editor and images, which switches to
 * modify mode. On submit, local images become multipart file parts, kept remote URLs are joined
 * into one string, and the request is serialized to JSON. After the storage permission is granted,
 * this is sent through PublishViewModel, whose data and error LiveData drive success or
 * re-enabling the button.
 */
package com.evdetix.book.intensive.practice;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.lifecycle.CommonLifecycle;
import com.evdetix.book.R;
import com.evdetix.book.bean.SubmitHomeworkRes;
import com.evdetix.book.databinding.ActivityPublishBinding;
import com.evdetix.book.intensive.comment.CommentViewModel;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.CommonConstant;
import com.evdetix.lib_common.Permission;
import com.evdetix.lib_common.adapter.ImageChooseAdapter;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.PermissionManager;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.FileUtils;
import com.evdetix.lib_common.utils.GlideImageLoader;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SoftKeyBoardListener;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.TitleView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.com.ImagePicker;
import com.lzy.com.bean.ImageItem;
import com.lzy.com.ui.ImageGridActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发表练习
 */
public class PublishActivity extends BaseActivity<ActivityPublishBinding> implements View.OnClickListener {
    private final int DEFAULT_INPUT_SIZE = 2000;
    /**
     * Suffix for the counter text built in setContentNum, here "/2000个字"; the limit is only
     * displayed, not checked on input.
     */
    private final String DEFAULT_INPUT_SIZE_STRING = "/" + DEFAULT_INPUT_SIZE + "个字";
    private final int REQUEST_CODE_SELECT = 100;
    //最小输入大小
    private final int DEFAULT_INPUT_SIZE_DOWN = 100;
    //是否需要验证最小字数
    private Boolean isSizeDown = true;
    /**
     * Footer count at which the add-image footer is missing, which happens after setSelectLimit
     * removes it at three images.
     */
    private final int FOOTER_COUNT = 0;
    /**************
     * 图片选择处理
     ****************************/
    private ImageChooseAdapter mAdapter;
    /**
     * Holds every image shown in the strip, both remote URLs from an earlier answer and local
     * picked files; it is the adapter's data list, so changes must be followed by a notify call
     * and setSelectLimit.
     */
    private List<ImageItem> mImageList;
    private ImagePicker mImagePicker;
    /************
     * 界面控件
     *******************************/
    private ActivityPublishBinding binding;
    private SpannableStringBuilder mBuilder;
    private ImageView mPracticeOpen;
    private LinearLayoutCompat llPracticeOpen;
    private PublishViewModel mViewModel;
    private CommentViewModel commentViewModel;
    private CommentBean mUserHomework;
    /**
     * Remote image URLs of the user's earlier answer; deleting a remote item in the strip removes
     * its URL here.
     */
    private List<String> images;
    private String homeworkId;
    private String episodeId;
    private String serialId;
    private TitleView mTitleView;
    private CommonDialogManager mManager;

    /**
     * Set once the detail carries an earlier answer; decides which event the success observer
     * posts.
     */
    private boolean isModify = false;
    /**
     * Path given with the JSON part on submit and deleted by submitSuccess.
     */
    private String mFilePath;

    private NestedScrollView nestedScrollView;
    TextView tv_practice_title; //练习标题
    TextView tv_practice_info;  //练习内容
    TextView tvPracticeOpen;
    TextView tvPracticeTextNum;
    EditText edtContent;

    LinearLayoutCompat llPracticeInfo;

    RecyclerView mRecyclerViewImage;
    TextView tvPublishPractice;

    /**
     * Describes the next toggle action: true means the next tap expands the prompt, false means it
     * collapses it.
     */
    private boolean isOpen = true;
    /**
     * Makes switchOpenClosePost measure the prompt only once, after the first successful layout
     * pass.
     */
    private boolean isGetLineCount = false;
    private static final int DEFAULT_MAX_LINE = 4;
    /**
     * Starts at 4 and is replaced by the prompt's full line count when that exceeds 4, so
     * expanding shows all lines.
     */
    private int mMaxLine = DEFAULT_MAX_LINE;
    private static final int DEFAULT_SHOW_MAX_LINE = 4;
    private int mShowMaxLine = DEFAULT_SHOW_MAX_LINE;

    //是否开启输入了
    private String mOpenInput;

    @Override
    public void initData() {

    }

    @Override
    public void preInit() {
        super.preInit();
        setStatusBar();
        // PublishViewModel carries the submission result; CommentViewModel loads the homework
        // detail.
        mViewModel = CheersViewModelProviders.of(this, PublishViewModel.class);
        commentViewModel = new ViewModelProvider(this).get(CommentViewModel.class);
        mTitleView = (TitleView) getBinding().titleView;
        mTitleView.setTitle(R.string.in_practice);
        mTitleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        CommonLifecycle commonLifecycle = CommonApp.Companion.getLifecycleMap().get(PublishActivity.this);
        if (commonLifecycle != null) {
            commonLifecycle.setBottomSpace(PublishActivity.this, 58);
        }
        // Deep-link query parameters win over intent extras; enterType is read only from extras,
        // so a deep link never auto-focuses the editor.
        if (getIntent().getData() != null) {
            homeworkId = getIntent().getData().getQueryParameter("homeworkId");
            episodeId = getIntent().getData().getQueryParameter("episodeId");
            serialId = getIntent().getData().getQueryParameter("serialId");
        } else {
            Intent intent = getIntent();
            homeworkId = intent.getStringExtra("homeworkId");
            episodeId = intent.getStringExtra("episodeId");
            serialId = intent.getStringExtra("serialId");
            //为true时进入后直接聚焦输入框
            mOpenInput = getIntent().getStringExtra("enterType");
        }

        Log.d("devlog", "===PublishActivity==============homeworkId=" + homeworkId);
        Log.d("devlog", "===PublishActivity==============episodeId=" + episodeId);
        Log.d("devlog", "===PublishActivity==============serialId=" + serialId);
        Log.d("devlog", "===PublishActivity==============mOpenInput=" + mOpenInput);

        // Reused by setContentNum for every counter update.
        mBuilder = new SpannableStringBuilder();
        findViews();
    }

    private void initImagePicker() {
        mImagePicker = ImagePicker.getInstance();
        //设置图片加载器
        mImagePicker.setImageLoader(new GlideImageLoader());
        //显示拍照按钮
        mImagePicker.setShowCamera(true);
        //是否允许裁剪
        mImagePicker.setCrop(false);
        //是否按矩形区域保存
        mImagePicker.setSaveRectangle(true);
        //选中数量限制
        mImagePicker.setSelectLimit(3);
    }

    private void findViews() {
        binding = getBinding();
        nestedScrollView = binding.nestedScrollView;
        tv_practice_title = binding.tvPracticeTitle;
        tv_practice_info = binding.tvPracticeInfo;
        llPracticeOpen = binding.llPracticeOpen;
        tvPracticeOpen = binding.tvPracticeOpen;
        mPracticeOpen = binding.ivPracticeOpen;
        edtContent = binding.edtContent;
        llPracticeInfo = binding.llPracticeInfo;
        mRecyclerViewImage = binding.rlPublish;
        tvPracticeTextNum = binding.tvPracticeTextNum;
        tvPublishPractice = binding.tvPublishPractice;
        tvPublishPractice.setOnClickListener(this);
        llPracticeOpen.setOnClickListener(this);

        initImagePicker();
        setContentNum(0);

        //输入字数监听
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int inputLength = TextUtils.isEmpty(s) ? 0 : s.length();
                setContentNum(inputLength);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        initAdapter();

        // While the keyboard is up and the editor has focus, the prompt panel is hidden to give
        // room; on hide it is shown again and the line count is retried.
        SoftKeyBoardListener.setListener(PublishActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (edtContent.hasFocus()) {
                    llPracticeInfo.setVisibility(View.GONE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                hideKeyBoardAndShowAddressLayout();
                //重新计算练习信息的行数
                switchOpenClosePost();
            }
        });


        //数据监听
        mViewModel.getDataLiveData().observe(this, bean -> {
            if (!isModify) {
                bean.setAvatar(UserManager.newInstance().getUserAvatar());
                bean.setNickname(UserManager.newInstance().getNickname());
                bean.setHomeworkName(tv_practice_title.getText().toString());
                bean.setNiceNum("0");
                bean.setProductType("4");
                LiveEventBus.get("add_practice", CommentBean.class).post(bean);
            } else {
                LiveEventBus.get("update_practice", Boolean.class).post(true);
            }

            submitSuccess();
        });

        //错误监听
        mViewModel.getErrorLiveData().observe(this, bean -> {
            dismissLoadingView();
            ToastUtils.makeShortText(R.string.book_submit_error);
            tvPublishPractice.setEnabled(true);
            tvPublishPractice.setClickable(true);
        });

        commentViewModel.getHomeworkDetailLiveData().observe(this, data -> {
            // Product type picks the title; types other than "4" also recolor the submit button.
            if (data.getProductType() != null) {
                    if (data.getProductType().equals("4"))
                        mTitleView.setTitle("发表练习");
                    else if (data.getProductType().equals("12")) {
                        mTitleView.setTitle("回答思考题");
                        isSizeDown = true;
                        tvPublishPractice.setBackgroundColor(ContextCompat.getColor(PublishActivity.this, R.color.public_color_c8762a));
                    } else {
                        mTitleView.setTitle("发表作业");
                        isSizeDown = true;
                        tvPublishPractice.setBackgroundColor(ContextCompat.getColor(PublishActivity.this, R.color.public_color_0xfd6dd400));
                    }
            }

            tv_practice_title.setText(data.getName());
            tv_practice_info.setText(data.getContent());
            // A non-null earlier answer switches to modify mode: its text fills the editor with
            // the cursor at the end, and its URLs are added as image items before the picker limit
            // is recomputed.
            mUserHomework = data.getSelfHomeworkAnswerRes();
            switchOpenClosePost();

            if (mUserHomework != null) {
                isModify = true;
                edtContent.setText(mUserHomework.getContent());
                edtContent.setSelection(mUserHomework.getContent().length());
                images = mUserHomework.getImages();
                if (images.size() > 0) {
                    for (String url : images) {
                        ImageItem item = new ImageItem();
                        item.path = url;
                        mImageList.add(item);
                    }
                    mAdapter.notifyDataSetChanged();
                    setSelectLimit();
                }
            }
        });

        // Triggers the detail request whose result the observer above handles.
        commentViewModel.getHomeworkDetails(homeworkId, serialId, episodeId);
    }

    /**
     * Flips between the full line count and the 4-line preview, then inverts isOpen; with isOpen
     * initially true, the first tap expands.
     */
    private void switchOpenClose() {
        if (isOpen) {
            //展开全文
            tv_practice_info.setMaxLines(mMaxLine);
            tvPracticeOpen.setText("收起全文");
            mPracticeOpen.setImageResource(R.mipmap.icon_book_up_arrow);
        } else {
            //收起全文
            tv_practice_info.setMaxLines(mShowMaxLine);
            tvPracticeOpen.setText("查看全文");
            mPracticeOpen.setImageResource(R.mipmap.icon_book_down_arrow);
        }
        isOpen = !isOpen;
    }

    private void hideKeyBoardAndShowAddressLayout() {
        llPracticeInfo.setVisibility(View.VISIBLE);
    }

    /**
     * 发表成功
     */
    private void submitSuccess() {
        // Broadcasts progress and practice-list refresh events, the latter stamped with the
        // current time, before closing with RESULT_OK.
        LiveEventBus.get("update_progress", Boolean.class).post(true);
        LiveEventBus.get("update_lianxi", Long.class).post(System.currentTimeMillis());
        dismissLoadingView();
        ToastUtils.makeShortText(R.string.book_submit_success);
        FileUtils.deleteFile(mFilePath);
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private void initAdapter() {
        // Horizontal strip whose footer view is the add-image button.
        mRecyclerViewImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewImage.setItemAnimator(new DefaultItemAnimator());
        View view = LayoutInflater.from(this).inflate(R.layout.pictures_choose_foot_layout, null);
        // Footer tap asks for storage permission and then opens the picker, whose result returns
        // through onActivityResult.
        view.setOnClickListener(v -> {
            //本地相册查看
            requestStoragePermission();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mImageList = new ArrayList<>(4);
        mAdapter = new ImageChooseAdapter(R.layout.item_choose_image_layout);
        mAdapter.addFooterView(view);
        // Sizes the adapter's footer container to 64dp wide with 9dp top and bottom padding.
        LinearLayout frameLayout = mAdapter.getFooterLayout();
        ViewGroup.LayoutParams lp = frameLayout.getLayoutParams();
        lp.width = ScreenUtils.dp2px(mContext,64);
        int t = ScreenUtils.dp2px(mContext,9);
        frameLayout.setPadding(0, t, 0, t);
        frameLayout.setLayoutParams(lp);
        mAdapter.setNewData(mImageList);
        mRecyclerViewImage.setAdapter(mAdapter);
        // Delete removes the item, and for a remote URL also its entry in images, so it is not
        // sent back in the image string; the footer is re-added if it had been removed at three
        // images. Tapping a photo opens the preview route with all paths and the tapped position.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.iv_feedback_item_delete) {
                //在集合中移除图片和添加的图片
                ImageItem imgItem = mImageList.get(position);
                if (StringUtils.checkHttp(imgItem.path)) {
                    for (String key : images) {
                        if (imgItem.path.equals(key)) {
                            images.remove(key);
                            break;
                        }
                    }
                }
                mImageList.remove(imgItem);
                mAdapter.notifyDataSetChanged();
                if (mAdapter.getFooterLayoutCount() == FOOTER_COUNT) {
                    mAdapter.addFooterView(view);
                }
                setSelectLimit();
            } else if (view1.getId() == R.id.iv_feedback_item_photo) {
                List<String> temp = new ArrayList<>(4);
                for (ImageItem item : mImageList) {
                    temp.add(item.path);
                }

                ARouter.getInstance()
                        .build("/mine/preview_activity")
                        .withStringArrayList("imageList", (ArrayList<String>) temp)
                        .withBoolean("is_feedback_detail", true)
                        .withInt("current_position", position)
                        .navigation();
            }
        });
        // Focuses the editor when the enterType extra reads as true.
        if (StringUtils.isTrue(mOpenInput)) {
            edtContent.requestFocus();
        }
    }

    /**
     * 重新计算练习信息的行数
     */
    private void switchOpenClosePost() {
        // Posting to the panel defers the check until after layout, when getLineCount is valid. A
        // count of 0 returns without setting isGetLineCount, so a later call from the detail or
        // keyboard-hide path retries. Example: 7 lines sets mMaxLine to 7, clamps the view to 4
        // and shows the toggle; 3 lines hides the toggle.
        if (isGetLineCount) {
            return;
        }
        llPracticeInfo.post(() -> {
            try {
                if(tv_practice_info.getLineCount()==0){
                    return;
                }
                isGetLineCount = true;
                if (tv_practice_info.getLineCount() <= mMaxLine) {
                    //不超过最大行数
                    llPracticeOpen.setVisibility(View.GONE);
                } else {
                    mMaxLine = tv_practice_info.getLineCount();
                    tv_practice_info.setMaxLines(mShowMaxLine);
                    llPracticeOpen.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                LogUtils.d(e.getMessage());
            }
        });
    }

    /**
     * Keeps picker selection plus shown images at three: with 1 image the picker allows 2 more; at
     * exactly 3 the footer is removed and the limit set to 0.
     */
    private void setSelectLimit() {
        if (mImageList.size() != 3) {
            mImagePicker.setSelectLimit(3 - mImageList.size());
        } else {
            //已选满3张,移除footer
            mAdapter.removeAllFooterView();
            mImagePicker.setSelectLimit(0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_publish_practice) {
            //发表
            publishPractice();
        }else if(v.getId() == R.id.llPracticeOpen){
            switchOpenClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Rejects empty text and, while isSizeDown is set, fewer than 100 characters, before any
     * network or file work.
     */
    private void publishPractice() {
        String content = edtContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.makeLongText("请输入内容后提交");
            return;
        }
        //不能少于100字
        if(isSizeDown && content.length()<DEFAULT_INPUT_SIZE_DOWN){
            ToastUtils.makeLongText("最少输入100字!");
            return;
        }
        // Disabled to stop a second submit; the error observer, the save-path check and a denied
        // permission turn it back on.
        tvPublishPractice.setEnabled(false);
        tvPublishPractice.setClickable(false);
        String imageStr = "";
        // OkHttp cannot build a multipart body with no parts, so an empty placeholder part is
        // added first and dropped later with subList(1, size) when file parts follow it.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("", "");
        if (mImageList.size() > 0) {
            for (ImageItem item : mImageList) {
                // Remote URLs are skipped because they travel in the image string; each local path
                // is turned into a File by BitmapUtils.getImage and added as a "file" part.
                if (StringUtils.checkHttp(item.path)) {
                    continue;
                }
                File file = BitmapUtils.getImage(item.path, mContext);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("file", file.getName(), requestBody);
            }
        }
        if (images != null && images.size() > 0) {
            StringBuilder nsb = new StringBuilder();
            for (String url : mUserHomework.getImages()) {
                nsb.append(url).append(",");
            }
            // Drops the trailing comma, so URLs "a" and "b" become "a,b".
            imageStr = nsb.toString().substring(0, nsb.length() - 1);
        }

        SubmitHomeworkRes res = new SubmitHomeworkRes();
        res.setContent(content);
        res.setHomeworkId(homeworkId);
        res.setSerialId(serialId);
        res.setEpisodeId(episodeId);
        res.setImages(imageStr);
        // An empty answer id is sent for a new answer, the earlier answer's id in modify mode.
        res.setHomeworkAnswerId(mUserHomework == null ? "" : mUserHomework.getHomeworkAnswerId());

        //参数存储json
        String filePath = CommonConstant.APP_SAVE_PATH + UserManager.newInstance().getUserId() + "-" + serialId + "-" + episodeId+ "-" + homeworkId + ".txt";
        // Refuses to submit when the ids would place the file outside the save directory,
        // restoring the button so it can be tapped again.
        if (!isInSaveDir(filePath)) {
            ToastUtils.makeShortText(R.string.book_submit_error);
            tvPublishPractice.setEnabled(true);
            tvPublishPractice.setClickable(true);
            return;
        }
        mFilePath = filePath;
        new PermissionManager(this).setOnPermissionListener(new PermissionManager.OnPermissionListener() {
            @Override
            public void onPermissionsGranted() {
                // Only on granted storage permission is the loading dialog shown and the file
                // parts plus the JSON part passed to the view model.
                List<MultipartBody.Part> parts = builder.build().parts();
                showLoadingView();
                mViewModel.submitHomework(parts.size() > 1 ? parts.subList(1, parts.size()) : parts,
                        FileUtils.getFormDataPart(new Gson().toJson(res), mFilePath));
            }

            @Override
            public void onPermissionsDenied() {
                tvPublishPractice.setEnabled(true);
                tvPublishPractice.setClickable(true);
            }

            @Override
            public void onPermissionsRationale() {

            }
        }).requestPermission(Permission.Group.STORAGE);

    }

    /**
     * Compares canonical parents: appending "x" to the save path gives a file whose parent is the
     * directory the built path must land in, so ids containing path segments that move it
     * elsewhere fail. A failed canonicalization also returns false.
     */
    private boolean isInSaveDir(String path) {
        try {
            File baseDir = new File(CommonConstant.APP_SAVE_PATH + "x").getCanonicalFile().getParentFile();
            File parent = new File(path).getCanonicalFile().getParentFile();
            return baseDir != null && baseDir.equals(parent);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Receives a character count and renders the prefix, the colored count and the "/2000个字"
     * suffix through the shared builder.
     */
    public void setContentNum(int byteCount) {
        tvPracticeTextNum.setText(StringUtils.jointString(mBuilder, getResources().getColor(R.color.public_color_0xfdff6c3a),
                getString(R.string.public_have_input), String.valueOf(byteCount), DEFAULT_INPUT_SIZE_STRING));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1004 result for REQUEST_CODE_SELECT with data is handled; picked items under
        // "extra_result_items" are appended, and an empty or missing list changes nothing.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images == null || images.size() == 0) {
                    return;
                }
                mImageList.addAll(images);
                mAdapter.notifyDataSetChanged();
                setSelectLimit();
            }
        }
    }

    @Override
    public ActivityPublishBinding getViewBinding() {
        return ActivityPublishBinding.inflate(getLayoutInflater());
    }

    /**
     * Creates the dialog manager lazily and passes the activity as a SoftReference;
     * dismissLoadingView does nothing until it exists.
     */
    public void showLoadingView() {
        if (mManager == null) {
            mManager = new CommonDialogManager();
        }
        mManager.createLoadingDialog(new SoftReference<>(this), false);
    }

    public void dismissLoadingView() {
        if (mManager != null) {
            mManager.dismiss();
        }
    }

    /**
     * Opens the image grid for result code REQUEST_CODE_SELECT only after the storage permission
     * is granted.
     */
    public void requestStoragePermission() {
        new PermissionManager(this)
                .setOnPermissionListener(() -> {
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                })
                .requestPermission(Permission.Group.STORAGE, com.evdetix.lib_base.R.string.public_storage_permissions_file);

    }

}
