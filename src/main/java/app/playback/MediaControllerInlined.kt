// MediaController.setMediaItems / setMediaItem as once inlined into SetMediaItemsAction.kt and
// SetMediaItemSuspend.java, which now call the controller (kept out of the build).

// setMediaItemsAction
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

// SetMediaItemSuspend
         controller.W0();
         MediaItem item = this.mediaItem;
         S1.c_2.j("mediaItems must not be null", item);
         U2.w_2 impl = controller.v;
         if (!impl.K0()) {
            S1.c_2.E("MediaController", "The controller is not connected. Ignoring setMediaItem().");
         } else {
            impl.v0(item);
         }
