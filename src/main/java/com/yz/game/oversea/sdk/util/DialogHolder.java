/*
 * Keeps one shared Dialog that can be shown at once, shown after a delay through a Handler,
 * dismissed, or released. setHandler must be called before showAfter.
 */
package com.yz.game.oversea.sdk.util;

import android.app.Dialog;
import android.os.Handler;

public class DialogHolder {
	
	static Dialog dialog;
	private static Handler handler;
	private static Runnable showTask = new DialogShowTask();
	
	
	public static void show() {
		if(dialog != null){
			dialog.show();
		}
	}
	
	public static void showAfter(long delayMillis){
		// Removing the pending task first leaves at most one show queued, so repeated calls
		// restart the delay.
		handler.removeCallbacks(showTask);
		handler.postDelayed(showTask, delayMillis);
	}
	
	public static void showDialog(Dialog dialog) {
		if(dialog != null){
			DialogHolder.dialog = dialog;
			dialog.show();
		}
	}

	public static void setHandler(Handler h) {
		handler = h;
	}
	
	public static void dismiss() {
		if(dialog != null){
			dialog.dismiss();
		}
	}
	
	public static void dismissAndRelease() {
		if(dialog != null){
			dialog.dismiss();
			dialog = null;
		}
	}
}
