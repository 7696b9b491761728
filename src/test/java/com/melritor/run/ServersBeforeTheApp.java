package com.melritor.run;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.File;

import server.ApiServer;
import server.CdnServer;

/**
 * Host: Robolectric makes the Application before a test class's own static set-up runs, and the app reads the servers'
 * addresses as it starts (PathManager.init). So the servers' stand-ins start here, before the first Application of a
 * JVM, as StartApp's static block starts them. Tests that read the servers' records use API and CDN.
 */
public class ServersBeforeTheApp implements TestEnvironmentLifecyclePlugin {
    public static ApiServer API;
    public static CdnServer CDN;

    @Override
    public void onSetupApplicationState() {
        if (System.getProperty("server.cdn") != null) {
            return;
        }
        try {
            API = ApiServer.start(0, new File("target/server-state"));
            CDN = CdnServer.start(0, new File("stubs/server/data/cdn"));
            System.setProperty("server.api", API.baseUrl());
            System.setProperty("server.cdn", CDN.baseUrl("release"));
            System.setProperty("server.assets", CDN.baseUrl("nopix_release_v17_192028"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
