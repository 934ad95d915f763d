package app.fields

import android.content.ContentValues
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.*
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.webtoapp.WebToAppApplication
import com.webtoapp.core.adblock.AdBlocker
import com.webtoapp.core.extension.*
import com.webtoapp.data.remote.AccountServerStandIn
import com.webtoapp.data.repository.*
import com.webtoapp.ui.viewmodel.*
import com.webtoapp.util.loadCachedHosts
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.*
import kotlin.coroutines.*
import kotlinx.coroutines.test.*
import material.RangeState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import state.*

@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTaskTest {
    private val app = ApplicationProvider.getApplicationContext<WebToAppApplication>()
    private val task = BackgroundWorkTask()

    /** A loopback server: path -> (status, body). */
    private fun server(vararg pages: Pair<String, Pair<Int, String>>) = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        pages.forEach { (path, page) ->
            createContext(path) { ex ->
                val body = page.second.toByteArray()
                ex.sendResponseHeaders(page.first, if (body.isEmpty()) -1 else body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
        }
        start()
    }

    private fun HttpServer.url(path: String) = "http://127.0.0.1:${address.port}$path"

    @Test
    fun saveModule() = runTest {
        var saved = 0
        val module = ExtensionModule(name = "dark", code = "1")
        task.saveModule(ExtensionManager(app), module, app) { saved++ }
        assertEquals(listOf(module), ExtensionManager(app).modules)
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        // unwritable storage: failure toast with the message, no onSaved
        File(app.filesDir, "extension_modules.json").apply { delete(); mkdirs() }
        task.saveModule(ExtensionManager(app), module.copy(id = "2"), app) { saved++ }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Save failed: "))
        assertEquals(1, saved)
    }

    @Test
    fun portManager() = runTest {
        val src = File.createTempFile("Lsn", ".java").apply {
            writeText("class L{public static void main(String[] a)throws Exception{var s=new java.net.ServerSocket(0,1,java.net.InetAddress.getLoopbackAddress());System.out.println(s.getLocalPort());Thread.sleep(60000);}}")
        }
        val server = ProcessBuilder(System.getProperty("java.home") + "/bin/java", src.path).start()
        val idle = ProcessBuilder("sleep", "60").start()
        val port = server.inputStream.bufferedReader().readLine().toInt()
        val seen = mutableListOf<Boolean>()
        val loading = object : MutableState<Boolean> {
            override var value = false
                set(v) { field = v; seen += v }
            override fun component1() = value
            override fun component2(): (Boolean) -> Unit = { value = it }
        }
        val ports = mutableStateOf<List<Int>>(emptyList())
        // auto refresh: off does nothing; on refreshes after 5 s (virtual time)
        task.autoRefreshPorts(mutableStateOf(false), ports, loading)
        val auto = launch { task.autoRefreshPorts(mutableStateOf(true), ports, loading) }
        advanceTimeBy(4999)
        assertTrue(seen.isEmpty())
        advanceTimeBy(2)
        while (seen.size < 2) { Thread.sleep(10); runCurrent() }
        auto.cancel()
        assertEquals(listOf(true, false), seen)
        assertEquals(listOf(port), ports.value)
        // kill all: only the listening child ends; the message has the count, then a refresh
        val snackbar = SnackbarHostState()
        val kill = launch { task.killAllAndRefresh(snackbar, ports, loading) }
        while (snackbar.currentSnackbarData == null) { Thread.sleep(10); runCurrent() }
        assertEquals("Stopped 1 local servers", snackbar.currentSnackbarData!!.visuals.message)
        server.waitFor()
        snackbar.currentSnackbarData!!.dismiss()
        while (kill.isActive) { Thread.sleep(10); advanceUntilIdle() }
        assertTrue(idle.isAlive)
        idle.destroy()
        assertEquals(emptyList<Int>(), ports.value)
    }

    private fun insertApp(name: String, url: String, type: String = "WEB", icon: String? = null, updated: Int = 0): Long {
        val db = app.database
        val row = ContentValues()
        db.rawQuery("PRAGMA table_info(web_apps)", null).use { c ->
            while (c.moveToNext()) if (c.getInt(3) == 1) row.put(c.getString(1), if (c.getString(2) == "TEXT") "" else "0")
        }
        row.remove("id")
        row.put("name", name); row.put("url", url); row.put("appType", type); row.put("iconPath", icon); row.put("updatedAt", updated)
        return db.insertOrThrow("web_apps", null, row)
    }

    @Test
    fun startBackgroundServices() = runTest {
        val web = server("/" to (200 to "<p>hi</p>"))
        val http = (1..6).map { insertApp("a$it", web.url("/")) } +
            insertApp("media", web.url("/"), type = "MEDIA") + insertApp("icon", web.url("/"), icon = "i.png")
        insertApp("local", "file:///x.html")
        val shots = File(app.filesDir, "screenshots")
        val done = insertApp("done", web.url("/"))
        File(shots, "app_$done.png").apply { parentFile!!.mkdirs(); writeText("") }
        val bad = insertApp("bad", web.url("/"), updated = 1) // newest, so tried first; its file can't be written
        File(shots, "app_$bad.png").mkdirs()
        task.startBackgroundServices(app)
        val pngs = shots.listFiles()!!.filter { it.isFile && it.length() > 0 }
        assertEquals(4, pngs.size) // 5 tries at most: the failing one, then 4 of the 6
        val log = ShadowLog.getLogsForTag("WebToAppApplication").map { it.msg }
        assertTrue(log.toString(), "Auto-screenshot: 7 apps need screenshots" in log && "Screenshot failed for bad" in log.joinToString())
        val checked = http + done + bad
        val ids = HashSet<Long>()
        val deadline = System.currentTimeMillis() + 20_000
        while (ids.size < checked.size && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            app.database.rawQuery("SELECT appId, httpStatusCode FROM app_health_records", null).use { c ->
                while (c.moveToNext()) { assertEquals(200, c.getInt(1)); ids += c.getLong(0) }
            }
        }
        assertEquals(checked.toSet(), ids)
        web.stop(0)
    }

    @Test
    fun resetOffset() {
        val anchor = mutableFloatStateOf(5f)
        var now = 0L
        val anchors = mutableListOf<Float>()
        val clock = object : MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
                anchors += anchor.floatValue; now += 16_000_000; return onFrame(now)
            }
        }
        fun reset(from: Float): Long = runBlocking(clock) {
            anchor.floatValue = 5f; now = 0
            val a = mutableStateOf<String?>("a"); val b = mutableStateOf<Int?>(1)
            val offset = Animatable(from)
            task.resetOffset(offset, anchor, a, b)
            assertTrue(offset.value == 0f && anchor.floatValue.isNaN() && a.value == null && b.value == null)
            now / 1_000_000
        }
        assertTrue(reset(0.5f) in 150..250) // partial spec
        assertTrue(anchors.all { it == 5f })
        assertTrue(reset(1f) in 300..400) // full spec
        assertEquals(0L, reset(0f)) // nothing to animate
    }

    @Test
    fun trackRangeGestures() = runTest {
        val queue = ArrayDeque<PointerEvent>()
        var waiting: Continuation<PointerEvent>? = null
        // a pointer scope like Compose's: the gesture runs as its own restricted coroutine
        val scope = object : PointerInputScope, AwaitPointerEventScope {
            override val size = IntSize(100, 10)
            override val density = 1f
            override val fontScale = 1f
            override val extendedTouchPadding = Size.Zero
            override val viewConfiguration: ViewConfiguration get() = error("unused")
            override var currentEvent = PointerEvent(emptyList())
            override suspend fun awaitPointerEvent(pass: PointerEventPass) =
                (queue.removeFirstOrNull() ?: suspendCoroutine { waiting = it }).also { currentEvent = it }
            override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R) =
                suspendCancellableCoroutine<R> { c ->
                    c.invokeOnCancellation { waiting?.resumeWithException(CancellationException()) }
                    block.startCoroutine(this, Continuation(EmptyCoroutineContext) { c.resumeWith(it) })
                }
        }
        var last = Offset.Zero
        fun send(x: Float, down: Boolean, was: Boolean = true) {
            val e = PointerEvent(listOf(PointerInputChange(PointerId(0), 0, Offset(x, 5f), down, 0, last, was, false)))
            last = Offset(x, 5f)
            waiting?.also { waiting = null; it.resume(e) } ?: queue.add(e)
        }
        val state = RangeState(0.2f, 0.8f)
        val sources = List(2) { MutableInteractionSource() }
        val seen = List(2) { mutableListOf<Interaction>() }
        sources.forEachIndexed { i, s -> backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { s.interactions.collect { seen[i] += it } } }
        val job = launch { with(task) { scope.trackRangeGestures(state, sources[0], sources[1]) } }
        send(25f, true, false); send(40f, true); send(40f, false) // near start
        send(70f, true, false); send(90f, true); send(90f, false) // near end
        send(30f, true, false) // pressed, then cancelled
        advanceUntilIdle()
        job.cancel()
        advanceUntilIdle()
        assertEquals(0.3f, state.start, 1e-4f)
        assertEquals(0.9f, state.end, 1e-4f)
        val kinds = seen.map { l -> l.map { it.javaClass.simpleName } }
        assertEquals(listOf(listOf("Start", "Stop", "Start", "Cancel"), listOf("Start", "Stop")), kinds)
        assertTrue(seen[1][1] is DragInteraction.Stop && (seen[1][1] as DragInteraction.Stop).start === seen[1][0])
    }

    @Test
    fun addHostsSource() = runTest {
        val web = server("/h" to (200 to "0.0.0.0 ads.test\n127.0.0.1 t.test # x\n# note\n"), "/none" to (404 to ""))
        val url = web.url("/h")
        val blocker = AdBlocker()
        with(task) {
            assertEquals(2, blocker.addHostsSource(app, url).getOrThrow())
            assertEquals(setOf("ads.test", "t.test"), blocker.blockedHosts)
            assertEquals(setOf(url), blocker.enabledHostsSources)
            // without a context: fetched but not cached
            val other = web.url("/h?2")
            assertEquals(2, AdBlocker().addHostsSource(null, other).getOrThrow())
            assertNull(loadCachedHosts(other, app))
            val missing = AdBlocker()
            assertEquals("HTTP 404: Not Found", missing.addHostsSource(app, web.url("/none")).exceptionOrNull()!!.message)
            assertTrue(missing.enabledHostsSources.isEmpty())
            web.stop(0)
            // the cached copy needs no network
            assertEquals(2, AdBlocker().addHostsSource(app, url).getOrThrow())
        }
    }

    @Test
    fun resetPassword() = runTest {
        val server = AccountServerStandIn()
        val user = server.register("a@b.test", "old")
        val code = server.requestResetCode("a@b.test")
        var loggedIn = 0
        val vm = AuthViewModel(AuthRepository(server)) { loggedIn++ }
        task.resetPassword(vm, "a@b.test", if (code == "000000") "111111" else "000000", "new")
        assertEquals(AuthUiState.Error("Invalid reset code"), vm.uiState.value)
        assertEquals(AuthState.LoggedOut, vm.authState.value)
        task.resetPassword(vm, "a@b.test", code, "new")
        assertEquals(AuthUiState.Success("\u5bc6\u7801\u5df2\u91cd\u7f6e"), vm.uiState.value)
        assertEquals(AuthState.LoggedIn(user), vm.authState.value)
        assertEquals(1, loggedIn)
        assertEquals(user, server.login("a@b.test", "new"))
    }

    @Test
    fun createCategory() = runTest {
        val vm = MainViewModel(CategoryRepository(app.database))
        task.createCategory(vm, "Work", "w", "#fff")
        task.createCategory(vm, "Play", "p", "#000")
        assertEquals(listOf("Work" to 0, "Play" to 1), vm.categories.value.map { it.name to it.sortOrder })
        app.database.execSQL("DROP TABLE app_categories")
        task.createCategory(vm, "X", "x", "#111")
        val error = (vm.uiState.value as MainUiState.Error).message
        assertTrue(error, error.startsWith("Failed to create category: ") && "no such table" in error)
    }
}
