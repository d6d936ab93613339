package com.google.firebase.e;

import com.google.firebase.e_2;

@com.google.android.gms.common.internal.a_2
public final class c implements e_2 {
    /**
     * Every status value is ignored; calling this has no effect.
     */
    @Override
    public final void a(int status) {
    }
}
