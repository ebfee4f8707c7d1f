// Stand-in for Google Play services' task callback (com.google.android.gms.tasks.OnCompleteListener),
// not the real library: written from this app's calls only; it calls out nowhere.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
