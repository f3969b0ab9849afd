// Library members once merged into app.playback.MediaLibraryCallback: Guava's listeningDecorator, media3's
// MediaItem.Builder.build and LibraryParams constructor as R8 inlined them, and helpers under invented names
// (kept out of the build). The app part builds the same items through the public builders.
package app.playback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds a single-thread executor wrapped as a listening service, so tasks handed to submitTask run
 * one at a time in submission order. It also holds a lazily built delegate and a coroutine scope.
 */
public final class MediaLibraryCallback {
    public final P1.c0_2 player;
    public final P1.c0_2 fallbackPlayer;
    public final J4.ListeningExecutorService executor;
    public final L4.Lazy lazyDelegate;
    public final j5.CoroutineScope scope;

    public MediaLibraryCallback(Context context, app.di.AppContainer container, Z1.x_2 player, RemotePlayer fallbackPlayer, o5.e_2 scope) {
        Z4.Intrinsics.checkNotNullParameter("context", context);
        Z4.Intrinsics.checkNotNullParameter("player", player);
        Z4.Intrinsics.checkNotNullParameter("scope", scope);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // A service that can already be listened to is used as it is. A scheduled one gets the
        // scheduled wrapper, so its scheduling methods stay usable, and any other service gets the
        // plain wrapper.
        this.executor = executorService instanceof J4.ListeningExecutorService ?
                (J4.ListeningExecutorService)executorService :
                executorService instanceof ScheduledExecutorService ?
                        new J4.ScheduledListeningDecorator((ScheduledExecutorService)executorService) : new J4.ListeningDecorator(executorService);
        // The delegate is built on first access rather than here, from an initializer that
        // receives this callback.
        this.lazyDelegate = f5.m_2.L(new C.LazyInitializer(25, this));
    }

    public static final U2.LibraryParams access$buildPagingParams(MediaLibraryCallback callback, U2.LibraryParams libraryParams, PageSpec pageSpec) {
        Z4.Intrinsics.checkNotNullExpressionValue("keySet(...)", paramKeys);
        String calledParams = M4.CollectionsKt.r0((Iterable)paramKeys, ",", null, null, null, 62);
        Z4.Intrinsics.checkNotNullExpressionValue("keySet(...)", valueKeys);
        String allValues = M4.CollectionsKt.r0((Iterable)valueKeys, ",", null, null, new W2.ExtrasFormatter(2, bundle), 30);
        return new U2.LibraryParams(bundle, recent, offline, suggested);
    }

    /**
     * When the stored URL is non-null but StringsKt.p0 returns true for it, the URL is cleared. In
     * that case, or when it was null to begin with, repository.streamUrlFor(id) supplies the
     * address that becomes the stream URI.
     */
    public static final P1.MediaItem access$buildMediaItem(MediaLibraryCallback callback, X3.RadioEntity radioEntity) {
        callback.getClass();
        String radioEntityUrl = radioEntity.url;
        int radioEntityId = radioEntity.id;
        // A blank or missing URL falls back to the one resolved by the repository
        if (radioEntityUrl != null) {
            if (!app.split.StringsKt.p0(radioEntityUrl)) {
            } else {
                radioEntityUrl = null;
            }
            if (radioEntityUrl == null) {
                radioEntityUrl = callback.source.repository.streamUrlFor(radioEntityId);
            }
        } else {
            radioEntityUrl = callback.source.repository.streamUrlFor(radioEntityId);
        }
        P1.N_2 builder = new P1.N_2();
        // The station name fills both name fields. Field f gets the stored URL, the slot that
        // buildStreamItem fills with the subtitle.
        builder.e = builder.a = radioEntity.name;
        builder.f = radioEntity.url;
        Bundle extras = new Bundle();
        extras.putBoolean("streamerSupported", true);
        builder.G = extras;
        // Field q carries the playable flag, as in buildStreamItem, so a radio item is always
        // playable, while p is set to false where buildStreamItem sets it to true.
        builder.p = Boolean.FALSE;
        builder.q = Boolean.TRUE;
        builder.F = 1;
        P1.MediaMetadata metadata = new P1.MediaMetadata(builder);
        P1.z_2 clippingBuilder = new P1.z_2();
        P1.C_2 drmBuilder = new P1.C_2();
        List list = Collections.emptyList();
        long timeUnset = -9223372036854775807L;
        G4.k0_2 subtitles = G4.k0_2.x;
        P1.E_2 liveBuilder = new P1.E_2();
        P1.RequestMetadata requestMetadata = P1.RequestMetadata.EMPTY;
        // The id is radio:<id>, so station 7 becomes radio:7.
        String mediaId = "radio:" + radioEntityId;
        mediaId.getClass();
        Uri uri = Uri.parse(radioEntityUrl);
        boolean drmValid = true;
        // checkState throws if a license URI is set without a scheme UUID.
        if (((Uri)drmBuilder.e) != null && ((UUID)drmBuilder.d) == null) {
            drmValid = false;
        }
        S1.Assertions.checkState(drmValid);
        P1.LocalConfiguration localConfiguration = null;
        // A local configuration, carrying the stream URI and DRM settings only when a UUID is
        // present, is attached only when a URI exists.
        if (uri != null) {
            localConfiguration = new P1.LocalConfiguration(uri, null,
                    (UUID)drmBuilder.d != null ? new P1.DrmConfiguration(drmBuilder) : null,
                    null, list, null, subtitles, null, timeUnset);
        }
        return new P1.MediaItem(mediaId, new P1.ClippingProperties(clippingBuilder), localConfiguration, new P1.LiveConfiguration(liveBuilder), metadata, requestMetadata);
    }

