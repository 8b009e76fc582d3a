package unnamed;

import android.animation.Animator;

import kotlin.collections.ooOo0Xoo_2;

public final class NoOpAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animator) {
        ooOo0Xoo_2.oo0Xoo0Xoo(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ooOo0Xoo_2.oo0Xoo0Xoo(animator, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        ooOo0Xoo_2.oo0Xoo0Xoo(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ooOo0Xoo_2.oo0Xoo0Xoo(animator, "animation");
    }
}
