/*
 * Logs each incoming message at error level, then passes it to DeviceInfo's activity's UI thread,
 * where MessageRunnable forwards it to GameAppManager.
 */
package com.velratix.game.unity.sdk.call;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.yz.game.oversea.sdk.util.DebugLog;

public class CallAndroidHelper {
	public static void callSDKFunction(String message) {
		messageBridge(message);
	}

	private static void UIRun(Runnable runnable){
		com.yz.game.oversea.sdk.data.DeviceInfo.getActivity().runOnUiThread(runnable);
	}

	private static Activity getActivity(){
		return UnityPlayer.currentActivity;
	}

	public static void messageBridge(String message) {
		DebugLog.logError( "------messageBridge:" + message);
		// If called on the UI thread it runs at once; otherwise it is queued.
		UIRun(new MessageRunnable(message));
	}
}
