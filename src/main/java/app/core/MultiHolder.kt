package app.core

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.MediaCodec
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.view.ContentInfo
import android.view.View
import android.widget.EditText

import androidx.drawerlayout.widget.DrawerLayout
import androidx.room.RoomOpenHelper.ValidationResult

import billing.BillingManager
import billing.BillingTask

import callbacks.ResultCallback

import com.android.billingclient.api.BillingResult
import com.google.android.gms.common.internal.TelemetryData
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.webtoapp.core.crypto.KeyManager
import com.webtoapp.core.logging.AppLogger
import com.webtoapp.util.JsonSupport

import construct.InstanceFactory

import content.ContentInfoWrapper

import encryption.EncryptionConfig
import encryption.EncryptionMeta

import errors.CallbackError

import inject.ContextHolder
import inject.Provider

import interop.InteropUtils

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Base64
import java.util.EnumSet
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

import layout.ContextComponent

import lazylist.LazyItemInfo
import lazylist.LazyItemsState

import media.CapturedFrame

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.mozilla.gecko.GeckoAppShell
import org.mozilla.gecko.process.GeckoProcessType
import org.mozilla.gecko.process.ServiceAllocator.PriorityLevel
import org.mozilla.gecko.process.d0_2
import org.mozilla.gecko.process.g0_2
import org.mozilla.gecko.process.h0_2
import org.mozilla.gecko.util.XPCOMEventTarget
import org.webrtc.Logging

import pager.PageInfo
import pager.PagerState

import remote.RemoteCall

import retry.DelayedTask

import rtc.CameraSession
import rtc.CaptureController
import rtc.FrameSink
import rtc.SinkWrapper

import schema.ColumnInfo
import schema.ForeignKeyInfo
import schema.IndexInfo
import schema.TableInfo

import selectors.SelectorValue
import actions.SelectorAction

import support.ConstructorMarker
import support.SharedState

import tasks.ResultSink

import telemetry.TelemetryClient

import textinput.EditTextHelper

import threads.WorkerThreadFactory

import util.ServiceNames

import values.SharedValues

import viewaction.ViewHandler

import webkit.CallbackResult
import webkit.ProviderFactory

/**
 * Wraps one target object. kind records which constructor or caller built it, and each method
 * casts target to the type it needs. Calling a method that does not match the wrapped object
 * throws ClassCastException.
 */
class MultiHolder : Provider, ViewHandler, FrameSink, ResultCallback, ProviderFactory, RemoteCall, ContentInfoWrapper, d0_2, InstanceFactory {
    var target: Any? = null
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(context: Context) {
        this.kind = 18
        this.target = JsonSupport.createSerializer()
        KeyManager.getInstance(context)
    }

    constructor(value: Int) {
        this.kind = value
        // Any value other than 6, 15 or 22 gets a Reed-Solomon decoder, which decodeBytes expects.
        when (value) {
            6 -> {
                this.target = CopyOnWriteArrayList<Any?>()
            }
            15 -> {
                this.target = null
            }
            22 -> {
                this.target = SharedValues.DEFAULT
            }
            else -> {
                this.target = ReedSolomonDecoder(GenericGF.QR_CODE_FIELD_256)
            }
        }
    }

    /**
     * value is ignored. This constructor always sets kind 26.
     */
    constructor(value: Int, unused: ConstructorMarker) {
        this.kind = 26
        this.target = SharedState()
    }

    constructor(text: EditText) {
        this.kind = 17
        this.target = EditTextHelper(text)
    }

    @Throws(IOException::class)
    constructor(codecName: String) {
        this.kind = 1
        // Creates the codec under this process's identity instead of the binder caller's. The
        // finally block restores the caller identity even when creation throws IOException.
        val identity = Binder.clearCallingIdentity()
        try {
            this.target = MediaCodec.createByCodecName(codecName)
        } finally {
            Binder.restoreCallingIdentity(identity)
        }
    }

