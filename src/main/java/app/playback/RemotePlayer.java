/*
 * Wraps an ExoPlayer so that, while the stored settings hold a selected streamer IP, play, pause,
 * stop, seek, skip and volume calls go to a remote streamer instead of the local player; without
 * that IP each call falls through to ForwardingPlayer. In remote mode, state and playing flags
 * come from the latest StreamerStatus in playbackState and from the connection and
 * optimistic-state flows of session.importer. Transport calls go through RemotePlayerCommands with
 * numeric codes, and volume changes update currentVolume at once and pass a +1 or -1 step to
 * volumeController.
 */
package app.playback;

import android.util.Log;

import com.talnevo.musicplayer.playback.PlaybackService;

import app.di.AppContainer;
import app.prefs.AppSettings;
import app.streamer.StreamerStatus;

import java.util.concurrent.CopyOnWriteArraySet;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class RemotePlayer extends ForwardingPlayer {
    public final PlaybackService service;
    public final AppContainer session;
    public final DebouncedJob volumeController;
    /**
     * Copy of every listener given to addListener, kept next to the wrapped player's own list;
     * removeListener drops a listener from both.
     */
    public final CopyOnWriteArraySet<Player.Listener> listeners = new CopyOnWriteArraySet<>();
    public final int maxVolume = 100;
    /**
     * Starts at 50 and is changed in this class only by the volume methods below, never read back
     * from the streamer.
     */
    public int currentVolume = 50;
    /**
     * Latest streamer status; while it is null, getPlaybackState reports 1 and isRemotePlaying is
     * false unless a fresh optimistic state applies.
     */
    public StreamerStatus playbackState;

    public RemotePlayer(PlaybackService service, ExoPlayer player, AppContainer appContainer, DebouncedJob debouncedJob) {
        super(player);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "player");
        this.service = service;
        this.session = appContainer;
        this.volumeController = debouncedJob;
    }

    /**
     * Static bridges reach the inherited seekToNext and seekToPrevious, which this class overrides
     * for remote mode.
     */
    public static final void invokeSuperSkipNext(RemotePlayer player) {
        player.superSkipNext();
    }

    public static final void invokeSuperSkipPrevious(RemotePlayer player) {
        player.superSkipPrevious();
    }

    /**
     * The settings value is read on every call, so selecting or clearing the streamer IP switches
     * behaviour at once without rebuilding this player.
     */
    public final boolean hasRemoteSession() {
        return ((AppSettings) this.session.storage.settings.getValue()).selectedStreamerIp != null;
    }

    @Override
    public final Player.Commands getAvailableCommands() {
        Player.Commands commands = getWrappedPlayer().getAvailableCommands();
        if (!hasRemoteSession()) {
            return commands;
        }
        // Adds four Player command numbers on top of what the wrapped player grants, so they are
        // offered in remote mode even when the local player lacks them.
        Player.Commands.Builder builder = new Player.Commands.Builder();
        builder.addAll(commands);
        builder.add(23);
        builder.add(25);
        builder.add(34);
        builder.add(33);
        return builder.build();
    }

    @Override
    public final boolean getPlayWhenReady() {
        // In remote mode both play-when-ready and isPlaying equal isRemotePlaying, so a fresh
        // optimistic state shows at once.
        return hasRemoteSession() ? isRemotePlaying() : super.getPlayWhenReady();
    }

    @Override
    public final void seekToNextMediaItem() {
        // Item-level skips use the same remote path as seekToNext; seekToPreviousMediaItem does
        // the same with seekToPrevious.
        if (hasRemoteSession()) {
            seekToNext();
        } else {
            super.seekToNextMediaItem();
        }
    }

    @Override
    public final void decreaseDeviceVolume(int i) {
        Log.d("RemoteVolume", "decreaseDeviceVolume(flags=" + i + ")");
        if (hasRemoteSession()) {
            // Example: at 0 the value stays 0 after coerceIn, but schedule(-1) is still called.
            this.currentVolume = kotlin.ranges.RangesKt.coerceIn(this.currentVolume - 1, 0, this.maxVolume);
            this.volumeController.schedule(-1);
        } else {
            super.decreaseDeviceVolume(i);
        }
    }

    @Override
    public final void seekToPrevious() {
        if (hasRemoteSession()) {
            // skipPreviousLocally runs before the service call with code 3 is launched; seekToNext
            // does the same with skipNextLocally and code 2.
            RemotePlayerCommands.skipPreviousLocally(this);
            RemotePlayerCommands.launchServiceCall(this, 3);
        } else {
            super.seekToPrevious();
        }
    }

    @Override
    public final boolean isPlaying() {
        return hasRemoteSession() ? isRemotePlaying() : super.isPlaying();
    }

    @Override
    public final void seekToPreviousMediaItem() {
        if (hasRemoteSession()) {
            seekToPrevious();
        } else {
            super.seekToPreviousMediaItem();
        }
    }

    @Override
    public final void setDeviceMuted(boolean z6, int i) {
        // Mute requests are dropped in remote mode, and isDeviceMuted reports false there.
        if (hasRemoteSession()) {
            return;
        }
        super.setDeviceMuted(z6, i);
    }

    @Override
    public final DeviceInfo getDeviceInfo() {
        if (hasRemoteSession()) {
            // remote volume range 0..maxVolume
            DeviceInfo.Builder builder = new DeviceInfo.Builder(DeviceInfo.PLAYBACK_TYPE_REMOTE);
            builder.setMinVolume(0);
            builder.setMaxVolume(this.maxVolume);
            return builder.build();
        }
        // checkNotNull throws if the wrapped player returns null device info.
        DeviceInfo deviceInfo = super.getDeviceInfo();
        kotlin.jvm.internal.Intrinsics.checkNotNull(deviceInfo);
        return deviceInfo;
    }

    @Override
    public final void setDeviceVolume(int i, int i6) {
        Log.d("RemoteVolume", "setDeviceVolume(volume=" + i + ", flags=" + i6 + ")");
        if (!hasRemoteSession()) {
            super.setDeviceVolume(i, i6);
            return;
        }
        // Only the direction of the change is scheduled. Example: from 50, a request for 80 stores
        // 80 and schedules +1; a request for 150 is clamped to 100; a request for the current
        // value schedules nothing.
        int iV = kotlin.ranges.RangesKt.coerceIn(i, 0, this.maxVolume);
        int i7 = this.currentVolume;
        int i8 = iV > i7 ? 1 : iV < i7 ? -1 : 0;
        this.currentVolume = iV;
        if (i8 != 0) {
            this.volumeController.schedule(i8);
        }
    }

    @Override
    public final int getPlaybackState() {
        if (!hasRemoteSession()) {
            return super.getPlaybackState();
        }
        String str = null;
        StreamerStatus temp_playbackState = this.playbackState;
        if(temp_playbackState != null){
            str = temp_playbackState.state;
        }
        if (str == null) {
            return 1;
        }
        // STOPPED and FINISHED give 4 (STATE_ENDED), ERROR and a null state give 1 (STATE_IDLE),
        // and any other string gives 3 (STATE_READY). Each hashCode case is confirmed with equals,
        // so a string with a colliding hash also falls through to 3.
        switch (str.hashCode()) {
            case -1166336595:
                if (str.equals("STOPPED")) {
                    return 4;
                }
                break;
            case 66247144:
                if (str.equals("ERROR")) {
                    return 1;
                }
                break;
            case 108966002:
                if (str.equals("FINISHED")) {
                    return 4;
                }
                break;
        }
        return 3;
    }

    @Override
    public final void play() {
        if (hasRemoteSession()) {
            // Codes passed to launchServiceCall in this class: 0 pause, 1 play, 2 next, 3
            // previous, 4 stop.
            RemotePlayerCommands.launchServiceCall(this, 1);
        } else {
            super.play();
        }
    }

    @Override
    public final void increaseDeviceVolume(int i) {
        Log.d("RemoteVolume", "increaseDeviceVolume(flags=" + i + ")");
        if (hasRemoteSession()) {
            // Example: at 100 the value stays 100, but schedule(1) still runs.
            this.currentVolume = kotlin.ranges.RangesKt.coerceIn(this.currentVolume + 1, 0, this.maxVolume);
            this.volumeController.schedule(1);
        } else {
            super.increaseDeviceVolume(i);
        }
    }

    @Override
    public final void pause() {
        if (hasRemoteSession()) {
            RemotePlayerCommands.launchServiceCall(this, 0);
        } else {
            super.pause();
        }
    }

    @Override
    public final void removeListener(Player.Listener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener is removed from both the wrapped player and the local set.
        super.removeListener(listener);
        this.listeners.remove(listener);
    }

    public final boolean isRemotePlaying() {
        ConnectionState connectionState = (ConnectionState) this.session.importer.getConnectionStateFlow().getValue();
        // Only ordinals 2 and 3 of ConnectionState can report playing; any other state gives
        // false, whatever status or optimistic value is stored.
        int ordinal = connectionState.ordinal();
        if (ordinal != 2 && ordinal != 3) {
            return false;
        }
        OptimisticPlaybackState optimisticPlaybackState =
                (OptimisticPlaybackState) this.session.importer.getSeekSuppressionFlow().getValue();
        // Example: an optimistic state set 5000 ms ago is returned as is, while one set 13000 ms
        // ago is ignored and the status must equal RUNNING. A setAtMs later than the clock gives a
        // negative difference and also counts as recent.
        long jCurrentTimeMillis = System.currentTimeMillis();
        // a recent optimistic state wins over the last reported status
        if (optimisticPlaybackState != null
                && jCurrentTimeMillis - optimisticPlaybackState.setAtMs <= 12000) {
            return optimisticPlaybackState.isPlaying;
        }
        StreamerStatus temp_playbackState = this.playbackState;
        String state = null;
        if(temp_playbackState != null){
            state = temp_playbackState.state;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(state, "RUNNING");
    }

    @Override
    public final void seekTo(long j) {
        if (hasRemoteSession()) {
            // Only a duration above zero is passed on; zero or any negative value, C.TIME_UNSET
            // included, becomes null.
            Long timeLength = getWrappedPlayer().getDuration();
            timeLength = timeLength > 0L ? timeLength : null;
            RemotePlayerCommands.launchPositionUpdate(this, j, timeLength);
        } else {
            super.seekTo(j);
        }
    }

    @Override
    public final int getDeviceVolume() {
        return hasRemoteSession() ? this.currentVolume : super.getDeviceVolume();
    }

    @Override
    public final void addListener(Player.Listener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener goes to the wrapped player and to the local set, which ignores a listener
        // added twice.
        super.addListener(listener);
        this.listeners.add(listener);
    }

    @Override
    public final boolean isDeviceMuted() {
        return hasRemoteSession() ? false : super.isDeviceMuted();
    }

    @Override
    public final void stop() {
        if (hasRemoteSession()) {
            RemotePlayerCommands.launchServiceCall(this, 4);
        } else {
            super.stop();
        }
    }

    @Override
    public final void seekToNext() {
        if (hasRemoteSession()) {
            RemotePlayerCommands.skipNextLocally(this);
            RemotePlayerCommands.launchServiceCall(this, 2);
        } else {
            super.seekToNext();
        }
    }

    /**
     * Targets of the static bridges; they call the inherited skip and bypass this class's remote
     * routing.
     */
    private void superSkipNext() {
        super.seekToNext();
    }

    private void superSkipPrevious() {
        super.seekToPrevious();
    }
}
