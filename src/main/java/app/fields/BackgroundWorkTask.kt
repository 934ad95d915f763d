/*
 * Groups stateless suspend helpers that drive Compose state, snackbars and toasts, background
 * services and a network load for the ad blocker. The class has no fields, so each helper acts
 * only on the objects passed to it and the helpers can be called in any order. Each one suspends
 * its calling coroutine, and a few switch blocking work to the IO dispatcher.
 */
package app.fields

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import auth.AuthResult
import com.webtoapp.WebToAppApplication
import com.webtoapp.core.adblock.AdBlocker
import com.webtoapp.core.extension.ExtensionManager
import com.webtoapp.core.extension.ExtensionModule
import com.webtoapp.core.i18n.Strings
import com.webtoapp.core.logging.AppLogger
import com.webtoapp.core.stats.AppHealthMonitor
import com.webtoapp.core.stats.WebsiteScreenshotService
import com.webtoapp.data.model.AppCategory
import com.webtoapp.data.model.AppType
import com.webtoapp.ui.viewmodel.AuthViewModel
import com.webtoapp.ui.viewmodel.MainViewModel
import com.webtoapp.util.loadCachedHosts
import com.webtoapp.util.saveCachedHosts
import gesture.RangeDragLogic
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import material.RangeState
import material.ResetAnimationSpecs
import material.handleRangeGesture
import state.AuthState
import state.AuthUiState
import state.MainUiState

class BackgroundWorkTask {

