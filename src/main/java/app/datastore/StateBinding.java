/*
 * A no-argument function whose invoke result depends on kind. Kind 8 moves an old audio cache
 * directory into the configured cache directory and returns a SimpleCache capped by the audio
 * cache setting. Kind 13 queues the backend-sourced tracks of a list for download. Any other kind
 * throws IllegalArgumentException. Nothing runs until invoke is called.
 */
package app.datastore;

import android.content.Context;
import android.util.Log;

import app.artist.SourceType;
import app.artist.TrackEntity;
import app.di.AppContainer;
import app.playback.CacheEventListener;
import app.storage.ActionViewModel;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.SimpleCache;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

import java.io.File;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.List;

import player.cache.PlaybackOptions;

import app.prefs.AppSettings;

/** Zero-argument lambda whose behaviour is selected by {@code kind}. */
public final class StateBinding extends Lambda implements Function0 {
  public final int kind;
  /**
   * For kind 8 the Context; for kind 13 the track list.
   */
  public final Object target;
  /**
   * For kind 8 the PlaybackOptions; for kind 13 the AppContainer.
   */
  public final Object argument;

  public StateBinding(Object obj, int i, Object obj2) {
    super(0);
    this.kind = i;
    this.target = obj;
    this.argument = obj2;
  }

  public StateBinding(PlaybackOptions options, Context context) {
    super(0);
    this.kind = 8;
    this.argument = options;
    this.target = context;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 8:
        {
          PlaybackOptions options = (PlaybackOptions) argument;
          File legacyDir = new File(((Context) target).getCacheDir(), "exo_audio_cache");
          boolean legacyExists = legacyDir.exists();
          File cacheDir = (File) options.getCacheDir();
          // Move the legacy cache into filesDir, copying it when a rename is not possible.
          migrate: {
            File[] files;
            // Migration only runs when the old directory exists and the new one is missing,
            // unlistable or empty, so a populated cache is never overwritten.
            if (legacyExists && (!cacheDir.exists() || (files = cacheDir.listFiles()) == null
                || files.length == 0)) {
              try {
                cacheDir.mkdirs();
                // A successful rename moves everything at once and leaves the labelled block,
                // skipping the copy fallback.
                if (legacyDir.renameTo(cacheDir)) {
                  Log.i("PlayerCache", "Migrated cache directory to filesDir");
                  break migrate;
                }
              } catch (Throwable error) {
                // A throw from mkdirs or renameTo is absorbed here, and control falls through to
                // the copy.
                ResultKt.createFailure(error);
              }
              Object outcome;
              try {
                cacheDir.mkdirs();
                // Copies without overwriting; the error handler rethrows, so any copy failure
                // reaches the catch below.
                FilesKt.copyRecursively(legacyDir, cacheDir, false, (file, e) -> { throw new UncheckedIOException(e); });
                // Bottom-up order deletes children before their directory, so each directory is
                // empty when its turn comes.
                FileTreeWalk walk = FilesKt.walkBottomUp(legacyDir);
                Iterator<File> iterator = walk.iterator();
                boolean deleted = true;
                while (iterator.hasNext()) {
                  File file = (File) iterator.next();
                  // A file counts as removed when delete succeeds or it no longer exists.
                  deleted = (file.delete() || !file.exists()) && deleted;
                }
                outcome = Log.i("PlayerCache", "Copied legacy cache directory to filesDir");
              } catch (Throwable error) {
                outcome = ResultKt.createFailure(error);
              }
              // A failed migration is only logged; the cache is still built on cacheDir.
              Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
              if (failure != null) {
                Log.w("PlayerCache", "Failed to migrate legacy cache directory", failure);
              }
            }
          }
          int maxCacheMb = ((AppSettings) ((StateFlow) ((ActionViewModel) options.getSettingsRepository()).settingsFlow).getValue()).maxAudioCacheMb;
          // A negative setting becomes 0.
          int cacheMb = maxCacheMb >= 0 ? maxCacheMb : 0;
          // MB to bytes, e.g. 256 gives 268435456; the long literal keeps the product from
          // overflowing int.
          CacheEventListener evictor = new CacheEventListener(cacheMb * 1048576L, options);
          return new SimpleCache(cacheDir, evictor, (DatabaseProvider) options.getDatabase());
        }
      case 13:
        // The album's "Offline storage": each track served by the backend is downloaded into the cache.
        for (TrackEntity track : (List<TrackEntity>) target) {
          // Only tracks whose sourceType is TALNEVO are queued, by id.
          if (track.sourceType == SourceType.TALNEVO) {
            ((AppContainer) argument).searchRepo.enqueueTrack(track.id);
          }
        }
        return Unit.INSTANCE;
      default:
        throw new IllegalArgumentException("kind " + kind);
    }
  }
}
