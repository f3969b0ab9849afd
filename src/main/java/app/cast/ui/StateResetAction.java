package app.cast.ui;

import core.Unit;

import app.artist.PlaylistEntity;

import functions.Function0;
import functions.Function1;

import intrinsics.Intrinsics;
import intrinsics.Lambda;

import runtime.MutableComposeState;

public final class StateResetAction extends Lambda implements Function0 {
    public final Function1 callback;
    public final MutableComposeState state;
    public final int id;

    public StateResetAction(Lambda lambda, MutableComposeState mutableComposeState, int i) {
        super(0);
        this.id = i;
        this.callback = (Function1) lambda;
        this.state = mutableComposeState;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Function1 function1 = this.callback;
        MutableComposeState mutableComposeState = this.state;
        switch (i) {
            case 0:
                mutableComposeState.setValue(Boolean.FALSE);
                function1.invoke(null);
                return Unit.INSTANCE;
            default:
                PlaylistEntity playlistEntity = (PlaylistEntity) mutableComposeState.getValue();
                Intrinsics.checkNotNull(playlistEntity);
                function1.invoke(playlistEntity.mediaId);
                mutableComposeState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
