/*
 * This draw callback fills a rectangle, passing 0L as its offset. The rectangle's width is
 * Sizes.width of Canvas.e() times sizeFraction, its height is Sizes.height of the same value, and
 * progressValue picks the color.
 */
package app.ui2;

import app.canvas.ColorUtils;
import app.core.Unit;
import app.drawing.DrawCalls;
import app.drawing.DrawScope;
import app.functions.Function1;
import app.geometry.Sizes;
import app.internal.Intrinsics;
import app.internal.KotlinLambda;
import app.uihelpers.UiHelpers;

public final class ProgressCanvasDraw extends KotlinLambda implements Function1 {
    public final float sizeFraction;
    public final float progressValue;

    public ProgressCanvasDraw(float sizeFraction, float progressValue) {
        super(1);
        this.sizeFraction = sizeFraction;
        this.progressValue = progressValue;
    }

    @Override
    public final Object invoke(Object o1) {
        DrawScope Canvas = (DrawScope) o1;
        Intrinsics.f("$this$Canvas", Canvas);
        long canvasSize = Canvas.e();
        // Example: a width of 300 with sizeFraction 0.25 gives a rectangle 75 wide. sizeFraction
        // is not clamped here. A progressValue of exactly 0.9 takes the second color, because the
        // test is strictly greater than 0.9.
        float size = Sizes.width(canvasSize) * sizeFraction;
        // red above 90%, green otherwise
        long color = progressValue > 0.9f ? 4294198070L : 4283215696L;
        DrawCalls.drawRect(Canvas, ColorUtils.color(color), 0L, UiHelpers.packSize(size, Sizes.height(Canvas.e())), 122);
        return Unit.INSTANCE;
    }
}
