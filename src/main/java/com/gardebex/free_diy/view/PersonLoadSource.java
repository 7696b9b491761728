package com.gardebex.free_diy.view;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Loads the run, jump and finish frames of a town person's painting on the subscribing thread,
 * then emits true (the frames are there, the animation may start) and completes.
 */
public final class PersonLoadSource implements ObservableOnSubscribe<Boolean> {
    public final PersonTownViewBase personView;

    public PersonLoadSource(PersonTownViewBase personView) {
        this.personView = personView;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        personView.data.loadFrames();
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
