/*
 * Tests the request layer. ApiRequestThread objects built by UrlAction, DriverAction and
 * UploadAction are started, settle() waits for their background work, and a Recorder captures what
 * JsonResultCallback delivers. Requests are read from the shared test game server. markRequests
 * notes how many requests came before each test, so paths() sees only that test's requests.
 * Further tests cover the ActionManager queue that drops a second request of a class while the
 * first is running, and the immediate error when there is no network.
 */
package com.yz.game.oversea.sdk.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.yz.game.oversea.sdk.AppTestCase;
import com.yz.game.oversea.sdk.action.request.ActionManager;
import com.yz.game.oversea.sdk.action.request.DriverAction;
import com.yz.game.oversea.sdk.action.request.UploadAction;
import com.yz.game.oversea.sdk.action.request.UrlAction;
import com.yz.game.oversea.sdk.app.SDKActivity;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.util.AppEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipInputStream;

import gameserver.GameServer;

public class RequestsTest extends AppTestCase {

    /**
     * Callbacks arrive on request threads while asserts run on the test thread, hence the
     * copy-on-write list and the volatile fields. progress keeps the highest percent reported and
     * stays -1 if none is reported.
     */
    static class Recorder extends JsonResultCallback {
        final List<String> events = new CopyOnWriteArrayList<>();
        volatile int progress = -1;
        volatile byte[] bytes;

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onProgress(int percent) {
            progress = Math.max(progress, percent);
        }

        @Override
        public void onBytes(byte[] data) {
            bytes = data;
        }

        @Override
        protected void onJsonSuccess(String jsonText) {
            events.add("ok " + jsonText);
        }

        @Override
        protected void onJsonError(String jsonText) {
            events.add("error " + jsonText);
        }
    }

    private int seen;

    @Before
    public void markRequests() {
        seen = server.requests().size();
    }

    /**
     * Prefix match over this test's requests only, in arrival order.
     */
    private List<String> paths(String prefix) {
        List<String> paths = new ArrayList<>();
        for (GameServer.Request r : server.requests().subList(seen, server.requests().size())) {
            if (r.path.startsWith(prefix)) {
                paths.add(r.path);
            }
        }
        return paths;
    }

