package com.gardebex.free_diy.view;

import java.util.concurrent.Executor;

/** An {@link Executor} that runs its commands directly and synchronously on the calling thread. */
public final class DirectExecutor implements Executor {
  @Override
  public final void execute(Runnable command) {
    // Runs inline on the calling thread, so any exception from the command reaches the caller of
    // execute.
    command.run();
  }
}
