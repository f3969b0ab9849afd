/*
 * Media3 library-session callback that answers browse, item, search and add-media requests. It
 * first normalises the page and size that the session sends into a PageSpec through pageRange. It
 * then passes the request, together with this callback, to a MediaLibraryFutures helper. Static
 * helpers build MediaItems for the root and other browsable nodes and for radio stations, and also
 * build LibraryParams that carry paging in their extras. Media buttons go to a coroutine when the
 * settings name a selected streamer, and are left to the session otherwise.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

public final class MediaLibraryCallback implements MediaLibraryService.MediaLibrarySession.Callback {
    public final Context context;
    public final app.di.AppContainer source;
    public final Player player;
    public final Player fallbackPlayer;
    public final ListeningExecutorService executor;
    public final LinkedHashMap pendingRequests;
    public final long retryDelayMillis;
    public final int defaultPageSize;
    public final int maxPageSize;
    public final CoroutineScope scope;

    public MediaLibraryCallback(Context context, app.di.AppContainer container, ExoPlayer player, RemotePlayer fallbackPlayer, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.context = context;
        this.source = container;
        this.player = player;
        this.fallbackPlayer = fallbackPlayer;
        this.scope = scope;
        // A single thread backs this executor, so tasks submitted to it run one at a time in
        // submission order.
        this.executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
        this.pendingRequests = new LinkedHashMap();
        this.retryDelayMillis = 2500L;
        new LinkedHashMap();
        // Default and maximum are both 10000, so a size of zero or less and an oversized one both
        // end up as 10000.
        this.defaultPageSize = 10000;
        this.maxPageSize = 10000;
    }

    /**
     * Builds LibraryParams whose extras are the caller's extras plus the PAGE and PAGE_SIZE browse
     * keys, keeping the recent, offline and suggested flags, which are all false when
     * libraryParams is null.
     */
    public static final MediaLibraryService.LibraryParams access$buildPagingParams(MediaLibraryCallback callback, MediaLibraryService.LibraryParams libraryParams, PageSpec pageSpec) {
        callback.getClass();
        Bundle bundle = new Bundle();
        if (libraryParams != null) {
            Bundle libraryParamsExtras = libraryParams.extras;
            if (libraryParamsExtras != null) {
                // The copy comes before the paging keys are written, so the PageSpec values
                // overwrite any PAGE or PAGE_SIZE the caller already sent.
                bundle.putAll(libraryParamsExtras);
            }
        }
        bundle.putInt("android.media.browse.extra.PAGE", pageSpec.page);
        bundle.putInt("android.media.browse.extra.PAGE_SIZE", pageSpec.pageSize);
        Set<String> paramKeys = bundle.keySet();
        String calledParams = String.join(",", paramKeys);
        Set<String> valueKeys = bundle.keySet();
        StringBuilder allValues = new StringBuilder();
        // Builds comma-separated key=value pairs with no leading comma, each value shown through
        // its toString.
        for (String key : valueKeys) allValues.append(allValues.length() == 0 ? "" : ",").append(key).append('=').append(bundle.get(key));
        Log.d("TalnevoLibraryCallback", "buildPagingParams: extras keys=" + calledParams + ", values=" + allValues);
        Bundle bundle2 = Bundle.EMPTY;
        boolean recent = libraryParams != null && libraryParams.isRecent;
        boolean offline = libraryParams != null && libraryParams.isOffline;
        boolean suggested = libraryParams != null && libraryParams.isSuggested;
        return new MediaLibraryService.LibraryParams.Builder().setExtras(bundle).setRecent(recent).setOffline(offline).setSuggested(suggested).build();
    }

    /**
     * Turns a radio entity into a playable, non-browsable item whose media id is radio: followed
     * by the entity id (id 42 gives radio:42) and whose URI is the station URL.
     */
    public static final MediaItem access$buildMediaItem(MediaLibraryCallback callback, app.artist.RadioEntity radioEntity) {
        callback.getClass();
        String radioEntityUrl = radioEntity.url;
        int radioEntityId = radioEntity.id;
        // A blank or missing URL falls back to the one resolved by the repository
        if (radioEntityUrl != null) {
            if (!kotlin.text.StringsKt.isBlank(radioEntityUrl)) {
            } else {
                radioEntityUrl = null;
            }
            if (radioEntityUrl == null) {
                radioEntityUrl = CoverApiCallsKt.radioStreamUrl(callback.source.repository, radioEntityId);
            }
        } else {
            radioEntityUrl = CoverApiCallsKt.radioStreamUrl(callback.source.repository, radioEntityId);
        }
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        builder.setTitle(radioEntity.name).setDisplayTitle(radioEntity.name);
        builder.setSubtitle(radioEntity.url);
        Bundle extras = new Bundle();
        // Every radio item carries streamerSupported set to true in its metadata extras.
        extras.putBoolean("streamerSupported", true);
        builder.setExtras(extras);
        builder.setIsBrowsable(Boolean.FALSE);
        builder.setIsPlayable(Boolean.TRUE);
        // 1 is MediaMetadata.MEDIA_TYPE_MUSIC.
        builder.setMediaType(1);
        MediaMetadata metadata = builder.build();
        String mediaId = "radio:" + radioEntityId;
        Uri uri = Uri.parse(radioEntityUrl);
        return new MediaItem.Builder().setMediaId(mediaId).setUri(uri).setMediaMetadata(metadata).build();
    }

    /**
     * Builds a browsable node with no URI. A set bit in mask resets one optional argument to its
     * default, whatever was passed: 4 sets subtitle to null, 8 sets artworkUri to null, 32 sets
     * playable to false, 64 sets mediaType to null and 128 sets bundle to null.
     */
    public static MediaItem access$buildStreamItem(MediaLibraryCallback callback, String mediaId, String title, String subtitle, Uri artworkUri, boolean playable, Integer mediaType, Bundle bundle, int mask) {
        if ((mask & 4) != 0) {
            subtitle = null;
        }
        if ((mask & 8) != 0) {
            artworkUri = null;
        }
        if ((mask & 32) != 0) {
            playable = false;
        }
        if ((mask & 64) != 0) {
            mediaType = null;
        }
        if ((mask & 128) != 0) {
            bundle = null;
        }
        callback.getClass();
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        builder.setTitle(title);
        builder.setSubtitle(subtitle);
        // Browsable is set true for every item this helper builds, playable or not.
        builder.setIsBrowsable(Boolean.TRUE);
        builder.setIsPlayable(playable);
        // An explicit mediaType wins; otherwise the type is 1 (MEDIA_TYPE_MUSIC) when playable and
        // 20 (MEDIA_TYPE_FOLDER_MIXED) when not, so a null mediaType with playable false gives 20.
        int resolvedType = 20;
        if (mediaType != null) {
            resolvedType = mediaType.intValue();
        } else if (playable) {
            resolvedType = 1;
        }
        builder.setMediaType(resolvedType);
        if (bundle != null) {
            builder.setExtras(bundle);
        }
        if (artworkUri != null) {
            builder.setArtworkUri(artworkUri);
        }
        MediaMetadata metadata = builder.build();
        Object obj = new MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build();
        return (MediaItem)obj;
    }

    /**
     * Rejects a null controller or list, then wraps the list and this callback in a
     * MediaItemExpander and hands it to MediaLibraryFutures.expandFuture; onAddMediaItems returns
     * that future to the session.
     */
    public final ListenableFuture observeMediaItems(MediaSession session, MediaSession.ControllerInfo controller, List mediaItems) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(mediaItems, "mediaItems");
        MediaItemExpander expander = new MediaItemExpander(mediaItems, this);
        return MediaLibraryFutures.expandFuture(this, expander);
    }

    /**
     * Normalises a request: a size of zero or less takes defaultPageSize, a size above maxPageSize
     * is capped, a negative page becomes 0, and the offset is page times size. For example, page 3
     * with size 50 gives PageSpec(3, 50, 150, 50), and size 20000 is capped to 10000.
     */
    public final PageSpec pageRange(int pageNumber, int pageSize) {
        int pageSize2, page;
        if (pageSize <= 0) {
            pageSize2 = this.defaultPageSize;
        } else {
            int maxPageSize;
            if (pageSize > (maxPageSize = this.maxPageSize)) {
                pageSize2 = maxPageSize;
            } else {
                pageSize2 = pageSize;
            }
            // The warning is logged only when the cap changed the value; the default path for
            // sizes of zero or less logs nothing.
            if (pageSize != pageSize2) {
                Log.w("TalnevoLibraryCallback", "pageSize=" + pageSize + " capped to maxPageSize=" + maxPageSize);
            }
        }
        page = pageNumber;
        if (pageNumber < 0) {
            page = 0;
        }
        // The product is computed as a long so it cannot wrap; page 300000 with size 10000 is
        // 3000000000, which is over the int limit, so the offset becomes Integer.MAX_VALUE.
        long safeOffsetLong = (long) page * pageSize2;
        int offset = (int) safeOffsetLong;
        if (safeOffsetLong > 2147483647L)
        {
            offset = Integer.MAX_VALUE;
        }
        // The final size is passed twice, as both the second and the fourth argument.
        return new PageSpec(page, pageSize2, offset, pageSize2);
    }

    // The session callbacks (their bodies run in MediaLibraryFutures.kt on the callback's executor)

    @Override
    public ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo browser, MediaLibraryService.LibraryParams params) {
        // Built with mask 0, so no argument is reset: id root, title Root, type 20, browsable but
        // not playable. It is returned as an already completed future with the given params, so it
        // never waits on the executor.
        MediaItem root = access$buildStreamItem(this, "root", "Root", null, null, false, 20, null, 0);
        return com.google.common.util.concurrent.Futures.immediateFuture(LibraryResult.ofItem(root, params));
    }

    @Override
    public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetChildren(MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo browser, String parentId, int page, int pageSize, MediaLibraryService.LibraryParams params) {
        return MediaLibraryFutures.childrenFuture(this, parentId, params, pageRange(page, pageSize));
    }

    @Override
    public ListenableFuture<LibraryResult<MediaItem>> onGetItem(MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo browser, String mediaId) {
        return MediaLibraryFutures.itemFuture(this, mediaId);
    }

    @Override
    public ListenableFuture<LibraryResult<Void>> onSearch(MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo browser, String query, MediaLibraryService.LibraryParams params) {
        // Search always uses pageRange(0, 0), that is page 0 with the default size of 10000 and
        // offset 0, whatever paging the later result request asks for.
        return MediaLibraryFutures.searchFuture(this, new QueueBuilder(this, params, pageRange(0, 0), query, session, browser));
    }

    @Override
    public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetSearchResult(MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo browser, String query, int page, int pageSize, MediaLibraryService.LibraryParams params) {
        return MediaLibraryFutures.searchResultFuture(this, new QueueBuilder(this, params, pageRange(page, pageSize), query, session, browser));
    }

    @Override
    public ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession mediaSession, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems) {
        return observeMediaItems(mediaSession, controller, mediaItems);
    }

    // A media key (headset, car, notification) with a streamer selected goes to the streamer (KeyEventHandler);
    // in local mode the session handles it.
    @Override
    public boolean onMediaButtonEvent(MediaSession session, MediaSession.ControllerInfo controllerInfo, Intent intent) {
        // With no key event, or no selected streamer IP, the method returns false and leaves the
        // session to apply its default handling.
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null || ((app.prefs.AppSettings) source.storage.settings.getValue()).selectedStreamerIp == null) {
            return false;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> new KeyEventHandler(event, this).invoke(continuation));
        // true is returned as soon as the coroutine is launched, before KeyEventHandler runs, so
        // the session treats the key as consumed even if the handler later fails.
        return true;
    }
}
