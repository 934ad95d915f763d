package com.webtoapp.util

import android.content.Context
import java.io.File
import java.security.MessageDigest

/** One cache file per hosts-source URL, named by the URL's SHA-256. */
private fun hostsCacheFile(url: String, context: Context): File {
    val digest = MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
    val name = digest.joinToString("") { "%02x".format(it) }
    return File(File(context.cacheDir, "hosts"), "$name.txt")
}

/** The cached text of the source at url, or null when there is none. */
fun loadCachedHosts(url: String, context: Context): String? {
    val file = hostsCacheFile(url, context)
    return if (file.isFile) file.readText() else null
}

fun saveCachedHosts(url: String, context: Context, content: String) {
    val file = hostsCacheFile(url, context)
    file.parentFile?.mkdirs()
    file.writeText(content)
}
