/*
 * Zero-argument action whose kind picks a coroutine to launch from five untyped slots. The slot
 * order is scope, first, second, third, fourth, and each kind casts the slots to its own types.
 * Every launch uses an empty context and default start, so invoke returns once the coroutine is
 * scheduled, without waiting for it.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.artist.PlaylistSummary;
import app.di.AppContainer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playback.PlaybackConnection;

import androidx.compose.runtime.MutableState;

import app.ui2.AlbumSessionRunnerKt;
import app.ui2.CacheInspectorItem;
import app.ui2.CheckSameTrackKt;
import app.ui2.ImportFileUriKt;

public final class EffectAction extends Lambda implements Function0 {
    public final Object first;
    public final int kind;
    public final Object fourth;
    public final Object scope;
    public final Object second;
    public final Object third;

    public EffectAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(0);
        this.kind = i;
        this.scope = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                File file = (File) this.scope;
                // In kind 1, the scope slot holds the File and first holds the CoroutineScope. A
                // directory is opened instead of imported: the state in second is cleared, and
                // third receives the directory's absolute path. Any other file is handed to
                // ImportFileUri in a coroutine launched in that scope.
                if (file.isDirectory()) {
                    ((MutableState) this.second).setValue(null);
                    String absolutePath = file.getAbsolutePath();
                    ((MutableState) this.third).setValue(absolutePath);
                } else {
                    PlaybackConnection playbackConnection = (PlaybackConnection) this.fourth;
                    BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> ImportFileUriKt.ImportFileUri(playbackConnection, file, cont));
                }
                return Unit.INSTANCE;
            case 2:
                // Kind 2 launches AlbumSessionRunner in the scope slot's CoroutineScope. It passes
                // that same scope along, together with the container, the settings item and the
                // states from third and fourth.
                MutableState mutableComposeState = (MutableState) this.fourth;
                AppContainer appContainer = (AppContainer) this.first;
                CacheInspectorItem sessionSettings = (CacheInspectorItem) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableState mutableComposeState2 = (MutableState) this.third;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> AlbumSessionRunnerKt.AlbumSessionRunner(appContainer, sessionSettings, coroutineScope, mutableComposeState2, mutableComposeState, cont));
                return Unit.INSTANCE;
            case 3:
                AppContainer appContainer2 = (AppContainer) this.fourth;
                // Kind 3 launches checkSameTrack in the scope slot's CoroutineScope with the Long,
                // the summary, the connection and the container.
                final Long l = (Long) this.first;
                PlaylistSummary playlistSummary = (PlaylistSummary) this.second;
                PlaybackConnection playbackConnection2 = (PlaybackConnection) this.third;
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> CheckSameTrackKt.checkSameTrack(l, playlistSummary, playbackConnection2, appContainer2, cont));
                return Unit.INSTANCE;
        }
        // Kinds 0 (library) and 4 stand in EffectActionCases.java, out of the build
        return Unit.INSTANCE;
    }
}
