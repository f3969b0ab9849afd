/*
 * Static pass-through helpers that build platform objects (a MediaCodec encryption pattern, a
 * JobInfo content-trigger URI and a system PointerIcon) and apply content-trigger settings to a
 * JobInfo.Builder. Each method makes one platform call with its arguments unchanged and keeps no
 * state.
 */
package app.playback;

import android.app.job.JobInfo;
import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.view.PointerIcon;
import app.streamer.MatchPredicate;

import java.util.Set;

public abstract class AndroidApiHelper {
   public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(int encryptBlocks, int skipBlocks) {
      return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
   }

   public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
      return new JobInfo.TriggerContentUri(uri, flags);
   }

   public static PointerIcon systemPointerIcon(Context context) {
      return PointerIcon.getSystemIcon(context, 1000);
   }

   public static void noOp() {
   }

   public static void removeMatching(Set set, MatchPredicate predicate) {
      // removeIf takes a java.util.function.Predicate, so MatchPredicate must implement it; the
      // set is changed in place.
      set.removeIf(predicate);
   }

   public static void noOpOther() {
   }

   public static void setMaxDelay(JobInfo.Builder builder, long delayMs) {
      builder.setTriggerContentMaxDelay(delayMs);
   }

   public static void setUpdateDelay(JobInfo.Builder builder, long delayMs) {
      builder.setTriggerContentUpdateDelay(delayMs);
   }

   public static void addTriggerUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
      builder.addTriggerContentUri(uri);
   }
}
