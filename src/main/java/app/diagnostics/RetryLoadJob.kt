/*
 * Scrolls the paged list by position minus the current scroll index; for example, position 10 from
 * index 4 scrolls 6 items.
 */
package app.diagnostics

import scrolling.animateScrollByItems

class RetryLoadJob(
  private val owner: PagedListState,
  private val position: Int,
) {
  suspend operator fun invoke() {
    val loadedPages = owner.scrollState
    val animationSpec = scrollAnimationSpec
    animateScrollByItems(loadedPages, position - loadedPages.scrollPosition.index, animationSpec)
  }
}
