/*
 * Checks that a back key press on a NativeActionActivity that has shown no loading returns true
 * from onKeyDown without calling onLoadingCancel.
 */
package com.yz.game.oversea.sdk.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.yz.game.oversea.sdk.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NativeActionActivityTest extends AppTestCase {

    /** NativeActivity's own onCreate cannot run here, so the activity is only attached. */
    public static class Game extends NativeActionActivity {
        boolean cancelled;

        @Override
        protected void Event(String eventName) {
        }

        @Override
        protected void onLoadingCancel() {
            // Recorded so the test can assert that the back key did not cancel anything.
            cancelled = true;
        }
    }

    @Test
    public void backBeforeAnyLoadingGoesOnToTheActivity() {
        Game game = Robolectric.buildActivity(Game.class).get();
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(game.cancelled);
    }
}
