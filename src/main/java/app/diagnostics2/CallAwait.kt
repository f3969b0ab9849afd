/*
 * Turns OkHttp's callback-based enqueue into a suspending call: the coroutine resumes with the
 * response or with the IOException, and cancelling the coroutine cancels the call.
 */
package app.diagnostics2

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Runs the call on OkHttp's dispatcher and resumes with its response. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
    enqueue(object : Callback {
        // If cancellation wins the race, the response is closed.
        override fun onResponse(call: Call, response: Response) = cont.resume(response) { response.close() }
        override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
    })
    cont.invokeOnCancellation { cancel() }
}
