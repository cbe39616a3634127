// Stand-in for com.github.lzyzsd:jsbridge (not served by Maven Central): a platform WebView with a JSON message
// bridge. The page gets window.WebViewJavascriptBridge (init, registerHandler, callHandler, send) and the
// "WebViewJavascriptBridgeReady" event; messages {handlerName, data, callbackId} / {responseId, responseData}
// go to native through a JavascriptInterface and to the page through evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeWebView extends WebView {
    public static final String NATIVE = "__jsbridgeNative";
    /**
     * The page side here holds no messages: one that arrives before init, or before its named
     * handler is registered, is dropped. The library's script instead queues incoming messages
     * until init is called, and it reads that script from an asset file rather than an inline
     * string.
     */
    public static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var n=window." + NATIVE + ",h={},cb={},id=0,def;"
            + "function post(m){n.postMessage(JSON.stringify(m));}"
            + "function send(m,c){if(c){var k='cb_'+(++id)+'_'+Date.now();cb[k]=c;m.callbackId=k;}post(m);}"
            + "window.WebViewJavascriptBridge={init:function(f){def=f;},"
            + "registerHandler:function(name,f){h[name]=f;},"
            + "callHandler:function(name,data,c){send({handlerName:name,data:data},c);},"
            + "send:function(data,c){send({data:data},c);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var c=cb[m.responseId];delete cb[m.responseId];if(c)c(m.responseData);return;}"
            + "var r=m.callbackId?function(d){post({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var f=m.handlerName?h[m.handlerName]:def;if(f)f(m.data,r);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private List<JSONObject> pending = new ArrayList<>();   // null while the page side is installed
    private long nextId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Page messages arrive through this JavaScript interface and are handled on the main
        // thread. The library instead passes them through a custom URL scheme that its client
        // catches in shouldOverrideUrlLoading, which this client does not override.
        addJavascriptInterface(new NativeSide(), NATIVE);
        setWebViewClient(new BridgeWebViewClient(this));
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

    /**
     * The queue reopens at every page start, so calls made during each load wait for that page's
     * script. The library holds calls only until the first page finishes and sends every later
     * call straight away.
     */
    void onPageStarted() {
        if (pending == null) pending = new ArrayList<>();
    }

    void onPageFinished() {
        evaluateJavascript(BRIDGE_JS, null);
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
        // A name with no registered handler falls back to the default handler here. In the library
        // such a message finds no handler and gets no answer.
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
