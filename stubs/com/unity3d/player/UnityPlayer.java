/* Stand-in (stubs/) for Unity's UnityPlayer: a plain view the game activity shows, and a record of the messages sent to the game. */
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    /** The activity that last created a player. */
    public static Activity currentActivity;

    private static final List<String[]> SENT = new ArrayList<>();

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
        setBackgroundColor(Color.rgb(0x1B, 0x5E, 0x20));
        TextView label = new TextView(activity);
        label.setText("Unity game");
        label.setTextColor(Color.WHITE);
        addView(label, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Prints one line and records {obj, method, message}. */
    public static void UnitySendMessage(String obj, String method, String message) {
        System.out.println("UnitySendMessage " + obj + " " + method + " " + message);
        synchronized (SENT) {
            SENT.add(new String[]{obj, method, message});
        }
    }

    /** A copy of the messages recorded so far, oldest first. */
    public static List<String[]> sentMessages() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    public static void clearSentMessages() {
        synchronized (SENT) {
            SENT.clear();
        }
    }
}