    constructor(threadFactory: WorkerThreadFactory) {
        this.kind = 20
        // With core size 0 and a SynchronousQueue, every task goes to an idle thread or to a new
        // one, and the thread count is not capped. Threads left idle for 60 seconds end.
        this.target = ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    constructor(info: ContentInfo) {
        this.kind = 8
        this.target = info
    }

    fun queueInput(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        val codec = this.target as MediaCodec
        // For a key frame, the encoder is asked for a sync frame through the "request-sync"
        // parameter before the buffer is queued.
        if ((flags and MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
            val bundle = Bundle()
            bundle.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0)
            codec.setParameters(bundle)
        }
        // The buffer offset is always 0, so the data must start at the beginning of the input
        // buffer.
        codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * kind 4 means target is a LazyItemsState. Every other kind is treated as a PagerState.
     */
    fun setPosition(index: Int, itemOffset: Int) {
        when (kind) {
            // Kind 4 delegates to the list state's own scroll.
            4 -> {
                val state = this.target as LazyItemsState
                state.scrollToItem(index, itemOffset)
            }
            else -> {
                val state = this.target as PagerState
                // Converts the pixel offset into a fraction of one page. Example: an offset of 150
                // with 600 px per page and spacing gives 0.25.
                val offsetFraction = itemOffset.toFloat() / state.pageSizeWithSpacing()
                val position = state.scrollPosition
                position.currentPageState.intValue = index
                position.nearestRange.b(index)
                position.offsetFractionState.floatValue = offsetFraction
                position.lastKnownPageKey = null
                // The forced remeasure is skipped while no remeasurement is held, so the new
                // position is then only picked up on the next layout pass.
                val remeasurement = state.remeasurementState.value
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun writeEncryptionMeta(zipOut: ZipOutputStream, config: EncryptionConfig, packageName: String, securityKey: ByteArray) {
        // When the config is disabled, no entry is written and zipOut is left unchanged.
        if (!config.enabled) return
        val encryptionMeta = EncryptionMeta(
            config.encryptionEnabled,
            config.encryptStrings,
            config.generatedKeyHash,
            config.checkIntegrity,
            config.crashTokenB64,
            packageName,
            Base64.getEncoder().encodeToString(securityKey),
            config.dexDecryptKeyHex,
            config.dexDecryptIv,
            config.assetKeys,
            config.assetDecryptIv,
            config.nativeLibKey,
            config.keyDerivationSalt,
            config.compatSalt,
            config.keyDerivationMethod.name
        )
        val json = (target as Gson).toJson(encryptionMeta)
        val jsonBytes = json.toByteArray(Charsets.UTF_8)
        // The entry is deflated and closed here. zipOut itself stays open for the caller's further
        // entries.
        val entry = ZipEntry("assets/encryption_meta.json")
        entry.setMethod(ZipEntry.DEFLATED)
        zipOut.putNextEntry(entry)
        zipOut.write(jsonBytes)
        zipOut.closeEntry()
        AppLogger.d("EncryptedApkBuilder", "写入加密元数据: $packageName")
    }

    override fun getClipData(): ClipData {
        return (this.target as ContentInfo).clip
    }

    override fun accept(source: Any?, request: Any?) {
        val connection = source as TelemetryClient
        val completion = request as ResultSink
        val serviceBinder = connection.getService()
        val payload = this.target as TelemetryData?
        val parcel = Parcel.obtain()
        // The write order must match what the receiving side reads: interface token, then a 0/1
        // presence flag, then the payload only when present.
        parcel.writeInterfaceToken(serviceBinder.descriptor)
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payload.writeToParcel(parcel, 0)
        }
        try {
            // The service's first call, one-way, passes no reply parcel. The parcel is recycled
            // even if transact throws.
            serviceBinder.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
        // The result is set only after transact returns, so a thrown exception leaves completion
        // unset.
        completion.setResult(null)
    }

    override fun flush() {
        (this.target as SinkWrapper).delegate.flush()
    }

    override fun getFeatureNames(): Array<String> {
        return (this.target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    override fun d(): String {
        val processType = (this.target as h0_2).b
        // Only content processes get the "0" suffix in their service name. Other process types use
        // the plain name.
        if (processType == GeckoProcessType.CONTENT) {
            return ServiceNames.build(processType, "0")
        } else {
            return ServiceNames.build(processType)
        }
    }

    fun computeOffset(index: Int): Float {
        when (kind) {
            4 -> {
                val state = this.target as LazyItemsState
                val layout = state.layoutInfo()
                val visibleItems = layout.visibleItems
                if (visibleItems.isEmpty()) return 0.0f

                var matchingItem: LazyItemInfo? = null
                for (item in visibleItems) {
                    if (item.index == index) {
                        matchingItem = item
                        break
                    }
                }
                if (matchingItem != null) {
                    return matchingItem.offset.toFloat()
                }

                var averageSize = 0
                for (item in visibleItems) {
                    averageSize += item.size
                }
                // Integer division truncates before spacing is added. Example: sizes 100, 120 and
                // 110 with spacing 10 give 330 / 3 + 10 = 120. The early return above rules out
                // division by zero.
                averageSize = (averageSize / visibleItems.size) + layout.spacing

                val firstVisibleIndex = getFirstVisibleItemIndex()
                val firstVisibleOffset = getFirstVisibleItemScrollOffset()
                // Estimates the offset of an item that is not visible from the first visible index
                // and its scroll offset. Example: index 10, first visible 4, offset 30 gives (10 -
                // 4) * 120 - 30 = 690.
                return ((index - firstVisibleIndex) * averageSize).toFloat() - firstVisibleOffset
            }
            else -> {
                val state = this.target as PagerState
                val visiblePages = state.layoutInfo().visiblePages
                var matchingPage: PageInfo? = null
                for (page in visiblePages) {
                    if (page.index == index) {
                        matchingPage = page
                        break
                    }
                }
                val offset: Float
                if (matchingPage == null) {
                    // For an off-screen page, the offset is the distance in whole pages times
                    // (page size + spacing), minus the fraction already scrolled. Example: current
                    // page 2, target 5, page size 500, spacing 20 and fraction 0.25 give 3 * 520 -
                    // 0.25 * 520 = 1430.
                    val pagesAway = (index - state.currentPage()).toFloat()
                    val pageSize = state.pageSize()
                    offset = pagesAway * (state.measureResultState.value.pageSpacing + pageSize) -
                        state.scrollPosition.offsetFractionState.floatValue * state.pageSizeWithSpacing()
                } else {
                    offset = matchingPage.offset.toFloat()
                }
                return offset
            }
        }
    }

    override fun openDrawerIfClosed(drawerView: View): Boolean {
        val layout = this.target as DrawerLayout
        // Returns true only when it acts on the drawer. Otherwise nothing is changed.
        if (DrawerLayout.isDrawerView(drawerView) && layout.getDrawerLockMode(drawerView) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            layout.openDrawer(drawerView, true)
            return true
        }
        return false
    }

    override fun releaseSink() {
        (this.target as SinkWrapper).release()
    }

    /**
     * Each call builds a new component from the held context. Nothing is cached.
     */
    override fun get(): Any {
        val context = (this.target as ContextHolder).value
        val selector = SelectorValue(0)
        val action = SelectorAction(29)
        return ContextComponent(context, selector, action, 9)
    }

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface {
        return InteropUtils.castTo(DropDataContentProviderBoundaryInterface::class.java, (this.target as WebViewProviderFactoryBoundaryInterface).getDropDataProvider()) as DropDataContentProviderBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return InteropUtils.castTo(StaticsBoundaryInterface::class.java, (this.target as WebViewProviderFactoryBoundaryInterface).getStatics()) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return InteropUtils.castTo(WebkitToCompatConverterBoundaryInterface::class.java, (this.target as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()) as WebkitToCompatConverterBoundaryInterface
    }

    override fun getContentFlags(): Int {
        return (this.target as ContentInfo).flags
    }

    @Throws(ChecksumException::class)
    fun decodeBytes(data: ByteArray, offset: Int, length: Int, parityBytes: Int, mode: Int): Int {
        val totalLength = length + parityBytes
        val chunkSize = if (mode == 0) 1 else 2
        val arrayLength = totalLength / chunkSize
        val packedData = IntArray(arrayLength)

        for (i in 0 until totalLength) {
            // Mode 0 takes every byte. Mode 1 takes the even positions and mode 2 the odd ones.
            // Example: length 10, parityBytes 4, mode 1 gives a total of 14 bytes, a chunk size of
            // 2 and 7 packed values, read from positions 0, 2, ... 12.
            if (mode == 0 || i % 2 == mode - 1) {
                // Masking with 255 keeps each value in 0..255, so negative bytes do not
                // sign-extend before decoding.
                packedData[i / chunkSize] = data[i + offset].toInt() and 255
            }
        }

        val decoder = this.target as ReedSolomonDecoder
        val errorCount: Int
        try {
            // The parity count is scaled the same way as the data, so the example above passes 2
            // parity symbols.
            errorCount = decoder.decodeWithECCount(packedData, parityBytes / chunkSize)
        } catch (e: ReedSolomonException) {
            // Any decode failure is reported as a checksum failure, and data is left untouched.
            throw ChecksumException.getChecksumInstance()
        }

        // Only the first length bytes are written back. Corrected parity symbols are not copied
        // into data.
        for (i in 0 until length) {
            if (mode == 0 || i % 2 == mode - 1) {
                data[i + offset] = packedData[i / chunkSize].toByte()
            }
        }
        return errorCount
    }

    override fun getContentInfo(): ContentInfo {
        return this.target as ContentInfo
    }

    override fun getContentSource(): Int {
        return (this.target as ContentInfo).source
    }

    override fun m(serviceProvider: g0_2, priorityLevel: PriorityLevel): Boolean {
        val context = GeckoAppShell.getApplicationContext()
        val intent = Intent()
        intent.setClassName(context, d())
        // BIND_AUTO_CREATE is always added, so the service is created if it is not running,
        // whatever the priority flag is.
        val flags = priorityLevel.getAndroidFlag() or Context.BIND_AUTO_CREATE
        // bindIsolatedService needs a non-null instance name, so a missing process key becomes an
        // empty string.
        val processKey = (this.target as h0_2).c ?: ""
        return context.bindIsolatedService(intent, flags, processKey, XPCOMEventTarget.launcherThread(), serviceProvider)
    }

    override fun createEnumSet(): Any {
        val type = this.target as Type
        // A raw EnumSet type has no element type to read, so it is rejected.
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        val typeArg = type.actualTypeArguments[0]
        // Wildcards and type variables are rejected as well. Only a concrete class argument is
        // accepted.
        return if (typeArg !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: $type")
        } else {
            // the element type is erased at runtime; any enum type satisfies the generic bound here
            @Suppress("UNCHECKED_CAST")
            EnumSet.noneOf(typeArg as Class<TimeUnit>)
        }
    }

    /**
     * For kind 4 this reads the first visible index from the list's scroll position. Other kinds
     * read the pager's first visible page.
     */
    fun getFirstVisibleItemIndex(): Int {
        return when (kind) {
            4 -> (this.target as LazyItemsState).scrollPosition.indexState.intValue
            else -> (this.target as PagerState).firstVisiblePage
        }
    }

    override fun onRelease() {
        (this.target as SinkWrapper).delegate.onRelease()
    }

    /**
     * Paired with getFirstVisibleItemIndex: the pixel offset of that first visible item or page.
     */
    fun getFirstVisibleItemScrollOffset(): Int {
        return when (kind) {
            4 -> (this.target as LazyItemsState).scrollPosition.offsetState.intValue
            else -> (this.target as PagerState).firstVisiblePageOffset
        }
    }

    /**
     * The list branch falls back to 0 when nothing is visible. The pager branch has no such
     * fallback.
     */
    fun getFirstIndex(): Int {
        return when (kind) {
            4 -> {
                val layout = (this.target as LazyItemsState).layoutInfo()
                val visibleItems = layout.visibleItems
                visibleItems.firstOrNull()?.index ?: 0
            }
            else -> {
                val state = this.target as PagerState
                state.layoutInfo().visiblePages.first().index
            }
        }
    }

    fun retryConnect() {
        val manager = this.target as BillingManager
        manager.connectionState.update(null, false)
        val currentRetry = manager.retryCount
        val maxRetry = manager.maxRetries
        if (currentRetry < maxRetry) {
            // The delay doubles with each attempt: retry 0 waits 3000 ms, 1 waits 6000 ms, 2 waits
            // 12000 ms. The shift is taken before the increment, so the logged count is one-based.
            val delayMs = 3000L * (1L shl currentRetry)
            manager.retryCount++
            AppLogger.w("BillingManager", "Billing disconnected, retry ${manager.retryCount}/$maxRetry in ${delayMs}ms")
            manager.scope.launch(block = DelayedTask(delayMs, manager))
        } else {
            AppLogger.e("BillingManager", "Billing reconnect failed after $maxRetry attempts")
        }
    }

    fun onBillingSetupFinished(billingResult: BillingResult) {
        val manager = this.target as BillingManager
        if (billingResult.responseCode == 0) {
            manager.connectionState.update(null, true)
            // This reset makes a later disconnect start again from the shortest delay.
            manager.retryCount = 0
            AppLogger.i("BillingManager", "Billing connected")
            manager.scope.launch(block = BillingTask(manager))
        } else {
            manager.connectionState.update(null, false)
            AppLogger.e("BillingManager", "Billing connect failed: ${billingResult.debugMessage}")
        }
    }

    fun handleCameraClosed(session: CameraSession) {
        val capturer = this.target as CaptureController
        CaptureController.validateState(capturer)
        // All camera callbacks compare sessions by identity under stateLock. Events from a session
        // that is no longer current are only logged.
        synchronized(capturer.stateLock) {
            val activeSession = capturer.currentSession
            if (session !== activeSession && activeSession != null) {
                Logging.w("CameraCapturer", "onCameraClosed from another session.")
            }
        }
    }

    /**
     * Only kind 8 wraps a ContentInfo. Other kinds keep the default text.
     */
    override fun toString(): String {
        when (kind) {
            8 -> {
                return "ContentInfoCompat{${this.target as ContentInfo}}"
            }
            else -> {
                return super.toString()
            }
        }
    }

    fun handleCameraDisconnected(session: CameraSession) {
        val capturer = this.target as CaptureController
        CaptureController.validateState(capturer)
        synchronized(capturer.stateLock) {
            // Only a failure of the current session triggers onCurrentSessionFailed. A stale
            // session's disconnect must not tear down the active one.
            if (session === capturer.currentSession) {
                capturer.onCurrentSessionFailed()
            } else {
                Logging.e("CameraCapturer", "onCameraDisconnected from another session.")
            }
        }
    }

    fun handleCameraError(session: CameraSession, error: String) {
        val capturer = this.target as CaptureController
        CaptureController.validateState(capturer)
        synchronized(capturer.stateLock) {
            if (session === capturer.currentSession) {
                capturer.onCurrentSessionFailed()
            } else {
                Logging.e("CameraCapturer", "onCameraError from another session: $error")
            }
        }
    }

    fun handleCameraOpening() {
        val capturer = this.target as CaptureController
        CaptureController.validateState(capturer)
        synchronized(capturer.stateLock) {
            val activeSession = capturer.currentSession
            if (activeSession != null) {
                Logging.e("CameraCapturer", "onCameraOpening while session was open.")
            }
        }
    }

    fun completeWithError(error: Any) {
        val safeError = error as CallbackError
        val cont = this.target as CancellableContinuation<CallbackResult>
        // An inactive continuation is not resumed, so a late or second completion is dropped
        // instead of resuming twice.
        if (cont.isActive) {
            cont.resumeWith(Result.failure(safeError))
        }
    }

    fun handleFrameCaptured(session: CameraSession, frame: CapturedFrame) {
        val capturer = this.target as CaptureController
        CaptureController.validateState(capturer)
        synchronized(capturer.stateLock) {
            if (session === capturer.currentSession) {
                if (!capturer.firstFrameSeen) {
                    capturer.firstFrameSeen = true
                }
                val frameStats = capturer.frameStats
                // Frames must arrive on the looper thread of the surface helper. Any other thread
                // throws IllegalStateException before the count or the observer is touched.
                if (Thread.currentThread() !== frameStats.surfaceHelper.handler.looper.thread) {
                    throw IllegalStateException("Wrong thread")
                }
                frameStats.frameCount++
                capturer.observer.onFrameCaptured(frame)
            } else {
                Logging.e("CameraCapturer", "onFrameCaptured from another session.")
            }
        }
    }

    fun completeWithResult(result: Any) {
        val safeResult = result as CallbackResult
        val cont = this.target as CancellableContinuation<CallbackResult>
        // Same guard as completeWithError: only an active continuation receives the result.
        if (cont.isActive) {
            cont.resume(safeResult)
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun validateSchema(db: SQLiteDatabase): ValidationResult {
            val newSet = HashMap<String, ColumnInfo>(45)
            newSet.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
            newSet.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
            newSet.put("url", ColumnInfo("url", "TEXT", true, 0, null, 1))
            newSet.put("iconPath", ColumnInfo("iconPath", "TEXT", false, 0, null, 1))
            newSet.put("packageName", ColumnInfo("packageName", "TEXT", false, 0, null, 1))
            newSet.put("appType", ColumnInfo("appType", "TEXT", true, 0, null, 1))
            newSet.put("mediaConfig", ColumnInfo("mediaConfig", "TEXT", false, 0, null, 1))
            newSet.put("galleryConfig", ColumnInfo("galleryConfig", "TEXT", false, 0, null, 1))
            newSet.put("htmlConfig", ColumnInfo("htmlConfig", "TEXT", false, 0, null, 1))
            newSet.put("wordpressConfig", ColumnInfo("wordpressConfig", "TEXT", false, 0, null, 1))
            newSet.put("nodejsConfig", ColumnInfo("nodejsConfig", "TEXT", false, 0, null, 1))
            newSet.put("phpAppConfig", ColumnInfo("phpAppConfig", "TEXT", false, 0, null, 1))
            newSet.put("pythonAppConfig", ColumnInfo("pythonAppConfig", "TEXT", false, 0, null, 1))
            newSet.put("goAppConfig", ColumnInfo("goAppConfig", "TEXT", false, 0, null, 1))
            newSet.put("activationEnabled", ColumnInfo("activationEnabled", "INTEGER", true, 0, null, 1))
            newSet.put("activationCodes", ColumnInfo("activationCodes", "TEXT", true, 0, null, 1))
            newSet.put("activationCodeList", ColumnInfo("activationCodeList", "TEXT", true, 0, null, 1))
            newSet.put("activationRequireEveryTime", ColumnInfo("activationRequireEveryTime", "INTEGER", true, 0, null, 1))
            newSet.put("isActivated", ColumnInfo("isActivated", "INTEGER", true, 0, null, 1))
            newSet.put("adsEnabled", ColumnInfo("adsEnabled", "INTEGER", true, 0, null, 1))
            newSet.put("adConfig", ColumnInfo("adConfig", "TEXT", false, 0, null, 1))
            newSet.put("announcementEnabled", ColumnInfo("announcementEnabled", "INTEGER", true, 0, null, 1))
            newSet.put("announcement", ColumnInfo("announcement", "TEXT", false, 0, null, 1))
            newSet.put("adBlockEnabled", ColumnInfo("adBlockEnabled", "INTEGER", true, 0, null, 1))
            newSet.put("adBlockRules", ColumnInfo("adBlockRules", "TEXT", true, 0, null, 1))
            newSet.put("webViewConfig", ColumnInfo("webViewConfig", "TEXT", true, 0, null, 1))
            newSet.put("splashEnabled", ColumnInfo("splashEnabled", "INTEGER", true, 0, null, 1))
            newSet.put("splashConfig", ColumnInfo("splashConfig", "TEXT", false, 0, null, 1))
            newSet.put("bgmEnabled", ColumnInfo("bgmEnabled", "INTEGER", true, 0, null, 1))
            newSet.put("bgmConfig", ColumnInfo("bgmConfig", "TEXT", false, 0, null, 1))
            newSet.put("apkExportConfig", ColumnInfo("apkExportConfig", "TEXT", false, 0, null, 1))
            newSet.put("themeType", ColumnInfo("themeType", "TEXT", true, 0, null, 1))
            newSet.put("translateEnabled", ColumnInfo("translateEnabled", "INTEGER", true, 0, null, 1))
            newSet.put("translateConfig", ColumnInfo("translateConfig", "TEXT", false, 0, null, 1))
            newSet.put("extensionModuleIds", ColumnInfo("extensionModuleIds", "TEXT", true, 0, null, 1))
            newSet.put("extensionFabIcon", ColumnInfo("extensionFabIcon", "TEXT", false, 0, null, 1))
            newSet.put("autoStartConfig", ColumnInfo("autoStartConfig", "TEXT", false, 0, null, 1))
            newSet.put("forcedRunConfig", ColumnInfo("forcedRunConfig", "TEXT", false, 0, null, 1))
            newSet.put("blackTechConfig", ColumnInfo("blackTechConfig", "TEXT", false, 0, null, 1))
            newSet.put("disguiseConfig", ColumnInfo("disguiseConfig", "TEXT", false, 0, null, 1))
            newSet.put("activationDialogConfig", ColumnInfo("activationDialogConfig", "TEXT", false, 0, null, 1))
            newSet.put("categoryId", ColumnInfo("categoryId", "INTEGER", false, 0, null, 1))
            newSet.put("cloudConfig", ColumnInfo("cloudConfig", "TEXT", false, 0, null, 1))
            newSet.put("createdAt", ColumnInfo("createdAt", "INTEGER", true, 0, null, 1))
            newSet.put("updatedAt", ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1))
            val newSet2 = HashSet<ForeignKeyInfo>(0)
            val newSet3 = HashSet<IndexInfo>(3)
            newSet3.add(IndexInfo("index_web_apps_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")))
            newSet3.add(IndexInfo("index_web_apps_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")))
            newSet3.add(IndexInfo("index_web_apps_isActivated", false, Arrays.asList("isActivated"), Arrays.asList("ASC")))
            val expectedWebApps = TableInfo("web_apps", newSet, newSet2, newSet3)
            val foundWebApps = TableInfo.read(db, "web_apps")
            // TableInfo equality covers columns, foreign keys and indices, so a missing index
            // alone also fails validation.
            if (expectedWebApps != foundWebApps) {
                return ValidationResult(false, "web_apps(com.webtoapp.data.model.WebApp).\n Expected:\n" + expectedWebApps + "\n Found:\n" + foundWebApps)
            } else {
                    val newSet4 = HashMap<String, ColumnInfo>(6)
                    newSet4.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
                    newSet4.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
                    newSet4.put("icon", ColumnInfo("icon", "TEXT", true, 0, null, 1))
                    newSet4.put("color", ColumnInfo("color", "TEXT", true, 0, null, 1))
                    newSet4.put("sortOrder", ColumnInfo("sortOrder", "INTEGER", true, 0, null, 1))
                    newSet4.put("createdAt", ColumnInfo("createdAt", "INTEGER", true, 0, null, 1))
                    val expectedCategories = TableInfo("app_categories", newSet4, HashSet<ForeignKeyInfo>(0), HashSet<IndexInfo>(0))
                    val foundCategories = TableInfo.read(db, "app_categories")
                    if (expectedCategories != foundCategories) {
                        return ValidationResult(false, "app_categories(com.webtoapp.data.model.AppCategory).\n Expected:\n" + expectedCategories + "\n Found:\n" + foundCategories)
                    } else {
                        val newSet5 = HashMap<String, ColumnInfo>(7)
                        newSet5.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
                        newSet5.put("appId", ColumnInfo("appId", "INTEGER", true, 0, null, 1))
                        newSet5.put("launchCount", ColumnInfo("launchCount", "INTEGER", true, 0, null, 1))
                        newSet5.put("totalUsageMs", ColumnInfo("totalUsageMs", "INTEGER", true, 0, null, 1))
                        newSet5.put("lastUsedAt", ColumnInfo("lastUsedAt", "INTEGER", true, 0, null, 1))
                        newSet5.put("lastSessionDurationMs", ColumnInfo("lastSessionDurationMs", "INTEGER", true, 0, null, 1))
                        newSet5.put("createdAt", ColumnInfo("createdAt", "INTEGER", true, 0, null, 1))
                        val newSet6 = HashSet<ForeignKeyInfo>(1)
                        // Deleting a web app deletes its usage rows. Updates to web_apps.id are
                        // not propagated.
                        newSet6.add(ForeignKeyInfo("web_apps", "CASCADE", "NO ACTION", Arrays.asList("appId"), Arrays.asList("id")))
                        val newSet7 = HashSet<IndexInfo>(3)
                        // This index is unique, so app_usage_stats holds at most one row per app.
                        newSet7.add(IndexInfo("index_app_usage_stats_appId", true, Arrays.asList("appId"), Arrays.asList("ASC")))
                        newSet7.add(IndexInfo("index_app_usage_stats_lastUsedAt", false, Arrays.asList("lastUsedAt"), Arrays.asList("ASC")))
                        newSet7.add(IndexInfo("index_app_usage_stats_launchCount", false, Arrays.asList("launchCount"), Arrays.asList("ASC")))
                        val expectedUsageStats = TableInfo("app_usage_stats", newSet5, newSet6, newSet7)
                        val foundUsageStats = TableInfo.read(db, "app_usage_stats")
                        if (expectedUsageStats != foundUsageStats) {
                            return ValidationResult(false, "app_usage_stats(com.webtoapp.core.stats.AppUsageStats).\n Expected:\n" + expectedUsageStats + "\n Found:\n" + foundUsageStats)
                        } else {
                            val newSet8 = HashMap<String, ColumnInfo>(8)
                            newSet8.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
                            newSet8.put("appId", ColumnInfo("appId", "INTEGER", true, 0, null, 1))
                            newSet8.put("url", ColumnInfo("url", "TEXT", true, 0, null, 1))
                            newSet8.put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
                            newSet8.put("responseTimeMs", ColumnInfo("responseTimeMs", "INTEGER", true, 0, null, 1))
                            newSet8.put("httpStatusCode", ColumnInfo("httpStatusCode", "INTEGER", true, 0, null, 1))
                            newSet8.put("errorMessage", ColumnInfo("errorMessage", "TEXT", false, 0, null, 1))
                            newSet8.put("checkedAt", ColumnInfo("checkedAt", "INTEGER", true, 0, null, 1))
                            val newSet9 = HashSet<ForeignKeyInfo>(1)
                            newSet9.add(ForeignKeyInfo("web_apps", "CASCADE", "NO ACTION", Arrays.asList("appId"), Arrays.asList("id")))
                            val newSet10 = HashSet<IndexInfo>(2)
                            newSet10.add(IndexInfo("index_app_health_records_appId", false, Arrays.asList("appId"), Arrays.asList("ASC")))
                            newSet10.add(IndexInfo("index_app_health_records_checkedAt", false, Arrays.asList("checkedAt"), Arrays.asList("ASC")))
                            val expectedHealthRecords = TableInfo("app_health_records", newSet8, newSet9, newSet10)
                            val foundHealthRecords = TableInfo.read(db, "app_health_records")
                            if (expectedHealthRecords != foundHealthRecords) {
                                return ValidationResult(false, "app_health_records(com.webtoapp.core.stats.AppHealthRecord).\n Expected:\n" + expectedHealthRecords + "\n Found:\n" + foundHealthRecords)
                            } else {
                                return ValidationResult(true, null)
                            }
                        }
                    }
                }
        }

        @JvmStatic
        fun createTables(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `web_apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `iconPath` TEXT, `packageName` TEXT, `appType` TEXT NOT NULL, `mediaConfig` TEXT, `galleryConfig` TEXT, `htmlConfig` TEXT, `wordpressConfig` TEXT, `nodejsConfig` TEXT, `phpAppConfig` TEXT, `pythonAppConfig` TEXT, `goAppConfig` TEXT, `activationEnabled` INTEGER NOT NULL, `activationCodes` TEXT NOT NULL, `activationCodeList` TEXT NOT NULL, `activationRequireEveryTime` INTEGER NOT NULL, `isActivated` INTEGER NOT NULL, `adsEnabled` INTEGER NOT NULL, `adConfig` TEXT, `announcementEnabled` INTEGER NOT NULL, `announcement` TEXT, `adBlockEnabled` INTEGER NOT NULL, `adBlockRules` TEXT NOT NULL, `webViewConfig` TEXT NOT NULL, `splashEnabled` INTEGER NOT NULL, `splashConfig` TEXT, `bgmEnabled` INTEGER NOT NULL, `bgmConfig` TEXT, `apkExportConfig` TEXT, `themeType` TEXT NOT NULL, `translateEnabled` INTEGER NOT NULL, `translateConfig` TEXT, `extensionModuleIds` TEXT NOT NULL, `extensionFabIcon` TEXT, `autoStartConfig` TEXT, `forcedRunConfig` TEXT, `blackTechConfig` TEXT, `disguiseConfig` TEXT, `activationDialogConfig` TEXT, `categoryId` INTEGER, `cloudConfig` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_web_apps_updatedAt` ON `web_apps` (`updatedAt`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_web_apps_categoryId` ON `web_apps` (`categoryId`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_web_apps_isActivated` ON `web_apps` (`isActivated`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `color` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_usage_stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` INTEGER NOT NULL, `launchCount` INTEGER NOT NULL, `totalUsageMs` INTEGER NOT NULL, `lastUsedAt` INTEGER NOT NULL, `lastSessionDurationMs` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`appId`) REFERENCES `web_apps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // The unique index enforces one usage row per appId. A second insert for the same app
            // fails unless it replaces the first.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_usage_stats_appId` ON `app_usage_stats` (`appId`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_usage_stats_lastUsedAt` ON `app_usage_stats` (`lastUsedAt`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_usage_stats_launchCount` ON `app_usage_stats` (`launchCount`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_health_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` INTEGER NOT NULL, `url` TEXT NOT NULL, `status` TEXT NOT NULL, `responseTimeMs` INTEGER NOT NULL, `httpStatusCode` INTEGER NOT NULL, `errorMessage` TEXT, `checkedAt` INTEGER NOT NULL, FOREIGN KEY(`appId`) REFERENCES `web_apps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_health_records_appId` ON `app_health_records` (`appId`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_health_records_checkedAt` ON `app_health_records` (`checkedAt`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // The identity hash row is keyed on id 42 and replaced on each run, so at most one
            // such row exists.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '181a4e747235bc510d980f105058e595')")
        }
    }
}
