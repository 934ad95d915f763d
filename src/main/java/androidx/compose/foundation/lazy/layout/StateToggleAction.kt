/*
 * Performs one fixed action on state, chosen by kind: calling or wrapping a stored function,
 * reloading a stored WebView, flipping a Boolean, or writing null, true, false, bf.x_2.r or a
 * BgmPlayMode value.
 */
package androidx.compose.foundation.lazy.layout

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.webtoapp.data.model.BgmPlayMode

class StateToggleAction(
    private val state: MutableState<Any?>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Cases 0 to 2 expect state to hold a function; with any other value the cast
                // throws.
                return (state.value as () -> Any?).invoke() as n0_2?
            }

            1 -> {
                return h0.g_2(state.value as (Any?) -> Any?)
            }

            2 -> {
                return i0.i_2(state.value as (Any?) -> Any?)
            }

            3 -> {
                state.value = null
                return Unit
            }

            4 -> {
                state.value = true
                return Unit
            }

            5 -> {
                // A null value is skipped, so nothing is reloaded.
                val webView: WebView? = state.value as WebView?
                if (webView != null) {
                    webView.reload()
                }
                return Unit
            }

            6, 8, 11, 14, 17 -> {
                // Flips the stored value, true to false and back; a null or non-Boolean value
                // makes the cast throw.
                state.value = !(state.value as Boolean)
                return Unit
            }

            7, 10, 13, 16, 19, 27, 28 -> {
                state.value = false
                return Unit
            }

            9 -> {
                state.value = bf.x_2.r
                return Unit
            }

            12, 15, 18, 20, 21, 26 -> {
                state.value = true
                return Unit
            }

            22 -> {
                state.value = null
                return Unit
            }

            23 -> {
                state.value = BgmPlayMode.LOOP
                return Unit
            }

            24 -> {
                state.value = BgmPlayMode.SEQUENTIAL
                return Unit
            }

            25 -> {
                state.value = BgmPlayMode.SHUFFLE
                return Unit
            }

            else -> {
                // Any kind outside 0 to 28, negatives included, clears state just as 3 and 22 do.
                state.value = null
                return Unit
            }
        }
    }
}
