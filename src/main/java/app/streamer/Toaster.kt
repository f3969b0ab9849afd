package app.streamer

import android.content.Context
import android.widget.Toast

/** Short toast with [text]; StreamerConnection shows its rejected and failed commands with it. */
fun Context.showToasterToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
