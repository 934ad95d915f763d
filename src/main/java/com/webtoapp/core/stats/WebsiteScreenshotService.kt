package com.webtoapp.core.stats

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.core.MultiHolder
import errors.CallbackError
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import webkit.CallbackResult

/** Takes a picture of each app's website: an off-screen WebView drawn into a PNG file. */
class WebsiteScreenshotService(private val context: Context) {

    private fun screenshotFile(appId: Long) = File(File(context.filesDir, "screenshots"), "app_$appId.png")

    fun hasScreenshot(appId: Long): Boolean = screenshotFile(appId).isFile

    /**
     * Loads url into an off-screen WebView, waits for the page (at most LOAD_TIMEOUT_MS; a page that is
     * still loading then is drawn as it stands), and writes the drawing as PNG. A failed main-frame load
     * throws.
     */
    suspend fun captureScreenshot(appId: Long, url: String): File {
        val webView = onMainThread {
            WebView(context).apply {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                measure(
                    View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY),
                )
                layout(0, 0, WIDTH, HEIGHT)
            }
        }
        try {
            // The page's callbacks complete the wait through a MultiHolder: only the first one counts,
            // and none after the wait timed out.
            withTimeoutOrNull(LOAD_TIMEOUT_MS) {
                suspendCancellableCoroutine<CallbackResult> { cont ->
                    val done = MultiHolder(cont, 9)
                    Handler(Looper.getMainLooper()).post {
                        webView.webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView, url: String?) {
                                done.completeWithResult(CallbackResult(url))
                            }

                            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                                if (request.isForMainFrame) done.completeWithError(CallbackError(error.description.toString()))
                            }
                        }
                        webView.loadUrl(url)
                    }
                }
            }
            val bitmap = onMainThread {
                Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888).also { webView.draw(Canvas(it)) }
            }
            val file = screenshotFile(appId)
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        } finally {
            onMainThread { webView.destroy() }
        }
    }

    /** Runs block on the main thread: WebViews live there. */
    private suspend fun <T> onMainThread(block: () -> T): T {
        val main = Looper.getMainLooper()
        if (Looper.myLooper() == main) return block()
        return suspendCancellableCoroutine { cont ->
            Handler(main).post {
                try {
                    cont.resume(block())
                } catch (e: Throwable) {
                    cont.resumeWithException(e)
                }
            }
        }
    }

    companion object {
        private const val WIDTH = 1080
        private const val HEIGHT = 1920
        private const val LOAD_TIMEOUT_MS = 15_000L
    }
}
