/*
 * Lists the two kinds of origin a track row can carry.
 */
package app.artist;

public enum SourceType {
   TALNEVO,
   LOCAL_FILE;
}
