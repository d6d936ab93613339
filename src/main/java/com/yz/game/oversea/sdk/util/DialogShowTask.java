/*
 * Delayed show task that reads DialogHolder.dialog only when it runs, so a dialog released in the
 * meantime is skipped.
 */
package com.yz.game.oversea.sdk.util;

final class DialogShowTask implements Runnable {
	@Override
	public void run() {
		if(DialogHolder.dialog != null){
			DialogHolder.dialog.show();
		}
	}
}
