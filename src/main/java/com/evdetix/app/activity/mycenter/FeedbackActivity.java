/*
 * Collects a text report and a contact string, plus up to three optional images, and hands them to
 * the presenter for submission. The "type" extra picks error-report mode ("wrong") or
 * general-feedback mode ("feedback"). The mode changes the title, the prompt shown when the text
 * is empty, and whether the audio icon shows in the title bar. Picked images flow from the picker
 * result into imageList, which the grid adapter shows. On submit, a worker task turns that list
 * into multipart parts and posts the presenter call back to the UI thread. The presenter's
 * onError/onSuccess callbacks close the loading dialog that submit opened.
 */
package com.evdetix.app.activity.mycenter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.common.ImageViewAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.presenter.mycenter.FeedBackPresenter;
import com.evdetix.app.thirdparty.DividerGridItemDecoration;
import com.evdetix.app.thirdparty.ImagePreviewServiceActivity;
import com.evdetix.app.utils.BitmapUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackActivity extends BaseMvpActivity<ViewImpl, FeedBackPresenter> implements ViewImpl<Object>{

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.feedback_et_suggest)
    EditText feedback_et_suggest;
    @BindView(R.id.feedback_et_relation)
    EditText feedback_et_relation;
    @BindView(R.id.feeback_tv_submit)
    TextView feeback_tv_submit;
    @BindView(R.id.feedback_tv_lookquestion)
    TextView feedback_tv_lookquestion;
    @BindView(R.id.feedback_rv_image)
    RecyclerView feedback_rv_image;

    /**
     * Only "wrong" and "feedback" are acted on. A null or other value leaves the title unset and
     * skips the empty-text toast, though submission still stops on empty text.
     */
    private String type;

    /**
     * Created in setImageRecyclerView, so init must run before any click or picker result uses it.
     * The adapter is given this same instance, so every change here is followed by
     * adapter.setList.
     */
    private ArrayList<ImageItem> imageList;
    //最大图片选择数量
    private static final int MAX_SELECT_IMAGE_SIZE = 3;
    private ImageViewAdapter adapter;
    /**
     * Gets only the non-null files BitmapUtils returns during upload; paths that fall back to the
     * raw file are not added.
     */
    private List<File> files = new ArrayList<>(4);
    /**
     * content and contract keep the submitted text so the worker task can pass it to the presenter
     * later.
     */
    private String content;
    private String contract;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_feedback;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Comparisons below call equals on the literal, so a missing extra is handled without a
        // null check.
        type = getIntent().getStringExtra("type");
        if("wrong".equals(type)) {
            setTitle(R.string.An_error, true, 1, R.drawable.ico_back, false, 0, "", true);
        } else if("feedback".equals(type)){
            setTitle(R.string.feedback, true, 1, R.drawable.ico_back, false, 0, "", false);
        }

        registerBack();
        audioListener();

        feedback_tv_lookquestion.getPaint();
        // Underlining and anti-aliasing make the help-center text look like a link.
        feedback_tv_lookquestion.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        feedback_tv_lookquestion.getPaint().setAntiAlias(true);
        // Must come before any click handling, since this is where imageList and the adapter are
        // created.
        setImageRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only error-report mode shows the audio icon; it is set again on every resume.
        if("wrong".equals(type)) {
            setright(iv_title_audio);
        }
    }

    /**
     * Submit checks the suggestion first and then the contact. The first empty field shows a toast
     * and returns before the loading dialog appears.
     */
    @OnClick({R.id.feeback_tv_submit, R.id.feedback_tv_lookquestion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feeback_tv_submit:
                String suggest = feedback_et_suggest.getText().toString().trim();
                String relation = feedback_et_relation.getText().toString().trim();
                // Both strings are trimmed, so whitespace-only input counts as empty.
                if(StringUtil.isEmpty(suggest)) {
                    if("wrong".equals(type)) {
                        ToastUtil.makeShortText(mContext, R.string.Please_enter_your_submitted_to_the_product);
                    } else if("feedback".equals(type)) {
                        ToastUtil.makeShortText(mContext, R.string.Please_input_your_Suggestions);
                    }
                    return;
                }
                if(StringUtil.isEmpty(relation)) {
                    ToastUtil.makeShortText(mContext, R.string.Please_enter_your_contact_information);
                    return;
                }

                // This dialog is closed only by the onError/onSuccess callbacks.
                showLoadingDialog();
                UMengUtils.eventBuriedPoint("v1_audio_more_wrong_ok");
                content = suggest;
                contract = relation;
                // With images, file work runs off the UI thread; with none, the presenter gets
                // just the two strings, directly.
                if(imageList.size() > 0) {
                    new ThreadPoolProxy(2, 3, 5000L).executeTask(new Runnable() {
                        @Override
                        public void run() {
                            //创建MultipartBody.Builder，用于添加请求的数据
                            final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            // Each picked image becomes one form part named "file", in list order,
                            // so three images give three parts. If BitmapUtils.getImage returns
                            // null, the file at the original path is uploaded as is.
                            for (int i = 0; i < imageList.size(); i++) {
                                File file = BitmapUtils.getImage(imageList.get(i).path);
                                if(file == null) {
                                    file = new File(imageList.get(i).path);
                                } else {
                                    files.add(file);
                                }
                                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                builder.addFormDataPart("file", file.getName(), imageBody);
                            }
                            // The presenter is called on the UI thread so its callbacks can touch
                            // views and dismiss the dialog.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Passes the list of built parts rather than the whole body.
                                    mPresenter.feedback(mContext, content, contract, builder.build().parts()); //连同图片
                                }
                            });
                        }
                    });
                } else {
                    mPresenter.feedback(mContext, suggest, relation);
                }
                break;
            case R.id.feedback_tv_lookquestion:
                // Opens the help page in the in-app web activity with a localized title.
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("url", "http://help.example/qas/desc");
                intent.putExtra("titlename", getString(R.string.Help_Center));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    public void onError() {
        dismissLoadingDialog();
        ToastUtil.makeShortText(mContext, R.string.submit_failur);
    }

    /**
     * Unlike the other two overloads, this one closes the dialog without showing a toast.
     */
    @Override
    public void onError(String code) {
        dismissLoadingDialog();
    }

    @Override
    public void onError(String tag, String msg) {
        dismissLoadingDialog();
        ToastUtil.makeShortText(mContext, R.string.submit_failur);
    }

    /**
     * Only the two text fields are cleared; imageList and the grid keep the picked images.
     */
    @Override
    public void onSuccess(String resultCode, Object result) {
        dismissLoadingDialog();
        ToastUtil.makeShortText(mContext, "反馈成功");
        feedback_et_relation.setText("");
        feedback_et_suggest.setText("");
    }

    @Override
    protected void leftDoWhat() {
        if("audioplay".equals(getIntent().getStringExtra("flag"))) {
            Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
            intent.putExtra("noArguments", true);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if("audioplay".equals(getIntent().getStringExtra("flag"))) {
                    Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
                    intent.putExtra("noArguments", true);
                    startActivity(intent);
                }

                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setImageRecyclerView() {
        // Four columns of thumbnails; the adapter gets the same list instance and the limit of
        // three.
        StaggeredGridLayoutManager sLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        feedback_rv_image.setLayoutManager(sLayoutManager);
        imageList = new ArrayList<ImageItem>();
        adapter = new ImageViewAdapter(this, imageList, MAX_SELECT_IMAGE_SIZE);
        feedback_rv_image.setAdapter(adapter);
        //关闭嵌套滚动
        feedback_rv_image.setNestedScrollingEnabled(false);

        DividerGridItemDecoration dividerGridItemDecoration = new DividerGridItemDecoration(this, 5);
        feedback_rv_image.addItemDecoration(dividerGridItemDecoration);
        adapter.setOnItemClickListener(new ImageViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position -1 is the add tile; any other position opens a preview of all current
                // images starting at that index.
                switch (position) {
                    case -1:
                        // The picker may only select the remaining slots: with two images already
                        // chosen, 3 - 2 = 1 more is allowed.
                        ImagePicker.getInstance().setSelectLimit(MAX_SELECT_IMAGE_SIZE - imageList.size());
                        Intent intent = new Intent(FeedbackActivity.this, ImageGridActivity.class);
                        // 999 is the only request code that onActivityResult acts on.
                        startActivityForResult(intent, 999);
                        break;
                    default:
                        //打开预览
                        Intent intentPreview = new Intent(FeedbackActivity.this, ImagePreviewServiceActivity.class);
                        intentPreview.putExtra("submit", true);
                        ArrayList<String> array = new ArrayList<>();
                        for (int i = 0; i < imageList.size(); i++) {
                            array.add(imageList.get(i).path);
                        }
                        intentPreview.putStringArrayListExtra("image", array);
                        intentPreview.putExtra("cutPosition", position);
                        // Results for 888 are not handled in onActivityResult.
                        startActivityForResult(intentPreview, 888);
                        break;
                }

            }
        });

        adapter.setOnDeleteItemClicListener(new ImageViewAdapter.OnDeleteItemClicListener() {
            @Override
            public void onDeleteItemListener(String imgurl, int position) {
                // Removes by position from the shared list, then resets the adapter so the grid
                // redraws.
                imageList.remove(position);
                adapter.setList(imageList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's result code, and then only for request 999 with non-null data.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == 999) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // New picks are added after existing ones, and the adapter is then refreshed with
                // the combined list.
                imageList.addAll(images);
                adapter.setList(imageList);
            }
        }
    }
}
