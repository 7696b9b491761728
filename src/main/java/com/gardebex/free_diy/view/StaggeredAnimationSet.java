/*
 * Creates three default animator nodes and gives them staggered start delays in steps of 200.
 */
package com.gardebex.free_diy.view;

public final class StaggeredAnimationSet extends AnimationSet {
    @Override
    public final void setStaggeredDelays(AnimatorNode... items) {
        int i = 0;
        while (i < items.length) {
            AnimatorNode node = items[i];
            // i is incremented before use, so the delays are 200, 400 and 600 rather than starting
            // at 0.
            i++;
            node.startDelay = i * 200;
        }
    }

    @Override
    public final AnimatorNode[] createItems() {
        return new AnimatorNode[]{new DefaultAnimatorNode(), new DefaultAnimatorNode(), new DefaultAnimatorNode()};
    }
}
