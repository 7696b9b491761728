/*
 * Fragment base that defers data loading until the page has resumed, then runs lazyLoadData once
 * per view and fades a hidden placeholder root out and a shown root in. The resumed and dataLoaded
 * flags gate the load: onResume sets the first, tryLazyLoad sets the second, and onDestroyView
 * resets both. After loading, the same check is pushed to child fragments of this type.
 */
package com.melritor.base;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.ViewIds;

import java.util.List;

public abstract class  BaseLazyFragment <P extends FragmentActivityListener, V extends ViewBinding> extends BaseVbFragment<P,V> {

        public boolean resumed;
        /**
         * True from the first load until onDestroyView, so repeated resumes of the same view do
         * not reload.
         */
        public boolean dataLoaded;
        public AlphaAnimation showAnimation;
        public AlphaAnimation hideAnimation;

        /**
         * Used only for the fade-out in showRootView; the fade-in uses a fixed 500 ms.
         */
        public int getAnimDuration() {
                return 500;
        }

        /**
         * A negative duration or a null view starts nothing, but a zero duration still starts. Any
         * running fade-out is cancelled first, so only one hide animation is held. With fillAfter,
         * the view stays at alpha 0 when the animation ends.
         */
        public final void startFadeOut(int duration, View animView) {
                if (animView == null) return;
                if (duration < 0) return;

                if (hideAnimation != null) {
                        hideAnimation.cancel();
                }

                hideAnimation = new AlphaAnimation(1.f, 0f);
                hideAnimation.setDuration(duration);
                hideAnimation.setFillAfter(true);
                hideAnimation.setAnimationListener(new HideOnAnimationEndListener(animView));
                animView.startAnimation(hideAnimation);
        }

        public void showRootView() {
                if (binding == null) return;
                View rootView = binding.getRoot();
                View showRoot = rootView.findViewById(ViewIds.show_root);
                View hideRoot = rootView.findViewById(ViewIds.hidden_root);
                // The fade-out starts even when no show root is found; a missing hide root is
                // skipped inside startFadeOut.
                startFadeOut(getAnimDuration(), hideRoot);

                if (showRoot == null) return;

                if (showAnimation != null) {
                        showAnimation.cancel();
                }

                showAnimation = new AlphaAnimation(0f, 1.f);
                showAnimation.setDuration(500);
                showAnimation.setFillAfter(true);
                showRoot.startAnimation(showAnimation);

        }

        public abstract void lazyLoadData();

        /**
         * Builds the fields a page needs from the app graph; runs right after the base injection
         * in onCreate, so the page's own onCreate can use them (MineOldFragment registers its
         * activity callbacks there).
         */
        public void initDependencies() {
        }

        @Override
        public void injectPresenter() {
                super.injectPresenter();
                initDependencies();
        }

        /** Whether the page waits for its first resume to load (the mine pages answer true). */
        public boolean shouldLazyLoad() {
                return true;
        }

        /** Told when the page's tab is shown again; pages that refresh then override it. */
        public void onFragmentShown() {
        }

        /** Told when the data the page shows has changed; pages that refresh then override it. */
        public void onDataChanged() {
        }

        public final void tryLazyLoad() {
                if (resumed && !dataLoaded) {
                        showRootView();
                        lazyLoadData();
                        // Set only after lazyLoadData returns, so the guard above does not block
                        // calls made while it is still running.
                        dataLoaded = true;

                        List<Fragment> fragments = getChildFragmentManager().getFragments();
                        if (fragments.isEmpty()) {
                                return;
                        }

                        // Each child re-checks its own flags. A child not yet resumed is skipped
                        // here and loads from its own onResume, and one already loaded does
                        // nothing.
                        for (Fragment fragment : fragments) {
                                if (fragment instanceof BaseLazyFragment) {
                                        ((BaseLazyFragment) fragment).tryLazyLoad();
                                }
                        }
                }
        }

        /**
         * Resetting both flags means a recreated view loads its data again on its next resume.
         */
        @Override
        public void onDestroyView() {
                super.onDestroyView();
                resumed = false;
                dataLoaded = false;
                if (showAnimation != null) {
                        showAnimation.cancel();
                        showAnimation.setAnimationListener(null);
                        showAnimation = null;
                }

                if (hideAnimation != null) {
                        hideAnimation.setAnimationListener(null);
                        hideAnimation.cancel();
                        hideAnimation = null;
                }
        }

        @Override
        public void onResume() {
                super.onResume();
                resumed = true;
                tryLazyLoad();

        }

}
