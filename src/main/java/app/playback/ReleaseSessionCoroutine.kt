/*
 * Replaces the controller's items with the tracks that resolve, starts playback when it is not
 * playing and in playback state 1, publishes state, and in remote mode pushes the current index
 * and items to the importer before publishing again.
 */
package app.playback

internal suspend fun releaseSessionCoroutine(
    owner: PlaybackConnection,
    trackIds: List<Int>,
) {
    val player = owner.controllerState.value ?: return

    player.setMediaItems(trackIds.mapNotNull { MediaItemResolver.buildTrackItem(owner.client, it) })
    if (!player.isPlaying && player.playbackState == 1) {
        player.play()
    }

    owner.publishState()

    if (owner.playbackStateFlow.value.isRemoteMode) {
        owner.client.importer.updateQueue(
            startIndex = player.currentMediaItemIndex,
            items = (0 until player.mediaItemCount).map(player::getMediaItemAt),
        )
    }

    owner.publishState()
}
