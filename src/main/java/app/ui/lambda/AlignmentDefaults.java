/*
 * Computes where each child starts along one axis from the total space and the children's sizes,
 * and writes those positions into an output array indexed like the sizes. Each arrange method sums
 * the sizes, derives the leftover space and a gap from it, then walks the children adding size
 * plus gap. When the boolean flag is true, the walk runs from the last index down, so the last
 * child lands nearest the start. The output array must be at least as long as the sizes array.
 */
package app.ui.lambda;

import app.ui.util.UiHelpers;

public abstract class AlignmentDefaults {
    public static final ArrangementSpec Start = new ArrangementSpec(1);
    public static final ArrangementSpec Center = new ArrangementSpec(2);
    public static final ArrangementSpec End = new ArrangementSpec(3);
    public static final ArrangementSpec Top = new ArrangementSpec(0);
    public static final AlignmentSpec SpaceAround = new AlignmentSpec(0);
    public static final AlignmentSpec SpaceBetween = new AlignmentSpec(2);
    public static final AlignmentSpec SpaceEvenly = new AlignmentSpec(3);

    static {
        new AlignmentSpec(1);
    }

    /**
     * Positions are running sums of the earlier sizes and ignore the available space: sizes
     * [10,20,30] give [0,10,30], or [50,30,0] with the flag set.
     */
    public static void arrangeStart(int[] iArr, int[] iArr2, boolean z) {
        if (!z) {
            int length = iArr.length;
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            while (i2 < length) {
                int i4 = iArr[i2];
                iArr2[i3] = i;
                i += i4;
                i2++;
                i3++;
            }
            return;
        }
        int i6 = 0;
        for (int length2 = iArr.length - 1; length2 >= 0; length2--) {
            int i5 = iArr[length2];
            iArr2[length2] = i6;
            i6 += i5;
        }
    }

    public static void arrangeCenter(int i, int[] iArr, int[] iArr2, boolean z) {
        int sum = 0;
        for (int size : iArr) {
            sum += size;
        }
        // Half the leftover goes before the first child: 100 available and sizes [10,20] give 35
        // and 45, and overflowing children give a negative start.
        float f = ((float) (i - sum)) / ((float) 2);
        if (!z) {
            int length = iArr.length;
            int i2 = 0;
            int i3 = 0;
            while (i2 < length) {
                int i4 = iArr[i2];
                // The float position is rounded only when written, so rounding errors do not build
                // up across children.
                iArr2[i3] = UiHelpers.roundToIntFloat(f);
                f += (float) i4;
                i2++;
                i3++;
            }
            return;
        }
        for (int length2 = iArr.length - 1; length2 >= 0; length2--) {
            int i5 = iArr[length2];
            iArr2[length2] = UiHelpers.roundToIntFloat(f);
            f += (float) i5;
        }
    }

    public static void arrangeEnd(int i, int[] iArr, int[] iArr2, boolean z) {
        int sum = 0;
        for (int size : iArr) {
            sum += size;
        }
        // All leftover goes before the first child: 100 and [10,20] give [70,80], or [90,70] with
        // the flag set.
        int i2 = i - sum;
        if (!z) {
            int length = iArr.length;
            int i3 = 0;
            int i4 = i2;
            int i5 = 0;
            while (i3 < length) {
                int i6 = iArr[i3];
                iArr2[i5] = i4;
                i4 += i6;
                i3++;
                i5++;
            }
            return;
        }
        for (int length2 = iArr.length - 1; length2 >= 0; length2--) {
            int i7 = iArr[length2];
            iArr2[length2] = i2;
            i2 += i7;
        }
    }

    public static void arrangeSpaceAround(int i, int[] iArr, int[] iArr2, boolean z) {
        int sum = 0;
        for (int size : iArr) {
            sum += size;
        }
        // The gap is the leftover divided by the child count; an empty array yields 0 instead of
        // dividing by zero.
        float coerceAtLeast = iArr.length != 0 ? ((float) (i - sum)) / ((float) iArr.length) : 0.0f;
        // Half a gap comes before the first child: 100 and [10,20] give a gap of 35 and float
        // positions 17.5 and 62.5 before rounding.
        float f = coerceAtLeast / ((float) 2);
        if (!z) {
            int i2 = 0;
            for (int i3 : iArr) {
                iArr2[i2] = UiHelpers.roundToIntFloat(f);
                f += ((float) i3) + coerceAtLeast;
                i2++;
            }
            return;
        }
        for (int length2 = iArr.length - 1; length2 >= 0; length2--) {
            int i4 = iArr[length2];
            iArr2[length2] = UiHelpers.roundToIntFloat(f);
            f += ((float) i4) + coerceAtLeast;
        }
    }

    public static void arrangeSpaceBetween(int i, int[] iArr, int[] iArr2, boolean z) {
        // An empty sizes array leaves the output untouched.
        if (iArr.length != 0) {
            int sum = 0;
            for (int size : iArr) {
                sum += size;
            }
            // Leftover is split over the n-1 spaces between children, and the max with 1 keeps a
            // single child from dividing by zero: 100 and [10,20,30] give a gap of 20 and
            // [0,30,70].
            float coerceAtLeast = ((float) (i - sum)) / ((float) Math.max(iArr.length - 1, 1));
            // A single child starts at 0 in the forward walk but at the whole leftover with the
            // flag set.
            float f = (!z || iArr.length != 1) ? 0.0f : coerceAtLeast;
            if (!z) {
                int i2 = 0;
                for (int i3 : iArr) {
                    iArr2[i2] = UiHelpers.roundToIntFloat(f);
                    f += ((float) i3) + coerceAtLeast;
                    i2++;
                }
                return;
            }
            for (int length2 = iArr.length - 1; length2 >= 0; length2--) {
                int i4 = iArr[length2];
                iArr2[length2] = UiHelpers.roundToIntFloat(f);
                f += ((float) i4) + coerceAtLeast;
            }
        }
    }

    public static void arrangeSpaceEvenly(int i, int[] iArr, int[] iArr2, boolean z) {
        int sum = 0;
        for (int size : iArr) {
            sum += size;
        }
        // Leftover is split into n+1 equal gaps, so 100 and [10,20] give about 23.33 and positions
        // 23.33 and 56.67 before rounding; an empty array divides by 1 and writes nothing.
        float length = ((float) (i - sum)) / ((float) (iArr.length + 1));
        if (!z) {
            int i2 = 0;
            float f = length;
            for (int i3 : iArr) {
                iArr2[i2] = UiHelpers.roundToIntFloat(f);
                f += ((float) i3) + length;
                i2++;
            }
            return;
        }
        float f2 = length;
        for (int length3 = iArr.length - 1; length3 >= 0; length3--) {
            int i4 = iArr[length3];
            iArr2[length3] = UiHelpers.roundToIntFloat(f2);
            f2 += ((float) i4) + length;
        }
    }

    /**
     * The Start selector passed here yields 0 for left-to-right and the full size otherwise.
     */
    public static ConnectionAlive spacedBy(float f) {
        return new ConnectionAlive(f, true, AlignmentSelector.Start);
    }
}
