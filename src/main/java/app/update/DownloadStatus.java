/*
 * These are the states a track's download can have in the status map.
 */
package app.update;

public enum DownloadStatus {
    NONE,
    WAITING,
    DOWNLOADING,
    COMPLETED,
    FAILED;

    DownloadStatus() {
    }
}
