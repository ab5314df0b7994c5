/*
 * Stand-in for the web bridge's builder: it sets the page's WebView client and chrome client and
 * exposes each plugin, made for the activity, to the page's JavaScript under its name (a plugin
 * registered under a name that is taken replaces the one before).
 */
package com.chaos.engine.js.builder;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JSBuilder {
    private final Map<String, Class<?>> plugins = new LinkedHashMap<>();
    private WebView webView;
    private Activity activity;
    private WebViewClient client;
    private WebChromeClient chrome;

    public JSBuilder setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public JSBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public JSBuilder setWebViewClient(WebViewClient client) {
        this.client = client;
        return this;
    }

    public JSBuilder setWebViewChrome(WebChromeClient chrome) {
        this.chrome = chrome;
        return this;
    }

    public JSBuilder registerChaosPlugIn(String name, Class<?> plugin) {
        plugins.put(name, plugin);
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public void buider() {
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chrome);
        for (Map.Entry<String, Class<?>> plugin : plugins.entrySet()) {
            try {
                webView.addJavascriptInterface(plugin.getValue().getConstructor(Activity.class).newInstance(activity),
                        plugin.getKey());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(plugin.getValue() + " takes no activity", e);
            }
        }
    }

    public void destroy() {
        for (String name : plugins.keySet()) {
            webView.removeJavascriptInterface(name);
        }
    }
}
