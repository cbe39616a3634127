/*
 * Profile editing screen for the nickname and avatar. Tapping the avatar asks for storage
 * permission and then opens a single-image picker that crops a square sized from the screen;
 * onActivityResult previews the chosen image and fills a multipart builder with it. The save
 * button checks the nickname, finishes at once when nothing changed, and otherwise uploads through
 * MineKtViewModel; the observer on the upload result updates UserManager and closes the screen.
 * images, builder, sName and isChangeImage carry state from the picker result and the click to
 * that observer. WatcherText keeps the nickname within 14 GB2312 bytes.
 */
package com.evdetix.mine.modifyinformation;

import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.Permission;
import com.evdetix.lib_common.manager.PermissionManager;
import com.evdetix.lib_common.utils.GlideImageLoader;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivityModifyInformationBinding;
import com.lzy.com.ImagePicker;
import com.lzy.com.bean.ImageItem;
import com.lzy.com.ui.ImageGridActivity;
import com.lzy.com.view.CropImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ModifyInformationActivity extends BaseActivity<ActivityModifyInformationBinding> {
    /**
     * Request code that onActivityResult checks before reading picker results.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Nickname at screen start, used to detect that nothing changed.
     */
    private String mNickName;

    private void findViews() {
        getBinding().ivModifyPhoto.setOnClickListener(this::onClick);
        getBinding().stvSetLogout.setOnClickListener(this::onClick);
    }


    /**
     * Every return path calls the analytics click tracker before leaving.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_modify_photo) {
            requestStoragePermission();
        } else if (v.getId() == R.id.stv_set_logout) {
            String name = getBinding().etModifyName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.makeShortText("昵称不能为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // With no new image and text equal to the original nickname, success is reported
            // without any network call; this check uses the untrimmed text.
            if (images == null && getBinding().etModifyName.getText().toString().equals(mNickName)) {
                ToastUtils.makeShortText("修改成功");
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (images != null) {
                sName = name;
                isChangeImage = true;
                // Reuses the builder that onActivityResult filled with the picked image's file
                // parts.
                mViewModel.upLoadModifyData(name, builder.build().parts());
            } else {
                builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                sName = name;
                isChangeImage = false;
                // An OkHttp multipart body must contain at least one part, so a single empty form
                // part is added when no image was picked.
                mViewModel.upLoadModifyData(name, builder.addFormDataPart("", "").build().parts());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Picker result; stays null until an image is chosen, and save uses it to decide whether to
     * send the image.
     */
    private ArrayList<ImageItem> images;
    MultipartBody.Builder builder;
    private String sName;
    /**
     * Tells the upload observer whether the returned URL is a new avatar.
     */
    private boolean isChangeImage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only result code 1004 with data, and only for REQUEST_CODE_SELECT.
        if (resultCode == 1004 && data != null && requestCode == REQUEST_CODE_SELECT) {
            builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                // Multi-select is turned off, so the first item is the one chosen and is previewed
                // right away; each item is still added as a "file" part.
                loadPhotoImage(images.get(0).path);
                for (int i = 0; i < images.size(); i++) {
                    File file = new File(images.get(i).path);
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("file", file.getName(), requestFile);
                }
            }
        }
    }

    /**
     * 获取裁剪尺寸
     */
    private int getCropSize() {
        int width = ScreenUtils.getScreenWidth(mContext);
        int height = ScreenUtils.getScreenHeight(mContext);
        // Crop side is 60% of the shorter screen side; for example, 1080×1920 gives 1080 × 0.6 =
        // 648 pixels.
        return (int) ((height > width ? width : height) * 0.6);
    }


    private void loadPhotoImage(String path) {
        // Shows the image as a bordered circle and, blurred, as the header background.
        ImageLoaderManager.getInstance().loadHttpCircleBorder(path, getBinding().ivModifyPhoto, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical, 2, "#ffffff");
        ImageLoaderManager.getInstance().loadHttpBlur(path, getBinding().ivModifyBackground, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
    }

    private MineKtViewModel mViewModel;

    //判断字符串中是否含有中文
    public boolean isContainChinese(String str) {
        // Matches any character from U+4E00 to U+9FA5, the common CJK ideographs.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]"); // 验证中文
        Matcher m = p.matcher(str);
        if (m.find()) {
            //判断是否含有中文
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否包含字母
     */
    public static boolean isContainLetters(String sChars){
        // Checks only the ASCII letters A–Z and a–z.
        for(char startChar = 'A'; startChar <= 'Z'; startChar++){
            if(sChars.contains(String.valueOf(startChar))){
                return true;
            }
        }
        for(char endChar = 'a'; endChar <= 'z'; endChar++){
            if(sChars.contains(String.valueOf(endChar))){
                return true;
            }
        }
        return false;
    }


    /**
     * 按gb2312字节数限制输入长度
     */
    public class WatcherText implements TextWatcher {
        private int maxLen = 0;
        private EditText editText = null;

        public WatcherText(int _maxLen,
                           EditText _editText) {
            maxLen = _maxLen;
            editText = _editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                Editable editable = editText.getText();
                int length = editText.getText().toString().getBytes("gb2312").length;
                if (length > maxLen) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    // Cutting at maxLen bytes can split a 2-byte character; decoding turns the
                    // lone byte into a replacement character, which the next check then drops. For
                    // example, "abc" plus 6 Chinese characters is 15 bytes, and it is cut back to
                    // "abc" plus 5 of them.
                    String newStr = gbToString(subBytes(editable.toString()
                            .getBytes("gb2312"), 0, maxLen));

                    //截断后末尾字符既不是中文也不是字母时，将其去掉
                    String theLastChar = String.valueOf(newStr.charAt(newStr.length() - 1));
                    boolean containChinese = isContainChinese(theLastChar);
                    boolean containLetters = isContainLetters(theLastChar);
                    // Digits and punctuation left at the end are dropped as well, not only broken
                    // bytes.
                    if (!containChinese && !containLetters) {
                        newStr = newStr.substring(0, newStr.length() - 1);
                    }
                    // setText calls this watcher again, but the text now fits, so the truncation
                    // branch does not run a second time.
                    editText.setText(newStr);
                    editable = editText.getText();

                    int newLen = editable.length();
                    // Keeps the cursor where it was unless the shorter text no longer reaches that
                    // index.
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        /**
         * count must not exceed src.length; the caller ensures this because the text length is
         * above maxLen.
         */
        private byte[] subBytes(byte[] src, int begin, int count) {
            byte[] bs = new byte[count];
            System.arraycopy(src, begin, bs, 0, count);
            return bs;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        /**
         * Returns null if GB2312 is not supported.
         */
        private String gbToString(byte[] data) {
            String result = null;
            try {
                result = new String(data, "gb2312");
            } catch (UnsupportedEncodingException e) {
            }
            return result;
        }

    }

    @Override
    public void initData() {
        StatusBarUtils.transparencyBar(this);
        findViews();
        mViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        int size = getCropSize();
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());          //设置图片加载器
        imagePicker.setShowCamera(true);                            //显示拍照按钮
        imagePicker.setCrop(true);                                  //允许裁剪
        imagePicker.setSaveRectangle(true);                         //是否按矩形区域保存
        // Single selection, so the picker returns only one image.
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);        //裁剪框的形状
        imagePicker.setFocusWidth(size);                            //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(size);                           //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(size);                               //保存文件的宽度。单位像素
        imagePicker.setOutPutY(size);

        mNickName = UserManager.newInstance().getNickname();
        getBinding().etModifyName.setText(mNickName);
        // Puts the cursor after the existing nickname.
        getBinding().etModifyName.setSelection(mNickName.length());
        getBinding().etModifyName.addTextChangedListener(new WatcherText(14, getBinding().etModifyName));
        loadPhotoImage(UserManager.newInstance().getUserAvatar());

        getBinding().titleView.setTitle("修改资料");
        getBinding().titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onAddCard() {

            }

            @Override
            public void onRightClick() {


            }
        });
        // The upload returns a URL string; the avatar is stored only when an image was sent, while
        // the nickname is always saved from sName.
        mViewModel.getMUpLoadModifyLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                if (isChangeImage) {
                    UserManager.newInstance().updateAvatar(url);
                }
                UserManager.newInstance().updateNickname(sName);
                ToastUtils.makeShortText("修改成功");
                finish();
            }
        });
    }

    @Override
    public ActivityModifyInformationBinding getViewBinding() {
        return ActivityModifyInformationBinding.inflate(getLayoutInflater());
    }

    public void requestStoragePermission() {
        PermissionManager permissionManager = new PermissionManager(this);
        // The picker opens only after storage permission is granted, and its result comes back
        // through onActivityResult.
        permissionManager.setOnPermissionListener(() -> startActivityForResult(new Intent(mContext, ImageGridActivity.class), REQUEST_CODE_SELECT)).requestPermission(Permission.Group.STORAGE, com.evdetix.lib_base.R.string.public_storage_permissions_file);
    }

}
