/*
 * Renders one list row for the element at the given index, in one of two forms set by the
 * constructor used. Variant 0 reads a File and shows it with UiHelpers.fileRow, an EffectAction
 * and two FileActionLauncher callbacks. Variant 1 reads a CacheInspectorItem and shows it with
 * ComposeHelpers.cacheItemRow and an EffectAction. Both forms share the list, the coroutine scope
 * and the two state holders. The cache field holds a PlaybackConnection in variant 0 and an
 * AppContainer in variant 1, and r() casts it back to match. Each rendered row is followed by a
 * call to N.d0_2.g with fixed arguments.
 */
package app.ui2;

import app.compose.util.ComposeHelpers;
import app.di.AppContainer;
import app.playback.PlaybackConnection;
import app.ui.EffectAction;
import app.ui.util.UiHelpers;
import java.io.File;
import java.util.List;

public final class FileListContent extends Z4.k implements Y4.g_2 {
    // Selects which of the two list item bodies runs.
    public final int variant;
    /**
     * Indexed by the index argument of r(). Elements must be File for variant 0 and
     * CacheInspectorItem for variant 1, or the cast in r() fails.
     */
    public final List files;
    public final j5.C_2 scope;
    public final P.Y_2 stateA;
    public final P.Y_2 stateB;
    /**
     * Holds a PlaybackConnection when variant is 0 and an AppContainer when variant is 1. r()
     * casts it by variant, so a mismatch fails with ClassCastException.
     */
    public final Object cache;

    /**
     * Variant 0 constructor. The coroutine context is cast to j5.C_2 on assignment, so it must
     * already be one.
     */
    public FileListContent(List list, o5.e_2 coroutineContext, P.Y_2 mutableComposeState, P.Y_2 mutableComposeState2, PlaybackConnection playbackConnection) {
        super(4);
        this.variant = 0;
        this.files = list;
        this.scope = (j5.C_2) coroutineContext;
        this.stateA = mutableComposeState;
        this.stateB = mutableComposeState2;
        this.cache = playbackConnection;
    }

    @Override
    public final Object r(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        L4.k unit = L4.k.a;
        int intValue = ((Number) indexArg).intValue();
        P.p_2 composer = (P.p_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        int i = this.variant;
        P.Y_2 mutableComposeState = this.stateB;
        Object cacheValue = this.cache;
        Object filesValue = this.files;
        P.Y_2 mutableComposeState2 = this.stateA;
        switch (i) {
            case 0:
                // If the bits under mask 14 are all zero, bit 4 or bit 2 is added from the result
                // of g on the item scope. Mask 112 likewise gets 32 or 16 from e on the index. For
                // example, changedArg 0 with both calls true becomes 4 | 32 = 36.
                int scopeBits = intValue2 & 14;
                if (scopeBits == 0) {
                    intValue2 |= composer.g((B.b_2) itemScope) ? 4 : 2;
                }
                if ((intValue2 & 112) == 0) {
                    intValue2 |= composer.e(intValue) ? 32 : 16;
                }
                // Skips the body when the inputs are unchanged and the composer allows skipping.
                if ((intValue2 & 731) != 146 || !composer.G()) {
                    // An index outside 0 to size minus 1 makes List.get throw
                    // IndexOutOfBoundsException.
                    File file = (File) ((List) filesValue).get(intValue);
                    composer.Z(-621495988);
                    j5.C_2 coroutineScope = this.scope;
                    PlaybackConnection playbackConnection = (PlaybackConnection) cacheValue;
                    // The two FileActionLauncher callbacks share the file, scope and connection
                    // and differ only in their last argument, 0 or 1. The EffectAction is built
                    // with selector 1.
                    UiHelpers.fileRow(file, new EffectAction(file, coroutineScope, mutableComposeState2, mutableComposeState, playbackConnection, 1), new FileActionLauncher(coroutineScope, playbackConnection, file, 0), new FileActionLauncher(coroutineScope, playbackConnection, file, 1), composer, 8);
                    N.d0_2.g(null, 0.0f, 0L, composer, 0, 7);
                    composer.t(false);
                    break;
                } else {
                    composer.U();
                    break;
                }
            default:
                int scopeBits2 = intValue2 & 14;
                if (scopeBits2 == 0) {
                    intValue2 |= composer.g((B.b_2) itemScope) ? 4 : 2;
                }
                if ((intValue2 & 112) == 0) {
                    intValue2 |= composer.e(intValue) ? 32 : 16;
                }
                if ((intValue2 & 731) != 146 || !composer.G()) {
                    // The flag handling is the same as in variant 0. Here the element is cast to
                    // CacheInspectorItem and the cache field to AppContainer.
                    CacheInspectorItem cacheInspectorItem = (CacheInspectorItem) ((List) filesValue).get(intValue);
                    composer.Z(258707779);
                    j5.C_2 coroutineScope2 = this.scope;
                    AppContainer appContainer = (AppContainer) cacheValue;
                    ComposeHelpers.cacheItemRow(cacheInspectorItem, new EffectAction(coroutineScope2, appContainer, cacheInspectorItem, mutableComposeState2, mutableComposeState, 2), composer, 0);
                    N.d0_2.g(null, 0.0f, 0L, composer, 0, 7);
                    composer.t(false);
                    break;
                } else {
                    composer.U();
                    break;
                }
        }
        return unit;
    }

    /**
     * Variant 1 constructor. Its parameter order puts the AppContainer before the two state
     * holders, unlike variant 0.
     */
    public FileListContent(List list, o5.e_2 coroutineContext, AppContainer appContainer, P.Y_2 mutableComposeState, P.Y_2 mutableComposeState2) {
        super(4);
        this.variant = 1;
        this.files = list;
        this.scope = (j5.C_2) coroutineContext;
        this.cache = appContainer;
        this.stateA = mutableComposeState;
        this.stateB = mutableComposeState2;
    }
}
