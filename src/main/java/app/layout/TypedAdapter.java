/*
 * A single adapter that implements seven callback interfaces. The int type fixed at construction
 * picks the behaviour of apply, resolveSelection, ensureLooper and dispatchTo; matchesChunkId,
 * createPipeline and applyState ignore it. apply converts between player or session records and
 * Android Bundles. Some types call an object's toBundle, and others read a Bundle key by key,
 * filling absent keys with defaults. resolveSelection builds a text selection Range from a
 * TaggedHolder by extending a previous range and snapping it to text boundaries. ensureLooper and
 * dispatchTo act on a controller session or an API response.
 */
package app.layout;

import app.collect.EmptyMetadataValue;
import app.collect.TrackDetail;

import app.text.TextIndex;

import app.player.ArtworkData;
import app.player.BundleWrapper;
import app.player.ClippingBuilder;
import app.player.ClippingProperties;
import app.player.ColorInfo;
import app.player.ControlInfo;
import app.player.DrmConfiguration;
import app.player.DrmConfigurationBuilder;
import app.player.ItemMetadata;
import app.player.LanguageUtil;
import app.player.LiveConfigurationBuilder;
import app.player.LiveConfigurationHolder;
import app.player.MediaItem;
import app.player.MetadataRecord;
import app.player.MetadataRecordBuilder;
import app.player.PlaybackRequest;
import app.player.PlaybackState;
import app.player.PlaybackStateHolder;
import app.player.PlayerInfo;
import app.player.PlayerInfoBuilder;
import app.player.RequestInfo;
import app.player.ResultItem;
import app.player.SchemeData;
import app.player.Segment;
import app.player.ShuffleOrder;
import app.player.ShuffleOrderState;
import app.player.TrackSegment;
import app.player.TrackSegments;

import app.session.ApiResponse;
import app.session.ControllerSession;
import app.session.ListenerEvent;
import app.session.LooperGuard;
import app.session.MediaController;
import app.session.ResponseDispatcher;
import app.session.SessionEnv;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.core.TaggedHolder;
import app.core.Range;
import app.core.Track;
import app.core.Position;
import app.core.SelectionMode;

import app.ui.lambda.CloseableKt;

import app.extract.ChunkMatcher;
import app.mapping.ValueMapper;
import app.factory.PipelineFactory;
import app.pipeline.SelectionResolver;
import app.pipeline.Pipeline;
import app.pipeline.PipelineMode;
import app.ui.util.StateApplier;
import app.input.Source;
import app.input.Chunk;
import Z4.Intrinsics;
import app.migration.MigrationUtil;
import app.task.DispatchTask;
import app.feed.Entry;
import app.sample.Sample;

import app.ui.util.CheckUtil;
import app.ui.util.DeviceInfo;

public final class TypedAdapter implements ChunkMatcher, ValueMapper, PipelineFactory, SelectionResolver, StateApplier, LooperGuard, ResponseDispatcher {
    /**
     * Any value not named by a method's cases takes that method's default branch. Type 0, as built
     * in Defaults, decodes a ShuffleOrderState in apply, extends selections in resolveSelection,
     * checks the looper in ensureLooper and calls onResult in dispatchTo.
     */
    public final int type;

    /**
     * This single-argument form is used by Defaults with 0, and by the MetadataRecord decoder with
     * 10 for its nested items.
     */
    public TypedAdapter(int i) {
        this.type = i;
    }

    @Override
    public final boolean matchesChunkId(int i, int c0, int c1, int c2, int c3) {
        // Matches when c0, c1 and c2 equal one of two fixed prefixes and c3 equals that sequence's
        // fixed fourth value. When i is 2 the fourth value is not compared, so any c3 passes. Type
        // plays no part.
        if ((c0 == 67 && c1 == 79 && c2 == 77 && (c3 == 77 || i == 2)) || (c0 == 77 && c1 == 76 && c2 == 76 && (c3 == 84 || i == 2))) {
            return true;
        }
        return false;
    }

