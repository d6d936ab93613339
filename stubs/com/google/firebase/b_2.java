/* Stand-in (stubs/) for FirebaseApp under the obfuscated name the app uses: holds the signed-in uid and
   token locally (no Firebase service); a(uid, token) sets them and tells the id-token listeners. */
package com.google.firebase;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 {
    private final List<c_2> a = new CopyOnWriteArrayList<>();
    private String b;
    private String c;

    public b_2() {
    }

    /**
     * A task already completed with the current token; refresh changes nothing, as there is no
     * service to ask.
     */
    @NonNull
    public Task<com.google.firebase.a.b> b(boolean refresh) {
        TaskImpl<com.google.firebase.a.b> source = new TaskImpl<>();
        String token;
        synchronized (this) {
            token = this.c;
        }
        source.setResult(new com.google.firebase.a.b(token));
        return source;
    }

    /**
     * The signed-in uid; throws a_2 when nobody is signed in.
     */
    @NonNull
    public String e() throws a_2 {
        synchronized (this) {
            if (this.b == null) {
                throw new a_2("No user is signed in");
            }
            return this.b;
        }
    }

    public void a(@NonNull c_2 listener) {
        this.a.add(listener);
    }

    public void b(@NonNull c_2 listener) {
        this.a.remove(listener);
    }

    /**
     * Sets the signed-in uid and its token (null for none) and tells every id-token listener.
     */
    public void a(@Nullable String uid, @Nullable String token) {
        synchronized (this) {
            this.b = uid;
            this.c = token;
        }
        com.google.firebase.e.e result = new com.google.firebase.e.e(token);
        for (c_2 listener : this.a) {
            listener.a(result);
        }
    }
}