    /**
     * Builds an item with no local configuration, so it carries only the id and metadata. An
     * explicit mediaType wins; otherwise playable gives 1 and non-playable gives 20, so (null,
     * true) gives 1. A null bundle or artwork leaves the builder's default in place.
     */
    public static P1.MediaItem access$buildStreamItem(MediaLibraryCallback callback, String mediaId, String title, String subtitle, Uri artworkUri, boolean playable, Integer mediaType, Bundle bundle, int mask) {
        callback.getClass();
        P1.N_2 builder = new P1.N_2();
        builder.a = title;
        builder.f = subtitle;
        builder.p = Boolean.TRUE;
        builder.q = playable;
        int resolvedType = 20;
        if (mediaType != null) {
            resolvedType = mediaType.intValue();
        } else if (playable) {
            resolvedType = 1;
        }
        builder.F = resolvedType;
        if (bundle != null) {
            builder.G = bundle;
        }
        if (artworkUri != null) {
            builder.l = artworkUri;
        }
        P1.z_2 clippingBuilder = new P1.z_2();
        G4.N_2 requestHeaders = G4.P_2.u;
        G4.k0_2 subtitles = G4.k0_2.x;
        Collections.emptyList();
        P1.E_2 liveBuilder = new P1.E_2();
        P1.RequestMetadata requestMetadata = P1.RequestMetadata.EMPTY;
        mediaId.getClass();
        P1.MediaMetadata metadata = new P1.MediaMetadata(builder);
        Object obj = new P1.MediaItem(mediaId, new P1.ClippingProperties(clippingBuilder), null, new P1.LiveConfiguration(liveBuilder),
                metadata, requestMetadata);
        return (P1.MediaItem)obj;
    }

    /**
     * Wraps the block in a task and returns the future that the executor's submit produces for it.
     */
    public final J4.u_2 submitTask(Y4.Function1 block) {
        J4.u_2 future = ((J4.ListeningDecorator)this.executor).a(new B3.TaskWrapper(1, block));
        Z4.Intrinsics.checkNotNullExpressionValue("submit(...)", future);
        return future;
    }

    /**
     * Passes a MediaItemExpander over these items, together with this callback, to j5.E_2.z under
     * the empty coroutine context. The result goes through UiHelpers.wrapNullable.
     */
    public final J4.s_2 observeMediaItems(U2.Q0_2 session, U2.ControllerInfo controller, G4.k0_2 mediaItems) {
        Z4.Intrinsics.checkNotNullParameter("controller", controller);
        Z4.Intrinsics.checkNotNullParameter("mediaItems", mediaItems);
        MediaItemExpander expander = new MediaItemExpander(mediaItems, this, null);
        return app.ui.util.UiHelpers.wrapNullable(j5.E_2.z(P4.EmptyCoroutineContext.INSTANCE, expander));
    }

}
