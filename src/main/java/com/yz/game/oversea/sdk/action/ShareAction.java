/*
 * Handles sharing and invite links. Incoming intents are read in the constructor and in
 * onNewIntent. An app-link intent stores request ids, which are looked up through the Graph API
 * only once "login success" has been seen. A view intent or a scanned QR result is parsed by
 * handleDeepLink into a pending friend or room invite kept in LoginState. For outgoing shares, it
 * builds person and room URLs on the app's own host, encodes them as QR bitmaps, and sends text or
 * images through the Facebook share and invite dialogs or Android share intents.
 */
package com.yz.game.oversea.sdk.action;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.HttpMethod;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.google.zxing.common.BitMatrix;
import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.data.LoginState;
import com.yz.game.oversea.sdk.session.PendingFriendInvite;
import com.yz.game.oversea.sdk.session.PendingRoomInvite;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.unity.UnityBridge;
import com.yz.game.oversea.sdk.bean.UnityMsgBean;
import com.yz.game.oversea.sdk.util.AppEnvironment;
import com.yz.game.oversea.sdk.util.DebugLog;
import com.yz.game.oversea.sdk.util.FileUriUtil;
import com.yz.game.oversea.sdk.zxing.activity.CaptureActivity;
import com.yz.game.res.StringRes;

import java.io.File;

public class ShareAction extends Action {

	/**
	 * handleIntent compares this value with the intent action, so app-link intents are recognised
	 * by an action equal to the Facebook app id.
	 */
	public static final String DEEP_LINK_ACTION = AppEnvironment.getFacebookAppId();
	/**
	 * These qrType values are matched in handleDeepLink and buildUrl, while the URL builders write
	 * the same numbers as literals, so both places must change together.
	 */
	private static final int QR_TYPE_PERSON = 1000;
	private static final int QR_TYPE_ROOM = 1100;
	public static final int INVITE_REQUEST_CODE = 0x1121;
	private final Activity activity;
	/**
	 * Holds request_ids from the last app-link intent until a login success lets fetchRequestData
	 * use them.
	 */
	private String requestIds;
	/**
	 * Set by Event on "login success" and never cleared here. It decides whether a new app-link
	 * intent fetches at once or waits.
	 */
	private boolean loginSuccess;
	private com.facebook.share.widget.AppInviteDialog shareDialog;
	private final com.facebook.appevents.AppEventsLogger appEventsLogger;
	private final com.facebook.CallbackManager callbackManager;


	public ShareAction(Activity activity) {
		super(activity);
		this.activity = activity;
		this.callbackManager = com.facebook.CallbackManager.Factory.create();
		this.appEventsLogger = com.facebook.appevents.AppEventsLogger.newLogger(activity);
		Intent intent = activity.getIntent();
		handleIntent(intent);
	}

	/**
	 * An intent with no data URI returns early. An action equal to DEEP_LINK_ACTION stores
	 * request_ids and fetches at once only if login has already succeeded. ACTION_VIEW passes the
	 * whole URI to handleDeepLink.
	 */
	private void handleIntent(Intent intent) {
		assert intent != null && intent.getData() != null;

		String action = intent.getAction();
		Uri uri = intent.getData();
		if (uri == null) {
			return;
		}

		if (DEEP_LINK_ACTION.equals(action)) {
			requestIds = uri.getQueryParameter("request_ids");
			if (loginSuccess) {
				fetchRequestData();
			}
		} else if (Intent.ACTION_VIEW.equals(action)) {
			handleDeepLink(uri.toString());
		}

	}


	/**
	 * Only URLs whose host equals the myhost string resource are handled. For example,
	 * qrType=1100&roomUid=r1&addFriend=true&roomType=2 gives PendingRoomInvite(r1, true, 2). A
	 * missing or non-numeric qrType or roomType drops the link, and an unknown qrType does
	 * nothing.
	 */
	void handleDeepLink(String intentUrl) {
		if (intentUrl == null) {
			return;
		}
		Uri uri = Uri.parse(intentUrl);
		String host = uri.getHost();
		if (getContext().getString(StringRes.myhost).equals(host)) {
			Integer qrType = parseQueryInt(uri, "qrType");
			if (qrType == null) {
				return;
			}
			switch (qrType) {
				case ShareAction.QR_TYPE_PERSON:
					String sid = uri.getQueryParameter("perUid");
					LoginState.getInstance().setPendingFriendInvite(new PendingFriendInvite(sid));
					break;
				case ShareAction.QR_TYPE_ROOM:
					String roomUid = uri.getQueryParameter("roomUid");
					String addFriend = uri.getQueryParameter("addFriend");
					Integer roomType = parseQueryInt(uri, "roomType");
					if (roomType == null) {
						break;
					}
					PendingRoomInvite roomAction = new PendingRoomInvite(roomUid, "true".equals(addFriend), roomType);
					LoginState.getInstance().setPendingRoomInvite(roomAction);
					break;
			}
		}

	}

