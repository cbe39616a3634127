/*
 * Shared base for activities. onCreate locks portrait, can draw the whole window in grayscale,
 * styles the status bar and reads intent data. It then inflates the layout from getLayoutId and
 * calls the subclass hooks init and initView, in that order. Resource font scale is held at its
 * default, so text size ignores the system font setting. A bottom audio bar from
 * BottomAudioViewManager is reattached on resume outside audio-play screens and shown or hidden by
 * vertical swipes in dispatchTouchEvent. The title bar is looked up on first use and sends its
 * clicks to overridable hooks, and the other helpers show update, loading and generic dialogs and
 * gate navigation on login.
 */
package com.evdetix.lib_base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_base.R;
import com.evdetix.lib_base.view.BottomAudioViewManager;
import com.evdetix.lib_common.AppConfig;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.Permission;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.VersionResp;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.PermissionManager;
import com.evdetix.lib_common.utils.AppUtils;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtil;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.TitleView;
import com.lzy.com.ui.ImageGridActivity;

import java.lang.ref.SoftReference;

public abstract class BaseActivity extends AppCompatActivity {

    protected static final String TAG = BaseActivity.class.getName();
    /**
     * Same object as this activity, assigned at the start of onCreate.
     */
    protected FragmentActivity fragmentActivity;
    protected TitleView mTitleView;
    /**
     * Defaults to this activity in onCreate only if a subclass has not already set it; the
     * floating bar, preferences and dialogs all use it.
     */
    protected Context mContext;
    /*记录处理是否全屏状态或者状态栏颜色*/
    protected int statusBarLightMode;
    private View rootView;