    /**
     * addModule yields a Result: on success a toast is shown and then onSaved runs; on failure the
     * exception message is appended to the toast and onSaved is not called.
     */
    suspend fun saveModule(
        extensionManager: ExtensionManager,
        extension: ExtensionModule,
        context: Context,
        onSaved: () -> Unit,
    ) {
        extensionManager.addModule(extension)
            .onSuccess {
                Toast.makeText(context, Strings.saveSuccess, Toast.LENGTH_SHORT).show()
                onSaved()
            }
            .onFailure { e ->
                Toast.makeText(context, "${Strings.saveFailed}: ${e.message}", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * The flag is read once: if it is false this returns at once, and if it is true the loop never
     * checks it again, so refreshing every 5 seconds goes on until the calling coroutine is
     * cancelled. The first refresh comes after the first delay.
     */
    suspend fun <P, L> autoRefreshPorts(
        autoRefresh: MutableState<Boolean>,
        ports: MutableState<P>,
        loading: MutableState<L>,
    ) {
        if (autoRefresh.value) {
            while (true) {
                delay(5000)
                refreshPorts(ports, loading)
            }
        }
    }

    suspend fun <P, L> killAllAndRefresh(
        snackbarHostState: SnackbarHostState,
        ports: MutableState<P>,
        loading: MutableState<L>,
    ) {
        // The number returned by killAllPorts fills the snackbar's format string.
        val killed = withContext(Dispatchers.IO) { killAllPorts() }
        // showSnackbar suspends until the snackbar is dismissed or times out, so the refresh below
        // runs only after that and the further 300 ms.
        snackbarHostState.showSnackbar(String.format(Strings.portManagerAllKilled, killed))
        delay(300)
        refreshPorts(ports, loading)
    }

    /**
     * Exceptions from any step are logged here and not rethrown to the caller.
     */
    suspend fun startBackgroundServices(application: WebToAppApplication) {
        try {
            // Start the health monitor on the web app list
            val healthMonitor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppHealthMonitor(application) }
            healthMonitor.startMonitoring(application.webAppRepository.getAllWebApps())
            AppLogger.i("WebToAppApplication", "Health monitor started")

            // Generate screenshots for web apps that have neither an icon nor a screenshot yet
            val screenshotService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebsiteScreenshotService(application) }
            // first() takes a single snapshot of the app list, so apps added later are not
            // considered in this run.
            val currentApps = application.webAppRepository.getAllWebApps().first()
            val appsMissingScreenshots = currentApps.filter {
                // A match is a web app whose URL starts with "http", which also covers https, and
                // that has neither an icon path nor a stored screenshot.
                it.appType == AppType.WEB &&
                it.url.startsWith("http") &&
                it.iconPath == null &&
                !screenshotService.hasScreenshot(it.id)
            }
            if (appsMissingScreenshots.isNotEmpty()) {
                AppLogger.i("WebToAppApplication", "Auto-screenshot: ${appsMissingScreenshots.size} apps need screenshots")
                // With 12 matching apps, only the first 5 are captured now. The rest still match
                // the filter on a later run. A failed capture is logged and the loop moves on to
                // the next app.
                for (app in appsMissingScreenshots.take(5)) { // At most 5 per run
                    try {
                        screenshotService.captureScreenshot(app.id, app.url)
                    } catch (e: Exception) {
                        AppLogger.w("WebToAppApplication", "Screenshot failed for ${app.name}: ${e.message}")
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.e("WebToAppApplication", "Background services start failed", e)
        }
    }

    /**
     * For example, an offset of 0.4 uses the partial spec, and 1.0 or any value outside 0 to 1
     * uses the full spec. animateTo suspends until it finishes, so the anchor and both values are
     * cleared only afterwards, and cancellation during the animation skips clearing them.
     */
    suspend fun <A, B> resetOffset(
        offset: Animatable<Float, AnimationVector1D>,
        anchor: MutableFloatState,
        first: MutableState<A?>,
        second: MutableState<B?>,
    ) {
        // A partly moved offset and a fully moved one animate back with different specs
        val spec = if (offset.value > 0f && offset.value < 1f) {
            ResetAnimationSpecs.partial
        } else {
            ResetAnimationSpecs.full
        }
        if (offset.value != 0f) {
            offset.animateTo(0f, spec)
        }
        anchor.floatValue = Float.NaN
        first.value = null
        second.value = null
    }

    /**
     * One RangeDragLogic is built per call and shared by every gesture that awaitEachGesture
     * handles. handleRangeGesture gets the surrounding scope, which ends together with this
     * pointer input block.
     */
    suspend fun PointerInputScope.trackRangeGestures(
        state: RangeState,
        startInteractionSource: MutableInteractionSource,
        endInteractionSource: MutableInteractionSource,
    ) {
        val logic = RangeDragLogic(state, startInteractionSource, endInteractionSource)
        coroutineScope {
            awaitEachGesture {
                handleRangeGesture(state, logic, this@coroutineScope)
            }
        }
    }

    /**
     * Order is cache lookup, then download, then caching, parsing, and adding the URL to
     * enabledHostsSources. Any exception, including a failed parse, becomes a failure result, and
     * in that case the URL is not added.
     */
    suspend fun AdBlocker.addHostsSource(context: Context?, url: String): Result<Int> {
        return try {
            // A cached copy is only looked up when a context is available
            var content: String? = if (context != null) {
                withContext(Dispatchers.IO) { loadCachedHosts(url, context) }
            } else {
                null
            }
            if (content == null) {
                // The cast throws for a URL that is not HTTP, and that ends up as a failure result
                // below. Connecting may take up to 15 seconds and reading up to 30 seconds.
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 15000
                connection.readTimeout = 30000
                connection.setRequestProperty("User-Agent", "WebToApp/1.0")

                // Any status other than 200 fails before anything is read, cached or parsed. The
                // connection is closed on every path.
                val fetched = try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        return Result.failure(Exception("HTTP ${connection.responseCode}: ${connection.responseMessage}"))
                    }
                    connection.inputStream.use { stream ->
                        stream.bufferedReader().readText()
                    }
                } finally {
                    connection.disconnect()
                }
                // Downloaded text is cached only when a context is given, matching the lookup
                // above.
                if (context != null) {
                    withContext(Dispatchers.IO) { saveCachedHosts(url, context, fetched) }
                }
                content = fetched
            }
            val count = parseFilterContent(content)
            enabledHostsSources.add(url)
            Result.success(count)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Loading is set before the repository call. On success the logged-in state is set before the
     * message, and then onLoggedIn and refreshState run in that order. An AuthResult that is
     * neither Success nor Error leaves uiState at Loading.
     */
    suspend fun resetPassword(viewModel: AuthViewModel, email: String, code: String, newPassword: String) {
        viewModel.uiState.value = AuthUiState.Loading
        when (val result = viewModel.repository.resetPassword(email, code, newPassword)) {
            is AuthResult.Success -> {
                viewModel.authState.value = AuthState.LoggedIn(result.data)
                viewModel.uiState.value = AuthUiState.Success("\u5bc6\u7801\u5df2\u91cd\u7f6e")
                viewModel.onLoggedIn()
                viewModel.refreshState()
            }
            is AuthResult.Error -> viewModel.uiState.value = AuthUiState.Error(result.message)
            else -> {}
        }
    }

    suspend fun createCategory(model: MainViewModel, name: String, icon: String, color: String) {
        try {
            val category = AppCategory(
                name = name,
                icon = icon,
                color = color,
                sortOrder = model.categories.value.size
            )
            model.repository.createCategory(category)
        } catch (e: Exception) {
            // The failure message has %s replaced by the exception message, or by an empty string
            // when that is null.
            model.uiState.value = MainUiState.Error(Strings.failedCreateCategory.replace("%s", e.message ?: ""))
        }
    }
}
