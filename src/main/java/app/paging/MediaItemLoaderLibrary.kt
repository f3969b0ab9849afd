// Library member once merged into app/paging/MediaItemLoader.kt: DataStore's readState step
// (kept out of the build).
package app.paging

// Reads the stored state; a failed read yields an error state tagged with the current version.
internal suspend fun <T> readStateOrError(store: DataStoreCore<T>): Pair<StoreState<T>, Boolean> {
    val state = try {
        store.readState(true)
    } catch (throwable: Throwable) {
        ReadFailure<T>(store.coordinator().getVersion(), throwable)
    }
    return Pair(state, true)
}
