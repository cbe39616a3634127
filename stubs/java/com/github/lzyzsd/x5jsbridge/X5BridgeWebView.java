// Stand-in for com.github.lzyzsd:jsbridge, X5 flavour (not served by Maven Central): the Tencent X5 WebView with the
// same JSON message bridge as com.github.lzyzsd.jsbridge.BridgeWebView (same page-side script and native interface).
package com.github.lzyzsd.x5jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.tencent.smtt.sdk.WebView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class X5BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private List<JSONObject> pending = new ArrayList<>();   // null while the page side is installed
    private long nextId;

    public X5BridgeWebView(Context context) {
        super(context);
        init();
    }

    public X5BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public X5BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), BridgeWebView.NATIVE);
        setWebViewClient(new X5BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        dispatch(handlerName, data, callBack);
    }

    public void send(String data) {
        dispatch(null, data, null);
    }

    public void send(String data, CallBackFunction callBack) {
        dispatch(null, data, callBack);
    }

    private void dispatch(String handlerName, String data, CallBackFunction callBack) {
        JSONObject m = new JSONObject();
        try {
            if (handlerName != null) m.put("handlerName", handlerName);
            m.put("data", data);
            if (callBack != null) {
                String id = "java_cb_" + (++nextId);
                callbacks.put(id, callBack);
                m.put("callbackId", id);
            }
        } catch (JSONException ignored) {
        }
        toPage(m);
    }

    private void toPage(JSONObject m) {
        main.post(() -> {
            if (pending != null) pending.add(m);
            else evaluateJavascript("window.WebViewJavascriptBridge._handleMessageFromNative("
                    + JSONObject.quote(m.toString()) + ");", null);
        });
    }

    void onPageStarted() {
        if (pending == null) pending = new ArrayList<>();
    }

    void onPageFinished() {
        evaluateJavascript(BridgeWebView.BRIDGE_JS, null);
        List<JSONObject> queued = pending;
        pending = null;
        if (queued != null) for (JSONObject m : queued) toPage(m);
    }

    private void fromPage(String json) {
        JSONObject m;
        try {
            m = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = m.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction f = callbacks.remove(responseId);
            if (f != null) f.onCallBack(m.isNull("responseData") ? null : m.optString("responseData"));
            return;
        }
        String callbackId = m.optString("callbackId", null);
        CallBackFunction reply = data -> {
            if (callbackId == null) return;
            JSONObject r = new JSONObject();
            try {
                r.put("responseId", callbackId);
                r.put("responseData", data);
            } catch (JSONException ignored) {
            }
            toPage(r);
        };
        String name = m.optString("handlerName", null);
        BridgeHandler h = name != null && handlers.containsKey(name) ? handlers.get(name) : defaultHandler;
        if (h != null) h.handler(m.isNull("data") ? null : m.optString("data"), reply);
    }

    private class NativeSide {
        @JavascriptInterface
        public void postMessage(String json) {
            main.post(() -> fromPage(json));
        }
    }
}