    @Override
    public final Object apply(Object obj) {
        // Types 3 and 4 are handled before the switch. Every other value, including those below
        // 10, goes to the switch and, if unmatched, to its default.
        int i = this.type;
        if (i == 3) {
            // Type 3 returns the input unchanged, only cast to Entry, so a non-Entry input throws
            // ClassCastException.
            return (Entry) obj;
        }
        if (i == 4) {
            // Type 4 boxes the sample's timeUs and maps -9223372036854775807, the same constant
            // used below for absent long keys, to 0. Any other value, such as 5000, is returned as
            // is.
            long j = ((Sample) obj).timeUs;
            return Long.valueOf(j == -9223372036854775807L ? 0L : j);
        }
        switch (i) {
            case 10: {
                // Type 10 builds a ResultItem. The getClass call throws NullPointerException when
                // the title key is absent, whereas a missing id is passed on as null.
                BaseBundle bundle = (Bundle) obj;
                String id = bundle.getString(ResultItem.KEY_ID);
                String title = bundle.getString(ResultItem.KEY_TITLE);
                title.getClass();
                return new ResultItem(id, title);
            }
            // Types 11, 12, 17 and 18 serialize rather than decode, returning the object's own
            // toBundle output.
            case 11:
                return ((BundleWrapper) obj).toBundle();
            case 12:
                return ((PlayerInfo) obj).toBundle();
            case 13: {
                // Type 13 rebuilds a PlayerInfo through its builder. The URI must be present,
                // since getClass throws on null. Width and height default to 0, and the remaining
                // strings may be null. The mime string is normalized by LanguageUtil into the
                // language field.
                Bundle bundle = (Bundle) obj;
                Uri uri = (Uri) bundle.getParcelable(PlayerInfo.KEY_URI);
                uri.getClass();
                String mime = bundle.getString(PlayerInfo.KEY_MIME);
                String title = bundle.getString(PlayerInfo.KEY_TITLE);
                int width = bundle.getInt(PlayerInfo.KEY_WIDTH, 0);
                int height = bundle.getInt(PlayerInfo.KEY_HEIGHT, 0);
                String artist = bundle.getString(PlayerInfo.KEY_ARTIST);
                String album = bundle.getString(PlayerInfo.KEY_ALBUM);
                PlayerInfoBuilder playerInfoBuilder = new PlayerInfoBuilder();
                playerInfoBuilder.uri = uri;
                playerInfoBuilder.language = LanguageUtil.normalize(mime);
                playerInfoBuilder.title = title;
                playerInfoBuilder.width = width;
                playerInfoBuilder.height = height;
                playerInfoBuilder.artist = artist;
                playerInfoBuilder.album = album;
                return new PlayerInfo(playerInfoBuilder);
            }
            case 14: {
                // Type 14 rebuilds a PlaybackState. An absent playlist bundle gives
                // MediaItem.EMPTY, and an absent error bundle gives a null live configuration.
                // Position, buffered, duration and limit default to -9223372036854775807; speed,
                // index, count and offset default to 0.
                Bundle bundle = (Bundle) obj;
                Bundle itemBundle = bundle.getBundle(PlaybackState.KEY_PLAYLIST);
                MediaItem mediaItem = itemBundle != null ? MediaItem.fromBundle(itemBundle) : MediaItem.EMPTY;
                long position = bundle.getLong(PlaybackState.KEY_POSITION, -9223372036854775807L);
                long buffered = bundle.getLong(PlaybackState.KEY_BUFFERED, -9223372036854775807L);
                long duration = bundle.getLong(PlaybackState.KEY_DURATION, -9223372036854775807L);
                boolean playing = bundle.getBoolean(PlaybackState.KEY_PLAYING, false);
                boolean looping = bundle.getBoolean(PlaybackState.KEY_LOOPING, false);
                Bundle liveBundle = bundle.getBundle(PlaybackState.KEY_ERROR);
                LiveConfigurationHolder liveConfiguration = liveBundle != null ? LiveConfigurationHolder.fromBundle(liveBundle) : null;
                boolean ready = bundle.getBoolean(PlaybackState.KEY_READY, false);
                long speed = bundle.getLong(PlaybackState.KEY_SPEED, 0L);
                long limit = bundle.getLong(PlaybackState.KEY_LIMIT, -9223372036854775807L);
                int index = bundle.getInt(PlaybackState.KEY_INDEX, 0);
                int count = bundle.getInt(PlaybackState.KEY_COUNT, 0);
                long offset = bundle.getLong(PlaybackState.KEY_OFFSET, 0L);
                PlaybackState playbackState = new PlaybackState();
                playbackState.set(PlaybackState.FIELD_ITEM, mediaItem, null, position, buffered, duration, playing, looping, liveConfiguration, speed, limit, index, count, offset);
                // ready is not among the arguments to set, so it is assigned on the built state
                // afterwards.
                playbackState.ready = ready;
                return playbackState;
            }
            case 15: {
                // Type 15 rebuilds a Segment. Index and offset default to 0, and start defaults to
                // -9223372036854775807.
                Bundle bundle = (Bundle) obj;
                int index = bundle.getInt(Segment.KEY_INDEX, 0);
                long start = bundle.getLong(Segment.KEY_START, -9223372036854775807L);
                long offset = bundle.getLong(Segment.KEY_OFFSET, 0L);
                boolean live = bundle.getBoolean(Segment.KEY_LIVE, false);
                Bundle tracksBundle = bundle.getBundle(Segment.KEY_TRACKS);
                TrackSegments trackSegments;
                // With no tracks bundle, the segment gets TrackSegments.EMPTY. Otherwise each
                // bundle in the segment list is decoded in order into a TrackSegment array of the
                // same length. An absent list gives an empty array.
                if (tracksBundle != null) {
                    ArrayList segmentBundles = tracksBundle.getParcelableArrayList(TrackSegments.KEY_SEGMENTS);
                    TrackSegment[] segments;
                    if (segmentBundles == null) {
                        segments = new TrackSegment[0];
                    } else {
                        segments = new TrackSegment[segmentBundles.size()];
                        for (int s = 0; s < segmentBundles.size(); s++) {
                            Bundle segmentBundle = (Bundle) segmentBundles.get(s);
                            long time = segmentBundle.getLong(TrackSegment.KEY_TIME);
                            int count = segmentBundle.getInt(TrackSegment.KEY_COUNT);
                            int expectedCount = segmentBundle.getInt(TrackSegment.KEY_EXPECTED_COUNT);
                            ArrayList uris = segmentBundle.getParcelableArrayList(TrackSegment.KEY_URIS);
                            ArrayList itemBundles = segmentBundle.getParcelableArrayList(TrackSegment.KEY_ITEMS);
                            int[] states = segmentBundle.getIntArray(TrackSegment.KEY_STATES);
                            long[] durations = segmentBundle.getLongArray(TrackSegment.KEY_DURATIONS);
                            long contentDuration = segmentBundle.getLong(TrackSegment.KEY_CONTENT_DURATION);
                            boolean serverSide = segmentBundle.getBoolean(TrackSegment.KEY_SERVER_SIDE);
                            // Absent states and durations arrays are replaced by empty arrays
                            // before the TrackSegment is built.
                            if (states == null) {
                                states = new int[0];
                            }
                            MediaItem[] items;
                            // Item bundles take precedence over the URI list when both are
                            // present. Null entries in either list stay as null slots, and with
                            // neither list, items is empty.
                            if (itemBundles != null) {
                                items = new MediaItem[itemBundles.size()];
                                for (int k = 0; k < itemBundles.size(); k++) {
                                    Bundle itemBundle = (Bundle) itemBundles.get(k);
                                    items[k] = itemBundle == null ? null : MediaItem.fromBundle(itemBundle);
                                }
                            } else if (uris != null) {
                                items = new MediaItem[uris.size()];
                                for (int k = 0; k < uris.size(); k++) {
                                    Uri uri = (Uri) uris.get(k);
                                    MediaItem item;
                                    if (uri == null) {
                                        item = null;
                                    } else {
                                        // A lone URI becomes a MediaItem with an empty id, default
                                        // clipping and live settings, and empty metadata and
                                        // request info. Its request carries just that URI and the
                                        // long default constant.
                                        MediaItem emptyItem = MediaItem.EMPTY;
                                        ClippingBuilder clippingBuilder = new ClippingBuilder();
                                        DrmConfigurationBuilder drmBuilder = new DrmConfigurationBuilder();
                                        List emptyList = Collections.emptyList();
                                        EmptyMetadataValue emptyValue = EmptyMetadataValue.EMPTY;
                                        LiveConfigurationBuilder liveBuilder = new LiveConfigurationBuilder();
                                        RequestInfo requestInfo = RequestInfo.EMPTY;
                                        // The check requires a DRM URI to come with a UUID. A
                                        // DrmConfiguration is built only when the builder holds a
                                        // UUID; otherwise null is passed.
                                        CheckUtil.check((Uri) drmBuilder.uri == null || (UUID) drmBuilder.uuid != null);
                                        DrmConfiguration drmConfiguration = (UUID) drmBuilder.uuid != null ? new DrmConfiguration(drmBuilder) : null;
                                        PlaybackRequest request = new PlaybackRequest(uri, null, drmConfiguration, null, emptyList, null, emptyValue, null,
                                                -9223372036854775807L);
                                        ClippingProperties clipping = new ClippingProperties(clippingBuilder);
                                        LiveConfigurationHolder liveConfiguration = new LiveConfigurationHolder(liveBuilder);
                                        ItemMetadata metadata = ItemMetadata.EMPTY;
                                        item = new MediaItem("", clipping, request, liveConfiguration, metadata, requestInfo);
                                    }
                                    items[k] = item;
                                }
                            } else {
                                items = new MediaItem[0];
                            }
                            if (durations == null) {
                                durations = new long[0];
                            }
                            segments[s] = new TrackSegment(time, count, expectedCount, states, items, durations, contentDuration, serverSide);
                        }
                    }
                    // Missing list-level fields default to start position 0, duration
                    // -9223372036854775807 and skip count 0.
                    long startPosition = tracksBundle.getLong(TrackSegments.KEY_START_POSITION, 0L);
                    long duration = tracksBundle.getLong(TrackSegments.KEY_DURATION, -9223372036854775807L);
                    int skipCount = tracksBundle.getInt(TrackSegments.KEY_SKIP_COUNT, 0);
                    trackSegments = new TrackSegments(segments, startPosition, duration, skipCount);
                } else {
                    trackSegments = TrackSegments.EMPTY;
                }
                Segment segment = new Segment();
                // Only index, start, offset, track segments and the live flag come from the
                // bundle; set receives null for its first two arguments.
                segment.set(null, null, index, start, offset, trackSegments, live);
                return segment;
            }
            case 16: {
                // Type 16 rebuilds a MetadataRecord. Each scalar or string key absent from the
                // bundle falls back to the same field of MetadataRecord.DEFAULT, so an empty
                // bundle reproduces those default values.
                Bundle bundle = (Bundle) obj;
                MetadataRecord defaultRecord = MetadataRecord.DEFAULT;
                MetadataRecordBuilder builder = new MetadataRecordBuilder();
                // The class loader of CheckUtil is installed before any read, so that the
                // getParcelable calls below, such as scheme and artwork, can resolve their
                // classes.
                if (bundle != null) {
                    ClassLoader classLoader = CheckUtil.class.getClassLoader();
                    int sdkInt = DeviceInfo.SDK_INT;
                    bundle.setClassLoader(classLoader);
                }
                String title = bundle.getString(MetadataRecord.KEY_TITLE);
                MetadataRecord metadataRecord = MetadataRecord.DEFAULT;
                String defaultTitle = metadataRecord.title;
                if (title == null) {
                    title = defaultTitle;
                }
                builder.title = title;
                String artist = bundle.getString(MetadataRecord.KEY_ARTIST);
                builder.artist = artist == null ? metadataRecord.artist : artist;
                ArrayList itemBundles = bundle.getParcelableArrayList(MetadataRecord.KEY_ITEMS);
                // Nested item bundles are decoded by a new TypedAdapter of type 10, the ResultItem
                // branch above. An absent list uses EmptyMetadataValue.EMPTY, and either result
                // passes through TrackDetail.copyOf.
                builder.items = TrackDetail.copyOf(itemBundles == null ? EmptyMetadataValue.EMPTY : CheckUtil.fromBundleList(new TypedAdapter(10), itemBundles));
                String album = bundle.getString(MetadataRecord.KEY_ALBUM);
                builder.album = album == null ? metadataRecord.album : album;
                builder.track = bundle.getInt(MetadataRecord.KEY_TRACK, metadataRecord.track);
                builder.disc = bundle.getInt(MetadataRecord.KEY_DISC, metadataRecord.disc);
                builder.year = bundle.getInt(MetadataRecord.KEY_YEAR, metadataRecord.year);
                builder.genre = bundle.getInt(MetadataRecord.KEY_GENRE, metadataRecord.genre);
                String composer = bundle.getString(MetadataRecord.KEY_COMPOSER);
                builder.composer = composer == null ? metadataRecord.composer : composer;
                SchemeData schemeData = (SchemeData) bundle.getParcelable(MetadataRecord.KEY_SCHEME);
                builder.scheme = schemeData == null ? metadataRecord.scheme : schemeData;
                String language = bundle.getString(MetadataRecord.KEY_LANGUAGE);
                // Language and country are normalized by LanguageUtil after the default fallback,
                // so a default value is normalized too.
                builder.language = LanguageUtil.normalize(language == null ? metadataRecord.language : language);
                String country = bundle.getString(MetadataRecord.KEY_COUNTRY);
                builder.country = LanguageUtil.normalize(country == null ? metadataRecord.country : country);
                builder.flags = bundle.getInt(MetadataRecord.KEY_FLAGS, metadataRecord.flags);
                ArrayList chunks = new ArrayList();
                int chunkIndex = 0;
                // Each chunk key is the KEY_CHUNK value, an underscore and the index in base 36,
                // so index 10 uses suffix a and index 35 uses suffix z. Reading stops at the first
                // absent key, so chunks after a gap are not read.
                while (true) {
                    StringBuilder sb = new StringBuilder();
                    String chunkKey = MetadataRecord.KEY_CHUNK;
                    sb.append(chunkKey);
                    sb.append("_");
                    sb.append(Integer.toString(chunkIndex, 36));
                    byte[] chunk = bundle.getByteArray(sb.toString());
                    if (chunk == null) {
                        break;
                    }
                    chunks.add(chunk);
                    chunkIndex++;
                }
                builder.chunks = chunks;
                // Artwork and picture have no fallback to the default record; an absent key leaves
                // them null.
                builder.artwork = (ArtworkData) bundle.getParcelable(MetadataRecord.KEY_ARTWORK);
                builder.date = bundle.getLong(MetadataRecord.KEY_DATE, metadataRecord.date);
                builder.discCount = bundle.getInt(MetadataRecord.KEY_DISC_COUNT, metadataRecord.discCount);
                builder.trackCount = bundle.getInt(MetadataRecord.KEY_TRACK_COUNT, metadataRecord.trackCount);
                builder.rating = bundle.getFloat(MetadataRecord.KEY_RATING, metadataRecord.rating);
                builder.userRating = bundle.getInt(MetadataRecord.KEY_USER_RATING, metadataRecord.userRating);
                builder.gain = bundle.getFloat(MetadataRecord.KEY_GAIN, metadataRecord.gain);
                builder.picture = bundle.getByteArray(MetadataRecord.KEY_PICTURE);
                builder.pictureType = bundle.getInt(MetadataRecord.KEY_PICTURE_TYPE, metadataRecord.pictureType);
                Bundle colorBundle = bundle.getBundle(MetadataRecord.KEY_COLOR);
                // Color is set only when its nested bundle exists; otherwise the builder keeps its
                // own value. Inside that bundle, absent int keys give -1 and an absent HDR array
                // gives null.
                if (colorBundle != null) {
                    Object defaultColor = ColorInfo.DEFAULT;
                    int space = colorBundle.getInt(ColorInfo.KEY_SPACE, -1);
                    int range = colorBundle.getInt(ColorInfo.KEY_RANGE, -1);
                    int transfer = colorBundle.getInt(ColorInfo.KEY_TRANSFER, -1);
                    byte[] hdr = colorBundle.getByteArray(ColorInfo.KEY_HDR);
                    int bits = colorBundle.getInt(ColorInfo.KEY_BITS, -1);
                    int depth = colorBundle.getInt(ColorInfo.KEY_DEPTH, -1);
                    builder.color = new ColorInfo(space, range, transfer, bits, depth, hdr);
                }
                builder.left = bundle.getInt(MetadataRecord.KEY_LEFT, metadataRecord.left);
                builder.right = bundle.getInt(MetadataRecord.KEY_RIGHT, metadataRecord.right);
                builder.top = bundle.getInt(MetadataRecord.KEY_TOP, metadataRecord.top);
                builder.bottom = bundle.getInt(MetadataRecord.KEY_BOTTOM, metadataRecord.bottom);
                builder.padding = bundle.getInt(MetadataRecord.KEY_PADDING, metadataRecord.padding);
                builder.margin = bundle.getInt(MetadataRecord.KEY_MARGIN, metadataRecord.margin);
                builder.widthHint = bundle.getInt(MetadataRecord.KEY_WIDTH_HINT, metadataRecord.widthHint);
                builder.heightHint = bundle.getInt(MetadataRecord.KEY_HEIGHT_HINT, metadataRecord.heightHint);
                builder.scale = bundle.getInt(MetadataRecord.KEY_SCALE, metadataRecord.scale);
                return new MetadataRecord(builder);
            }
            case 17:
                return ((ControlInfo) obj).toBundle();
            case 18:
                return ((ShuffleOrderState) obj).toBundle();
            default: {
                // This default branch is reached by type 0 and every unmatched type, and rebuilds
                // a ShuffleOrderState. The order bundle is required, since getClass throws on
                // null.
                Bundle bundle = (Bundle) obj;
                Bundle orderBundle = bundle.getBundle(ShuffleOrderState.KEY_ORDER);
                orderBundle.getClass();
                ShuffleOrder shuffleOrder = ShuffleOrder.fromBundle(orderBundle);
                int[] indices = bundle.getIntArray(ShuffleOrderState.KEY_INDICES);
                int length = shuffleOrder.length;
                // Absent index or flag arrays become zero-filled arrays sized to the shuffle
                // order's length. For example, length 3 gives {0, 0, 0} and {false, false, false}.
                // Arrays that are present are used as read.
                int[] emptyIndices = new int[length];
                if (indices == null) {
                    indices = emptyIndices;
                }
                boolean[] flags = bundle.getBooleanArray(ShuffleOrderState.KEY_FLAGS);
                boolean[] selectedFlags = new boolean[length];
                if (flags != null) {
                    selectedFlags = flags;
                }
                return new ShuffleOrderState(shuffleOrder, bundle.getBoolean(ShuffleOrderState.KEY_ENABLED, false), indices, selectedFlags);
            }
        }
    }

