/* Stand-in (stubs/) for play-services' OnFailureListener. */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

public interface OnFailureListener {

    void onFailure(@NonNull Exception exception);
}
