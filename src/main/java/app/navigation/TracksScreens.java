/*
 * A two-argument composable lambda with four behaviours chosen by variant. Variants 0 to 2 re-run
 * ShowPageContent, SectionHeader or LoadingContent with the stored int ORed with 1 and passed
 * through q_2.W. The default variant renders a text built from the stored count and " Tracks".
 */
package app.navigation;

import N.I3_2;

import P.q_2;

import androidx.compose.runtime.Composer;

import app.compose.util.ComposeHelpers;

import app.ui.lambda.ComposeFormat;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.ui.util.UiHelpers;

import app.util.AppHelpers;

public final class TracksScreens extends Lambda implements Function2 {
    public final int trackCount;
    public final int variant;

    /**
     * The first argument is stored as trackCount for every variant, though variants 0 to 2 use it
     * only as a value ORed with 1.
     */
    public TracksScreens(int i, int i2) {
        super(2);
        this.variant = i2;
        this.trackCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppHelpers.ShowPageContent(q_2.W(this.trackCount | 1), $composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers.SectionHeader(q_2.W(this.trackCount | 1), $composer);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeHelpers.LoadingContent(q_2.W(this.trackCount | 1), $composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                // It skips when the changed flags masked with 0b1011 equal 2 and the Composer
                // allows skipping. For example, flags 2 or 6 skip, while 3 does not.
                if ((((Number) obj2).intValue() & 0b1011) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    StringBuilder builder = new StringBuilder();
                    String title = ComposeFormat.appendSuffix(builder, this.trackCount, " Tracks");
                    I3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
