/*
 * Zero-argument action built from four untyped slots (scope, state, value and callback), whose
 * kind picks one of seven behaviours. Kind 0 forwards to ScreenModel.update, and kinds 1 to 3
 * launch a playback coroutine in the CoroutineScope held in scope. Kinds 4 and 5 move values
 * between compose states. The default starts a flow collector job unless its scope and argument
 * are unchanged. Each slot's type differs per kind, so callers must fill the slots in the order
 * that kind casts them.
 */
package app.ui;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import app.artist.PlaylistEntity;
import app.artist.PlaylistSummary;
import app.artist.TrackEntity;

import app.di.AppContainer;

import icons.PauseIcon;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.playback.PlaybackConnection;

import runtime.IntStateRef;
import runtime.MutableComposeState;
import runtime.StateFlowRef;

import app.ui2.QueueIndexCoroutine;
import app.ui2.RefreshMediaLibrary;

import search.SearchResult;

import app.cast.ui.PositionWaiter;

import text.StringMatcher;

import transitions.FlowCollectorJob;
import transitions.FlowHolder;
import transitions.ScopeHandle;
import transitions.ViewTransaction;

import units.DirectionMode;

public final class CoroutineAction extends Lambda implements Function0 {
    public final Object callback;
    public final int kind;
    public final Object scope;
    public final Object state;
    public final Object value;

    /**
     * Argument order is scope, state, value, callback, then kind. The same slot holds a different
     * type per kind; e.g. the PlaybackConnection sits in value for kind 1 but in state for kinds 2
     * and 3.
     */
    public CoroutineAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(0);
        this.kind = i;
        this.scope = obj;
        this.state = obj2;
        this.value = obj3;
        this.callback = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ScreenModel) this.scope).update((Function0) this.state, (ParamsKey) this.value, (DirectionMode) this.callback);
                return Unit.INSTANCE;
            case 1:
                // The flag in state is cleared synchronously, before the coroutine is launched.
                PauseIcon.setFlag((MutableComposeState) this.state, false);
                PlaybackConnection playbackConnection = (PlaybackConnection) this.value;
                TrackEntity trackEntity = (TrackEntity) this.callback;
                final PositionWaiter playPositionCoroutine = new PositionWaiter(playbackConnection, trackEntity, null);
                CoroutineBuilders.launch((CoroutineScope) this.scope, null, null, playPositionCoroutine, 3);
                return Unit.INSTANCE;
            case 2:
                final List list = (List) this.value;
                TrackEntity trackEntity2 = (TrackEntity) this.callback;
                final PlaybackConnection playbackConnection2 = (PlaybackConnection) this.state;
                final QueueIndexCoroutine queueIndexCoroutine = new QueueIndexCoroutine(playbackConnection2, list, trackEntity2, null);
                CoroutineBuilders.launch((CoroutineScope) this.scope, null, null, queueIndexCoroutine, 3);
                return Unit.INSTANCE;
            // Same pattern as kind 2, but the summary sits in value and the AppContainer in
            // callback.
            case 3:
                final PlaylistSummary playlistSummary = (PlaylistSummary) this.value;
                AppContainer appContainer = (AppContainer) this.callback;
                final PlaybackConnection playbackConnection3 = (PlaybackConnection) this.state;
                final RefreshMediaLibrary refreshMediaLibrary = new RefreshMediaLibrary(playbackConnection3, playlistSummary, appContainer, null);
                CoroutineBuilders.launch((CoroutineScope) this.scope, null, null, refreshMediaLibrary, 3);
                return Unit.INSTANCE;
            case 4:
                Iterator it = ((List) ((StateFlowRef) this.state).getValue()).iterator();
                Object obj;
                // first playlist whose name matches the entered text, or null
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        // The entered text is re-read from the value state on each iteration and
                        // compared with StringMatcher.matches, playlist name first.
                        if (StringMatcher.matches(((PlaylistEntity) obj).name, (String) ((MutableComposeState) this.value).getValue())) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                PlaylistEntity playlistEntity = (PlaylistEntity) obj;
                // A match is stored in the callback state. Otherwise the scope slot is a Function1
                // that receives the raw text; e.g. when no playlist matches, callback stays
                // unchanged and scope is called with that text.
                if (playlistEntity != null) {
                    ((MutableComposeState) this.callback).setValue(playlistEntity);
                } else {
                    String str = (String) ((MutableComposeState) this.value).getValue();
                    ((Function1) this.scope).invoke(str);
                }
                return Unit.INSTANCE;
            case 5:
                ((IntStateRef) this.scope).setIntValue(1);
                SearchResult searchResult = (SearchResult) ((MutableComposeState) this.state).getValue();
                ((MutableComposeState) this.value).setValue(searchResult);
                ((MutableComposeState) this.callback).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                FlowHolder flowHolder = (FlowHolder) this.state;
                Object obj2 = flowHolder.lastScope;
                Object scope = this.scope;
                // Intrinsics.areEqual is null-safe, so two null scopes together with two null
                // arguments count as equal, and the call returns early without starting a job.
                if (Intrinsics.areEqual(scope, obj2)) {
                    Object obj3 = flowHolder.lastArg;
                    if (Intrinsics.areEqual(this.value, obj3)) {
                        return Unit.INSTANCE;
                    }
                }
                // The pair is recorded before the job is built, so a repeated call with the same
                // scope and argument is a no-op. The new job replaces the holder's job reference,
                // running is set to true, and the holder is marked pending and not loading.
                flowHolder.lastScope = scope;
                flowHolder.lastArg = this.value;
                ViewTransaction transaction = (ViewTransaction) this.callback;
                ScopeHandle handle = flowHolder.handle;
                flowHolder.job = new FlowCollectorJob(transaction, handle, scope, this.value, null);
                flowHolder.flow.running.setValue(Boolean.TRUE);
                flowHolder.loading = false;
                flowHolder.pending = true;
                return Unit.INSTANCE;
        }
    }
}
