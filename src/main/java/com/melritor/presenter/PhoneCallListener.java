/*
 * Pauses background music while a call is ringing or off-hook and resumes it when the phone
 * returns to idle, through the shared SoundHelper instance; any other state changes nothing; uses
 * the PhoneStateListener callback.
 */
package com.melritor.presenter;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.melritor.tools.SoundHelper;

public class PhoneCallListener extends PhoneStateListener {
    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                SoundHelper.getInstance().playBGM();
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
            case TelephonyManager.CALL_STATE_RINGING:
                SoundHelper.getInstance().pauseBGM();
                default:
                    break;
        }
    }
}
