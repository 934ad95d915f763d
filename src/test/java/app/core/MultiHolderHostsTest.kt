package app.core

import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.view.ContentInfo
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.google.android.gms.common.internal.TelemetryData
import errors.CallbackError
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import media.CapturedFrame
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.gecko.GeckoAppShell
import org.mozilla.gecko.process.GeckoProcessType
import org.mozilla.gecko.process.ServiceAllocator.PriorityLevel
import org.mozilla.gecko.process.g0_2
import org.mozilla.gecko.process.h0_2
import org.mozilla.gecko.util.XPCOMEventTarget
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaCodec
import rtc.CaptureController
import rtc.FrameSink
import rtc.SinkWrapper
import rtc.SurfaceHelper
import tasks.ResultSink
import telemetry.TelemetryClient
import telemetry.TelemetryServiceProxy
import webkit.CallbackResult
import webkit.ProviderFactory

@RunWith(RobolectricTestRunner::class)
class MultiHolderHostsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val main = Handler(Looper.getMainLooper())

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun codecQueuesKeyFrameAtOffsetZero() {
        ShadowMediaCodec.addEncoder("test.enc", ShadowMediaCodec.CodecConfig(16, 16) { input, output -> output.put(input) })
        val holder = MultiHolder("test.enc")
        val codec = holder.target as MediaCodec
        codec.configure(MediaFormat.createVideoFormat("video/avc", 16, 16), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()
        val index = codec.dequeueInputBuffer(0)
        codec.getInputBuffer(index)!!.put(byteArrayOf(5, 6, 7))
        holder.queueInput(index, 3, MediaCodec.BUFFER_FLAG_KEY_FRAME, 42L)
        val info = MediaCodec.BufferInfo()
        // the first dequeue may only report the output format
        val out = codec.getOutputBuffer(generateSequence { codec.dequeueOutputBuffer(info, 0) }.take(3).first { it >= 0 })!!
        assertEquals(listOf<Any>(0, 3, 42L), listOf(info.offset, info.size, info.presentationTimeUs))
        assertEquals(listOf<Byte>(5, 6, 7), (0 until 3).map { out.get(it) })
    }

    @Test
    fun contentInfoWrapperAndText() {
        val clip = ClipData.newPlainText("label", "text")
        val info = ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build()
        val holder = MultiHolder(info)
        assertSame(clip, holder.getClipData())
        assertSame(info, holder.getContentInfo())
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, holder.getContentFlags())
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, holder.getContentSource())
        assertEquals("ContentInfoCompat{$info}", holder.toString())
        assertFalse(MultiHolder(info, 3).toString().startsWith("ContentInfoCompat"))
    }

    @Test
    fun telemetryAcceptSendsOneWayThenSetsResult() {
        val arrived = mutableListOf<Any?>()
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface(TelemetryServiceProxy.DESCRIPTOR)
                val present = data.readInt()
                arrived.addAll(listOf(code, flags, reply, present, if (present == 1) data.readInt() else null))
                return true
            }
        }
        val results = mutableListOf<Any?>()
        MultiHolder(TelemetryData(7), 11).accept(TelemetryClient(service), ResultSink { results += "sent" })
        MultiHolder(null, 11).accept(TelemetryClient(service), ResultSink { results += "empty" })
        assertEquals(listOf(1, 1, null, 1, 7, 1, 1, null, 0, null), arrived)
        assertEquals(listOf("sent", "empty"), results)
        // a failed transact leaves the completion unset
        val down = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean = throw RemoteException("down")
        }
        assertThrows(RemoteException::class.java) { MultiHolder(TelemetryData(1), 11).accept(TelemetryClient(down), ResultSink { results += "lost" }) }
        assertEquals(2, results.size)
    }

    @Test
    fun frameSinkCallsReachDelegate() {
        val calls = mutableListOf<String>()
        val sink = object : FrameSink {
            override fun flush() { calls += "flush" }
            override fun releaseSink() { calls += "releaseSink" }
            override fun onRelease() { calls += "onRelease" }
        }
        val wrapper = SinkWrapper(sink)
        val holder = MultiHolder(wrapper, 10)
        holder.flush()
        holder.onRelease()
        holder.releaseSink()
        assertTrue(wrapper.released)
        assertEquals(listOf("flush", "onRelease", "onRelease"), calls)
    }

    @Test
    fun webViewProviderFactoryWrapsBoundaryObjects() {
        val statics = InvocationHandler { _, _, _ -> null }
        val dropData = InvocationHandler { _, _, _ -> null }
        val converter = InvocationHandler { _, _, _ -> null }
        val factory = InvocationHandler { _, method, _ ->
            when (method.name) {
                "getSupportedFeatures" -> arrayOf("A", "B")
                "getStatics" -> statics
                "getDropDataProvider" -> dropData
                else -> converter
            }
        }
        val provider = ProviderFactory.of(factory)
        assertArrayEquals(arrayOf("A", "B"), provider.getFeatureNames())
        assertSame(statics, Proxy.getInvocationHandler(provider.getStatics()))
        assertSame(dropData, Proxy.getInvocationHandler(provider.getDropDataProvider()))
        assertSame(converter, Proxy.getInvocationHandler(provider.getWebkitToCompatConverter()))
    }

    @Test
    fun childProcessNamesAndBindsItsService() {
        val binds = mutableListOf<List<Any?>>()
        GeckoAppShell.setApplicationContext(object : ContextWrapper(context) {
            override fun bindIsolatedService(service: Intent, flags: Int, instanceName: String, executor: Executor, conn: ServiceConnection): Boolean {
                binds += listOf(service.component!!.className, flags, instanceName, executor)
                return true
            }
        })
        val base = "org.mozilla.gecko.process.GeckoChildProcessServices$"
        val content = h0_2(GeckoProcessType.CONTENT, null).service()
        val gpu = h0_2(GeckoProcessType.GPU, "key").service()
        assertEquals(listOf(base + "tab0", base + "gpu"), listOf(content.d(), gpu.d()))
        assertTrue(content.m(g0_2(), PriorityLevel.FOREGROUND))
        gpu.m(g0_2(), PriorityLevel.BACKGROUND)
        val launcher = XPCOMEventTarget.launcherThread()
        assertEquals(listOf(
            listOf(base + "tab0", Context.BIND_IMPORTANT or Context.BIND_AUTO_CREATE, "", launcher),
            listOf(base + "gpu", Context.BIND_AUTO_CREATE, "key", launcher),
        ), binds)
    }

    @Test
    fun drawerOpensOnlyDrawersNotLockedOpen() {
        val layout = DrawerLayout(context)
        fun child(params: ViewGroup.LayoutParams) = View(context).also { layout.addView(it, params) }
        val drawer = child(DrawerLayout.LayoutParams(Gravity.START))
        val lockedOpen = child(DrawerLayout.LayoutParams(Gravity.END))
        val content = child(ViewGroup.LayoutParams(-1, -1))
        layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, lockedOpen)
        val holder = MultiHolder(layout, 9)
        assertEquals(listOf(true, false, false), listOf(drawer, lockedOpen, content).map(holder::openDrawerIfClosed))
        assertTrue(layout.isDrawerOpen(drawer))
        assertFalse(layout.isDrawerOpen(content))
    }

    @Test
    fun billingSetupConnectsAndQueriesPurchases() = runTest {
        val client = BillingClient().apply { purchases = listOf("premium") }
        val manager = BillingManager(client, this)
        manager.retryCount = 2
        manager.connect()
        runCurrent()
        assertTrue(manager.connectionState.connected.value)
        assertEquals(0, manager.retryCount)
        assertEquals(listOf("premium"), manager.purchases)
        MultiHolder(manager, 2).onBillingSetupFinished(BillingResult(3, "unavailable"))
        assertFalse(manager.connectionState.connected.value)
    }

    @Test
    fun billingRetryBacksOffThenGivesUp() = runTest {
        val client = BillingClient().apply { serviceAvailable = false }
        val manager = BillingManager(client, this)
        manager.connect()
        val attempts = listOf(2999L, 1L, 5999L, 1L, 11999L, 1L).map {
            advanceTimeBy(it)
            runCurrent()
            client.connectionAttempts
        }
        advanceUntilIdle()
        assertEquals(listOf(1, 2, 2, 3, 3, 4), attempts)
        assertEquals(listOf<Any>(4, 3, 21000L), listOf(client.connectionAttempts, manager.retryCount, testScheduler.currentTime))
        assertTrue("Billing reconnect failed after 3 attempts" in logs("BillingManager"))
    }

    @Test
    fun cameraCallbacksFollowTheCurrentSession() {
        val frames = mutableListOf<CapturedFrame>()
        val controller = CaptureController(main, SurfaceHelper(main)) { frames += it }
        val first = controller.startCapture()
        val second = controller.startCapture()
        val frame = CapturedFrame(1)
        second.onFrame(frame)
        first.onFrame(CapturedFrame(2))
        first.onDisconnected()
        first.onError("old")
        first.stop()
        assertEquals(listOf(frame), frames)
        assertEquals(1, controller.frameStats.frameCount)
        assertTrue(controller.firstFrameSeen)
        assertSame(second, controller.currentSession)
        second.onError("boom")
        assertNull(controller.currentSession)
        assertTrue(second.stopped)
        second.onDisconnected()
        assertEquals(1, controller.failureCount)
        assertEquals(listOf(
            "onCameraOpening while session was open.",
            "onFrameCaptured from another session.",
            "onCameraDisconnected from another session.",
            "onCameraError from another session: old",
            "onCameraClosed from another session.",
            "onCameraDisconnected from another session.",
        ), logs("CameraCapturer"))
        // a frame off the surface helper's thread is refused before it is counted
        val thread = HandlerThread("surface").apply { start() }
        val offThread = CaptureController(main, SurfaceHelper(Handler(thread.looper))) { frames += it }
        assertThrows(IllegalStateException::class.java) { offThread.startCapture().onFrame(frame) }
        assertEquals(listOf(0, 1), listOf(offThread.frameStats.frameCount, frames.size))
        thread.quit()
    }

    @Test
    fun continuationResumesOnceWhileActive() = runTest {
        val result = CallbackResult("ok")
        val got = suspendCancellableCoroutine<CallbackResult> { c ->
            val holder = MultiHolder(c, 12)
            holder.completeWithResult(result)
            holder.completeWithError(CallbackError("late"))
        }
        assertSame(result, got)
        val error = runCatching {
            suspendCancellableCoroutine<CallbackResult> { c ->
                val holder = MultiHolder(c, 12)
                holder.completeWithError(CallbackError("failed"))
                holder.completeWithResult(result)
            }
        }.exceptionOrNull()
        assertEquals("failed", error?.message)
    }
}
