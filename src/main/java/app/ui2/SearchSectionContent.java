/*
 * Draws one track row of a lazy list. It reads the TrackEntity at the given index, passes it to
 * TrackItems.trackItem with a TrackClickAction built from the stored scope and PlaybackConnection,
 * then calls N.d0_2.g. type only changes the Z key and the TrackClickAction type: 0, 1, or 2 for
 * every other value. The bit handling is the same in all three branches.
 */
package app.ui2;

import app.artist.TrackEntity;
import app.playback.PlaybackConnection;
import app.tracks.TrackItems;

import java.util.List;

public final class SearchSectionContent extends Z4.k implements Y4.g_2 {
    public final int type;
    public final List items;
    /**
     * Declared j5.C_2 but filled from an o5.e_2 constructor argument, and it goes to
     * TrackClickAction as is.
     */
    public final j5.C_2 scope;
    public final PlaybackConnection connection;

    public SearchSectionContent(int type, PlaybackConnection playbackConnection, List items, o5.e_2 scope) {
        super(4);
        this.type = type;
        this.items = items;
        this.scope = scope;
        this.connection = playbackConnection;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.type;
        B.b_2 lazyItemScope = (B.b_2) obj;
        int index = ((Number) obj2).intValue();
        P.p_2 composer = (P.p_2) obj3;
        // All four casts run once before the switch, so a wrong argument type fails for every type
        // value.
        int changed = ((Number) obj4).intValue();
        switch (i) {
            case 0:
                // If the scope slot (bits 14) is empty, 4 or 2 is added from composer.g; then, if
                // the index slot (bits 112) is empty, 32 or 16 is added from composer.e.
                if ((changed & 14) == 0) {
                    changed |= composer.g(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 112) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                // Skipped only when changed & 731 is exactly 146 and G() is true. Example: changed
                // 128 with both checks false gives 128|2|16 = 146.
                if ((changed & 731) != 146 || !composer.G()) {
                    TrackEntity trackEntity = (TrackEntity) this.items.get(index);
                    composer.Z(-421177223);
                    // A new TrackClickAction is built on every drawing pass, with no P()/k0 step
                    // in between.
                    TrackItems.trackItem(trackEntity, new TrackClickAction(this.scope, this.connection, trackEntity, 0), null, null, null, null, composer, 0, 60);
                    N.d0_2.g(null, 0.0f, 0L, composer, 0, 7);
                    // Closes the single Z opened above; each drawing branch has one Z and one
                    // t(false).
                    composer.t(false);
                    return L4.k.a;
                }
                composer.U();
                return L4.k.a;
            case 1:
                if ((changed & 14) == 0) {
                    changed |= composer.g(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 112) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                if ((changed & 731) != 146 || !composer.G()) {
                    TrackEntity trackEntity2 = (TrackEntity) this.items.get(index);
                    composer.Z(-174032663);
                    TrackItems.trackItem(trackEntity2, new TrackClickAction(this.scope, this.connection, trackEntity2, 1), null, null, null, null, composer, 0, 60);
                    N.d0_2.g(null, 0.0f, 0L, composer, 0, 7);
                    composer.t(false);
                    return L4.k.a;
                }
                composer.U();
                return L4.k.a;
            default:
                if ((changed & 14) == 0) {
                    changed |= composer.g(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 112) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                if ((changed & 731) != 146 || !composer.G()) {
                    TrackEntity trackEntity3 = (TrackEntity) this.items.get(index);
                    composer.Z(-1770007615);
                    TrackItems.trackItem(trackEntity3, new TrackClickAction(this.scope, this.connection, trackEntity3, 2), null, null, null, null, composer, 0, 60);
                    N.d0_2.g(null, 0.0f, 0L, composer, 0, 7);
                    composer.t(false);
                    return L4.k.a;
                }
                composer.U();
                return L4.k.a;
        }
    }
}