	/**
	 * Returns null both for a missing parameter and for one that is not a valid int, such as "abc"
	 * or "99999999999", so callers treat the two cases the same.
	 */
	private static Integer parseQueryInt(Uri uri, String name) {
		String value = uri.getQueryParameter(name);
		if (value == null) {
			return null;
		}
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private void handleScannedCode(String code) {
		UserManager.getInstance().setInviteCode(code);
		UnityBridge.getInstance().sendInviteInfo();

	}

	/**
	 * Covers an app-link intent that arrived before login: the stored request ids are fetched once
	 * success is seen.
	 */
	@Override
	protected void Event(String eventType) {
		if (eventType.equals("login success")) {
			loginSuccess = true;
			if (!TextUtils.isEmpty(requestIds)) {
				fetchRequestData();
			}
		}
	}

	public String buildQrUrl(UnityMsgBean.QRCodeType qrCodeType) {

		return buildPersonQrUrl(qrCodeType.getQrCodeText());
	}

	public String buildRoomInviteUrl(UnityMsgBean.RoomInviteType type) {
		return buildRoomQrUrl(type.getRoomUid(), type.isAddFriend());
	}

	/**
	 * Picks the URL kind from LoginState's current qrType, not from the argument, and casts the
	 * argument to match. Any other qrType returns null, which encodeQrBitmap turns into a null
	 * bitmap.
	 */
	public String buildUrl(Object qrCodeType) {
		switch (LoginState.getInstance().getQrType()) {
			case QR_TYPE_PERSON:
				return buildQrUrl((UnityMsgBean.QRCodeType) qrCodeType);
			case QR_TYPE_ROOM:
				return buildRoomInviteUrl((UnityMsgBean.RoomInviteType) qrCodeType);
		}
		return null;
	}

	public String buildPersonQrUrl(String qrCode) {
		return "http://" + getContext().getString(StringRes.myhost) + "/qrcode?qrType=1000&perUid=" + qrCode;
	}

	/**
	 * addFriend is written as "true" or "false", and handleDeepLink reads it back by comparing
	 * with "true".
	 */
	public String buildRoomQrUrl(String roomUid, boolean addFriend) {
		return "http://" + getContext().getString(StringRes.myhost) + "/qrcode?qrType=1100&roomUid=" + roomUid + "&addFriend=" + addFriend;
	}

	/**
	 * The reply goes to InviteRequestCallback, which sends its data back through handleDeepLink.
	 */
	public void fetchRequestData() {
		if (!TextUtils.isEmpty(requestIds)) {
			com.facebook.GraphRequest request = new com.facebook.GraphRequest(com.facebook.AccessToken.getCurrentAccessToken(), requestIds + "?access_token=" + com.facebook.AccessToken.getCurrentAccessToken(), null, HttpMethod.GET, new InviteRequestCallback(this));
			request.executeAsync();
		}
	}

	public void share(int type, String filePath, String subject, String text) {

		switch (type) {
			case 1://fb
				com.facebook.share.model.ShareContent content;
				if (FileUriUtil.isAppInstalled(getContext(), "com.facebook.katana") && !TextUtils.isEmpty(filePath)) {
					Bitmap image = BitmapFactory.decodeFile(filePath);
					SharePhoto photo = new SharePhoto.Builder().setBitmap(image).build();
					content = new SharePhotoContent.Builder().addPhoto(photo).build();

				} else {
					com.facebook.share.model.ShareLinkContent.Builder shareLinkContent = (com.facebook.share.model.ShareLinkContent.Builder) new com.facebook.share.model.ShareLinkContent.Builder().setContentUrl(Uri.parse(text));
					content = shareLinkContent.build();
				}
				com.facebook.share.widget.ShareDialog dialog = new com.facebook.share.widget.ShareDialog(activity);
				dialog.registerCallback(callbackManager, new ShareCallback(this));
				dialog.show(content, com.facebook.share.widget.ShareDialog.Mode.AUTOMATIC);
				break;
			case 2://WtApp
				if (!FileUriUtil.isAppInstalled(activity, "com.whatsapp")) {
					showSnackbar(StringRes.text_no_whatsapp);
					return;
				}

				Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
						.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
						.setPackage("com.whatsapp")
						.putExtra(Intent.EXTRA_TEXT, subject + "\n" + text);
				//share image
				if (filePath != null) {
					share.setType("image/*");
					share.putExtra(Intent.EXTRA_STREAM, FileUriUtil.getFileUri(activity, new File(filePath)));
				}
				// Chooser launches use request code 4096 (1 << 12), while onActivityResult here
				// acts only on INVITE_REQUEST_CODE.
				activity.startActivityForResult(Intent.createChooser(share, "Choose Share App"), 1 << 12);
				break;
			default://other
				//分享更多的其他的类型
				share = new Intent(Intent.ACTION_SEND).setType("text/plain").addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
						.putExtra(Intent.EXTRA_TEXT, subject + "\n" + text);
				if (filePath != null) {
					share.setType("image/*");
					share.putExtra(Intent.EXTRA_STREAM, FileUriUtil.getFileUri(activity, new File(filePath)));
				}
				activity.startActivityForResult(Intent.createChooser(share, "Choose Share App"), 1 << 12);

		}

	}


	public void shareWithType(UnityMsgBean.ShareType shareType) {
		share(shareType.getPlatType(), shareType.getImagePath(), shareType.getTitle(), shareType.getShareContent());
	}


	/**
	 * The invite dialog and its callback are created on the first call and reused after that.
	 * contentUrl becomes the preview image and title the promotion text.
	 */
	public void shareLink(String link, String contentUrl, String title) {
		if (shareDialog == null) {
			shareDialog = new com.facebook.share.widget.AppInviteDialog(activity);
			shareDialog.registerCallback(callbackManager, new InviteFriendsCallback(this));
		}
		com.facebook.share.model.AppInviteContent content = new com.facebook.share.model.AppInviteContent.Builder().setPromotionText(title).setApplinkUrl(link).setPreviewImageUrl(contentUrl).build();
		shareDialog.show(content);
	}


	public void shareImageToWhatsApp(String code, String header, String title, String msg, String imagePath) {
		if (FileUriUtil.isAppInstalled(getContext(), "com.whatsapp")) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("image/*")
					.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
					.putExtra(Intent.EXTRA_TEXT, header + "\n" + title + "\n" + msg + "?code=" + code)
					.putExtra(Intent.EXTRA_STREAM, FileUriUtil.getFileUri(activity, new File(imagePath)));

			activity.startActivityForResult(Intent.createChooser(shareIntent, "Choose Share App"), 1 << 12);
		}


	}

