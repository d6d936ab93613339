/* Stand-in (stubs/) for FirebaseApp: holds the signed-in uid and
   token locally (no Firebase service); setUser(uid, token) sets them and tells the id-token listeners. */
package com.google.firebase;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.internal.InternalTokenResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseApp {
    private final List<IdTokenListener> idTokenListeners = new CopyOnWriteArrayList<>();
    private String uid;
    private String token;

    public FirebaseApp() {
    }

    /**
     * A task already completed with the current token; refresh changes nothing, as there is no
     * service to ask.
     */
    @NonNull
    public Task<com.google.firebase.auth.GetTokenResult> getToken(boolean refresh) {
        TaskImpl<com.google.firebase.auth.GetTokenResult> source = new TaskImpl<>();
        String token;
        synchronized (this) {
            token = this.token;
        }
        source.setResult(new com.google.firebase.auth.GetTokenResult(token));
        return source;
    }

    /**
     * The signed-in uid; throws FirebaseApiNotAvailableException when nobody is signed in.
     */
    @NonNull
    public String getUid() throws FirebaseApiNotAvailableException {
        synchronized (this) {
            if (this.uid == null) {
                throw new FirebaseApiNotAvailableException("No user is signed in");
            }
            return this.uid;
        }
    }

    public void addIdTokenListener(@NonNull IdTokenListener listener) {
        this.idTokenListeners.add(listener);
    }

    public void removeIdTokenListener(@NonNull IdTokenListener listener) {
        this.idTokenListeners.remove(listener);
    }

    /**
     * Sets the signed-in uid and its token (null for none) and tells every id-token listener.
     */
    public void setUser(@Nullable String uid, @Nullable String token) {
        synchronized (this) {
            this.uid = uid;
            this.token = token;
        }
        InternalTokenResult result = new InternalTokenResult(token);
        for (IdTokenListener listener : this.idTokenListeners) {
            listener.onIdTokenChanged(result);
        }
    }

    /**
     * Told by the app when its token changes.
     */
    public interface IdTokenListener {

        void onIdTokenChanged(@NonNull InternalTokenResult tokenResult);
    }

    /**
     * Told the number of id-token listeners when it changes.
     */
    public interface IdTokenListenersCountChangedListener {

        void onListenerCountChanged(int numListeners);
    }
}
