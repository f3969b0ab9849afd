package app.artist

import persistence.LibraryHeaders

object DaoSuspendHelper {

    /**
     * Each migration moves up exactly one version.
     */
    val MIGRATION_2_3 = LibraryMigration(2, 3, 0)

    val MIGRATION_3_4 = LibraryMigration(3, 4, 1)

    val MIGRATION_4_5 = LibraryMigration(4, 5, 2)

    val MIGRATION_5_6 = LibraryMigration(5, 6, 3)

    val MIGRATION_6_7 = LibraryMigration(6, 7, 4)

    suspend fun migrate(
        dao: LibraryItemDao,
        libraryId: Long,
        updatedIndexItems: List<Int>,
    ) {
        LibraryHeaders.executeInTransaction(dao.database, LibraryIdBlock(dao, libraryId, 1))
        // Each entry pairs a new position with its old index; [5, 2] gives (0, 5) and (1, 2).
        val items = updatedIndexItems.mapIndexed { newIndex, oldIndex ->
            ItemEntry(libraryId, newIndex, oldIndex)
        }
        LibraryHeaders.executeInTransaction(dao.database, ItemListBlock(dao, 4, items))
    }
}
