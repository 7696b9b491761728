/*
 * Callback contract whose onComplete receives a non-null Play services Task.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

public interface QueuedTaskListener<TResult> {
    
    void onComplete(@NonNull Task task);
}