	public Bitmap createQrBitmapFromData(Object qrCodeType) {
		return encodeQrBitmap(buildUrl(qrCodeType));
	}

	public Bitmap createQrBitmap(String data) {
		return encodeQrBitmap(data);
	}

	/**
	 * Shows a QR bitmap to the user in a see-through dialog.
	 */
	public void showQrBitmap(Bitmap bitmap) {
		ImageView imageView = new ImageView(activity);
		imageView.setImageBitmap(bitmap);
		new AlertDialog.Builder(activity, AppEnvironment.getStyleResId("DialogTran")).setView(imageView).create().show();
	}


	public void shareRoomInvite(UnityMsgBean.RoomInviteType roomInviteType) {

		shareLink(buildRoomInviteUrl(roomInviteType), "Room Invite", "Go go go!");


	}

	/**
	 * Returns null for empty data or when encoding fails. The matrix is copied row by row into an
	 * ARGB array, black for set modules and white for the rest. Pixel (x, y) goes to index y*w +
	 * x; for example, (3, 2) with w 500 lands at 1003.
	 */
	public Bitmap encodeQrBitmap(String data) {
		Bitmap bitmap = null;
		if (!TextUtils.isEmpty(data)) {
			com.google.zxing.MultiFormatWriter multiFormatWriter = new com.google.zxing.MultiFormatWriter();
			BitMatrix bitMatrix = null;
			try {
				bitMatrix = multiFormatWriter.encode(data, com.google.zxing.BarcodeFormat.QR_CODE, 500, 500);
			} catch (com.google.zxing.WriterException e) {
				DebugLog.log("error make up");
				return null;
			}
			if (bitMatrix != null) {
				int w = bitMatrix.getWidth();
				int h = bitMatrix.getHeight();
				int[] pixels = new int[w * h];
				for (int y = 0; y < h; y++) {
					int offset = y * w;
					for (int x = 0; x < w; x++) {
						pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
					}
				}
				bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				bitmap.setPixels(pixels, 0, 500, 0, 0, w, h);
			}

		}
		return bitmap;
	}


	/**
	 * Type 1 opens the Facebook invite dialog, 2 shows a QR code of the room URL, and 3 sends the
	 * URL to WhatsApp. Any other value does nothing.
	 */
	public void dispatchRoomInvite(UnityMsgBean.RoomInviteType roomInviteType) {
		int type = roomInviteType.getRoomInviteType();
		switch (type) {
			case 1:
				shareRoomInvite(roomInviteType);
				break;
			case 2:
				showQrBitmap(createQrBitmap(buildRoomInviteUrl(roomInviteType)));
				break;
			case 3:
				sendRoomInviteToWhatsApp(roomInviteType);
				break;
		}

	}

	/**
	 * Does nothing when WhatsApp is missing, unlike share(), which shows a snackbar.
	 */
	private void sendRoomInviteToWhatsApp(UnityMsgBean.RoomInviteType roomInviteType) {
		if (FileUriUtil.isAppInstalled(getContext(), "com.whatsapp")) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("image/*")
					.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
					.setPackage("com.whatsapp")
					.putExtra(Intent.EXTRA_TEXT, "\n\n" + buildRoomInviteUrl(roomInviteType));
			activity.startActivityForResult(Intent.createChooser(shareIntent, "Choose Share App"), 1 << 12);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a capture-screen scan result with this request code is handled. Its "result" extra
		// is treated as a deep link, so a scanned person or room QR code becomes a pending invite.
		if (requestCode == INVITE_REQUEST_CODE && resultCode == CaptureActivity.RESULT_CODE_SCANNED) {
			handleDeepLink(data.getStringExtra("result"));
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		// New intents that reach a running activity go through the same handling as the launch
		// intent.
		handleIntent(intent);
	}

}
