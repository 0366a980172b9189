/*
 * Defers an ExpandableBehavior update to the next pre-draw pass of a view. It then runs the update
 * once, but only if the behaviour is still in the state the listener was created for.
 */
package app.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import Z1.a_2;

public final class FabExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final a_2 fab;
    public final int targetState;
    public final View view;

    public FabExpandPreDrawListener(ExpandableBehavior expandableBehavior, View view, int targetState, a_2 fab) {
        this.behavior = expandableBehavior;
        this.view = view;
        this.targetState = targetState;
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        // The listener removes itself first, so it fires only once whatever happens below.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        // Only apply the change if the state has not moved on since this listener was added
        if (expandableBehavior.a == this.targetState) {
            expandableBehavior.r((View) this.fab, this.view, ((FloatingActionButton) this.fab).C.a, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
