/*
 * Restart lambda that re-runs one text composable with the stored text: variant 0 calls
 * LibraryHeaders.Header, 1 calls ListSectionItems.SectionHeader, and any other value calls
 * LibraryHeaders.SubHeader. The caller's int is discarded. Instead, the stored flags get bit 1 set
 * before they pass through ComposerUtils.updateChangedFlags, so stored 6 becomes 7.
 */
package app.ui2;

import P.Composer;
import P.ComposerUtils;
import Y4.Function2;
import Z4.KotlinLambda;
import a.LibraryHeaders;
import f5.ListSectionItems;
import L4.Unit;

public final class TextComposableWrapper extends KotlinLambda implements Function2 {
    // Selects which text composable is invoked
    public final int variant;
    /**
     * Passed unchanged to whichever composable runs.
     */
    public final String text;
    public final int flags;

    public TextComposableWrapper(String str, int i, int i2) {
        super(2);
        this.variant = i2;
        this.text = str;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                LibraryHeaders.Header(this.text, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                ListSectionItems.SectionHeader(this.text, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = ComposerUtils.updateChangedFlags(this.flags | 1);
                LibraryHeaders.SubHeader(this.text, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
