package com.yz.game.oversea.sdk.ui;

import android.content.DialogInterface;

 class HeadChangeDialogListener implements DialogInterface.OnClickListener {
  final TestActivity$FunctionFragment fragment;

  HeadChangeDialogListener(TestActivity$FunctionFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case 0:
        fragment.headChangeAction.openImageSource(61166);
        break;
      case 1:
        fragment.headChangeAction.openImageSource(65535);
        break;
      default:
        break;
    }
  }
}
