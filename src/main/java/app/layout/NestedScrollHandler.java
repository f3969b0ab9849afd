/*
 * A nested-scroll callback tied to a PagerState along a horizontal orientation. Before a scroll of
 * kind 1, while the state's animator holds a nonzero offset, it limits the incoming delta to a
 * window built from that offset, the viewport size and the bounds. It then reports the decayed
 * result on the scroll axis. After a kind 2 scroll with leftover delta on that axis, it throws
 * CancellationException. Pre-fling returns Velocity.ZERO.
 */
package app.layout;

import app.unit.Velocity;
import app.state.ScrollValue;
import app.coroutines.Continuation;
import app.ui.lambda.CloseableKt;
import app.media.FloatPacking;
import app.geometry.Vec2;
import app.scroll.NestedScrollCallback;
import app.gestures.OrientationType;

import java.util.concurrent.CancellationException;

public final class NestedScrollHandler implements NestedScrollCallback {
    public final OrientationType orientation = OrientationType.Horizontal;
    public final PagerState state;

    public NestedScrollHandler(PagerParams pagerParams) {
        this.state = pagerParams;
    }

    @Override
    public final long onPostScroll(int i, long j, long j2) {
        // Only scroll kind 2 is checked, and only the j2 component on the orientation axis. A
        // nonzero value there throws CancellationException; every other case returns
        // Vec2.UNSPECIFIED.
        if (i == 2 && (this.orientation == OrientationType.Horizontal ? Vec2.getX(j2) : Vec2.getY(j2)) != 0.0f) {
            throw new CancellationException();
        }
        return Vec2.UNSPECIFIED;
    }

    @Override
    public final Object onPostFling(long j, long j2, Continuation continuation) {
        // The remaining velocity j2 is passed to packVelocity along with zeros and an axis code of
        // 2 for vertical, or 1 otherwise.
        return new Velocity(Velocity.packVelocity(0.0f, 0.0f, this.orientation == OrientationType.Vertical ? 2 : 1, j2));
    }

    @Override
    public final long onPreScroll(long j, int i) {
        float available;
        if (i == 1) {
            PagerState pagerState = this.state;
            if (Math.abs(((ScrollValue) pagerState.animator.value).getValue()) > 0.0d) {
                ScrollAnimator animator = pagerState.animator;
                // value is the animator's offset fraction times the viewport size. scrollAmount
                // shifts it by size plus start, against the offset's sign. For example, offset
                // 0.5, viewport 100 and size plus start 120 give 50 and -70, which the swap below
                // turns into bounds -70 and 50. Offset -0.5 gives -50 and 70, and these are not
                // swapped.
                float value = ((ScrollValue) animator.value).getValue() * pagerState.getViewportSize();
                float scrollAmount = (pagerState.getBounds().size + pagerState.getBounds().start) * (-Math.signum(((ScrollValue) animator.value).getValue())) + value;
                if (((ScrollValue) animator.value).getValue() > 0.0d) {
                    float swapped = scrollAmount;
                    scrollAmount = value;
                    value = swapped;
                }
                OrientationType orientation = this.orientation;
                OrientationType horizontal = OrientationType.Horizontal;
                if (orientation == horizontal) {
                    available = Vec2.getX(j);
                } else {
                    available = Vec2.getY(j);
                }
                // The axis delta is clamped to those bounds, negated, run through the state's
                // fling decay and negated again. The other axis keeps the incoming component of j.
                float fClamp = -CloseableKt.clamp(available, value, scrollAmount);
                float fDecay = -pagerState.flingDecay.decay(fClamp);
                return FloatPacking.packFloats(orientation == horizontal ? fDecay : Vec2.getX(j), orientation == OrientationType.Vertical ? fDecay : Vec2.getY(j));
            }
        }
        return Vec2.UNSPECIFIED;
    }

    @Override
    public final Object onPreFling(long j, Continuation continuation) {
        return new Velocity(Velocity.ZERO);
    }
}
