/*
 * Four states: unknown, available, absent, and a temporary error.
 */
package app.artist;

public enum AvailabilityState {
    UNKNOWN,
    AVAILABLE,
    ABSENT,
    TEMP_ERROR
}
