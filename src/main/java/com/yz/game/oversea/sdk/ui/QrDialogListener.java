/*
 * Turns the tapped entry of the QR dialog into a QR bitmap for the current user and shows it alone
 * in a dialog styled with DialogTran. Index 0 encodes the personal URL. Index 1 encodes the room
 * URL built with the flag true.
 */
package com.yz.game.oversea.sdk.ui;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.yz.game.R;
import com.yz.game.oversea.sdk.data.UserManager;

class QrDialogListener implements DialogInterface.OnClickListener {
  final TestActivity.FunctionFragment fragment;

  QrDialogListener(TestActivity.FunctionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
      public void onClick(DialogInterface dialog, int which) {
        // Starts as null, so any other index still opens the dialog, with an empty image view.
        Bitmap bitmap = null;
        switch (which) {
          case 1:
            bitmap = TestActivity.gameShareAction.encodeQrBitmap(TestActivity.gameShareAction.buildRoomQrUrl(UserManager.getInstance().getUserId(), true));
            break;
          case 0:
            bitmap = TestActivity.gameShareAction.encodeQrBitmap(TestActivity.gameShareAction.buildPersonQrUrl(UserManager.getInstance().getUserId()));
            break;
        }
        ImageView imageView = new ImageView(fragment.getContext());
        imageView.setBackgroundColor(Color.TRANSPARENT);
        imageView.setImageBitmap(bitmap);
        // Uses the fragment's context, so the fragment must still be attached when an entry is
        // tapped; a detached fragment returns a null context.
        new AlertDialog.Builder(fragment.getContext(), R.style.DialogTran).
            setView(imageView)
            .create()
            .show();
      }
    }
