/*
 * Button body for a connection test. While testing is true it shows a 24-unit circular spinner, an
 * 8-unit spacer and the label "Testing...", and otherwise only "Test connection".
 */
package app.ui2;

import androidx.compose.foundation.layout.SizeKt;
import app.compose.Composer;
import app.compose.functions.ComposeFunction3;
import app.compose.unit.EmptyModifier;
import app.diagnostics.LabeledButton;
import app.diagnostics.ProgressIndicators;
import app.jvm.Intrinsics;
import app.jvm.KotlinLambda;
import app.lang.Unit;
import app.ui.headers.LibraryHeaders;
import app.ui.lambda.ButtonScope;

public final class TestButtonContent extends KotlinLambda implements ComposeFunction3 {
    /**
     * Fixed at construction rather than read from state, so showing the other label needs a new
     * instance from the caller.
     */
    public final boolean testing;

    public TestButtonContent(boolean z) {
        super(3);
        this.testing = z;
    }

    @Override // app.compose.functions.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter("$this$Button", buttonScope);
        // Skips only when the flags masked with 81 equal 16 and the composer allows skipping.
        // Since testing is not a parameter, a skip keeps whichever label was last drawn.
        if ((flags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.testing) {
            composer.startGroup(-1491081353);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ProgressIndicators.circular(SizeKt.size(modifier, 24), 0L, 2, 0L, 0, composer, 390, 26);
            LibraryHeaders.verticalSpace(composer, SizeKt.width(modifier, 8));
            LabeledButton.show("Testing...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.end(false);
        } else {
            composer.startGroup(-1490906730);
            LabeledButton.show("Test connection", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
