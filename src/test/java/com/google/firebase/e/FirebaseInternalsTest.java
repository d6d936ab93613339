package com.google.firebase.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.firebase.b_2;
import com.google.firebase.c_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInternalsTest {

    @Test
    public void tokenResultEqualsByToken() {
        assertEquals(new e("t1"), new e("t1"));
        assertEquals(new e("t1").hashCode(), new e("t1").hashCode());
        assertEquals(new e(null), new e(null));
        assertEquals(new e(null).hashCode(), new e(null).hashCode());
        assertNotEquals(new e("t1"), new e("t2"));
        assertNotEquals(new e("t1"), new e(null));
        assertNotEquals(new e("t1"), "t1");
        assertEquals("e{token=t1}", new e("t1").toString());
    }

    @Test
    public void a2ForwardsToTheApp() throws Exception {
        b_2 app = new b_2();
        List<String> tokens = new ArrayList<>();
        c_2 listener = result -> tokens.add(result.a());
        a_2.a(app, listener);
        app.a("uid1", "tok1");
        assertEquals("uid1", a_2.a(app));
        assertEquals("tok1", a_2.a(app, true).getResult().a());
        a_2.b(app, listener);
        app.a("uid2", "tok2");
        assertEquals(List.of("tok1"), tokens);
    }

    @Test
    public void dKeepsItsFirstInstance() {
        assertNull(d.a());
        d first = d.a((Context) null);
        assertSame(first, d.a((Context) null));
        assertSame(first, d.a());
    }
}
