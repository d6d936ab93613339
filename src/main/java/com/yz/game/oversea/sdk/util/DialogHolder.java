package com.yz.game.oversea.sdk.util;

import android.app.Dialog;
import android.os.Handler;

public class DialogHolder {
	
	static Dialog dialog;
	private static Handler handler;
	private static Runnable hideTask = new DialogShowTask();
	
	
	public static void show() {
		if(dialog != null){
			dialog.show();
		}
	}
	
	public static void dismissAfter(long dealyMills){
		handler.removeCallbacks(hideTask);
		handler.postDelayed(hideTask, dealyMills);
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
