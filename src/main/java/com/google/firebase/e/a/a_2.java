package com.google.firebase.e.a;

import android.support.annotation.NonNull;

import com.google.firebase.g;

@com.google.android.gms.common.annotation.a_2
@com.google.android.gms.common.internal.a_2
public class a_2 extends g {
    /**
     * Takes only a message; no constructor accepts a cause.
     */
    public a_2(@NonNull String message) {
        super(message);
    }
}
