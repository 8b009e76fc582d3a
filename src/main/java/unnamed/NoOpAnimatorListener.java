/*
 * Animation listener whose four callbacks only check that the animator is non-null and do nothing
 * else.
 */
package unnamed;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animator) {
        // Each callback throws NullPointerException through Intrinsics on a null animator and has
        // no other effect.
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
