/*
 * Runnable that disconnects the client held by the owner's connection, passing a reason string
 * made of the client's class name plus a signed-out note.
 */
package com.gardebex.free_diy.view;

public final class DisconnectRunnable implements Runnable {
    public final SignOutHandler owner;

    public DisconnectRunnable(SignOutHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        eb.e client = this.owner.connection.client;
        client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
