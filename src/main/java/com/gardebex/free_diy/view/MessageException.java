/*
 * Carries only a message, passing it unchanged to SignInCallbackStub's constructor.
 */
package com.gardebex.free_diy.view;

public class MessageException extends SignInCallbackStub {
    public MessageException(String str) {
        super(str);
    }
}
