/*
 * Applies one paging event to a presenter and then notifies page listeners. A REFRESH insert
 * replaces the presenter's whole state through refresh. Other inserts and drops update pageStore,
 * flush and then adjust load states. Only a LoadStateUpdate changes load states alone. After a
 * non-refresh insert, the handler decides whether the last access hint must be sent again, so that
 * loading continues toward the index the UI asked for.
 */
package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

internal class PresenterEventHandler<T : Any>(
    private val presenter: Presenter<T>,
    private val config: Config,
    private val event: PagingEvent<T>,
) {

    suspend fun invoke(scope: CoroutineScope) {
        when {
            event is Insert<T> && event.loadType == LoadType.REFRESH -> {
                presenter.refresh(
                    pages = event.pages,
                    placeholdersBefore = event.placeholdersBefore,
                    placeholdersAfter = event.placeholdersAfter,
                    cachedPageEvent = true,
                    sourceLoadStates = event.sourceLoadStates,
                    mediatorLoadStates = event.mediatorLoadStates,
                    pagingDataCollector = config.pagingDataCollector
                )
            }

            event is Insert<T> -> {
                // Gives other coroutines a chance to run before the page store changes while
                // pendingFlag is set.
                if (presenter.pendingFlag.value) {
                    yield()
                }
                presenter.pageStore.processEvent(event)
                presenter.flush()

                presenter.loadStates.set(event.sourceLoadStates, event.mediatorLoadStates)
                // Fails with IllegalStateException if no combined state was recorded, even though
                // set has just run.
                val sourceLoadStates = checkNotNull(presenter.loadStates.stateFlow.value?.source) {
                    "PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event."
                }
                val prependDone = sourceLoadStates.prepend.endOfPaginationReached
                val appendDone = sourceLoadStates.append.endOfPaginationReached
                // A PREPEND insert when prepend has reached its end, or an APPEND insert when
                // append has, stops further hinting. Any other insert may continue.
                val canContinueLoading = !(event.loadType == LoadType.PREPEND && prependDone ||
                    event.loadType == LoadType.APPEND && appendDone)
                val emptyInsert = event.pages.all { it.data.isEmpty() }

                if (!canContinueLoading) {
                    presenter.lastAccessedIndexUnfulfilled = false
                } else if (presenter.lastAccessedIndexUnfulfilled || emptyInsert) {
                    // Resend the last access hint unless the loaded range now covers it.
                    val index = presenter.lastAccessedIndex
                    // With 10 placeholders before and 20 loaded items, indexes 10 through 30 count
                    // as covered. An insert of only empty pages never counts as covered.
                    val fulfilled = !emptyInsert &&
                        index >= presenter.pageStore.placeholdersBefore &&
                        index <= presenter.pageStore.placeholdersBefore + presenter.pageStore.dataCount
                    if (fulfilled) {
                        presenter.lastAccessedIndexUnfulfilled = false
                    } else {
                        // The hint is rebuilt from the presenter index against the updated page
                        // store. Nothing is sent when there is no hint receiver.
                        presenter.hintReceiver?.accessHint(
                            presenter.pageStore.accessHintForPresenterIndex(index)
                        )
                    }
                }
            }

            event is Drop<T> -> {
                if (presenter.pendingFlag.value) {
                    yield()
                }
                presenter.pageStore.processEvent(event)
                presenter.flush()
                // Only the load state for the dropped side is reset. Any pending access is treated
                // as settled after a drop.
                presenter.loadStates.resetSourceLoadState(event.loadType)
                presenter.lastAccessedIndexUnfulfilled = false
            }

            event is LoadStateUpdate<T> -> {
                presenter.loadStates.set(event.source, event.mediator)
            }
        }

        // Listeners run after every Insert, refresh included, and after every Drop, but not after
        // a LoadStateUpdate.
        if (event is Insert<T> || event is Drop<T>) {
            presenter.onPagesUpdatedListeners.forEach { it() }
        }
    }
}

internal suspend fun <T : Any> collectEvents(presenter: Presenter<T>, config: Config) {
    // Every event from config.flow is handed to a PageEventCollector built for this presenter and
    // config.
    config.flow.collect(PageEventCollector(presenter, config))
}
