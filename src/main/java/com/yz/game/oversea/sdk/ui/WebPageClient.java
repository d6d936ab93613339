/*
 * Shows the activity's progress bar while a page loads and hides it when loading finishes.
 */
package com.yz.game.oversea.sdk.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/*
 客户端监听
*/
class WebPageClient extends WebViewClient {
	final WebActivity activity;
	WebPageClient(WebActivity activity) {
		this.activity = activity;
	}

	public void onPageFinished(WebView webView, String url) {
		activity.progressBar.setVisibility(View.GONE);
	}

	public void onPageStarted(WebView webView, String url, Bitmap favicon) {
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		// Keeps the default behaviour, letting the WebView load every URL itself instead of
		// handing it elsewhere.
		return super.shouldOverrideUrlLoading(webView, url);
	}
}
