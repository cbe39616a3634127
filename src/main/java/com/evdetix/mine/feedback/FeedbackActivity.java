/*
 * Collects feedback text, up to three picked images and, when no feedback id is passed in, a
 * contact string, then sends them as multipart parts through MineKtViewModel. initData sets
 * everything up. It reads feedback_id from the intent and attaches text watchers that switch the
 * submit button between black and clickable and grey and unclickable. It also builds a horizontal
 * image list whose footer opens the picker. Picked images arrive in onActivityResult, which
 * appends them to mImageItemList and lowers the picker's select limit; deleting an image raises it
 * again. Submitting first asks for storage permission, and the view model's success and error
 * LiveData either close the screen or show the message.
 */
package com.evdetix.mine.feedback;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.CommonConstant;
import com.evdetix.lib_common.Permission;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.adapter.ImageChooseAdapter;
import com.evdetix.lib_common.manager.PermissionManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.FileUtils;
import com.evdetix.lib_common.utils.GlideImageLoader;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivityFeedbackBinding;
import com.google.gson.Gson;
import com.lzy.com.ImagePicker;
import com.lzy.com.bean.ImageItem;
import com.lzy.com.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    private MineKtViewModel mViewModel;
    /**
     * Request code for the picker launch; onActivityResult acts only on results that carry it.
     */
    public final int REQUEST_CODE_SELECT = 100;
    private ImagePicker imagePicker;
    /**
     * Upper bound on attached images; the picker limit becomes MAX_COUNT minus the images already
     * held, e.g. 3 - 1 = 2 after one pick.
     */
    private final int MAX_COUNT = 3;

    /**
     * Always 0, so MAX_COUNT - FOOTER_COUNT - n reduces to 3 - n, and the delete handler re-adds
     * the footer when the adapter reports 0 footers.
     */
    private final int FOOTER_COUNT = 0;
    private ImageChooseAdapter mFeedbackImageAdapter;
    /**
     * Read from the feedback_id intent extra in initData; when non-empty, the contact row is
     * hidden and contact is not required for submit.
     */
    private String feedbackId;
    /**
     * Maximum content length; afterTextChanged cuts longer text back to this many characters.
     */
    private final int MAX_TEXT_COUNT = 500;
    /**
     * Picked images in display order; created in initData after the footer is sized, handed to the
     * adapter with setNewData, then mutated directly with notifyDataSetChanged after each change.
     */
    private List<ImageItem> mImageItemList;
    /**
     * Evaluated when the activity object is constructed, so it uses the user id current at that
     * moment; passed with the JSON body to FileUtils.getFormDataPart on submit.
     */
    private String mFilePath = CommonConstant.APP_SAVE_PATH+ UserManager.newInstance().getUserId() + "feedback.txt";

    /**
     * Only the submit button is wired here; the footer, title and list listeners are set in
     * initData.
     */
    private void findViews() {
        getBinding().stvFeedbackSubmit.setOnClickListener(this::onClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*图片选择*/
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled; any other result leaves the list and picker limit
        // untouched.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                //添加图片返回
                ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                // Appends rather than replaces, so images from earlier picks stay; the select
                // limit set below is what bounds the next pick.
                mImageItemList.addAll(imageItems);
                mFeedbackImageAdapter.notifyDataSetChanged();
                // Button state is recomputed here only when a feedback id is present, and then
                // both an image and non-blank content are required; otherwise the text watchers
                // alone set it.
                if (!TextUtils.isEmpty(feedbackId)) {
                    if (mImageItemList.size() > 0 && getBinding().etFeedbackContent.getText().toString().trim().length() > 0) {
                        getBinding().stvFeedbackSubmit.setSolidColor(getResources().getColor(R.color.public_black));
                        getBinding().stvFeedbackSubmit.setClickColor(getResources().getColor(R.color.public_black));
                        getBinding().stvFeedbackSubmit.setClickable(true);
                    } else {
                        getBinding().stvFeedbackSubmit.setSolidColor(getResources().getColor(R.color.public_color_0xff666666));
                        getBinding().stvFeedbackSubmit.setClickColor(getResources().getColor(R.color.public_color_0xff666666));
                        getBinding().stvFeedbackSubmit.setClickable(false);
                    }
                }

                // At three images the picker footer is removed and the limit drops to 0, e.g. one
                // image held plus two picked gives size 3. Size 2 sets the limit to 1, size 1 sets
                // it to 2, and size 0 leaves it unchanged.
                if (mImageItemList.size() == 3) {
                    mFeedbackImageAdapter.removeAllFooterView();
                    imagePicker.setSelectLimit(0);
                } else {
                    if (mImageItemList.size() == 2) {
                        imagePicker.setSelectLimit(MAX_COUNT - FOOTER_COUNT - 2);
                    } else if (mImageItemList.size() == 1) {
                        imagePicker.setSelectLimit(MAX_COUNT - FOOTER_COUNT - 1);
                    }
                }
            }
        }

    }


    /**
     * Without a feedback id a non-blank contact is required; with one, contact is not checked
     * because its row is hidden.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.stv_feedback_submit) {
            if (TextUtils.isEmpty(feedbackId) && getBinding().etFeedbackPhoneEmail.getText().toString().trim().length() == 0) {
                return;
            }

            // Nothing is sent outside onPermissionsGranted, so every submit path first goes
            // through the storage permission request.
            new PermissionManager(this)
                    .setOnPermissionListener(new PermissionManager.OnPermissionListener() {
                        @Override
                        public void onPermissionsGranted() {
                            // With images, content may be blank here; each picked path goes
                            // through BitmapUtils.getImage and is added as a form part named file
                            // under that file's own name.
                            if (mImageItemList.size() != 0) {
                                MultipartBody.Builder builder = new MultipartBody.Builder()
                                        .setType(MultipartBody.FORM);
                                for (ImageItem file : mImageItemList) {
                                    File file1 = BitmapUtils.getImage(file.path, mContext);
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                                    builder.addFormDataPart("file", file1.getName(), requestBody);
                                }
                                // The text fields travel as one JSON string produced by Gson from
                                // Feedback and wrapped by FileUtils.getFormDataPart with
                                // mFilePath, separate from the image parts.
                                Feedback feedback = new Feedback();
                                feedback.setContact(getBinding().etFeedbackPhoneEmail.getText().toString().trim());
                                feedback.setFeedbackId(feedbackId);
                                feedback.setContent(getBinding().etFeedbackContent.getText().toString().trim());
                                mViewModel.submitFeedbackData(builder.build().parts(), FileUtils.getFormDataPart(new Gson().toJson(feedback), mFilePath));
                            } else {
                                // Without images, non-blank content is required; otherwise only a
                                // toast asking for content is shown.
                                if (!TextUtils.isEmpty(getBinding().etFeedbackContent.getText().toString().trim())) {
                                    MultipartBody.Builder builder = new MultipartBody.Builder()
                                            .setType(MultipartBody.FORM);
                                    Feedback feedback = new Feedback();
                                    feedback.setContact(getBinding().etFeedbackPhoneEmail.getText().toString().trim());
                                    feedback.setFeedbackId(feedbackId);
                                    feedback.setContent(getBinding().etFeedbackContent.getText().toString().trim());
                                    // The image part list still gets one form part whose name and
                                    // value are both empty strings, so the list handed over holds
                                    // exactly one part.
                                    mViewModel.submitFeedbackData(builder.addFormDataPart("", "").build().parts(), FileUtils.getFormDataPart(new Gson().toJson(feedback), mFilePath));
                                } else {
                                    ToastUtils.makeShortText("请填写您要输入的内容");
                                }

                            }
                        }

                    }).requestPermission(Permission.Group.STORAGE);
        }
    }

    @Override
    public ActivityFeedbackBinding getViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters: the view model exists before its LiveData is observed, and feedbackId is read
     * before the watchers and the contact-row check that consult it.
     */
    @Override
    public void initData() {
        setStatusBar();
        findViews();
        mViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        feedbackId = getIntent().getStringExtra("feedback_id");
        getBinding().etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-blank trimmed content enables submit outright when a feedback id exists;
                // without one, the trimmed contact must also be non-blank.
                if (s.toString().trim().length() > 0) {
                    if (!TextUtils.isEmpty(feedbackId)) {
                        getBinding().stvFeedbackSubmit.setSolidColor(getResources().getColor(R.color.public_black));
                        getBinding().stvFeedbackSubmit.setClickColor(getResources().getColor(R.color.public_black));
                        getBinding().stvFeedbackSubmit.setClickable(true);
                    } else {
                        if (getBinding().etFeedbackPhoneEmail.getText().toString().trim().length() > 0) {
                            getBinding().stvFeedbackSubmit.setSolidColor(getResources().getColor(R.color.public_black));
                            getBinding().stvFeedbackSubmit.setClickColor(getResources().getColor(R.color.public_black));
                            getBinding().stvFeedbackSubmit.setClickable(true);
                        } else {
                            getBinding().stvFeedbackSubmit.setSolidColor(getResources().getColor(R.color.public_color_0xff666666));
                            getBinding().stvFeedbackSubmit.setClickColor(getResources().getColor(R.color.public_color_0xff666666));
                            getBinding().stvFeedbackSubmit.setClickable(false);
                        }

                    }
                } else {
                    getBinding().stvFeedbackSubmit.setSolidColor(getResources().getColor(R.color.public_color_0xff666666));
                    getBinding().stvFeedbackSubmit.setClickColor(getResources().getColor(R.color.public_color_0xff666666));
                    getBinding().stvFeedbackSubmit.setClickable(false);
                }
                // The counter shows the untrimmed length. Example: pasting 520 characters shows
                // 520, then the text is cut to 500; that setText runs this watcher again, which
                // shows 500, stays within the limit and stops, with the cursor at index 500.
                getBinding().tvMineInputNum.setText(s.length() + "");
                if (s.length() > MAX_TEXT_COUNT) {
                    String newStr = s.toString().substring(0, MAX_TEXT_COUNT);
                    getBinding().etFeedbackContent.setText(newStr);
                    getBinding().etFeedbackContent.setSelection(MAX_TEXT_COUNT);
                }
            }
        });
        // A submit success shows a toast and closes the screen; the emitted value is not read.
        mViewModel.getMSubmitFeedbackLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ToastUtils.makeShortText("反馈成功");
                finish();
            }
        });

        /*有反馈 id 时隐藏联系方式*/
        if (!TextUtils.isEmpty(feedbackId)) {
            getBinding().llFeedbackRelationLayout.setVisibility(View.GONE);
        } else {
            // Registered only when no feedback id was passed, the only case where the contact row
            // is shown and required.
            getBinding().etFeedbackPhoneEmail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Only non-blank trimmed contact counts here. The content watcher likewise
                    // checks the trimmed content and trimmed contact.
                    if (s.toString().trim().length() > 0) {
                        if (getBinding().etFeedbackContent.getText().toString().trim().length() > 0) {
                            getBinding().stvFeedbackSubmit.setSolidColor(getResources().getColor(R.color.public_black));
                            getBinding().stvFeedbackSubmit.setClickColor(getResources().getColor(R.color.public_black));
                            getBinding().stvFeedbackSubmit.setClickable(true);
                        } else {
                            getBinding().stvFeedbackSubmit.setSolidColor(getResources().getColor(R.color.public_color_0xff666666));
                            getBinding().stvFeedbackSubmit.setClickColor(getResources().getColor(R.color.public_color_0xff666666));
                            getBinding().stvFeedbackSubmit.setClickable(false);
                        }
                    } else {
                        getBinding().stvFeedbackSubmit.setSolidColor(getResources().getColor(R.color.public_color_0xff666666));
                        getBinding().stvFeedbackSubmit.setClickColor(getResources().getColor(R.color.public_color_0xff666666));
                        getBinding().stvFeedbackSubmit.setClickable(false);
                    }

                }
            });
        }

        getBinding().titleView.setTitleRight(0, "在线客服");
        // Places the cursor after any existing contact text.
        getBinding().etFeedbackPhoneEmail.setSelection(getBinding().etFeedbackPhoneEmail.length());
        getBinding().titleView.setTitle(getString(R.string.public_feed_back));
        getBinding().titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // Reads the customerServiceJumpTo string stored in SPUtils and hands it to
                // IntentManager.schemeJump.
                String uri = SPUtils.getInstance().getString("customerServiceJumpTo");
                IntentManager.schemeJump(FeedbackActivity.this, uri);
            }
        });

        // Configures the picker instance, and setSelectLimit(3) starts this screen at MAX_COUNT;
        // onActivityResult and the delete handler change the limit afterwards.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(3);    //选中数量限制
        //添加footer前添加adpter.
        View footView = LayoutInflater.from(this).inflate(R.layout.pictures_choose_foot_layout, null);
        // The footer tile is the add-image entry; it goes through the storage permission request
        // before the picker opens.
        footView.setOnClickListener(view -> {
            requestStoragePermission();
        });
        mFeedbackImageAdapter = new ImageChooseAdapter(R.layout.item_choose_image_layout);
        mFeedbackImageAdapter.addFooterView(footView);

        // The footer layout only exists after addFooterView, so sizing must follow it. The footer
        // is 84dp square.
        LinearLayout footerLayout = mFeedbackImageAdapter.getFooterLayout();
        ViewGroup.LayoutParams params = footerLayout.getLayoutParams();
        params.width = ScreenUtils.dp2px(mContext, 84);
        params.height = ScreenUtils.dp2px(mContext, 84);
        footerLayout.setGravity(Gravity.CENTER);
        footerLayout.setLayoutParams(params);
        mImageItemList = new ArrayList<>();
        mFeedbackImageAdapter.setNewData(mImageItemList);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().rlMineImageList.setLayoutManager(manager);
        getBinding().rlMineImageList.addItemDecoration(new SpacesItemDecoration(this, 7, true));
        getBinding().rlMineImageList.setAdapter(mFeedbackImageAdapter);

        mFeedbackImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Delete removes the item and restores the footer if it was dropped at three
                // images, then resets the limit to 3 minus the remaining count.
                if (view.getId() == R.id.iv_feedback_item_delete) {
                    mImageItemList.remove(position);
                    mFeedbackImageAdapter.notifyDataSetChanged();
                    if (mFeedbackImageAdapter.getFooterLayoutCount() == FOOTER_COUNT) {
                        mFeedbackImageAdapter.addFooterView(footView);
                    }
                    // Example: three images, delete one, size 2, footer back, limit 1; one left
                    // gives 2; an empty list gives 3.
                    if (mImageItemList.size() == MAX_COUNT - FOOTER_COUNT - 1) {
                        imagePicker.setSelectLimit(MAX_COUNT - FOOTER_COUNT - 2);
                    } else if (mImageItemList.size() == MAX_COUNT - FOOTER_COUNT - 2) {
                        imagePicker.setSelectLimit(MAX_COUNT - FOOTER_COUNT - 1);
                    } else {
                        imagePicker.setSelectLimit(MAX_COUNT - FOOTER_COUNT);
                    }

                } else if (view.getId() == R.id.iv_feedback_item_photo) {
                    // The preview gets every path plus the tapped index as current_position, with
                    // is_feedback_detail set to false.
                    ArrayList<String> pathList = new ArrayList<>();
                    for (ImageItem imageItem : mImageItemList) {
                        pathList.add(imageItem.path);
                    }
                    Log.d("zdl", "=====pathList=========" + pathList.get(0));
                    ARouter.getInstance().build("/mine/preview_activity")
                            .withStringArrayList("imageList", pathList)
                            .withBoolean("is_feedback_detail", false)
                            .withInt("current_position", position)
                            .navigation();

                }
            }
        });
        // API errors only show their message; the screen is not closed and the inputs stay filled.
        mViewModel.getMSubmitFeedbackErrorLiveData().observe(this, new Observer<ApiErrorModel>() {
            @Override
            public void onChanged(ApiErrorModel apiErrorModel) {
                ToastUtils.makeShortText(apiErrorModel.getMessage());
            }
        });

    }


    /**
     * Opens ImageGridActivity under REQUEST_CODE_SELECT only from the grant callback, with the
     * storage-permission string resource passed to the request.
     */
    public void requestStoragePermission() {
        new PermissionManager(this)
                .setOnPermissionListener(() -> {
                    startActivityForResult(new Intent(mContext, ImageGridActivity.class), REQUEST_CODE_SELECT);
                })
                .requestPermission(Permission.Group.STORAGE, com.evdetix.lib_base.R.string.public_storage_permissions_file);
    }
}
