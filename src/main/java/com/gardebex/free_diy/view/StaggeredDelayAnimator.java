/*
 * Three-node animation set whose stagger gives node i a start delay of (i + 1) × 200 ms, which is
 * 200, 400 and 600 ms for the three nodes.
 */
package com.gardebex.free_diy.view;

public final class StaggeredDelayAnimator extends AnimationSet {
    @Override
    public final void setStaggerDelays(AnimatorNode... animatorNodeArr) {
        for (int i = 0; i < animatorNodeArr.length; i++) {
            animatorNodeArr[i].startDelay = (i + 1) * 200;
        }
    }

    @Override
    public final AnimatorNode[] createAnimators() {
        return new AnimatorNode[]{new SimpleAnimatorNode(), new SimpleAnimatorNode(), new SimpleAnimatorNode()};
    }
}
