package com.yz.game.oversea.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.android.vending.billing.InAppBillingService;
import com.velratix.game.unity.sdk.call.CallAndroidHelper;
import com.yz.game.oversea.sdk.app.SDKActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * The start run (README): the app under Robolectric with the stand-ins. The Unity stand-in sends
 * each line of the messages file (-Dmessages, default stubs/messages.txt) through
 * CallAndroidHelper, prints what UnitySendMessage receives and saves a PNG of the screen after each
 * message in target/start/. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun extends AppTestCase {

    @Test
    public void run() throws Exception {
        File messages = new File(System.getProperty("messages", "stubs/messages.txt"));
        File out = new File("target/start");
        out.mkdirs();
        System.out.println("game server stand-in: " + server.url(""));
        SDKActivity game = launch();
        screenshot(game, new File(out, "00-launch.png"));
        int n = 0;
        CharSequence copied = null;
        for (String line : Files.readAllLines(messages.toPath(), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            line = line.replace("{host}", server.host());
            System.out.println("\nUnity -> Android: " + line);
            CallAndroidHelper.callSDKFunction(line);
            settle();
            Activity top = answerStarted(game);
            ClipboardManager clip = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clip.hasPrimaryClip() && !clip.getPrimaryClip().getItemAt(0).getText().equals(copied)) {
                copied = clip.getPrimaryClip().getItemAt(0).getText();
                System.out.println("clipboard: " + copied);
            }
            File png = new File(out, String.format("%02d-msgType%s.png", ++n, line.replaceAll(".*\"msgType\":(\\d+).*", "$1")));
            screenshot(top, png);
            System.out.println("screen: " + png);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                dialog.dismiss(); // the player closes what was shown before the next message
            }
            if (top != game) {
                top.finish();
                settle();
            }
        }
    }

    /**
     * Plays the screens the game started: Google Play's purchase screen is answered by the billing
     * stand-in, the app's own activities are started; others are printed.
     */
    private static Activity answerStarted(Activity game) throws Exception {
        Activity top = game;
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(game).getNextStartedActivityForResult()) != null) {
            System.out.println("started: " + started.intent);
            if ("com.android.vending.billing.PURCHASE".equals(started.intent.getAction())) {
                InAppBillingService.Result result = InAppBillingService.get().completePurchase(started.intent);
                shadowOf(game).receiveResult(started.intent, result.resultCode, result.data);
                settle();
            } else if (started.intent.getComponent() != null
                    && started.intent.getComponent().getPackageName().equals(game.getPackageName())) {
                Class<? extends Activity> type = Class.forName(started.intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                top = Robolectric.buildActivity(type, started.intent).setup().get();
                settle();
            }
        }
        return top;
    }

    /** Draws every shown window (the activity, then dialogs and snackbars over it) into a PNG. */
    @SuppressWarnings("unchecked")
    private static void screenshot(Activity activity, File file) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        for (View root : (List<View>) views.get(instance)) {
            if (root.getWindowVisibility() != View.VISIBLE || !root.isShown()
                    || (root != decor && root.getContext() != activity && !isDialogOf(root, activity))) {
                continue;
            }
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static boolean isDialogOf(View root, Activity activity) {
        Context context = root.getContext();
        while (context instanceof android.content.ContextWrapper && context != activity) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context == activity;
    }
}
