package com.melritor.run;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.File;

import server.ApiServer;
import server.CdnServer;

/**
 * Host: Robolectric makes the Application before a test class's own static set-up runs, and the app reads the servers'
 * addresses as it starts (PathManager.init). So the servers' stand-ins start here, before the first Application of a
 * JVM, as StartApp's static block starts them; a test that starts its own later points the next start at those.
 */
public class ServersBeforeTheApp implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (System.getProperty("server.cdn") != null) {
            return;
        }
        try {
            ApiServer api = ApiServer.start(0, new File("target/server-state"));
            CdnServer cdn = CdnServer.start(0, new File("stubs/server/data/cdn"));
            System.setProperty("server.api", api.baseUrl());
            System.setProperty("server.cdn", cdn.baseUrl("release"));
            System.setProperty("server.assets", cdn.baseUrl("nopix_release_v17_192028"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
