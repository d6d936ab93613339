package com.yz.game.oversea.sdk.ui.dialog;

import android.view.View;

/**
 * Base dialog container, here is an useless class looks like a holder
 *
 */
public class DialogView {
	private View view; // 承载当前View

	/**
	 * Created by DialogBuilder.build from the params the builder collected.
	 */
	public DialogView(DialogParams params) {

	}
}