    @Override
    public final Pipeline createPipeline(Source source) {
        // Ignores type and builds a Pipeline in PipelineMode.DEFAULT over the given source.
        return new Pipeline(source, PipelineMode.DEFAULT);
    }

    /**
     * Ignores type and sets the holder's state to 1. A non-PlaybackStateHolder argument throws
     * ClassCastException.
     */
    @Override
    public final void applyState(Object obj) {
        ((PlaybackStateHolder) obj).setState(1);
    }

    /**
     * Type 5 reads the range directly from the track, and types 6 and 7 ask selectDefault for
     * DEFAULT or ALTERNATE mode. Every other type extends the previous range held in
     * taggedHolder.first and may snap the result to a text boundary.
     */
    public final Range resolveSelection(TaggedHolder taggedHolder) {
        switch (this.type) {
            case 5:
                // The range spans the boundaries at track.index and track.count, and is reversed
                // only when the track direction is 1.
                Track track = (Track) taggedHolder.second;
                return new Range(track.boundaryAt(track.index), track.boundaryAt(track.count), track.getDirection() == 1);
            case 6:
                return CloseableKt.selectDefault(taggedHolder, SelectionMode.DEFAULT);
            case 7:
                return CloseableKt.selectDefault(taggedHolder, SelectionMode.ALTERNATE);
            default:
                Range range = (Range) taggedHolder.first;
                // With no previous range there is nothing to extend, so the DEFAULT selection is
                // returned instead.
                if (range == null) {
                    range = CloseableKt.selectDefault(taggedHolder, SelectionMode.DEFAULT);
                } else {
                    Track currentTrack = (Track) taggedHolder.second;
                    boolean enabled = taggedHolder.enabled;
                    // the endpoint that is being moved, before the move
                    Position moved = range.end;
                    Position start = range.start;
                    Position target;
                    Position newStart;
                    Position newEnd;
                    // When enabled, the start endpoint moves. target comes from the old start, the
                    // old end is kept as newEnd, and moved is reset to the old start so the
                    // comparison below checks the endpoint that actually moved. Otherwise the end
                    // moves and the start is kept.
                    if (enabled) {
                        target = CloseableKt.computeTarget(taggedHolder, currentTrack, start);
                        newStart = target;
                        newEnd = moved;
                        moved = start;
                    } else {
                        target = CloseableKt.computeTarget(taggedHolder, currentTrack, moved);
                        newStart = start;
                        newEnd = target;
                    }
                    adjust:
                    {
                        // If the target equals the endpoint's old position, the previous range is
                        // returned unchanged.
                        if (!Intrinsics.areEqual(target, moved)) {
                            // && binds tighter than ||, so direction 1 is always reversed.
                            // Direction 3 is reversed only when the start offset exceeds the end
                            // offset, as with offsets 8 and 3.
                            boolean reversed = currentTrack.getDirection() == 1 || currentTrack.getDirection() == 3 && newStart.offset > newEnd.offset;
                            range = new Range(newStart, newEnd, reversed);
                            Track rangeTrack = (Track) taggedHolder.second;
                            Position rangeStart = range.start;
                            long startTime = rangeStart.time;
                            Position rangeEnd = range.end;
                            // only a collapsed selection or one spanning the whole text is adjusted
                            if (startTime == rangeEnd.time) {
                                // Within one time value, a range of nonzero length is returned as
                                // built; an empty one goes on to snapping.
                                if (rangeStart.offset != rangeEnd.offset) {
                                    break adjust;
                                }
                            } else {
                                // Across different times, the range qualifies only if one side has
                                // offset 0 and the other's offset equals the text length. An
                                // unreversed range needs end offset 0 and start offset at the
                                // length; a reversed range needs the opposite.
                                boolean isReversed = range.reversed;
                                if ((isReversed ? rangeStart : rangeEnd).offset != 0) {
                                    break adjust;
                                }
                                Position last = isReversed ? rangeEnd : rangeStart;
                                if (((Chunk) rangeTrack.source).request.item.text.length() != last.offset) {
                                    break adjust;
                                }
                            }
                            String text = ((Chunk) rangeTrack.source).request.item.text;
                            Range previous = (Range) taggedHolder.first;
                            // Snapping needs a previous range and non-empty text; otherwise the
                            // new range is returned as built.
                            if (previous != null && text.length() != 0) {
                                String fullText = ((Chunk) rangeTrack.source).request.item.text;
                                int length = fullText.length();
                                boolean previousReversed = false;
                                boolean movingStart = taggedHolder.enabled;
                                int index = rangeTrack.index;
                                int boundary;
                                // The boundary depends on track.index. At 0 it is
                                // previousBoundary(0), at the text length it is
                                // nextBoundary(length), and in between it is next or previous
                                // depending on movingStart and the previous reversed flag. The new
                                // offset goes in the start slot of copyWith when the start is
                                // moving, and in the end slot otherwise, with null in the other
                                // slot.
                                if (index != 0) {
                                    if (index == length) {
                                        boundary = TextIndex.nextBoundary(length, fullText);
                                        if (!movingStart) {
                                            // At the text end, a moving end sets reversed to true,
                                            // while a moving start passes false.
                                            range = Range.copyWith(range, null, CloseableKt.computeOffset(range.end, rangeTrack, boundary), true, 1);
                                        } else {
                                            range = Range.copyWith(range, CloseableKt.computeOffset(range.start, rangeTrack, boundary), null, previousReversed, 2);
                                        }
                                    } else {
                                        if (previous.reversed) {
                                            previousReversed = true;
                                        }
                                        // The next boundary is taken when exactly one of
                                        // movingStart and the previous reversed flag holds. For
                                        // example, moving the end of an unreversed range uses
                                        // previousBoundary, and moving its start uses
                                        // nextBoundary.
                                        if (movingStart ^ previousReversed) {
                                            boundary = TextIndex.nextBoundary(index, fullText);
                                        } else {
                                            boundary = TextIndex.previousBoundary(index, fullText);
                                        }
                                        if (!movingStart) {
                                            range = Range.copyWith(range, null, CloseableKt.computeOffset(range.end, rangeTrack, boundary), previousReversed, 1);
                                        } else {
                                            range = Range.copyWith(range, CloseableKt.computeOffset(range.start, rangeTrack, boundary), null, previousReversed, 2);
                                        }
                                    }
                                } else {
                                    boundary = TextIndex.previousBoundary(0, fullText);
                                    // At index 0, a moving start sets reversed to true, while a
                                    // moving end passes false.
                                    if (movingStart) {
                                        range = Range.copyWith(range, CloseableKt.computeOffset(range.start, rangeTrack, boundary), null, true, 2);
                                    } else {
                                        range = Range.copyWith(range, null, CloseableKt.computeOffset(range.end, rangeTrack, boundary), previousReversed, 1);
                                    }
                                }
                            }
                        }
                    }
                }
                return range;
        }
    }

