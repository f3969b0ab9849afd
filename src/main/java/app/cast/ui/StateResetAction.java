/*
 * Parameterless callback acting on a MutableState and a one-argument callback. Id 0 sets a Boolean
 * state to false and notifies with null; any other id passes the stored PlaylistEntity's id on and
 * clears the state.
 */
package app.cast.ui;

import kotlin.Unit;

import app.artist.PlaylistEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class StateResetAction extends Lambda implements Function0 {
    public final Function1 callback;
    public final MutableState state;
    public final int id;

    public StateResetAction(Function1 lambda, MutableState mutableComposeState, int i) {
        super(0);
        this.id = i;
        this.callback = (Function1) lambda;
        this.state = mutableComposeState;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Function1 function1 = this.callback;
        MutableState mutableComposeState = this.state;
        switch (i) {
            case 0:
                // The flag is cleared before the callback runs, so the callback already sees
                // false.
                mutableComposeState.setValue(Boolean.FALSE);
                function1.invoke(null);
                return Unit.INSTANCE;
            default:
                // checkNotNull throws NullPointerException on an empty state before anything is
                // called; the entity is read before the state is cleared to null.
                PlaylistEntity playlistEntity = (PlaylistEntity) mutableComposeState.getValue();
                Intrinsics.checkNotNull(playlistEntity);
                function1.invoke(playlistEntity.id);
                mutableComposeState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
