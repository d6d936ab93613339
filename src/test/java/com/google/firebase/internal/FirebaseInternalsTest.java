package com.google.firebase.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseApp.IdTokenListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInternalsTest {

    @Test
    public void tokenResultEqualsByToken() {
        assertEquals(new InternalTokenResult("t1"), new InternalTokenResult("t1"));
        assertEquals(new InternalTokenResult("t1").hashCode(), new InternalTokenResult("t1").hashCode());
        assertEquals(new InternalTokenResult(null), new InternalTokenResult(null));
        assertEquals(new InternalTokenResult(null).hashCode(), new InternalTokenResult(null).hashCode());
        assertNotEquals(new InternalTokenResult("t1"), new InternalTokenResult("t2"));
        assertNotEquals(new InternalTokenResult("t1"), new InternalTokenResult(null));
        assertNotEquals(new InternalTokenResult("t1"), "t1");
        assertEquals("InternalTokenResult{token=t1}", new InternalTokenResult("t1").toString());
    }

    @Test
    public void appHelperForwardsToTheApp() throws Exception {
        FirebaseApp app = new FirebaseApp();
        List<String> tokens = new ArrayList<>();
        IdTokenListener listener = result -> tokens.add(result.getToken());
        FirebaseAppHelper.addIdTokenListener(app, listener);
        app.setUser("uid1", "tok1");
        assertEquals("uid1", FirebaseAppHelper.getUid(app));
        assertEquals("tok1", FirebaseAppHelper.getToken(app, true).getResult().getToken());
        FirebaseAppHelper.removeIdTokenListener(app, listener);
        app.setUser("uid2", "tok2");
        assertEquals(List.of("tok1"), tokens);
    }

    @Test
    public void appRegistryKeepsItsFirstInstance() {
        assertNull(AppRegistry.a());
        AppRegistry first = AppRegistry.a((Context) null);
        assertSame(first, AppRegistry.a((Context) null));
        assertSame(first, AppRegistry.a());
    }
}
