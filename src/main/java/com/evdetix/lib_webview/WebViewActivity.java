/*
 * Shows a web page by hosting a WebViewFragment in a single-fragment layout. initData reads the
 * page bean and display flags from the launching URI's query string or, when there is no URI, from
 * the h5_params and share extras. It then creates the fragment once and adds bottom space for some
 * pages. Back presses are held while the fragment reports it can go back. The lifecycle object
 * mapped to this activity carries the bottom space and the audio float flag.
 */
package com.evdetix.lib_webview;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.lifecycle.CommonLifecycle;
import com.evdetix.lib_base.databinding.ActivityBaseFragmentLayoutBinding;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_base.view.BottomAudioViewManager;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_webview.fragment.WebViewFragment;
import com.evdetix.lib_webview.utils.AndroidBug5497Workaround;

public class WebViewActivity extends BaseActivity<ActivityBaseFragmentLayoutBinding> {

    private H5Bean mH5Bean;
    private WebViewFragment mFragment;
    /**
     * These defaults survive on the extras path; on the URI path a missing query parameter
     * replaces them with null.
     */
    private String showShare="1";
    private String showTitle="1";
    private String needRefresh="0";
    private String titleName;
    private String sourcePage;
    private String sourceModule;


    public void setBottomSpace() {
        // Looks up the lifecycle object stored for this activity instance in the shared map.
        CommonLifecycle commonLifecycle = CommonApp.Companion.getLifecycleMap().get(this);
        // 设置底部间距
        commonLifecycle.setBottomSpace(this, 58);
    }

    @Override
    public void onBackPressed() {
        if ((mFragment != null && mFragment.canGoBack())) {//网页可回退时交给 fragment 处理
            return;
        }
        super.onBackPressed();

    }

    @Override
    public ActivityBaseFragmentLayoutBinding getViewBinding() {
        return ActivityBaseFragmentLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        AndroidBug5497Workaround.assistActivity(this);
        StatusBarUtils.transparencyBar(this);
        Intent intent= getIntent();
        if (intent.getData()!=null){
            mH5Bean=new H5Bean(getIntent().getData().getQueryParameter("url"));
             showShare=getIntent().getData().getQueryParameter("share");
             needRefresh=getIntent().getData().getQueryParameter("needRefresh");
            // needRefresh=1 anywhere in the page URL overrides the outer needRefresh parameter.
            if (mH5Bean.getUrl().contains("needRefresh=1")){
                needRefresh="1";
            }
            showTitle=getIntent().getData().getQueryParameter("showTitle");
            titleName=getIntent().getData().getQueryParameter("titleName");
            sourcePage=getIntent().getData().getQueryParameter("sourcePage");
            sourceModule=getIntent().getData().getQueryParameter("source_module");
            // showTitle is forced to "1" below Android 6.0 (API 23) or when the parameter is
            // missing or empty.
            if (android.os.Build.VERSION.SDK_INT< Build.VERSION_CODES.M ||TextUtils.isEmpty(showTitle)){//适配低版本
                showTitle="1";
            }
        }else {
            mH5Bean=(H5Bean)intent.getSerializableExtra("h5_params");
            showShare=intent.getStringExtra("share");
        }
        if (mH5Bean.getUrl().contains("electronPublic/catalog")){
            Log.d("zdl", "====WebViewActivity======101====进来了==");
        }
        // A recreated activity gets its fragment back from the fragment manager.
        mFragment=(WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.add_fragment);
        if (mFragment==null) {
            // The fifth argument is always "1". On the extras path titleName, sourcePage and
            // sourceModule are still null here.
            mFragment=WebViewFragment.newInstance(mH5Bean,showShare,needRefresh,showTitle,"1",titleName,sourcePage,sourceModule);
            getSupportFragmentManager().beginTransaction().add(R.id.add_fragment,mFragment).commit();
        }

        // Only pages whose URL contains "topic" or whose bean title matches this text get the
        // extra bottom space.
        if (mH5Bean.getUrl().contains("topic")||mH5Bean.getTitle().equals("新人礼包")){
            setBottomSpace();
        }
    }

    public void hiddenAudioFloatWindow() {
        // Clears the float-can-show flag before hiding the bottom audio view.
        CommonLifecycle commonLifecycle = CommonApp.Companion.getLifecycleMap().get(this);
        commonLifecycle.setMIsFloatCanShow(false);
        BottomAudioViewManager.getInstance(this).hideView();
    }
}
