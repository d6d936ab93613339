/*
 * Animates trailing dots on the loading text by rescheduling message 0 every 400 ms until removed.
 */
package com.yz.game.oversea.sdk.view;

import android.os.Handler;
import android.os.Message;

class LoadingHandler extends Handler {
	int dotCount;
	final StringBuilder text;
	final GameLoading loading;

	LoadingHandler(GameLoading loading, StringBuilder text) {
		this.loading = loading;
		this.text = text;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
			case 0: {
				dotCount++;
				text.append(".");
				if (dotCount > 3) {
					dotCount = 0;
					// After the fourth dot all four are cut, so the text cycles through one, two,
					// three and no dots.
					text.replace(text.length() - 4, text.length(), "");
				}
				loading.loadingText.setText(text.toString());
				sendEmptyMessageDelayed(0, 400);
			}
			break;

			default:
				break;

		}
	}
}