    /**
     * 滑动后最小距离
     */
    private final int DEFAULT_SLIDING_DISTANCE = 30;
    /**
     * Sent with the image picker that requestStoragePermission starts; the picker's result comes
     * back with this code.
     */
    protected final int REQUEST_CODE_SELECT = 100;
    protected String sourcePage;
    /**
     * Press coordinates recorded on ACTION_DOWN and compared with the release point on ACTION_UP
     * or ACTION_CANCEL.
     */
    private float actionDownX;
    private float actionDownY;
    //展示弹框
    private CommonDialogManager mManager;
    //标记是否展示底部播放浮层
    private boolean mHasShowFloat = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentActivity = this;
        Log.d("jumpUri", "========" + this.getClass().getName() + "==========");
        // Only the startup page, matched by its simple class name, gets AppTheme applied here,
        // after super.onCreate.
        if (getClass().getSimpleName().equals("StartupPageActivity")) {
            setTheme(R.style.AppTheme);
        }
        // Saturation 0 turns everything drawn in the decor view gray, and 1 leaves colors
        // unchanged; the filter covers the whole window through a hardware layer.
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // The shared static flag is refreshed from stored config each time an activity is created,
        // before the filter is chosen.
        AppConfig.isAppColor = AppConfig.getIsAppColor(this);
        if (AppConfig.isAppColor) {
            colorMatrix.setSaturation(0);//饱和度，变成黑白
        } else {
            colorMatrix.setSaturation(1);
        }
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        // Any exception from the orientation request is printed and creation continues.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The status bar is styled and intent data read before the layout is inflated, so
        // getLayoutId and init can rely on values stored by getIntentData.
        setStatusBar();
        getIntentData(getIntent());
        int layoutId = getLayoutId();
        // A layout id of 0 skips setContentView, leaving content to the subclass.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // Captured after setContentView; showFloatingWindow attaches the audio bar to this view.
        rootView = getWindow().getDecorView().getRootView();
        if (mContext == null) {
            mContext = this;
        }
        // init runs before initView; the list base leaves init empty and builds its views in
        // initView.
        init(savedInstanceState);
        initView();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // A non-default font scale calls getResources, which resets the resource configuration
        // before the platform handles the change.
        if (config.fontScale != 1)
            getResources();
        super.onConfigurationChanged(config);
    }

    @Override
    public Resources getResources() {
        // Runs on every call: a fresh Configuration set to defaults has fontScale 1, so applying
        // it pins text scaling at 1.0; for example a system scale of 1.3 is replaced by 1.
        Resources res = super.getResources();    //解决应用内字体大小不随系统字体改变而改变
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public void setStatusBar() {
        // The one-argument call returns a mode; when it is positive and the device runs Android
        // 6.0 (M) or later, the mode is applied again with that value.
        statusBarLightMode = StatusBarUtils.setStatusBarLightMode(this);
        if (statusBarLightMode > 0) {//修改为深色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                StatusBarUtils.setStatusBarLightMode(this, statusBarLightMode);
        } else {
            // Otherwise the status bar gets a fixed grey color.
            StatusBarUtil.setStatusBarColor(this, com.evdetix.lib_common.R.color.public_color_0xffb7b9b7, false);
        }
    }

    /**
     * 处理需要展示浮层场景
     */
    private void initFloatingWindow() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        BottomAudioViewManager.getInstance(mContext).initFloatingWindow(rootView, mBottomSpace);
    }

    /**
     * Called from onCreate after the layout is set and mContext assigned; savedInstanceState is
     * passed through unchanged.
     */
    protected abstract void init(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    /**
     * Receives the launching intent before getLayoutId is called, so overrides can store extras
     * that the layout choice depends on.
     */
    protected void getIntentData(Intent intent) {
    }

    public void initView() {
    }
    //------------------
    //  底部播放器浮层
    //------------------
    //标识播放器是否可以滑动:true 可以，false 不可以
    protected boolean mIsFloatCanShow = true;
    //标识播放器浮层展示状态: true展示状态，指：在可以展示情况下上滑出现屏幕底部
    protected boolean mIsFloatShowStatus = false;
    //浮层底部间距
    protected int mBottomSpace = 0;

    /**
     * Null until a title method first looks up the view, and null again after onDestroy.
     */
    public TitleView getTitleView() {
        return mTitleView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press and the end of a gesture are examined, so a swipe is judged by the
        // straight line between them.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDownX = ev.getX();
                actionDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Swipes affect the bar only while the stored isOpenBottomFloatView flag is true;
                // it reads as false when never saved.
                Boolean isOpenBottomFloatView = (Boolean) SharedPreferencesUtils.get(mContext, "isOpenBottomFloatView", false);
                if (isOpenBottomFloatView) {//播放中，开启底部播放浮层
                    float disY = ev.getY() - actionDownY;
                    float disX = ev.getX() - actionDownX;
                    // Vertical travel must exceed twice the horizontal: press (100, 500) and
                    // release (110, 540) give dy 40 > 2×10 = 20, and 40 >= 30, so the first branch
                    // shows the bar.
                    if (Math.abs(disY) > Math.abs(disX) * 2) { //过滤横向滑动距离远大于竖直滑动距离的情况
                        // A release at least 30 px below the press shows the bar; the status flag
                        // is set even when mIsFloatCanShow blocks showView.
                        if (ev.getY() - actionDownY >= DEFAULT_SLIDING_DISTANCE) {//上滑
                            //可以展示时才做动画
                            if (mIsFloatCanShow) {
                                BottomAudioViewManager.getInstance(mContext).showView();
                            }
                            mIsFloatShowStatus = true;
                        } else if (actionDownY - ev.getY() > DEFAULT_SLIDING_DISTANCE) { //下滑
                            BottomAudioViewManager.getInstance(mContext).hideView();
                            mIsFloatShowStatus = false;
                        }
                    }
                }
                break;
        }
        // The event is always passed on, so swipe detection never consumes touches.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screens the application reports as audio-play screens never get the bar; every other
        // screen reattaches it on each resume with the current show flag and bottom space.
        if (!BaseApplication.newInstance().isHasAudioPlayActivity(this)) { //不属于播放界面显示播放浮层
            showFloatingWindow();
        }
    }

    /**
     * 初始化浮层
     */
    private void showFloatingWindow() {
        // The show flag is set before initFloatingWindow, so the bar is attached in the requested
        // state at the stored bottom offset.
        BottomAudioViewManager.getInstance(mContext).setShowFloat(mHasShowFloat);
        BottomAudioViewManager.getInstance(mContext).initFloatingWindow(rootView, mBottomSpace);
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener releases the anonymous listener made in initTitleView, which holds
        // a reference to this activity.
        super.onDestroy();
        if (mTitleView != null) {
            mTitleView.setOnViewClickListener(null);
            mTitleView = null;
        }
    }

    public void requestStoragePermission() {
        // The picker opens only from the granted callback; the request names the storage group and
        // passes a rationale string.
        new PermissionManager(this).setOnPermissionListener(() -> {
            //获取存储权限后，选择图片
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            // The result returns to this activity with REQUEST_CODE_SELECT (100).
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        }).requestPermission(Permission.Group.STORAGE, R.string.public_storage_permissions_file);
    }

    /**
     * 隐藏播放浮层
     */
    public void hiddenAudioFloatWindow() {
        // Applied at once; the false flag also remains for later onResume calls.
        mHasShowFloat = false;
        showFloatingWindow();
    }

    /**
     * 展示播放浮层
     */
    protected void showAudioFloatWindow() {
        // Applied at once; the true flag also remains for later onResume calls.
        mHasShowFloat = true;
        showFloatingWindow();
    }

    /**
     * 设置浮层展示高度：58
     */
    public void setBottomHighSpace() {
        setBottomSpace(58);
    }

    /**
     * 设置浮层展示高度：0
     */
    public void setBottomLowSpace() {
        setBottomSpace(0);
    }

    /**
     * 设置浮层展示高度
     */
    public void setBottomSpace(int bottomSpace) {
        // Stored so that the next showFloatingWindow, for example on resume, reuses it, and also
        // sent straight to the current bar.
        mBottomSpace = bottomSpace;
        BottomAudioViewManager.getInstance(mContext).updateFloatingWindowLocation(mBottomSpace);
    }

    protected void setTitleInfo(Object centerTitle, @TitleView.Type int leftType, Object leftValue,
                                boolean isShowline, @TitleView.Type int rightType, Object rightValue, boolean isShowTwoLine) {
        // The first call looks up R.id.title_view in the layout and wires its clicks, so the
        // layout must contain that view.
        if (mTitleView == null) {
            initTitleView();
        }
        mTitleView.setTitle(centerTitle, leftType, leftValue, isShowline, rightType, rightValue, isShowTwoLine);
    }

    protected void isShowTab() {
        if (mTitleView == null) {
            initTitleView();
        }
        mTitleView.isShowTab();
    }

    protected void setTitle(Object title, int signId, int line) {
        // There is no lookup here, so mTitleView must already exist from an earlier setTitleInfo
        // or isShowTab call.
        mTitleView.updateTitleView(title, signId, line);
    }

    protected void setTitleGravity(int title) {
        // Same precondition as setTitle: mTitleView must already exist.
        mTitleView.setTitleGravity(title);
    }

    protected void setAddCartImage(int img) {
        if (mTitleView != null) {
            mTitleView.setAddCartImage(img);
        }
    }

    protected void setShoppingCartNum(String num) {
        // Same precondition as setTitle: mTitleView must already exist.
        mTitleView.setShoppingCartNum(num);
    }

    protected void setTitleInfo(Object CenterTitle) {
        // A null title returns before the lookup, so this call does not create the title view.
        if (CenterTitle == null) {
            return;
        }

        if (mTitleView == null) {
            initTitleView();
        }
        mTitleView.setTitle(CenterTitle);
    }

    /**
     * 设置标题栏的标题和文字
     *
     * @param centerTitle:rightType  中间的 title 跟着 leftName一样 传 String 类型或者 int 图片资源
     * @param leftType：右键的类型 传不同的type
     * @param leftName：右键对用的文字或图片 传 String 类型或者 int 图片资源
     */
    public void setTitleInfo(Object centerTitle, @TitleView.Type int leftType, Object leftName) {
        if (mTitleView == null) {
            initTitleView();
        }
        mTitleView.setTitle(centerTitle, leftType, leftName);
    }

    public void setTitleLeftInfo(@TitleView.Type int leftType, Object leftName) {
        if (mTitleView == null) {
            initTitleView();
        }
        mTitleView.setTitleLeft(leftType, leftName);
    }

    public void setTitleRightInfo(@TitleView.Type int leftType, Object leftName) {
        if (mTitleView == null) {
            initTitleView();
        }
        mTitleView.setTitleRight(leftType, leftName);
    }

    /**
     * 设置标题栏的字体颜色
     *
     * @param colorId
     */
    protected void setTitleTextColor(int colorId) {
        // Like the other style setters below, this does nothing before the title view exists and
        // never triggers the lookup.
        if (mTitleView != null) {
            mTitleView.setTitleColor(colorId);
        }
    }

    /**
     * 更新标题栏的文字
     *
     * @param object
     */
    protected void updateTitle(Object object) {
        if (mTitleView != null) {
            mTitleView.updateTitle(object);
        }
    }

    /**
     * 设置右边图片的显示和隐藏
     *
     * @param visiblie
     */
    public void setTitleViewRightVisible(int visiblie) {
        if (mTitleView != null) {
            mTitleView.setTitleRightVisible(visiblie);
        }
    }

    /**
     * 设置title左边字体颜色
     *
     * @param colorId
     */
    protected void setTitleViewLeftColor(int colorId) {
        if (mTitleView != null) {
            mTitleView.setLeftColor(colorId);
        }
    }

    /**
     * 设置title右边字体颜色
     *
     * @param colorId
     */
    protected void setTitleViewRightColor(int colorId) {
        if (mTitleView != null) {
            mTitleView.setRightColor(colorId);
        }
    }

    /**
     * 设置title左边字体大小
     */
    protected void setTitleViewLeftSize(int colorId) {
        if (mTitleView != null) {
            mTitleView.setLeftTextSize(colorId);
        }
    }

    /**
     * 设置title右边字体大小
     *
     * @param colorId
     */
    protected void setTitleViewRightSize(int colorId) {
        if (mTitleView != null) {
            mTitleView.setRightTextSize(colorId);
        }
    }

    /**
     * 设置标题栏的背景颜色
     *
     * @param color：int 传 资源id
     */
    protected void setTitleViewBackgroundColor(int color) {
        if (mTitleView != null) {
            mTitleView.setTitleLayoutBackground(color);
        }
    }

    /**
     * 设置标题栏的背景图片
     *
     * @param color：int 传 资源id
     */
    protected void setTitleViewBackgroundDrawable(int color) {
        if (mTitleView != null) {
            mTitleView.setTitleLayoutBackgroundDrawable(color);
        }
    }

    /**
     * 初始化mTitleView
     */
    private void initTitleView() {
        // The left text starts black; setTitleViewLeftColor can change it afterwards.
        mTitleView = (TitleView) findViewById(R.id.title_view);
        mTitleView.setLeftColor(R.color.public_black);
        // Each title-bar click is passed to an overridable hook in this activity.
        mTitleView.setOnViewClickListener(new TitleView.OnViewClickListener() {

            @Override
            public void onLeftClick() {
                onTitleLeftClick();
            }

            @Override
            public void onRightClick() {
                onTitleRightClick();
            }

            @Override
            public void onAddCard() {
                onAddCartClick();
            }

            @Override
            public void onTabClick(int events) {
                onTitleTabClick(events);
            }
        });
    }

    //-------------------------------------------------- 点击事件回调-----------------------------------------------

    /**
     * 默认标题栏左边点击是关闭当前界面
     */
    protected void onTitleLeftClick() {
        finish();
    }

    /**
     * 默认标题栏中间的按钮点击无效果
     *
     * @param events
     */
    protected void onTitleTabClick(int events) {
        return;
    }

    /**
     * 默认标题栏右边的按钮点击无效果
     */
    protected void onTitleRightClick() {
        return;
    }

    /**
     * 默认标题栏购物车点击跳转购物车，未登录则跳转登录
     */
    protected void onAddCartClick() {
        if (UserManager.newInstance().isLogin()) {
            ARouter.getInstance().build("/cart/list").navigation(this);
        } else {
            JumpToLogin.jumpToLogin();
        }
    }

    //-------------------------------------------------- 对话框-----------------------------------------------
    public void showMultiButtonDialog(DialogFragment dialogFragment, String tag) {
        // When the app is not in the foreground, the dialog is dropped rather than queued.
        if (AppUtils.Companion.isRunForeground()) {
            dialogFragment.show(getSupportFragmentManager(), tag);
        }
    }

    //-------------------------------------------------- app更新-----------------------------------------------

    /**
     * @param location   展示位置：home 为整体更新，其他为部分更新
     * @param dialogId   弹框标记
     * @param dialogName 弹框名称
     * @param dialogType 弹框类型：如点击弹框，自主弹出
     */
    public void showAppUpdateDialog(String location, VersionResp versionResp, String dialogId, String dialogName, String dialogType) {
        showAppUpdateDialog(location, versionResp, dialogId, dialogName, dialogType, false);
    }

    /**
     * @param location    展示位置：home 为整体更新，其他为部分更新
     * @param dialogId    弹框标记
     * @param dialogName  弹框名称
     * @param dialogType  弹框类型：如点击弹框，自主弹出
     * @param fixedDialog 是否固定弹框情况
     */
    public void showAppUpdateDialog(String location, VersionResp versionResp, String dialogId, String dialogName, String dialogType, boolean fixedDialog) {
        // The home text is the default title; it stays when location is not home and no list entry
        // matches.
        String title = versionResp.getHomeText();
        boolean isForce = false;
        // For home, any type other than "2" forces the update: type "1" gives isForce true and
        // type "2" gives false. Partial locations are never forced.
        if ("home".equals(location)) {//强更
            isForce = !("2".equals(versionResp.getType()));
        } else {//部分更新
            // The first entry whose key equals location supplies the title.
            for (VersionResp.PartUpdateResp item : versionResp.getList()) {
                if (item.getKey().equals(location)) {
                    title = item.getText();
                    break;
                }
            }
        }
        // The whole response is saved under app_update_key before the dialog is built.
        SharedPreferencesUtils.put(mContext, "app_update_key", versionResp);
        CommonDialogManager dialogManager = new CommonDialogManager();
        //根据弹框标记，上报相关事件
        if (!TextUtils.isEmpty(dialogId)) {
            dialogManager.setOnPositiveListener(() -> SensorsManager.newInstance().dialogBuriedPoint(dialogId, dialogName, dialogType, mContext.getString(R.string.public_dialogClick)));
            dialogManager.setOnNegativeListener(() -> SensorsManager.newInstance().dialogBuriedPoint(dialogId, dialogName, dialogType, mContext.getString(R.string.public_closeDialogCLick)));
        }
        dialogManager.createVersionUpdateDialog(new SoftReference<>(this), versionResp.getVersionName(), title, versionResp.getUrl(), versionResp.getType(), isForce, fixedDialog);
    }

    public void showLoadingView() {
        // One manager is created on first use and reused, so dismissLoadingView closes the dialog
        // it last created.
        if (mManager == null) {
            mManager = new CommonDialogManager();
        }
        mManager.createLoadingDialog(new SoftReference<FragmentActivity>(this), false);
    }

    public void dismissLoadingView() {
        // Does nothing if showLoadingView was never called.
        if (mManager != null) {
            mManager.dismiss();
        }
    }

    /**
     * 启动之后登录并且跳转带参数
     */
    public void loginAndJump() {
        // When logged out, the launching intent's data string is saved for routing after login,
        // the login screen opens and this activity finishes; when logged in, nothing happens.
        if (!UserManager.newInstance().isLogin()) {//没有登录 直接跳转登录,登录后根据参数跳转
            JumpToLogin.login_jump_scheme = getIntent().getDataString();
            JumpToLogin.jumpToLogin();
            finish();
        }
    }

    public void jumpByLogin(String jumpUrl) {
        // Logged-out users go to login without saving the target; jumpUrl is used only when
        // already logged in.
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
        } else {
            ARouter.getInstance().build(jumpUrl).navigation(mContext);
        }
    }
}
