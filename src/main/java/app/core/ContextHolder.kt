package app.core

import android.net.Uri

/** What Player.updateArtwork loads the artwork with: the app's container and the item's cover URI (CoverCache). */
class ContextHolder(@JvmField val container: Any, @JvmField val artworkUri: Uri?)
