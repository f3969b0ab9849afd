/*
 * Builds a ResetProgressListener, a StartDownloadAction, a StateResetter and an N.n_2, all sharing
 * firstState and secondState, and passes them with pointerScope to x.H_2.c.
 */
package app.ui2

import app.di.AppContainer
import app.cast.ui.StateResetter
import kotlinx.coroutines.CoroutineScope

internal suspend fun refreshPlaylists(
    pointerScope: q0.D_2, sourceState: P.Y_2, firstState: P.Y_2,
    secondState: P.Y_2, scope: CoroutineScope, container: AppContainer,
    id: Long, gestureState: Z.q_2, listState: B.H_2
) {
    x.H_2.c(pointerScope, ResetProgressListener(sourceState, firstState, secondState, 0), StartDownloadAction(scope, container, id, gestureState, firstState, secondState), StateResetter(firstState, secondState, 4), N.n_2(listState, gestureState, scope, secondState, firstState, 4))
}
