package coroutines

import kotlinx.coroutines.CancellableContinuation
import webkit.CallbackResult

/** A suspended caller waiting for a callback's result. */
class ResumableContinuation(private val continuation: CancellableContinuation<CallbackResult>) {
    fun isActive(): Boolean = continuation.isActive

    fun resumeWith(result: Result<CallbackResult>) {
        continuation.resumeWith(result)
    }

    fun resumeWith(value: CallbackResult) {
        continuation.resumeWith(Result.success(value))
    }
}
