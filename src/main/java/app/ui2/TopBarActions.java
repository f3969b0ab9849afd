/*
 * Draws one top-bar button chosen by kind. Kind 0 uses an ActionLauncher of kind 0 with
 * PlayAllIcon.b, and kind 1 uses one of kind 3 with QueueAllIcon.b. Any other value uses kind 5
 * with ShuffleAllIcon.b. All three share the same connection, item list and scope, and each passes
 * !items.isEmpty() as the third argument to N.d0_2.h.
 */
package app.ui2;

import app.playback.PlaybackConnection;
import java.util.List;

public final class TopBarActions extends Z4.k implements Y4.f_2 {
    public final int kind;
    public final List items;
    public final j5.C_2 scope;
    public final PlaybackConnection connection;

    public TopBarActions(int kind, PlaybackConnection playbackConnection, List list, o5.e_2 coroutineScope) {
        super(3);
        this.kind = kind;
        this.items = list;
        this.scope = coroutineScope;
        this.connection = playbackConnection;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        A.c0_2 rowScope = (A.c0_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Z4.j_2.f("$this$AppTopBar", rowScope);
        PlaybackConnection connection = this.connection;
        List items = this.items;
        switch (i) {
            case 0:
                // Builds unless (flags & 81) equals 16 and composer.G() returns true. For example,
                // flags 16 may skip, while flags 17 gives 17 and always builds.
                if ((intValue & 81) != 16 || !composer.G()) {
                    // A new ActionLauncher is made on each build with the list this instance
                    // holds.
                    N.d0_2.h(new ActionLauncher(0, connection, items, (o5.e_2) this.scope), null, !items.isEmpty(), null, null, PlayAllIcon.b, composer, 196608, 26);
                    break;
                } else {
                    composer.U();
                    break;
                }
            case 1:
                if ((intValue & 81) != 16 || !composer.G()) {
                    N.d0_2.h(new ActionLauncher(3, connection, items, (o5.e_2) this.scope), null, !items.isEmpty(), null, null, QueueAllIcon.b, composer, 196608, 26);
                    break;
                } else {
                    composer.U();
                    break;
                }
            default:
                if ((intValue & 81) != 16 || !composer.G()) {
                    N.d0_2.h(new ActionLauncher(5, connection, items, (o5.e_2) this.scope), null, !items.isEmpty(), null, null, ShuffleAllIcon.b, composer, 196608, 26);
                    break;
                } else {
                    composer.U();
                    break;
                }
        }
        return L4.k.a;
    }
}
