/*
 * Replays a drawing's recorded steps frame by frame on a worker thread, resuming from the position
 * held in a shared PlaybackState. Each frame writes the step and index into that state, invokes
 * the callback and sleeps for a delay chosen from the total amount of work. The volatile running
 * flag must be set before run starts, and clearing it from another thread stops playback at the
 * next frame. When the loop ends, running and playing are cleared; a non-empty replay also marks
 * the state finished and posts a DispatchRunnable to the main thread.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.Step;

import java.util.ArrayList;
import java.util.Iterator;

@StabilityInferred(parameters = 0)
public final class PlaybackRunnable implements Runnable {
    public final DiyDataHelper dataHelper;
    /**
     * Read and written across threads: it holds the resume position and the playing and finished
     * flags that run updates.
     */
    public final PlaybackState playbackState;
    public final Function0<kotlin.Unit> onStepCallback;
    /**
     * Bound to the main looper, so the end-of-playback post runs on the main thread.
     */
    public final Handler handler;
    public PlaybackListener listener;

    public interface PlaybackListener {
        void onVideoStart();
        void onPlaybackEnd();
    }

    @Override
    public final void run() {
        try {
            long delay;
            boolean empty;
            ArrayList all = dataHelper.getAllSteps();

            Iterator it = all.iterator();
            // Only non-bucket steps add to the total, each by its number of indices; bucket steps
            // add nothing.
            int totalStepCount = 0;
            while (it.hasNext()) {
                Step element2 = (Step) it.next();
                if (!element2.isBucket()) {
                    totalStepCount += element2.getIndices().length;
                }
            }
            // Up to 3000 indices give 10 ms per frame, and any larger total gives 1 ms: 2000
            // indices give 20000, not above 30000, so 10 ms, while 4000 give 40000, so 1 ms.
            if (totalStepCount < 5000) {
                int i = totalStepCount * 10;
                delay = i > 30000 ? 1L : 10L;
            } else {
                delay = 1L;
            }

            int startStepIndex = this.playbackState.stepIndex;
            // A negative saved step index means starting from the first step.
            if (startStepIndex < 0) {
                startStepIndex = 0;
            }
            // Index of the last frame already shown within the start step; playback resumes after
            // it.
            int startCountInStep = this.playbackState.indexInStep;

            try {
                int stepPos = 0;
                for (Object next2 : all) {
                    int i2 = stepPos + 1;
                    // Guards against the position counter overflowing int, as Kotlin's indexed
                    // iteration does.
                    if (stepPos < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    Step step = (Step) next2;
                    // Steps before the saved step are skipped and show no frames.
                    if (stepPos >= startStepIndex) {
                        if (step.isBucket()) {
                            // A bucket step is one frame; at the start step it is skipped when the
                            // saved index already reached its last index, which means it was
                            // shown.
                            if (!(stepPos == startStepIndex && startCountInStep >= step.getIndices().length - 1)) {
                                // With running cleared, playback stops before this frame; the
                                // finally still resets the flags, but finished is not set and
                                // nothing is posted.
                                if (!running) {
                                    return;
                                }
                                this.playbackState.stepIndex =  stepPos;
                                // A bucket frame is recorded as its last index, which is what the
                                // skip test above looks for on resume.
                                this.playbackState.indexInStep = step.getIndices().length - 1;
                                this.playbackState.finished = false;

                                onStepCallback.invoke();
                                Thread.sleep(delay);
                            }
                        } else {
                            int startCount = 0;
                            if (stepPos == startStepIndex) {
                                // Resuming inside a step starts at the next index: saved index 4
                                // in a step of 10 indices plays 5 through 9. A result below 0
                                // falls back to 0.
                                int i4 = startCountInStep + 1;
                                if (i4 >= 0) {
                                    startCount = i4;
                                }
                            }
                            int[] indices = step.getIndices();
                            // An empty index array, or a saved index at or past the last one,
                            // plays no frames for this step.
                            if (startCount <= indices.length - 1) {
                                int[] indices2 = step.getIndices();
                                int lastIndex = indices2.length - 1;
                                if (startCount <= lastIndex) {
                                    int count = startCount;
                                    while (true) {
                                        if (!running) {
                                            return;
                                        }
                                        this.playbackState.stepIndex = stepPos;
                                        this.playbackState.indexInStep = count;
                                        this.playbackState.finished = false;

                                        onStepCallback.invoke();
                                        Thread.sleep(delay);
                                        // Stops after the frame for the last index.
                                        if (count == lastIndex) {
                                            break;
                                        }
                                        count++;
                                    }
                                }
                            }
                        }
                    }
                    stepPos = i2;
                }
                // Reached only when the loop completes without an early return or an exception.
                empty = all.isEmpty();
            } finally {
                // Runs on every exit, including stop requests and exceptions, so running and
                // playing are left false.
                running = false;
                this.playbackState.playing = false;
            }
            // An empty step list ends with no frames: finished is left unchanged and nothing is
            // posted.
            if (!empty) {
                playbackState.finished = true;
                handler.post(new DispatchRunnable(this, 2));
            }
        } catch (Throwable thrown) {
            // Any throwable, including InterruptedException from the sleep, leaves run without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. from Thread.sleep) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public PlaybackRunnable(DiyDataHelper diyDataHelper, PlaybackState playbackState, Function0<kotlin.Unit> function0) {
        this.dataHelper = diyDataHelper;
        this.playbackState = playbackState;
        this.onStepCallback = function0;
        this.handler = new Handler(Looper.getMainLooper());
    }
    /**
     * Checked before every frame; another thread can clear it to stop playback, and run clears it
     * itself when it ends.
     */
    public volatile boolean running;
}
