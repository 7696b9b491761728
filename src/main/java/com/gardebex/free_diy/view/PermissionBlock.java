package com.gardebex.free_diy.view;

/**
 * Work that needs a runtime permission: it is run at once when the permission is held, or by
 * PermissionDialogCallback once the user grants it.
 */
public interface PermissionBlock {
    void invoke();
}
