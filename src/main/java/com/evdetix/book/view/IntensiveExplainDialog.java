/*
 * Shows HTML content in a WebView inside a full-width dialog anchored to the bottom of the screen.
 * newInstance stores the HTML in the fragment arguments, onCreate reads it back into htmlData, and
 * onCreateView builds the WebView content from it, so the arguments must be set before creation.
 * The inflated root is cached in a field and reused on later onCreateView calls, after it is
 * detached from its old parent. onStart sets the window's size and position each time the dialog
 * starts.
 */
package com.evdetix.book.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.evdetix.book.R;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.view.LollipopFixedWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * 精读讲解弹窗
 */

public class IntensiveExplainDialog extends BaseDialogManager implements View.OnClickListener {
    private static final String ARG_KEY_HTML = "ARG_KEY_HTML";
    private View view;
    private LollipopFixedWebView mWebView;
    private String htmlData = "";

    /**
     * 初始化
     */
    public static IntensiveExplainDialog newInstance(String htmlData) {
        IntensiveExplainDialog fragment = new IntensiveExplainDialog();
        Bundle bundle = new Bundle();
        // Null or empty input is stored as an empty string, so the argument is always a non-null
        // String.
        if (TextUtils.isEmpty(htmlData)) {
            htmlData = "";
        }
        bundle.putString(ARG_KEY_HTML, htmlData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // The transparent background lets the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // The width is the full display width in pixels.
            params.width = getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            htmlData = getArguments().getString(ARG_KEY_HTML);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still be attached to an earlier container, and a view can have only
        // one parent, so it is removed first.
        if (null != this.view) {
            ViewGroup parent = (ViewGroup) this.view.getParent();
            if (parent != null) {
                parent.removeView(this.view);
            }
            return this.view;
        }

        View buyView = inflater.inflate(R.layout.dialog_intensive_layout, container, false);
        this.view = buyView;
        initUI(buyView);
        return view;
    }

    private void initUI(View view) {
        mWebView = view.findViewById(R.id.webView);
        //配置webSetting
        WebSettings mWebSettings = mWebView.getSettings();
        // DOM storage and database are on, network images are not blocked, and mixed content is
        // always allowed, so HTTP resources can load inside an HTTPS page.
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        String html = StringUtils.htmlMate(htmlData);
        // With null base and history URLs, the string is loaded as standalone HTML; the next line
        // makes the same call through the Sensors SDK's JSHookAop.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        JSHookAop.loadDataWithBaseURL(mWebView, null, html, "text/html", "utf-8", null);
        // The height is 80% of the screen height, so a 2000 px screen gives 1600 px, with a 40 dp
        // top margin above it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
               (int) (ScreenUtils.getScreenHeight(requireContext()) * 0.8f));
        layoutParams.topMargin = ScreenUtils.dp2px(requireContext(),40);
        mWebView.setLayoutParams(layoutParams);
    }


    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