    /**
     * The latest request with exactly this path across all tests so far, or null if there is none.
     */
    private static GameServer.Request last(String path) {
        GameServer.Request found = null;
        for (GameServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    @Test
    public void queueDropsASecondRequestOfAQueuedClassUntilTheFirstEnds() {
        Recorder second = new Recorder();
        ApiRequestThread a = UrlAction.create().setUrl(server.url("/q/1")).setCallback(new Recorder());
        ApiRequestThread b = UrlAction.create().setUrl(server.url("/q/2")).setCallback(second);
        // b is started while a, of the same class, is still queued. b is dropped and never calls
        // back, not even onStart. /q/3, started after both settle, goes through.
        a.start();
        b.start();
        settle();
        UrlAction.create().setUrl(server.url("/q/3")).setCallback(new Recorder()).start();
        settle();
        assertEquals(List.of("/q/1", "/q/3"), paths("/q/"));
        assertTrue(second.events.isEmpty());

        // An action is created and never started, then ActionManager.clear() runs. The next
        // UrlAction is still sent, and /q/4 never appears.
        UrlAction.create().setUrl(server.url("/q/4"));
        ActionManager.getInstance().clear();
        UrlAction.create().setUrl(server.url("/q/6")).setCallback(new Recorder()).start();
        settle();
        assertEquals(List.of("/q/1", "/q/3", "/q/6"), paths("/q/"));

        grantAll();
        Action owner = new Action(Robolectric.buildActivity(SDKActivity.class).get()) {
            @Override
            protected void Event(String eventName) {
            }
        };
        ApiRequestThread owned = DriverAction.create().configure(owner).setCallback(new Recorder());
        // Cancelling by the owner's class before start means the owned DriverAction never reaches
        // /tourist/login.
        ActionManager.getInstance().cancelByType(owner.getClass());
        owned.start();
        settle();
        assertTrue(paths("/tourist/login").isEmpty());
    }

    @Test
    public void getWithParamsReachesTheServer() {
        grantAll();
        Recorder recorder = new Recorder();
        // A DriverAction with a null owner sends a GET with plat 2 and the device id as driverid.
        // The reply handed to onJsonSuccess holds a platuid starting with v.
        DriverAction.create().configure(null).setCallback(recorder).start();
        settle();
        GameServer.Request request = last("/tourist/login");
        assertEquals("GET", request.method);
        assertEquals("2", request.params.get("plat"));
        assertEquals(AppEnvironment.getDeviceId(), request.params.get("driverid"));
        assertEquals("start", recorder.events.get(0));
        assertTrue(recorder.events.get(1), recorder.events.get(1).matches("ok .*\"platuid\":\"v\\w+\".*"));

        // With the phone-state permission withdrawn, driverid falls back to "unknown".
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setReadPhoneStatePermission(false);
        DriverAction.create().configure(null).setCallback(new Recorder()).start();
        settle();
        assertEquals("unknown", last("/tourist/login").params.get("driverid"));
    }

    @Test
    public void uploadSendsTheFileWithProgress() throws Exception {
        UserManager.getInstance().setUser("v1", "s1", 2);
        File file = File.createTempFile("face", ".jpg");
        byte[] data = new byte[20000];
        // Each byte is i*31 truncated; for i = 9 that is 279, stored as 23. The varied pattern
        // lets the byte comparison catch reordered or dropped data.
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 31);
        }
        Files.write(file.toPath(), data);
        Recorder recorder = new Recorder();
        UploadAction.create().configure(file).setCallback(recorder).start();
        settle();
        GameServer.Request request = last("/user/face/upload");
        assertEquals("v1", request.params.get("uid"));
        assertArrayEquals(data, Files.readAllBytes(request.file.toPath()));
        assertEquals(100, recorder.progress);
        assertTrue(recorder.events.toString(), recorder.events.get(1).startsWith("ok {\"code\":0"));
    }

    @Test
    public void getDeliversJsonBytesWithProgressAndErrors() throws Exception {
        Recorder json = new Recorder();
        // /game/update answers with JSON that names the version-0 apk url.
        UrlAction.create().setUrl(server.url("/game/update")).setCallback(json).start();
        settle();
        assertEquals("ok {\"version\":\"0\",\"url\":\"" + server.url("/apk/teenpatti-0.apk") + "\"}",
                json.events.get(1));

        Recorder apk = new Recorder();
        UrlAction.create().setUrl(server.url("/apk/teenpatti-5.apk")).setCallback(apk).start();
        settle();
        assertEquals("start", apk.events.get(0));
        assertEquals(100, apk.progress);
        // onBytes receives the whole apk body, a zip whose first entry contains versionCode=5.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(apk.bytes))) {
            zip.getNextEntry();
            assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("versionCode=5"));
        }
        // The same body is not JSON, so onJsonError receives the raw text, which begins with the
        // zip signature PK.
        assertTrue(apk.events.get(1).startsWith("error PK"));

        Recorder missing = new Recorder();
        UrlAction.create().setUrl(server.url("/apk/none.apk")).setCallback(missing).start();
        settle();
        // A missing file gives start, then an error with null text.
        assertEquals(List.of("start", "error null"), missing.events);
    }

    @Test
    public void withoutNetworkTheErrorComesAtOnceAndNothingIsSent() {
        ConnectivityManager cm = (ConnectivityManager) AppEnvironment.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo saved = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            Recorder recorder = new Recorder();
            // run() is called directly on the test thread. With no active network, the error
            // arrives synchronously, with no start event, and nothing reaches the server.
            UrlAction.create().setUrl(server.url("/offline")).setCallback(recorder).run();
            assertEquals(List.of("error null"), recorder.events);
            settle();
            assertTrue(paths("/offline").isEmpty());
        } finally {
            // Restores the saved network info so that later tests have a connection.
            shadowOf(cm).setActiveNetworkInfo(saved);
        }
    }
}
