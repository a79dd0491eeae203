/*
 * Interpolator that passes each value to ConstraintLayout's "anticipate" easing, looked up by name
 * on every call. The one shared instance can be reused anywhere.
 */
package app.animation;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

public final class AnticipateInterpolator implements Interpolator {
    public static final AnticipateInterpolator instance = new AnticipateInterpolator();

    @Override
    public final float getInterpolation(final float value) {
        return (float) Easing.getInterpolator("anticipate").get(value);
    }
}
