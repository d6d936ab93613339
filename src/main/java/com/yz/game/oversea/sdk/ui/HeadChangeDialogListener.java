/*
 * Maps the tapped entry in the change-avatar dialog to an image source on the fragment's
 * ImagePicker. Index 0 opens capture, index 1 opens gallery picking, and any other index does
 * nothing.
 */
package com.yz.game.oversea.sdk.ui;

import android.content.DialogInterface;

import com.yz.game.oversea.sdk.action.ImagePicker;

 class HeadChangeDialogListener implements DialogInterface.OnClickListener {
  final TestActivity.FunctionFragment fragment;

  HeadChangeDialogListener(TestActivity.FunctionFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // which follows the item order in FunctionFragment.changeAvatar: Camera, then Photograph.
    switch (which) {
      case 0:
        fragment.headChangeAction.openImageSource(ImagePicker.REQUEST_CAPTURE);
        break;
      case 1:
        fragment.headChangeAction.openImageSource(ImagePicker.REQUEST_PICK_GALLERY);
        break;
      default:
        break;
    }
  }
}
