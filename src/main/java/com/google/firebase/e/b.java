package com.google.firebase.e;

import android.support.annotation.Nullable;

import com.google.android.gms.tasks.Task;

@com.google.android.gms.common.annotation.a_2
public interface b {

    /**
     * The refresh flag is passed to the implementation; the string getter below may return null.
     */
    Task<com.google.firebase.a.b> a(boolean refresh);

    @Nullable
    String a();
}
