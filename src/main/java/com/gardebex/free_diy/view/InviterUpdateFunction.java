/*
 * Maps a server response to an Observable. A successful response with data stores its inviter id
 * in the local database, and then the Long given at construction is emitted.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.invited_data.HttpInvitedBean;
import com.melritor.dao.data.DataBaseManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class InviterUpdateFunction implements Function {
    public final Long value;

    public InviterUpdateFunction(Long value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object resp) {
        // Input must be a ResponseMsg whose data, when present, is an HttpInvitedBean; other types
        // throw ClassCastException.
        ResponseMsg result = (ResponseMsg)resp;
        if (result.success && result.data != null) {
            DataBaseManager.getInstance().updateUserInvitedUserId(((HttpInvitedBean)result.data).inviterId);
        }

        // Emitted whether or not the update ran, so a failed response still continues the chain
        // with this value.
        return Observable.just(this.value);
    }
}
