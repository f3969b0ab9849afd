/*
 * Serves cover images through openFile only. A hash URI maps to covers/<hash>.png under the app's
 * files directory, a file URI maps to its decoded path, and any other URI throws
 * FileNotFoundException. Query, insert, update and delete return null or 0 and change nothing.
 */
package app.cover

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException

/** Serves CoverCache's URIs: content://com.talnevo.musicplayer.covers/hash/<hash> and /file/<path>. */
class CoverProvider : ContentProvider() {
    override fun onCreate(): Boolean = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val segments = uri.pathSegments
        val file = when (segments.firstOrNull()) {
            "hash" -> File(File(context!!.filesDir, "covers"), "${segments[1]}.png")
            "file" -> File(Uri.decode(segments[1]))
            else -> throw FileNotFoundException(uri.toString())
        }
        // Opening a file that does not exist throws FileNotFoundException back to the caller.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String = "image/png"
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?): Int = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?): Int = 0
}
