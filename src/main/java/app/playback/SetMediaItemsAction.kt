package app.playback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setMediaItemsAction(
    player: U2.x_2,
    mediaItems: List<*>,
    controller: PlaybackController,
) {
    withContext(Dispatchers.IO) {
        // Validates the items and hands them to the controller, which ignores them while disconnected.
        player.W0()
        S1.c_2.j("mediaItems must not be null", mediaItems)
        // Checked per index, so the message names where the null sits.
        for (i in mediaItems.indices) {
            val z1 = mediaItems[i] != null
            S1.c_2.d("items must not contain null, index=$i", z1)
        }
        val v = player.v
        // When disconnected the items are dropped, yet the steps below still run.
        if (!v.K0()) {
            S1.c_2.E("MediaController", "The controller is not connected. Ignoring setMediaItems().")
        } else {
            v.F0(mediaItems)
        }

        player.b()
        player.e()

        controller.publishState()

        if (controller.playbackStateFlow.value.isRemoteMode) {
            // Read back from the player, not taken from mediaItems.
            val items = (0 until player.U0()).map { player.N0(it) }
            controller.client.importer.replaceQueue(
                startIndex = player.W(),
                items = items,
            )
        }

        controller.submitPendingQueue()
    }
}
