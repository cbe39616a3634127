/*
 * Edits a user profile made of avatar, nickname, sex, province and city. Initial values come from
 * SharedPreferences. Province and city choices and the encoded avatar are written back to
 * SharedPreferences as soon as they are picked, while sex and nickname stay in fields until
 * submit. An avatar passes through an image picker and a crop screen, and the crop result is
 * encoded as base64 PNG. On submit, modifyData validates the input, then either uploads the avatar
 * first and continues in updatePersonalData from the "avatar" success, or calls updatePersonalData
 * directly. A "my_update" success returns RESULT_OK with "isok" set to true and finishes the
 * activity.
 */
package com.evdetix.app.activity.mycenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdetix.app.R;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.MyAddavatarBeanResp;
import com.evdetix.app.bean.mycenter.PersonDataReq;
import com.evdetix.app.bean.mycenter.ProvincesBeanResp;
import com.evdetix.app.constant.ConstantCode;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.presenter.mycenter.PersonalDataPresenter;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.thirdparty.glide.PicCutActivity;
import com.evdetix.app.uiview.CityPickerView;
import com.evdetix.app.uiview.dialog.ActionSheetDialog;
import com.evdetix.app.utils.CircleTransform;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalDataActivity extends BaseMvpActivity<ViewImpl, PersonalDataPresenter> implements ViewImpl<Object> {

    @BindView(R.id.personaldata_ll_head)
    LinearLayout personaldata_ll_head;//头像
    @BindView(R.id.personaldata_ll_nickname)
    LinearLayout personaldata_ll_nickname;//名字
    @BindView(R.id.personaldata_ll_sex)
    LinearLayout personaldata_ll_sex;//性别
    @BindView(R.id.personaldata_ll_city)
    LinearLayout personaldata_ll_city;//城市

    @BindView(R.id.personaldata_iv_headimage)
    ImageView personaldata_iv_headimage;//头像图片
    @BindView(R.id.personaldata_et_nickname)
    EditText personaldata_et_nickname;//用户名
    @BindView(R.id.personaldata_tv_sex)
    TextView personaldata_tv_sex;//性别
    @BindView(R.id.personaldata_tv_city)
    TextView personaldata_tv_city;//城市

    @BindView(R.id.personaldata_tv_ok)
    TextView personaldata_tv_ok;//完成
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;

    private static final String TAG = "PersonalDataActivity";
    private PersonDataReq personDataReq;
    private String user_id;
    private String name;
    private String sex;
    /**
     * This is parsed from sex in modifyData just before the request is built, and it is only ever
     * 1 or 2.
     */
    private int sexId;
    private String cityId;
    private String provinceId;
    private String imagePath;
    private List<ImageItem> imageList = new ArrayList<>();
    private String bitmapBase64;//转码后的头像
    private MyAddavatarBeanResp myAddavatarBeanResp;
    /**
     * Province data, set only when the "provinces" result arrives; showProvincesDialog passes
     * whatever value is held when the dialog opens.
     */
    private List<ProvincesBeanResp> list;
    /**
     * Set when a crop result arrives and is turned into a bitmap, and reset when decoding or the
     * crop fails. At submit it decides whether the avatar upload runs before the profile update.
     */
    private boolean isUpdateAvatar = false;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_personaldata;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.The_personal_data), true,
                1, Integer.valueOf(R.drawable.ico_back), false,
                0, "", false);
        registerBack();
        audioListener();
        // The stored avatar URL is shown as a circle, with the square placeholder when nothing is
        // stored.
        ImageLoader.loadCircle(mContext, (String) SharedPreferencesUtils.get(mContext, "avatar", ""), personaldata_iv_headimage, R.mipmap.default_square);
        personaldata_et_nickname.setText((String) SharedPreferencesUtils.get(mContext, "name", ""));
        // The caret goes to the end of the prefilled nickname, and the click handler below does
        // the same on every tap.
        personaldata_et_nickname.setSelection(personaldata_et_nickname.getText().length());
        personaldata_et_nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengUtils.eventBuriedPoint("v1_my_data_nickname");
                personaldata_et_nickname.setSelection(personaldata_et_nickname.getText().length());
            }
        });
        // sex stays null unless the stored value is "1" or "2", and a null sex blocks submit until
        // one is chosen in the sex dialog.
        if (((String) SharedPreferencesUtils.get(mContext, "sex", "")).equals("1")) {
            personaldata_tv_sex.setText("男");
            sex = "1";
        } else if (((String) SharedPreferencesUtils.get(mContext, "sex", "")).equals("2")) {
            personaldata_tv_sex.setText("女");
            sex = "2";
        }
        // Shows the stored province and city separated by a space; with neither stored, the text
        // is a single space.
        personaldata_tv_city.setText((String) SharedPreferencesUtils.get(mContext, "province", "") + " " + (String) SharedPreferencesUtils.get(mContext, "city", ""));

        // The province list is requested at start so the city picker has data when it opens.
        mPresenter.provinces(this);
    }

    @Override
    protected void fetchData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.personaldata_ll_head, R.id.personaldata_ll_sex, R.id.personaldata_ll_city, R.id.personaldata_tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personaldata_ll_head:
                //头像
                UMengUtils.eventBuriedPoint("v1_my_data_headimg");
                // A limit of one lets onActivityResult use only the first returned item.
                ImagePicker.getInstance().setSelectLimit(1);
                ImagePicker.getInstance().setMultiMode(true);
                Intent intent = new Intent(PersonalDataActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, ConstantCode.REQUEST_CODE_SELECT);
                break;
            case R.id.personaldata_ll_sex:
                //性别
                UMengUtils.eventBuriedPoint("v1_my_data_sex");
                showSexDialog();
                break;
            case R.id.personaldata_ll_city:
                //城市
                UMengUtils.eventBuriedPoint("v1_my_data_city");
                showProvincesDialog();
                break;
            case R.id.personaldata_tv_ok:
                //完成修改
                UMengUtils.eventBuriedPoint("c1_may_data_okalter");
                modifyData();
                break;
        }
    }

    private void modifyData() {
        // The user id is read again on every submit, and updatePersonalData later uses this value.
        user_id = (String) SharedPreferencesUtils.get(mContext, "id", "");
        //头像的bitmapBase64
        if ((String) SharedPreferencesUtils.get(mContext, "base64", "") == null) {
            ToastUtil.makeShortText(PersonalDataActivity.this, "请填写完整信息再修改");
        } else {
            if (sex == null) {
                ToastUtil.makeShortText(PersonalDataActivity.this, "请填写完整信息再修改");
            } else {
                // sex is only ever set to "1" or "2", so parseInt yields 1 or 2.
                sexId = Integer.parseInt(sex);
                // Only the emptiness check trims the nickname, so "  Ann " is sent with its
                // spaces, while "   " is rejected.
                name = personaldata_et_nickname.getText().toString();
                if (user_id == null || sex == null || SharedPreferencesUtils.get(mContext, "cityID", "") == null
                        || (String) SharedPreferencesUtils.get(mContext, "provinceID", "") == null) {
                    ToastUtil.makeShortText(PersonalDataActivity.this, "请填写完整信息再修改");
                    return;
                } else {
                    if (user_id.equals("") || sex.equals("") || name.trim().equals("") ||
                            ((String) SharedPreferencesUtils.get(mContext, "cityID", "")).equals("") ||
                            ((String) SharedPreferencesUtils.get(mContext, "provinceID", "")).equals("")) {
                        ToastUtil.makeShortText(PersonalDataActivity.this, "请填写完整信息再修改");
                    } else {
                        // With a new avatar, the base64 image is uploaded first, and its "avatar"
                        // success stores the returned URL before calling updatePersonalData.
                        // Without a new avatar, the profile is updated directly with the avatar
                        // URL already stored.
                        if(isUpdateAvatar){
                            MyAddavatarBeanResp myAddavatarBeanResp = new MyAddavatarBeanResp();
                            myAddavatarBeanResp.setAvatar((String) SharedPreferencesUtils.get(mContext, "base64", ""));
                            mPresenter.my_addavatar(PersonalDataActivity.this, myAddavatarBeanResp);
                        } else {
                            updatePersonalData();
                        }
                    }
                }
            }
        }

    }

    private void showProvincesDialog() {
        //地址选择器
        CityPickerView cityPickerview = new CityPickerView.Builder(this)
                .textSize(12)
                .titleTextColor("#000000")
                .backgroundPop(0xa0000000)
                .province(getString(R.string.beijing))
                .city(getString(R.string.dongcheng))
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(false)
                .cityCyclic(false)
                .visibleItemsCount(5)
                .itemPadding(10)
                .setproData(list)//数据
                .build();
        // The picker opens preset to the Beijing and Dongcheng strings, with non-cyclic wheels
        // showing five items.
        cityPickerview.show();
        //监听选择点击事件及返回结果
        cityPickerview.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(Object... citySelected) {
                //省份_城市_省份ID_城市ID
                // 返回结果
                if (citySelected != null && citySelected.length > 0) {
                    personaldata_tv_city.setText(citySelected[0] + "  " + citySelected[1]);
                    provinceId = citySelected[2] + "";
                    cityId = citySelected[3] + "";

                    SharedPreferencesUtils.put(mContext, "provinceID", provinceId);
                    SharedPreferencesUtils.put(mContext, "cityID", cityId);
                    SharedPreferencesUtils.put(mContext, "province", citySelected[0]);
                    SharedPreferencesUtils.put(mContext, "city", citySelected[1]);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling only shows a toast, and the earlier choice stays.
                Toast.makeText(PersonalDataActivity.this, getString(R.string.canceled), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showSexDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mContext);
        // The dialog cannot be dismissed by back or by an outside touch, so it closes through one
        // of the two items, each setting sex to "1" or "2" with matching text.
        actionSheetDialog.builder()
                .setTitle(getString(R.string.Please_select_a_gender))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(getString(R.string.man), new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        personaldata_tv_sex.setText(getString(R.string.man));
                        sex = "1";
                    }
                })
                .addSheetItem(getString(R.string.woman), new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        personaldata_tv_sex.setText(getString(R.string.woman));
                        sex = "2";
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // First stage: the picker returned its items under the select request code. The first
        // image goes to the crop screen with cutWidth 100, and its result comes back under
        // PERSONALDATA_PICCUT.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == ConstantCode.REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            ImageItem image1 = images.get(0);

            Intent in = new Intent(mContext, PicCutActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("image", image1);
            in.putExtra("cutWidth", 100);
            in.putExtras(bundle);
            startActivityForResult(in, IntentConstant.PERSONALDATA_PICCUT);
        }

        // Second stage: any crop return that carries data marks the avatar for upload. The flag is
        // cleared again when the path is empty, when the file is missing or cannot be decoded, or
        // when no data came back.
        if (requestCode == IntentConstant.PERSONALDATA_PICCUT) {
            if (data != null) {
                isUpdateAvatar = true;
                String articeBean_data = data.getStringExtra("image");//裁剪后的图片
                imagePath = articeBean_data;
                Log.i("ceshi", "imagePath是：" + imagePath);

                /**********************************************提交服务器前将头像路径转成base64图片格式*******************************************************/
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                Bitmap upBitmap = TextUtils.isEmpty(imagePath) ? null : getUpBitmap(imagePath);
                if (upBitmap == null) {
                    isUpdateAvatar = false;
                    return;
                }
                // PNG is lossless, so the quality argument of 100 has no effect on the bytes.
                upBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] buffer = baos.toByteArray();
                // Base64.DEFAULT wraps the output with line breaks, and the string is stored and
                // later uploaded in that form.
                String photo = Base64.encodeToString(buffer, 0, buffer.length, Base64.DEFAULT);

                bitmapBase64 = photo;

                // The encoded image lives in preferences, where the modifyData check and the
                // upload in modifyData read it.
                SharedPreferencesUtils.put(mContext, "base64", bitmapBase64);

                if (!TextUtils.isEmpty(imagePath)) {
                    // The preview is loaded from the local cropped file as a circle, and the
                    // remote URL replaces it only after an upload succeeds.
                    Glide.with(mContext)
                            .load(imagePath)
                            .transform(new CircleTransform(DeviceConfig.context))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(personaldata_iv_headimage);
                }
            } else {
                isUpdateAvatar = false;
            }
        }
    }

    /**
     * Returns null when the file does not exist or BitmapFactory cannot decode it, and the caller
     * treats both cases as a failed crop.
     */
    private Bitmap getUpBitmap(String path) {
        Bitmap bitmap = null;
        File file = new File(path);
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        return bitmap;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String resultCode) {
    }

    @Override
    public void onError(String resultCode, String msg) {
    }

    @Override
    public void onSuccess(String resultCode, Object o) {
        // Stores the province data that showProvincesDialog hands to the picker.
        if (resultCode.equals("provinces")) {
            //获取城市列表
            list = (List<ProvincesBeanResp>) o;
        } else if (resultCode.equals("my_update")) {
            Intent intent = new Intent();
            intent.putExtra("isok", true);
            this.setResult(RESULT_OK, intent);
            finish();
        } else if (resultCode.equals("avatar")) {
            myAddavatarBeanResp = (MyAddavatarBeanResp) o;
            SharedPreferencesUtils.put(mContext, "avatar", myAddavatarBeanResp.getAvatar());
            updatePersonalData();
        }
    }

    private void updatePersonalData() {
        //修改个人资料接口
        personDataReq = new PersonDataReq((String) SharedPreferencesUtils.get(mContext, "avatar", ""),
                (String) SharedPreferencesUtils.get(mContext, "cityID", ""),
                user_id, name,
                (String) SharedPreferencesUtils.get(mContext, "provinceID", ""),
                sexId);
        mPresenter.my_update(this, personDataReq);
    }

    @Override
    protected PersonalDataPresenter initPresenter() {
        return new PersonalDataPresenter();
    }
}
