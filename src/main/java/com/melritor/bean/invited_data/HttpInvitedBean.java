package com.melritor.bean.invited_data;

/**
 * An invitation: the inviter's and the invitee's user ids.
 */
public class HttpInvitedBean {
    public String inviterId;
    public String inviteesId;
}
