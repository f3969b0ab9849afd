/*
 * Immutable display row for one queue entry: title, artist, track number, artwork, media id, queue
 * item id and a cached flag. Only mediaId and queueItemId are required. Equality compares all
 * seven fields, and hashCode and toString cover them too.
 */
package app.playback;

import app.ui.lambda.ComposeFormat;
import kotlin.jvm.internal.Intrinsics;

public final class QueueItem {
   public final String title;
   public final String artist;
   public final Integer trackNumber;
   /**
    * Typed as Object, so any artwork value is accepted and compared through its own equals.
    */
   public final Object artworkUri;
   public final String mediaId;
   /**
    * Because equality includes this id, two entries with the same mediaId still differ when their
    * queue item ids differ.
    */
   public final String queueItemId;
   public final boolean isCached;

   public QueueItem(String title, String artist, Integer trackNumber, Object artworkUri, String mediaId, String queueItemId, boolean isCached) {
      // Kotlin's parameter check throws as soon as either id is null, before any field is set.
      Intrinsics.checkNotNullParameter(mediaId, "mediaId");
      Intrinsics.checkNotNullParameter(queueItemId, "queueItemId");
      this.title = title;
      this.artist = artist;
      this.trackNumber = trackNumber;
      this.artworkUri = artworkUri;
      this.mediaId = mediaId;
      this.queueItemId = queueItemId;
      this.isCached = isCached;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QueueItem)) {
         return false;
      } else {
         QueueItem item = (QueueItem) other;
         if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.artist, item.artist)) {
            return false;
         } else if (!Intrinsics.areEqual(this.trackNumber, item.trackNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.artworkUri, item.artworkUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediaId, item.mediaId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.queueItemId, item.queueItemId)) {
            return false;
         } else {
            return this.isCached == item.isCached;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash chain in field order with multiplier 31. A null title, trackNumber or artworkUri adds
      // 0, and artist, mediaId and queueItemId are folded in through ComposeFormat.mixHash.
      int hash = (this.title == null ? 0 : this.title.hashCode()) * 31;
      int withArtist = ComposeFormat.mixHash(this.artist, hash, 31);
      Integer trackNumber = this.trackNumber;
      int withTrack = (withArtist + (trackNumber == null ? 0 : trackNumber.hashCode())) * 31;
      Object artworkUri = this.artworkUri;
      int withArtwork = (withTrack + (artworkUri != null ? artworkUri.hashCode() : 0)) * 31;
      int withMediaId = ComposeFormat.mixHash(this.mediaId, withArtwork, 31);
      // The cached flag adds 1231 or 1237, the Boolean.hashCode values, without a final multiply.
      return ComposeFormat.mixHash(this.queueItemId, withMediaId, 31) + (this.isCached ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      return "QueueItem(title=" + this.title + ", artist=" + this.artist + ", trackNumber=" + this.trackNumber + ", artworkUri=" + this.artworkUri + ", mediaId=" + this.mediaId + ", queueItemId=" + this.queueItemId + ", isCached=" + this.isCached + ")";
   }
}
