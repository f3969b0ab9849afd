/*
 * Captures the arguments of one PlayerControls.render call and replays them when invoked with a
 * Composer, so the call can be rerun later with the same values. The three Function0-typed fields
 * are filled by the constructor with an EffectAction, a CoroutineAction and a StateTransform,
 * which is why invoke can cast them back without failing.
 */
package app.ui2;

import app.artist.PlaylistEntity;
import app.core.Unit;
import app.ui.CoroutineAction;
import app.ui.EffectAction;
import app.functions.Function0;
import app.functions.Function2;
import app.internal.KotlinLambda;
import app.player.PlayerControls;
import app.runtime.Composables;
import app.runtime.Composer;
import app.state.StateTransform;

public final class ContentInvoker extends KotlinLambda implements Function2 {
    public final PlaylistEntity state;
    public final int flags;
    public final boolean enabled;
    public final boolean active;
    public final Function0 onClick;
    public final Function0 shape;
    public final Function0 border;
    public final Function0 colors;
    public final int changedFlags;

    public ContentInvoker(PlaylistEntity playlist, int index, boolean enabled, boolean active, Function0 onClick, EffectAction shape, CoroutineAction border, StateTransform colors, int flags) {
        super(2);
        this.state = playlist;
        // The field flags keeps the index argument, not a bit set, and state keeps the playlist.
        this.flags = index;
        this.enabled = enabled;
        this.active = active;
        this.onClick = onClick;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // The lowest bit is set on the stored flags before Composables.changedFlags derives the
        // value handed to render. The second argument must be a Number, but its value is not used.
        int changedWithFlags = Composables.changedFlags(changedFlags | 1);
        PlayerControls.render(state, flags, enabled,
                active, onClick, (EffectAction) shape,
                (CoroutineAction) border, (StateTransform) colors, composer, changedWithFlags);
        return Unit.INSTANCE;
    }
}
