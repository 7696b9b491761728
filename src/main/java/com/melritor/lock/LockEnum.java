/*
 * Serializable lock-page kinds, which NewLockDialogFragment maps to LockPageBase subclasses.
 */
package com.melritor.lock;

import java.io.Serializable;

public enum LockEnum implements Serializable{
    ERROR,ERROR1, ERROR3, ERROR4,
    WATCH_1, WATCH_2, WATCH_3, WATCH_4, WATCH_5,
    LOADING_1,LOADING_2,LOADING_3,LOADING_4,LOADING_5
}
