/*
 * Generic callback interface whose single method receives a non-null Play services Task of the
 * given result type.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
