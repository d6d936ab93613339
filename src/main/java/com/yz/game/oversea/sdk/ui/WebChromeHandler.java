/*
 * Routes web page events to the WebActivity: script alerts become native dialogs, progress drives
 * its bar and titles fill its title view.
 */
package com.yz.game.oversea.sdk.ui;

import android.support.v7.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.yz.game.R;

/*
 客户端处理
*/
class WebChromeHandler extends WebChromeClient {
	final WebActivity activity;

	WebChromeHandler(WebActivity activity){
		this.activity = activity;
	}
	public boolean onJsAlert(WebView webView, String url, String message, JsResult result)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
		builder.setMessage(message).setPositiveButton(activity.getString(R.string.text_ok), null);
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.show();
		// The alert is confirmed at once, so the page's script resumes before the user presses OK.
		result.confirm();
		// True means handled, so the WebView shows no alert of its own.
		return true;
	}

	public void onProgressChanged(WebView webView, int progress)
	{
		activity.progressBar.setProgress(progress);
	}

	@Override
	public void onReceivedTitle(WebView webView, String title)
	{
		super.onReceivedTitle(webView, title);
		activity.tvTitle.setText(title);
	}
}
