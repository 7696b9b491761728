/*
 * Lets code start an activity, either plainly or with a request code.
 */
package com.gardebex.free_diy.view;

import android.content.Intent;

public interface ActivityLauncher {
    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);
}
