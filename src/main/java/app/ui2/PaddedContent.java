/*
 * Forwards a three-argument composable call to the wrapped content, with the scope as receiver,
 * after deciding whether the call can be skipped. Both case branches do the same thing, so
 * caseIndex never changes behavior.
 */
package app.ui2;

import app.composable.ComposableContent;
import app.core.Unit;
import app.functions.ComposeFunction3;
import app.internal.Intrinsics;
import app.internal.KotlinLambda;
import app.runtime.Composer;
import app.ui.lambda.ColumnScope;

public final class PaddedContent extends KotlinLambda implements ComposeFunction3 {
    public final int caseIndex;
    public final ComposeFunction3 content;

    public PaddedContent(ComposableContent content, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object padding1, Object composer1, Object flags1) {
        switch (caseIndex) {
            case 0: {
                ColumnScope ScaffoldLayout = (ColumnScope) padding1;
                Composer composer2 = (Composer) composer1;
                int flags = ((Number) flags1).intValue();

                Intrinsics.f("padding", ScaffoldLayout);
                // When the caller left the bits under mask 14 unset, they are filled in: 4 if the
                // composer sees the scope as changed, 2 if not.
                if ((((Number) flags1).intValue() & 14) == 0) {
                    flags |= composer2.changed(ScaffoldLayout) ? 4 : 2;
                }
                // Example: an incoming 16 with an unchanged scope becomes 18, and 18 & 91 = 18, so
                // a skipping composer skips. An incoming 0 with a changed scope becomes 4 and
                // always runs the content.
                if ((flags & 91) == 18 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only the scope's bits under mask 14 are passed on, with 48 added. For
                    // example, 4 becomes 52.
                    Integer i = flags & 14 | 48;
                    content.invoke(ScaffoldLayout, composer2, i);
                }
                return Unit.INSTANCE;
            }

            default: {
                ColumnScope ScaffoldLayout = (ColumnScope) padding1;
                Composer composer = (Composer) composer1;
                int flags = ((Number) flags1).intValue();

                Intrinsics.f("padding", ScaffoldLayout);
                if ((((Number) flags1).intValue() & 14) == 0) {
                    flags |= composer.changed(ScaffoldLayout) ? 4 : 2;
                }
                if ((flags & 91) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Integer i = flags & 14 | 48;
                    content.invoke(ScaffoldLayout, composer, i);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
