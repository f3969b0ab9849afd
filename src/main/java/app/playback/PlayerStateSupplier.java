/*
 * Zero-argument supplier that yields one of two values chosen by id, and reads it fresh on every
 * call.
 */
package app.playback;

public final class PlayerStateSupplier extends Z4.Lambda implements Y4.Function0 {
    public final /* synthetic */ int id;
    public final RemotePlayback remotePlayback;

    public PlayerStateSupplier(RemotePlayback remotePlayback, int id) {
        super(0);
        this.id = id;
        this.remotePlayback = remotePlayback;
    }

    @Override // Y4.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return remotePlayback.getActiveSession();
            default:
                // Any id other than 0 builds LibraryHeaders from the settings flow's current
                // value, so changes to the settings show up on the next call.
                return a.LibraryHeaders.fromSettings((Z3.AppSettings)((m5.n0_2)remotePlayback.container.storage.settingsFlow).getValue());
        }
    }
}
