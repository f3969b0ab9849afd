/*
 * A DensityScope whose density and font scale are both fixed at 1, so pxToDp, intPxToDp and
 * scaledPx return their input unchanged. The other conversions delegate to ComposeFormat or
 * UiHelpers and pass this scope in, so they compute with these unit factors.
 */
package app.layout;

import app.unit.DensityScope;

import app.ui.lambda.ComposeFormat;
import app.ui.util.UiHelpers;

public final class FixedDensity implements DensityScope {
    @Override
    public final int roundSpToPx(long j) {
        return UiHelpers.roundToIntFloat(spToPx(j));
    }

    @Override
    public final float spToDp(long j) {
        return ComposeFormat.convertSpToDp(j, this);
    }

    @Override
    public final int roundDpToPx(float f) {
        return ComposeFormat.convertDpToPx(f, this);
    }

    @Override
    public final long toDpSize(long j) {
        return ComposeFormat.convertSizeToDp(j, this);
    }

    @Override
    public final float spToPx(long j) {
        return ComposeFormat.convertSpToPx(j, this);
    }

    /**
     * Goes through pxToDp, which is the identity here, before packing; for example, 12.5 is packed
     * as 12.5.
     */
    @Override
    public final long dpToSpPacked(float f) {
        return packSpFromDp(pxToDp(f));
    }

    public final long packSpFromDp(float f) {
        return ComposeFormat.convertDpToSpPacked(f, this);
    }

    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float intPxToDp(int i) {
        return i / 1.0f;
    }

    @Override
    public final float pxToDp(float f) {
        return f / 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }

    @Override
    public final long toSpSize(long j) {
        return ComposeFormat.convertSizeToSp(j, this);
    }

    @Override
    public final float scaledPx(float f) {
        return 1.0f * f;
    }
}
