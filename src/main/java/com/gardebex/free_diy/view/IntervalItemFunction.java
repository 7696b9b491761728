package com.gardebex.free_diy.view;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps each tick of the head preview's frame timer to the frame it shows: tick n gives frame
 * n modulo the number of frames, so the frames loop.
 */
public final class IntervalItemFunction implements Function<Long, Observable<Object>> {
    public final List frames;
    public final int kind;

    public IntervalItemFunction(List frames, int kind) {
        this.frames = frames;
        this.kind = kind;
    }

    @Override
    public final Observable<Object> apply(Long tick) {
        if (frames == null || frames.isEmpty()) {
            return Observable.empty();
        }
        return Observable.just(frames.get((int) (tick % frames.size())));
    }
}
