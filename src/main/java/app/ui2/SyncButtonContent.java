/*
 * Button body shared by two buttons that read one boolean state: variant 0 shows the sync labels,
 * and any other variant shows the download labels. While isSyncing reads true, each draws a
 * 24-unit circular spinner, an 8-unit spacer and a busy label. Otherwise it draws only the idle
 * label. The variants also differ in spinner color: variant 0 passes 0L, while the other reads the
 * primary color from LocalColorScheme.
 */
package app.ui2;

import androidx.compose.foundation.layout.SizeKt;
import app.compose.ComposeState;
import app.compose.Composer;
import app.compose.MutableComposeState;
import app.compose.functions.ComposeFunction3;
import app.compose.unit.EmptyModifier;
import app.diagnostics.LabeledButton;
import app.diagnostics.LocalColorScheme;
import app.diagnostics.ProgressIndicators;
import app.diagnostics.ThemeColors;
import app.jvm.Intrinsics;
import app.jvm.KotlinLambda;
import app.lang.Unit;
import app.ui.headers.LibraryHeaders;
import app.ui.lambda.ButtonScope;

public final class SyncButtonContent extends KotlinLambda implements ComposeFunction3 {
    public final int variant;
    /**
     * Read on every composition that is not skipped. It must hold a Boolean, or the cast throws.
     */
    public final ComposeState isSyncing;

    public SyncButtonContent(MutableComposeState mutableComposeState, int i) {
        super(3);
        this.variant = i;
        this.isSyncing = mutableComposeState;
    }

    @Override // app.compose.functions.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Button", buttonScope);
                // Skips only when the flags masked with 81 equal 16 and the composer allows
                // skipping. For example, an incoming 16 skips, while 17 or 80 always compose the
                // body.
                if ((flags & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((Boolean) this.isSyncing.getValue()).booleanValue()) {
                    composer.startGroup(1829109429);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ProgressIndicators.circular(SizeKt.size(modifier, 24), 0L, 2, 0L, 0, composer, 390, 26);
                    LibraryHeaders.verticalSpace(composer, SizeKt.width(modifier, 8));
                    LabeledButton.show("Syncing...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.end(false);
                } else {
                    composer.startGroup(1829283866);
                    LabeledButton.show("Full sync", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            default:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Button", buttonScope2);
                // Uses the same skip rule as variant 0.
                if ((flags2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (((Boolean) this.isSyncing.getValue()).booleanValue()) {
                    composer2.startGroup(1831034374);
                    EmptyModifier modifier2 = EmptyModifier.INSTANCE;
                    // Unlike variant 0, the spinner color is the theme's primary color, read
                    // through the composer.
                    ProgressIndicators.circular(SizeKt.size(modifier2, 24), ((ThemeColors) composer2.consume(LocalColorScheme.INSTANCE)).primary, 2, 0L, 0, composer2, 390, 24);
                    LibraryHeaders.verticalSpace(composer2, SizeKt.width(modifier2, 8));
                    LabeledButton.show("Downloading...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    composer2.end(false);
                } else {
                    composer2.startGroup(1831346978);
                    LabeledButton.show("Download & Install Update", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    composer2.end(false);
                }
                return Unit.INSTANCE;
        }
    }
}
