/*
 * Checks that the shared curve maps 0 to 0 and 1 to 1 within 1e-4, and goes below zero at 0.2, the
 * pull-back before it moves forward.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AnticipateInterpolatorTest {
    @Test
    public void endsAreFixedAndEarlyProgressDipsBelowZero() {
        AnticipateInterpolator curve = AnticipateInterpolator.instance;
        assertEquals(0f, curve.getInterpolation(0f), 1e-4f);
        assertEquals(1f, curve.getInterpolation(1f), 1e-4f);
        assertTrue(curve.getInterpolation(0.2f) < 0f);
    }
}
