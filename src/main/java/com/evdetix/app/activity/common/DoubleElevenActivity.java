/*
 * Shows the page given in the "url" extra in a WebView with JavaScript enabled. The title starts
 * from the "titlename" extra and is then replaced by each page's title. Links that contain
 * "lukecard" or "listencard" open native screens instead of loading. Back moves through web
 * history until the start page is reached.
 */
package com.evdetix.app.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.mycenter.vip.CatchCardActivity;
import com.evdetix.app.activity.mycenter.vip.LukeVipInfoActivity;
import com.evdetix.app.base.BaseActivity;

public class DoubleElevenActivity extends BaseActivity {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.clause_web_rules)
    WebView clause_web_rules;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int getLayoutID() {
        return R.layout.activity_common_h5;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("titlename"), true, 1, R.drawable.ico_back, false, 0, "",false);
        registerBack();
        audioListener();
        clause_web_rules.loadUrl(getIntent().getStringExtra("url"));
        WebSettings webSettings = clause_web_rules.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true); //设置是否支持缩放  
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setUseWideViewPort(true);
        clause_web_rules.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each title the page reports replaces the one that came from the intent.
                setTitle(title,true, 1, R.drawable.ico_back, false, 0, "",false);
            }
        });

        clause_web_rules.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // "lukecard" is checked first, so a URL containing both markers opens
                // LukeVipInfoActivity. Returning true keeps the WebView from loading these URLs,
                // and every other URL is left to the default handling.
                if (url != null && url.contains("lukecard")) {
                    Intent intent = new Intent(DoubleElevenActivity.this, LukeVipInfoActivity.class);
                    startActivity(intent);
                } else if (url != null && url.contains("listencard")) {
                    Intent intent = new Intent(DoubleElevenActivity.this, CatchCardActivity.class);
                    startActivity(intent);
                }else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @Override
    public void onBackPressed() {
        if (clause_web_rules.canGoBack()){
            // Even when history remains, being on the start URL leaves the activity instead of
            // going back further. The match must be exact, so a start URL that redirected
            // elsewhere will not match.
            if (clause_web_rules.getUrl().equals(getIntent().getStringExtra("url"))){
                super.onBackPressed();
            }else {
                clause_web_rules.goBack();
            }

        }else {
            super.onBackPressed();
        }
    }


}
