package com.google.firebase.e;

import com.google.android.gms.tasks.Task;
import com.google.firebase.b_2;
import com.google.firebase.c_2;

@com.google.android.gms.common.annotation.a_2
@com.google.android.gms.common.internal.a_2
public class a_2 {

    @com.google.android.gms.common.annotation.a_2
    @com.google.android.gms.common.internal.a_2
    public static Task<com.google.firebase.a.b> a(b_2 app, boolean refresh) {
        return app.b(refresh);
    }

    @com.google.android.gms.common.annotation.a_2
    @com.google.android.gms.common.internal.a_2
    public static String a(b_2 app) throws com.google.firebase.a_2 {
        return app.e();
    }

    @com.google.android.gms.common.annotation.a_2
    @com.google.android.gms.common.internal.a_2
    public static void a(b_2 app, c_2 listener) {
        // Forwards to b_2.a unchanged; the b method below forwards to b_2.b the same way.
        app.a(listener);
    }

    @com.google.android.gms.common.annotation.a_2
    @com.google.android.gms.common.internal.a_2
    public static void b(b_2 app, c_2 listener) {
        app.b(listener);
    }
}
