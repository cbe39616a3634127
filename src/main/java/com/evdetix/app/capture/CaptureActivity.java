/*
 * Scan screen that reads QR codes and barcodes from the camera preview or from an image picked in
 * the gallery, then routes the decoded text to another page. preInit wires the view models, title
 * bar, image picker and inactivity timer, and subscribes to the LiveData that decides the outcome.
 * On each resume, initSurfaceView attaches the surface callback, and once a surface exists
 * initCamera opens the camera driver and creates the CaptureActivityHandler. handleDecode turns a
 * decoded text into a view-model request, and the observers then jump to a returned url, show the
 * empty state or toast an error. onPause stops the handler and closes the camera so the next
 * resume can reopen them.
 */
package com.evdetix.app.capture;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.bean.CaptureBean;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.databinding.ActivityCaptureBinding;
import com.evdetix.app.view.ViewfinderView;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_base.utils.StatusBarUtil;
import com.evdetix.lib_common.Permission;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.PermissionManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.GlideImageLoader;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.lib_common.zxing.camera.CameraManager;
import com.evdetix.lib_common.zxing.decoding.InactivityTimer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lzy.com.ImagePicker;
import com.lzy.com.bean.ImageItem;
import com.lzy.com.view.CropImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

public class CaptureActivity extends BaseActivity<ActivityCaptureBinding> implements
        SurfaceHolder.Callback {

    private static final String TAG = "CaptureActivity";

    /**
     * Used for both the left and right channels of the beep player, which is a tenth of the music
     * stream volume.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds after each successful decode.
     */
    private static final long VIBRATE_DURATION = 200L;

    SurfaceView surfaceView;
    ViewfinderView scanView;
    ImageView ivCaptureBright;
    MultiStateLayout multiStateLayout;
    ConstraintLayout mConstraintLayout;

    private MainKtViewModel ktViewModel;
    private CaptureViewModel mViewModel;
    private TitleView mTitleView;
    /**
     * Set true in surfaceCreated and false in surfaceDestroyed. initSurfaceView opens the camera
     * directly only when this is still true on resume; otherwise surfaceCreated does it.
     */
    private boolean hasSurface;
    /**
     * Created in initCamera only when null and set back to null in onPause, so each resume builds
     * a new handler after the old one has quit.
     */
    private CaptureActivityHandler mHandler;
    /**
     * Only ever assigned null in the shown code, as is characterSet, so the handler is always
     * built with null formats and a null charset.
     */
    private Vector<BarcodeFormat> mDecodeFormats;
    private String characterSet;
    private InactivityTimer mInactivityTimer;/*以活动为基础的计时器*/
    private MediaPlayer mMediaPlayer;/*流媒体播放*/
    private boolean playBeep;/*是否从最初就完全有能力播放声音效果*/
    private boolean vibrate;
    /**
     * Set by handleDecode from the text after "qrcode/"; the online-status observer reads it to
     * fetch the page data.
     */
    private String qrCodeId;
    private ArrayList<ImageItem> images;//选中的图片集合设置全局
    /**
     * Number of taps on the title background that opens the mode dialog.
     */
    private final int DEFAULT_CLICKS = 5;//默认点击次数
    /**
     * SharedPreferences key for the developer flag; it is read in preInit and written by the mode
     * dialog buttons.
     */
    private static final String DEVELOPERS_SAVE_KEY = "developers_save_key";
    /**
     * Torch state that openOrCloseBright flips and onPause resets.
     */
    private boolean isOpen = false;
    private int developerClickNumber = 0;//开发者模式点击次数
    /**
     * When true, an online status of "2" no longer blocks the data request in the online-status
     * observer.
     */
    private boolean isDeveloper = false;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Must run before the title and observers in preInit touch these views. All three clickable
     * views share onViewClicked, and the screen starts in the content state.
     */
    private void findViews() {
        surfaceView = findViewById(R.id.surfaceView);
        scanView = findViewById(R.id.scanView);
        ivCaptureBright = findViewById(R.id.iv_capture_bright);
        multiStateLayout = findViewById(R.id.multiStateLayout);
        mConstraintLayout = findViewById(R.id.cl_surfaceView);
        ivCaptureBright.setOnClickListener(this::onViewClicked);
        findViewById(R.id.stv_capture_query).setOnClickListener(this::onViewClicked);
        findViewById(R.id.title_capture_view_bg).setOnClickListener(this::onViewClicked);
        multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
    }

    @Override
    public ActivityCaptureBinding getViewBinding() {
        return ActivityCaptureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentAfter() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // Transparent status bar with dark icons and text over the camera view.
        StatusBarUtil.setLightMode(this, true);//true = 黑字, false = 白字
    }

    @Override
    public void preInit() {
        super.preInit();
        mViewModel = CheersViewModelProviders.of(this, CaptureViewModel.class);
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        findViews();
        mTitleView = (TitleView) getBinding().titleView;
        // Sets a back icon on the left and the text action "从相册上传" on the right; the right action
        // asks for storage permission before opening the gallery.
        mTitleView.setTitle(R.string.main_scan_code, 1,R.mipmap.public_icon_back_white, true, 0, "从相册上传", true);
        mTitleView.setTitleColor(R.color.public_white);
        mTitleView.setRightColor(R.color.public_white);
        mTitleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                CaptureActivity.this.finish();
            }

            @Override
            public void onRightClick() {
                requestStoragePermission();
            }
        });
        //处理悬浮
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            // Turns off the floating view for this screen when the app lifecycle map holds an
            // entry for this activity.
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false);
        }
        /*初始化 CameraManager*/
        CameraManager.init(getApplication());
        int cropSize = getCropSize();
        //相机库
        ImagePicker instance = ImagePicker.getInstance();
        instance.setImageLoader(new GlideImageLoader());   //设置图片加载器
        instance.setShowCamera(false);                      //显示拍照按钮
        instance.setCrop(false);                           //允许裁剪（单选才有效）
        instance.setSaveRectangle(false);                   //是否按矩形区域保存
        instance.setMultiMode(true);                       //设置多选模式
        instance.setSelectLimit(1);                        //选中数量限制
        instance.setStyle(CropImageView.Style.RECTANGLE);   //裁剪框的形状
        instance.setFocusWidth(cropSize);                 //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        instance.setFocusHeight(cropSize);                //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        instance.setOutPutX(cropSize);                    //保存文件的宽度。单位像素
        instance.setOutPutY(cropSize);                    //保存文件的高度。单位像素
        /*以活动为基础的计时器，该对象让Activity 进行休眠，在空闲【无交互】直到一定的时间后进行关闭*/
        mInactivityTimer = new InactivityTimer(this);
        // Restores the developer flag, which defaults to false when it was never saved.
        isDeveloper = (boolean) SharedPreferencesUtils.get(mContext, DEVELOPERS_SAVE_KEY, false);
        mConstraintLayout.setVisibility(View.VISIBLE);
        // Both the capture view model and the main view model deliver their result to
        // loadDialogInfoSuccess.
        mViewModel.getData().observe(this, this::loadDialogInfoSuccess);
        ktViewModel.getMDialogLiveData().observe(this, this::loadDialogInfoSuccess);
        // Any scan error switches to the empty state; the message is toasted only when it is not
        // empty.
        ktViewModel.getMScanErrorLiveData().observe(this, slRespResultError -> {
            setEmptyView();
            if (slRespResultError != null && !TextUtils.isEmpty(slRespResultError.getMessage())) {
                ToastUtils.makeShortText(slRespResultError.getMessage());
            }
        });
        ktViewModel.getMCodeOnlineLiveData().observe(this, qrCodeOnlineResp -> {
            // Status "2" ends in the empty state unless developer mode is on. Otherwise the page
            // data is requested for the qrCodeId stored by handleDecode.
            if ("2".equals(qrCodeOnlineResp.getStatus()) && !isDeveloper) {
                setEmptyView();
                return;
            }
            ktViewModel.getData(qrCodeId);
        });
        ktViewModel.getMScanInfoLiveData().observe(this, scanInfoEntity -> {
            // Opens the returned url through the scheme router and closes the scanner.
            IntentManager.schemeJump(mContext, scanInfoEntity.getUrl());
            CaptureActivity.this.finish();
        });
    }

    /**
     * Returns 60% of the shorter screen side, truncated to an int. For example, a 1080×2340 screen
     * gives 1080 × 0.6 = 648.
     */
    private int getCropSize() {
        int screenW = ScreenUtils.getScreenWidth(mContext);
        int screenH = ScreenUtils.getScreenHeight(mContext);
        int screenSize = screenH > screenW ? screenW : screenH;
        double dialogSize = screenSize * 0.6;
        return (int) dialogSize;
    }

    private void setEmptyView() {
        // Hides the camera container so the empty state shows in its place, and swaps the title to
        // the app name with black text and a dark back icon.
        mConstraintLayout.setVisibility(View.GONE);
        multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
        //切换扫描顶部标题
        mTitleView.updateTitleView(R.string.app_name, R.color.public_black, R.mipmap.public_icon_back);
    }

    /**
     * Runs on every resume. The camera opens here only when the surface survived the pause;
     * otherwise the callback added here opens it in surfaceCreated.
     */
    private void initSurfaceView() {
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            initCamera(surfaceHolder);
        }
        mDecodeFormats = null;
        characterSet = null;
        //是否使用声音
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Beep only in normal ringer mode, so silent and vibrate modes disable it. This is checked
        // again on each resume.
        if (audioService != null && audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        //初始化声音
        initBeepSound();
        //是否需要震动
        vibrate = true;
    }

    /**
     * 初始化摄像头
     *
     * @param surfaceHolder 生命周期 帧
     */

    private void initCamera(SurfaceHolder surfaceHolder) {
        //打开摄像头
        CameraManager.get().openDriver(surfaceHolder);
        // Opens the driver on the given surface first, then creates the handler once.
        if (mHandler == null) {
            mHandler = new CaptureActivityHandler(this, mDecodeFormats, characterSet);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initSurfaceView();
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Once permission is granted, opens the system image picker with request code 0. The chosen
     * image returns in onActivityResult.
     */
    public void requestStoragePermission() {
        new PermissionManager(this)
                //设置权限通过的回调方法
                .setOnPermissionListener(() ->
                        //判断权限启动
                        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 0))
                //配置(存储权限)
                .requestPermission(Permission.Group.STORAGE, R.string.public_storage_permissions_qr_book);
    }

    /**
     * 初始化声音
     */
    private void initBeepSound() {
        // Builds the player only once while it exists and beeping is allowed. If preparing throws
        // IOException, the player is set to null, so playBeepSoundAndVibrate skips the sound.
        if (playBeep && mMediaPlayer == null) {
            /*调整场内的音量按钮总是控制 指定流*/
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            /*创建一个流媒体类型*/
            mMediaPlayer = new MediaPlayer();
            /*设置播放的流媒体格式类型*/
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            /*设置不循环播放*/
            mMediaPlayer.setLooping(false);
            // Raw resource descriptor gives the offset and length of the beep inside the app
            // package, and it is closed once the player has taken the data source.
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                /*设置 数据资源*/
                mMediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                        file.getLength());
                file.close();
                /*设置播放音量*/
                mMediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                /*准备*/
                mMediaPlayer.prepare();
            } catch (IOException e) {
                mMediaPlayer = null;
            }
        }
    }

    /**
     * 扫描完毕后跳转页面
     *
     * @param result
     */
    public void handleDecode(Result result) {
        // Public entry for a decoded result, also reached from onActivityResult. It resets the
        // inactivity timer and plays beep and vibration before checking the text, so an empty
        // result still beeps before the toast.
        mInactivityTimer.onActivity();
        //播放扫描成功、震动
        playBeepSoundAndVibrate();
        //获取扫描String信息
        String resultStr = result.getText();
        if (TextUtils.isEmpty(resultStr)) {
            ToastUtils.makeShortText("ISBN输入为空");
            return;
        }
        LogUtils.e(TAG, "resultString===" + resultStr);
        //链接按二维码id查询
        if (StringUtils.checkHttp(resultStr)) {
            // Checked before the plain "qrcode" case because these links also contain "qrcode".
            if (resultStr.contains("program/qrcode")) {
                String[] qrCodeStr = resultStr.split("qrcode/");
                if (qrCodeStr.length > 1) {
                    qrCodeId = qrCodeStr[1];
                    ktViewModel.getScanInfo(qrCodeId,null);
                }
            }else if (resultStr.contains("qrcode")) {
                String[] qrCodeStr = resultStr.split("qrcode/");
                if (qrCodeStr.length > 1) {
                    qrCodeId = qrCodeStr[1];
                    ktViewModel.getOnlineData(qrCodeId);
                }
            }else {
                setEmptyView();
            }
        } else {
            //非链接按isbn码查询
            ktViewModel.getScanInfo(null,resultStr);
        }
    }

    /**
     * 添加调用相册意图返回的处理结果
     * @param requestCode
     * @param resultCode
     * @param data
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles any OK result, whatever the request code. The bitmap from the returned uri goes
        // to the scan kit in photo mode, and the first hit's original value is wrapped in a ZXing
        // Result with no bytes, points or format, so it takes the same handleDecode path as the
        // camera. IOException is only printed, and super always runs last.
        if (resultCode == RESULT_OK) {
            //context:上下文; bitmap:位图; options:解码设置项
            Bitmap mBitmap = null;
            HmsScan[] hmsScans = null;
            try {
                mBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                hmsScans = ScanUtil.decodeWithBitmap(this, mBitmap, new HmsScanAnalyzerOptions.Creator()
                        .setPhotoMode(true)
                        .create());
                if(hmsScans != null && hmsScans.length > 0){
                    handleDecode(new Result(hmsScans[0].getOriginalValue(), null, null, null));
                }else{
                    ToastUtils.makeShortText("抱歉选择的图片无条形码/二维码，无法识别");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * skipType 1 opens an in-app scheme with a sourcePage parameter and closes the scanner. Types
     * 2 and 3 open a web page and close. Types 4 and 5 only toast and keep the scanner open, and
     * any other value does nothing.
     */
    private void loadDialogInfoSuccess(CaptureBean bean ) {
        LogUtils.e(TAG,"loadDialogInfoSuccess==="+bean.toString());
        if(bean.getSkipType() == 1){//app内跳转
            Map<String,String> paramMap = new HashMap<>();
            paramMap.put("sourcePage",getString(R.string.public_in_app_scan_code));
            IntentManager.schemeJump(mContext, bean.getUrl(),paramMap);
            finish();
        }else if(bean.getSkipType() == 2 || bean.getSkipType() == 3){//h5跳转
            String url = bean.getUrl().replace("&","%26");
            url += "&sourcePage=" + getString(R.string.public_in_app_scan_code);
            IntentManager.schemeJump(mContext, "cheers://web/h5?url=" + url);
            finish();
        }else if(bean.getSkipType() == 4){
            ToastUtils.makeShortText("你已下载湛庐阅读");
        }else if(bean.getSkipType() == 5){
            ToastUtils.makeShortText("请使用微信扫码获取全部测试题及答案");
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 扫描成功之后的声音和震动
     */
    private void playBeepSoundAndVibrate() {
        // Plays only when beeping is enabled and the player was prepared. Vibration runs only if
        // the vibrator service exists.
        if (playBeep && mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_DURATION);
            }
        }
    }

    /**
     * The torch and ISBN views are passed to XmlManager.setViewClickDelayEnabled before they act.
     * Every click, including unmatched ids, is then reported to the analytics click tracker.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_capture_bright) {//开启/关闭闪光灯
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
            openOrCloseBright();
        } else if (id == R.id.stv_capture_query) {
            //点击isbn码查询 弹框
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
            new CommonDialogManager().createIsbnCodeInputDialog(new SoftReference<>(CaptureActivity.this));
        } else if (id == R.id.title_capture_view_bg) {
            showDevelopersDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each title tap adds one to the counter, and the fifth resets it to 0 and shows the mode
     * dialog. The counter is never reset otherwise, so taps 5, 10, 15 and so on open it. "开发模式"
     * saves the developer flag as true and "普通模式" saves it as false.
     */
    private void showDevelopersDialog() {
        //更换环境
        developerClickNumber++;
        if(developerClickNumber == DEFAULT_CLICKS){
            developerClickNumber = 0;
            MultiButtonBean buttonBean = new MultiButtonBean();
            buttonBean.setMessage("模式选择");
            buttonBean.setPositiveInfo("普通模式");
            buttonBean.setNegativeInfo("开发模式");
            buttonBean.setButtonNumber(2);
            MultiButtonDialog multiButtonDialog = new MultiButtonDialog(buttonBean);
            multiButtonDialog.setOnNegativeListener(() -> {
                isDeveloper = true;
                SharedPreferencesUtils.put(mContext,DEVELOPERS_SAVE_KEY,true);
            });
            multiButtonDialog.setOnPositiveListener(() -> {
                isDeveloper = false;
                SharedPreferencesUtils.put(mContext,DEVELOPERS_SAVE_KEY,false);
            });
            showMultiButtonDialog(multiButtonDialog, "developers");
        }
    }

    /**
     * Routes to the scan result page with the ISBN as "isbn_code", then closes the scanner.
     */
    private void query(String isbn) {
        ARouter.getInstance()
                .build("/book/scan_result_activity")
                .withString("isbn_code", isbn)
                .navigation(mContext);
        this.finish();
    }

    /**
     * 开启/关闭手电筒
     */
    private void openOrCloseBright() {
        // Does nothing until the camera driver has opened a camera.
        Camera camera = CameraManager.get().getCamera();
        if (null == camera) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // Switches the flash between torch and off, updates the icon to match, then flips isOpen
        // after the parameters are applied.
        if (isOpen) {
            //关闭闪光灯
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            ivCaptureBright.setImageResource(R.mipmap.icon_capture_bright_off);
        } else {
            //打开闪光灯
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            ivCaptureBright.setImageResource(R.mipmap.icon_capture_bright_open);
        }
        //将上述参数设置到camera里面
        camera.setParameters(parameters);
        isOpen = !isOpen;
    }

    /**
     * 扫描二维码图片的方法
     *
     * @param path
     */
    public void scanningImage(String path) {
        Log.e(TAG, "图片地址:" + path);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false; // 解码完整图片
        Bitmap scanBitmap = BitmapFactory.decodeFile(path, options);
        if (scanBitmap == null) {
            return;
        }
        int width = scanBitmap.getWidth();
        int height = scanBitmap.getHeight();
        int[] bitmapPixels = new int[width * height];
        scanBitmap.getPixels(bitmapPixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, bitmapPixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();

        try {
            Log.e(TAG, "识别结果:" + reader.decode(binaryBitmap, hints).getText());
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera only on the first creation after a destroy, so repeated callbacks do
        // not reopen it.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the handler and drops its queued messages before the camera driver closes. Setting
        // the handler to null makes the next initCamera build a new one.
        if (mHandler != null) {
            mHandler.quitSynchronously();
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        CameraManager.get().closeDriver();
        // The camera reopens with the flash off, so the torch state and icon follow it.
        isOpen = false;
        ivCaptureBright.setImageResource(R.mipmap.icon_capture_bright_off);
    }

    @Override
    protected void onDestroy() {
        // Stops the inactivity timer and releases the beep player, stopping it first if it is
        // still playing.
        mInactivityTimer.shutdown();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next surfaceCreated open the camera again.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Accessors that hand the scan overlay to outside callers, with drawViewfinder asking it to
     * redraw.
     */
    public ViewfinderView getViewfinderView() {
        return scanView;
    }

    public void drawViewfinder() {
        scanView.drawViewfinder();
    }
}
