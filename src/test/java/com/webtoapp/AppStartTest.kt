package com.webtoapp

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Boots the application that the manifest names and waits for its background services to start. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsFromManifestAndRunsBackgroundServices() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is WebToAppApplication)
        val lines = { ShadowLog.getLogsForTag("WebToAppApplication").map { it.msg } }
        val deadline = System.currentTimeMillis() + 20_000
        while ("Health monitor started" !in lines() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(lines().toString(), "Health monitor started" in lines())
    }
}
