/*
 * Connection stages; IsSyncedSuspend counts only SYNCED as synchronized.
 */
package app.playback;

public enum ConnectionState {
   NONE,
   NO_TCP,
   CONNECTED_NOT_SYNCED,
   SYNCED;
}
