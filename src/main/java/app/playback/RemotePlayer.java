package app.playback;

import android.util.Log;

import com.talnevo.musicplayer.playback.PlaybackService;

import app.di.AppContainer;
import app.prefs.AppSettings;
import app.streamer.StreamerStatus;

import java.util.concurrent.CopyOnWriteArraySet;

public final class RemotePlayer extends K1.b_2 {
    public final PlaybackService service;
    public final AppContainer session;
    public final DebouncedJob volumeController;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final int maxVolume = 100;
    public int currentVolume = 50;
    public StreamerStatus playbackState;

    public RemotePlayer(PlaybackService service, Z1.x_2 player, AppContainer appContainer, DebouncedJob debouncedJob) {
        super(3, player);
        Z4.j_2.f("player", player);
        this.service = service;
        this.session = appContainer;
        this.volumeController = debouncedJob;
    }

    public static final void invokeSuperSkipNext(RemotePlayer player) {
        player.superSkipNext();
    }

    public static final void invokeSuperSkipPrevious(RemotePlayer player) {
        player.superSkipPrevious();
    }

    public final boolean hasRemoteSession() {
        return ((AppSettings) ((m5.n0_2) this.session.settingsRepository.settings).getValue()).selectedStreamerIp != null;
    }

    public final P1.Y_2 A() {
        P1.Y_2 commands = ((P1.c0_2) this.u).A();
        Z4.j_2.e("getAvailableCommands(...)", commands);
        if (!hasRemoteSession()) {
            return commands;
        }
        P1.p_2 builder = new P1.p_2();
        builder.b(commands.t);
        builder.a(23);
        builder.a(25);
        builder.a(34);
        builder.a(33);
        return new P1.Y_2(builder.d());
    }

    public final boolean C() {
        return hasRemoteSession() ? isRemotePlaying() : super.C();
    }

    public final void F() {
        if (hasRemoteSession()) {
            z0();
        } else {
            super.F();
        }
    }

    public final void G(int i) {
        Log.d("RemoteVolume", "decreaseDeviceVolume(flags=" + i + ")");
        if (hasRemoteSession()) {
            this.currentVolume = A5.e_2.v(this.currentVolume - 1, 0, this.maxVolume);
            this.volumeController.schedule(-1);
        } else {
            super.G(i);
        }
    }

    public final void G0() {
        if (hasRemoteSession()) {
            o5.e_2 scope = this.service.serviceScope;
            q5.e_2 dispatcher = j5.M_2.a;
            j5.E_2.v(
                    scope,
                    o5.n_2.a.y,
                    null,
                    new SkipPreviousContinuation(this, null),
                    2);
            launchRemoteCommand(new ServiceCallContinuation(this, null, 3));
        } else {
            super.G0();
        }
    }

    public final boolean M() {
        return hasRemoteSession() ? isRemotePlaying() : super.M();
    }

    public final void R() {
        if (hasRemoteSession()) {
            G0();
        } else {
            super.R();
        }
    }

    public final void X(int i, boolean z6) {
        if (hasRemoteSession()) {
            return;
        }
        super.X(i, z6);
    }

    public final P1.m_2 Y() {
        if (hasRemoteSession()) {
            // remote volume range 0..maxVolume
            J.k builder = new J.k(1);
            builder.c = 0;
            builder.d = this.maxVolume;
            return builder.c();
        }
        P1.m_2 deviceInfo = super.Y();
        Z4.j_2.c(deviceInfo);
        return deviceInfo;
    }

    public final void a0(int i, int i6) {
        Log.d("RemoteVolume", A.w_2.p(i, i6, "setDeviceVolume(volume=", ", flags=", ")"));
        if (!hasRemoteSession()) {
            super.a0(i, i6);
            return;
        }
        int iV = A5.e_2.v(i, 0, this.maxVolume);
        int i7 = this.currentVolume;
        int i8 = iV > i7 ? 1 : iV < i7 ? -1 : 0;
        this.currentVolume = iV;
        if (i8 != 0) {
            this.volumeController.schedule(i8);
        }
    }

    public final int d() {
        if (!hasRemoteSession()) {
            return super.d();
        }
        String str = null;
        StreamerStatus temp_playbackState = this.playbackState;
        if(temp_playbackState != null){
            str = temp_playbackState.state;
        }
        if (str == null) {
            return 1;
        }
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

    public final void e() {
        if (hasRemoteSession()) {
            launchRemoteCommand(new ServiceCallContinuation(this, null, 1));
        } else {
            super.e();
        }
    }

    public final void e0(int i) {
        Log.d("RemoteVolume", "increaseDeviceVolume(flags=" + i + ")");
        if (hasRemoteSession()) {
            this.currentVolume = A5.e_2.v(this.currentVolume + 1, 0, this.maxVolume);
            this.volumeController.schedule(1);
        } else {
            super.e0(i);
        }
    }

    public final void g() {
        if (hasRemoteSession()) {
            launchRemoteCommand(new ServiceCallContinuation(this, null, 0));
        } else {
            super.g();
        }
    }

    public final void g0(P1.a0_2 listener) {
        Z4.j_2.f("listener", listener);
        super.g0(listener);
        this.listeners.remove(listener);
    }

    public final boolean isRemotePlaying() {
        ConnectionState connectionState = (ConnectionState) this.session.streamerConnection.connectionState.t.getValue();
        int ordinal = connectionState.ordinal();
        if (ordinal != 2 && ordinal != 3) {
            return false;
        }
        OptimisticPlaybackState optimisticPlaybackState =
                (OptimisticPlaybackState) this.session.streamerConnection.optimisticState.t.getValue();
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

        return Z4.j_2.a(state, "RUNNING");
    }

    public final void k(long j) {
        if (hasRemoteSession()) {
            Long timeLength = ((P1.c0_2) this.u).m0();
            timeLength = timeLength > 0L ? timeLength : null;
            launchRemoteCommand(new PositionUpdateContinuation(this, j, timeLength, null));
        } else {
            super.k(j);
        }
    }

    public final void launchRemoteCommand(Y4.c_2 command) {
        j5.E_2.v(
                this.service.serviceScope,
                j5.M_2.b,
                null,
                new SafeRunContinuation(command, null),
                2);
    }

    public final int o() {
        return hasRemoteSession() ? this.currentVolume : super.o();
    }

    public final void o0(P1.a0_2 listener) {
        Z4.j_2.f("listener", listener);
        super.o0(listener);
        this.listeners.add(listener);
    }

    public final boolean p0() {
        return hasRemoteSession() ? false : super.p0();
    }

    public final void stop() {
        if (hasRemoteSession()) {
            launchRemoteCommand(new ServiceCallContinuation(this, null, 4));
        } else {
            super.stop();
        }
    }

    public final void z0() {
        if (hasRemoteSession()) {
            o5.e_2 scope = this.service.serviceScope;
            q5.e_2 dispatcher = j5.M_2.a;
            j5.E_2.v(
                    scope,
                    o5.n_2.a.y,
                    null,
                    new StopIfPlayingContinuation(this, null),
                    2);
            launchRemoteCommand(new ServiceCallContinuation(this, null, 2));
        } else {
            super.z0();
        }
    }

    private void superSkipNext() {
        super.z0();
    }

    private void superSkipPrevious() {
        super.G0();
    }
}