    @Override
    public final void ensureLooper(ControllerSession session) {
        // Type 21 sends a ListenerEvent of kind 21 under code 26 to the session listeners, and
        // type 23 posts a DispatchTask of kind 9 to the controller. Types 22 and 24 call
        // MigrationUtil.unsupported and, if that returns, throw NullPointerException via throw
        // null.
        switch (this.type) {
            case 21: {
                ListenerEvent listenerEvent = new ListenerEvent(21);
                session.listeners.sendEvent(26, listenerEvent);
                return;
            }
            case 22:
                MigrationUtil.unsupported(session);
                throw null;
            case 23: {
                MediaController mediaController = session.controller;
                Objects.requireNonNull(mediaController);
                mediaController.post(new DispatchTask(9, mediaController));
                return;
            }
            case 24:
                MigrationUtil.unsupported(session);
                throw null;
            case 25:
                // Type 25 and the default branch behave the same way. When the session is
                // disconnected, nothing is checked. When it is connected, CheckUtil.check is told
                // whether the calling thread's looper is the controller's application looper, and
                // getClass makes a null controller or listener throw NullPointerException.
                if (session.isConnected()) {
                    MediaController controller = session.controller;
                    controller.getClass();
                    CheckUtil.check(Looper.myLooper() == controller.applicationHandler.getLooper());
                    controller.listener.getClass();
                    return;
                }
                return;
            default:
                if (session.isConnected()) {
                    MediaController controller = session.controller;
                    controller.getClass();
                    CheckUtil.check(Looper.myLooper() == controller.applicationHandler.getLooper());
                    controller.listener.getClass();
                    return;
                }
                return;
        }
    }

    @Override
    public final void dispatchTo(ApiResponse apiResponse, int i) throws RemoteException {
        // Types 27 and 28 only null-check the response, since getClass throws on null. Every other
        // type forwards i to onResult, whose RemoteException propagates to the caller.
        int type = this.type;
        if (type == 27) {
            apiResponse.getClass();
        } else if (type != 28) {
            apiResponse.onResult(i);
        } else {
            apiResponse.getClass();
        }
    }

    /**
     * Takes the type from its second argument, not the first.
     */
    public TypedAdapter(int i, int type, SessionEnv env, String str) {
        this.type = type;
    }

    /**
     * Always has type 25, the looper-checking branch of ensureLooper; apply, resolveSelection and
     * dispatchTo treat 25 as their default.
     */
    public TypedAdapter(int i, PendingIntent pendingIntent) {
        this.type = 25;
    }

    /**
     * Uses its first argument as the type, like the single-argument constructor.
     */
    public TypedAdapter(int i, Object obj) {
        this.type = i;
    }
}
