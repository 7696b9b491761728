/*
 * Analytics callbacks for the four preview actions. The interface is Serializable so an instance
 * can travel in the dialog fragment's argument Bundle, and ArtworkPreViewDialog also checks the
 * concrete class to choose its layout. The three nested delegates differ only in which actions
 * send a trackMineEvent: the in-progress one covers all four, the complete one covers all but
 * edit, and the like one covers none.
 */
package com.melritor.ui.fragment.artwork;

import com.gardebex.free_diy.view.Analytics;

import java.io.Serializable;

public interface IAnalytics extends Serializable {
    void edit();

    void reset();

    void delete();

    void onShare();

    class CompleteDelegate implements IAnalytics {
        @Override
        public final void edit() {

        }

        @Override
        public final void reset() {
            Analytics.trackMineEvent("analytics_me13");
        }

        @Override
        public void delete() {
            Analytics.trackMineEvent("analytics_me14");
        }

        @Override
        public final void onShare() {
            Analytics.trackMineEvent("analytics_me12");
        }
    }

    class InprogressDelegate implements IAnalytics {
        @Override
        public final void edit() {
            Analytics.trackMineEvent("analytics_me8");
        }

        @Override
        public final void reset() {
            Analytics.trackMineEvent("analytics_me9");
        }

        @Override
        public void delete() {
            Analytics.trackMineEvent("analytics_me10");
        }

        @Override
        public final void onShare() {
            Analytics.trackMineEvent("analytics_me7");
        }
    }

    /**
     * Its methods are empty. Only the type itself matters: it makes ArtworkPreViewDialog hide
     * delete and allow share only for finished works.
     */
    class LikeDelegate implements IAnalytics {
        @Override
        public final void edit() {

        }

        @Override
        public final void reset() {

        }

        @Override
        public void delete() {

        }

        @Override
        public final void onShare() {

        }
    }
}
