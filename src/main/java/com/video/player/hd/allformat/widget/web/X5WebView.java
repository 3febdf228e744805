/*
 * Extends the platform WebView with a fixed configuration and relays page events to a single state
 * listener. Every constructor chains to the three-argument one, which installs a chrome client
 * that reports load progress and a view client that reports page start, page finish and each
 * navigation URL, then applies the WebSettings. The listener may be set at any time after
 * construction, and events that arrive while it is null are dropped. pageUrl is only stored and
 * returned here, and the WebView never reads it.
 */
package com.video.player.hd.allformat.widget.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.NetworkUtils;

public class X5WebView extends WebView {

    public WebStateListenter stateListenter;
    public String pageUrl;

    public X5WebView(Context context) {
        this(context, null);
    }

    public String getiUrl() {
        return pageUrl;
    }

    public void setWebStateListenter(WebStateListenter webStateListenter) {
        stateListenter = webStateListenter;
    }

    public void setiUrl(String iUrl) {
        pageUrl = iUrl;
    }

    public X5WebView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // Progress is the integer the platform passes to onProgressChanged, normally 0 to 100, and
        // it is forwarded unchanged.
        this.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                if (stateListenter != null){
                    stateListenter.onProgressChanged(i);
                }
            }
        });
        this.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (stateListenter != null){
                    stateListenter.onPageFinished(s);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if (stateListenter != null){
                    stateListenter.onPageStarted();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                if (stateListenter != null){
                    stateListenter.onUrlChanged(webResourceRequest.getUrl().toString());
                }
                return false;
            }
        });
        WebSettings webSetting = this.getSettings();

        webSetting.setJavaScriptEnabled(true);

        webSetting.setLoadWithOverviewMode (true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);

        // Connectivity is checked once, in the constructor. A view created offline keeps
        // preferring the cache even after the network returns.
        if (NetworkUtils.isConnected()) {
            //根据cache-control决定是否从网络上取数据
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网，则从本地获取，即离线加载
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);

    }

}
