/*
 * Fills a top bar row with one action made from a TopBarAction of type 0, which captures the
 * coroutine scope, the playback connection, the actions and the item id. The third argument to
 * N.d0_2.h is true only when actions is not empty.
 */
package app.ui2;

import app.playback.PlaybackConnection;

public final class TopBarContent extends Z4.k implements Y4.f_2 {
    public final PlaybackConnection connection;
    public final j5.C_2 scope;
    public final Z.q_2 actions;
    public final long itemId;

    public TopBarContent(long itemId, Z.q_2 actions, PlaybackConnection playbackConnection, o5.e_2 scope) {
        super(3);
        this.connection = playbackConnection;
        this.scope = scope;
        this.actions = actions;
        this.itemId = itemId;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        A.c0_2 rowScope = (A.c0_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Z4.j_2.f("$this$AppTopBar", rowScope);
        // Mask 81 keeps bits 1, 16 and 64, and drawing is skipped only when the result is exactly
        // 16 and G() is true. Example: 16 or 48 can skip, while 17 or 80 always draw.
        if ((changed & 81) == 16 && composer.G()) {
            composer.U();
        } else {
            PlaybackConnection playbackConnection = this.connection;
            // This cast always succeeds, since the constructor accepts only an o5.e_2 for scope.
            o5.e_2 coroutineScope = (o5.e_2) this.scope;
            Z.q_2 actions = this.actions;
            N.d0_2.h(new TopBarAction(coroutineScope, playbackConnection, actions, this.itemId, 0), null, !actions.isEmpty(), null, null, ReorderKeysExtra.ACTION_ICON, composer, 196608, 26);
        }
        return L4.k.a;
    }
}
