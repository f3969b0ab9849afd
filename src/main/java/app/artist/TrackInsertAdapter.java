/*
 * Binds every field of a TrackEntity to an 18-column INSERT OR REPLACE into tracks, so inserting a
 * row whose id already exists replaces that row. The MusicDatabase goes to the superclass d3.j_2;
 * b() supplies the SQL text, and d() fills a statement for one value, each slot number matching
 * that column's position in b(). Enum fields are written as text through name(), and
 * TrackRowMapper reads the same columns back.
 */
package app.artist;

import com.talnevo.musicplayer.data.db.MusicDatabase;

public final class TrackInsertAdapter extends d3.j_2 {
    /**
     * Kept for d(), which touches dao.cache before each of the two enum columns.
     */
    public final TrackDaoImpl database;

    public TrackInsertAdapter(TrackDaoImpl dao, MusicDatabase musicDatabase) {
        super(musicDatabase);
        this.database = dao;
    }

    @Override
    public final String b() {
        // This column order fixes the slot numbers in d(): id is 1, sourceType 12, coverState 15,
        // cachedKey 18; adding or moving a column means renumbering both places.
        return "INSERT OR REPLACE INTO `tracks` (`id`,`title`,`trackNum`,`trackNumMax`,`year`,`durationMs`,`bitrateBps`,`genreId`,`albumId`,`artistId`,`url`,`sourceType`,`isCached`,`coverHash`,`coverState`,`coverLastAttemptEpochMs`,`coverFailCount`,`cachedKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(k3.i_2 statement, Object value) {
        // value must be a TrackEntity; any other type fails this cast with ClassCastException.
        TrackEntity entity = (TrackEntity) value;
        // id is a primitive and is always bound; each nullable field below is bound with q when
        // null and with y or j otherwise.
        statement.y(entity.id, 1);
        String title = entity.title;
        if (title == null) {
            statement.q(2);
        } else {
            statement.j(2, title);
        }
        Integer trackNum = entity.trackNum;
        if (trackNum == null) {
            statement.q(3);
        } else {
            statement.y(trackNum.intValue(), 3);
        }
        Integer trackNumMax = entity.trackNumMax;
        if (trackNumMax == null) {
            statement.q(4);
        } else {
            statement.y(trackNumMax.intValue(), 4);
        }
        Integer year = entity.year;
        if (year == null) {
            statement.q(5);
        } else {
            statement.y(year.intValue(), 5);
        }
        Integer durationMs = entity.durationMs;
        if (durationMs == null) {
            statement.q(6);
        } else {
            statement.y(durationMs.intValue(), 6);
        }
        Integer bitrateBps = entity.bitrateBps;
        if (bitrateBps == null) {
            statement.q(7);
        } else {
            statement.y(bitrateBps.intValue(), 7);
        }
        Integer genreId = entity.genreId;
        if (genreId == null) {
            statement.q(8);
        } else {
            statement.y(genreId.intValue(), 8);
        }
        Integer albumId = entity.albumId;
        if (albumId == null) {
            statement.q(9);
        } else {
            statement.y(albumId.intValue(), 9);
        }
        Integer artistId = entity.artistId;
        if (artistId == null) {
            statement.q(10);
        } else {
            statement.y(artistId.intValue(), 10);
        }
        String url = entity.url;
        if (url == null) {
            statement.q(11);
        } else {
            statement.j(11, url);
        }
        TrackDaoImpl dao = this.database;
        dao.cache.getClass();
        SourceType sourceType = entity.sourceType;
        Z4.j_2.f("type", sourceType);
        // Stored as the enum constant's name, which TrackRowMapper turns back into a SourceType
        // through N3.Converters.toSourceType.
        String sourceTypeName = sourceType.name();
        if (sourceTypeName == null) {
            statement.q(12);
        } else {
            statement.j(12, sourceTypeName);
        }
        // isCached is stored as 1 or 0; TrackRowMapper reads any nonzero value as true.
        statement.y((long) (entity.isCached ? 1 : 0), 13);
        String coverHash = entity.coverHash;
        if (coverHash == null) {
            statement.q(14);
        } else {
            statement.j(14, coverHash);
        }
        dao.cache.getClass();
        AvailabilityState coverState = entity.coverState;
        Z4.j_2.f("state", coverState);
        // Stored as the constant name, read back through N3.Converters.toAvailabilityState.
        String coverStateName = coverState.name();
        if (coverStateName == null) {
            statement.q(15);
        } else {
            statement.j(15, coverStateName);
        }
        Long coverLastAttemptEpochMs = entity.coverLastAttemptEpochMs;
        if (coverLastAttemptEpochMs == null) {
            statement.q(16);
        } else {
            // The Long is unboxed to a long only after the null check, so a missing time becomes
            // SQL NULL rather than throwing.
            statement.y(coverLastAttemptEpochMs, 16);
        }
        // coverFailCount is a primitive and always bound, so the column never receives NULL from
        // this adapter.
        statement.y(entity.coverFailCount, 17);
        String cachedKey = entity.cachedKey;
        if (cachedKey == null) {
            statement.q(18);
        } else {
            statement.j(18, cachedKey);
        }
    }
}
