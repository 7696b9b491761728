/* Stand-in for XPopup's XPermission (not served by any registry): only its PermissionActivity, an activity that
   asks for permissions and closes once the answer is in. */
package com.lxj.xpopup.util;

import android.app.Activity;

public final class XPermission {
    private XPermission() {
    }

    public static class PermissionActivity extends Activity {
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            finish();
        }
    }
}
