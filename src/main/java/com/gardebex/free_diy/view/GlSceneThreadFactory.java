/*
 * Makes daemon threads named GlSceneBuildThread, so pool threads from this factory do not keep the
 * JVM running.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.gl.NewColorGlSceneView;

import java.util.concurrent.ThreadFactory;

public final class GlSceneThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(Runnable runnable) {
    int stabilityVersion = NewColorGlSceneView.stabilityVersion;
    Thread thread = new Thread(runnable, "GlSceneBuildThread");
    thread.setDaemon(true);
    return thread;
  }
}
