/*
 * Handles call state the same way as PhoneCallListener, but through
 * TelephonyCallback.CallStateListener, which Android offers from API 31 (VERSION_CODES.S), hence
 * the RequiresApi guard; idle resumes background music, ringing or off-hook pauses it, other
 * states do nothing.
 */
package com.melritor.presenter;

import android.os.Build;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

import com.melritor.tools.SoundHelper;

@RequiresApi(api = Build.VERSION_CODES.S)
public class PhoneCallListener_12 extends TelephonyCallback implements
        TelephonyCallback.CallStateListener {

    @Override
    public void onCallStateChanged(int state) {
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                SoundHelper.getInstance().playBGM();
                break;

            case TelephonyManager.CALL_STATE_OFFHOOK:
            case TelephonyManager.CALL_STATE_RINGING:
                SoundHelper.getInstance().pauseBGM();
                break;
                default:
                break;
        }
    }
}
