/*
 * Shows a web page whose URL comes from the launching intent's data, with a title, a progress bar,
 * and close and back buttons. onCreate throws IllegalArgumentException when the intent has no data
 * string, so callers must use setData. JavaScript is enabled, the cache is not used, and zoom
 * works by gesture without on-screen controls. The back key steps back through the WebView history
 * before it leaves the activity.
 */
package com.yz.game.oversea.sdk.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yz.game.R;

public class WebActivity extends AppCompatActivity {
  /**
   * These fields are package-visible; the page client and the chrome client are constructed with
   * this activity.
   */
  WebView webView;
  TextView tvTitle;
  ProgressBar progressBar;
  private WebViewClient webViewClient = new WebPageClient(this);
  private WebChromeClient webChromeClient = new WebChromeHandler(this);

  @JavascriptInterface public void getClient(String client) {

  }

  @SuppressLint({ "AddJavascriptInterface", "SetJavaScriptEnabled" })
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.webview_content);
    webView = findViewById(R.id.webview);
    tvTitle = findViewById(R.id.tv_web_title);
    progressBar = findViewById(R.id.wv_pg);
    findViewById(R.id.btn_wv_close).setOnClickListener(new CloseClickListener(this));
    findViewById(R.id.btn_wv_back).setOnClickListener(new BackOrCloseClickListener(this));
    if (getIntent() != null && !TextUtils.isEmpty((getIntent().getDataString()))) {
      webView.loadUrl(getIntent().getDataString());
      // Exposes this activity to page scripts as the object named android. On API 17 and later,
      // only methods marked with @JavascriptInterface, here getClient, can be called from the
      // page.
      webView.addJavascriptInterface(this, "android");
      webView.setWebChromeClient(webChromeClient);
      webView.setWebViewClient(webViewClient);
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      // LOAD_NO_CACHE makes every load come from the network instead of the cache.
      settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      settings.setSupportZoom(true);
      settings.setBuiltInZoomControls(true);
      // Pinch zoom stays on while the on-screen zoom buttons are hidden.
      settings.setDisplayZoomControls(false);
    } else {
      throw new IllegalArgumentException("must be use intent to open it and setData");
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Releases the WebView's resources once the activity is destroyed.
    webView.destroy();
    webView = null;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consumes the back key only when the WebView has history. Otherwise the default handling
    // finishes the activity.
    if ((webView.canGoBack()) && (keyCode == KeyEvent.KEYCODE_BACK)) {
      webView.goBack();//返回上一页面
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
