/*
 * Defines the library database migrations, each under two names, and rewrites a library's ordered
 * entry list.
 */
package app.artist

import com.talnevo.musicplayer.data.db.PlaylistDao

object DaoSuspendHelper {

    val MIGRATION_2_3 = LibraryMigration(2, 3, 0)

    val MIGRATION_3_4 = LibraryMigration(3, 4, 1)

    val MIGRATION_4_5 = LibraryMigration(4, 5, 2)

    val MIGRATION_5_6 = LibraryMigration(5, 6, 3)

    val MIGRATION_6_7 = LibraryMigration(6, 7, 4)

    // The names AppContainer uses
    @JvmField val migration1 = MIGRATION_2_3
    @JvmField val migration2 = MIGRATION_3_4
    @JvmField val migration3 = MIGRATION_4_5
    @JvmField val migration4 = MIGRATION_5_6
    @JvmField val migration5 = MIGRATION_6_7

    /**
     * Deletes all entries of the library, then inserts one per list position with its new and old
     * index: [2, 0] gives (id, 0, 2) and (id, 1, 0). An empty list leaves no entries.
     */
    fun migrate(
        dao: PlaylistDao,
        libraryId: Long,
        updatedIndexItems: List<Int>,
    ) {
        dao.deleteEntries(libraryId)
        val items = updatedIndexItems.mapIndexed { newIndex, oldIndex ->
            ItemEntry(libraryId, newIndex, oldIndex)
        }
        dao.insertEntries(items)
    }
}
