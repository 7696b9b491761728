package com.melritor.ui.view;

/**
 * The guide mode that keeps progress: the picture being guided (its key) and whether the guide was
 * finished.
 */
public final class GuideProgress extends GuideMode {
    public enum State {
        UN_FINISH_FIRST,
        FINISH
    }

    public String progressKey;
    public State state = State.UN_FINISH_FIRST;

    public void setState(State state) {
        this.state = state;
    }
}
