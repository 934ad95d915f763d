package app.fields

import androidx.compose.runtime.MutableState
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The local servers that the app runs are its child processes. Their listening TCP ports are read
// from /proc: the children of this process, their socket inodes, and the LISTEN rows of
// /proc/net/tcp and tcp6 that hold those inodes.

private const val TCP_LISTEN = "0A"

/** Pids of this process's descendants (the processes it started, and theirs). */
private fun childPids(): List<Int> {
    val self = File("/proc/self").canonicalFile.name.toInt()
    val parents = HashMap<Int, Int>()
    File("/proc").listFiles()?.forEach { dir ->
        val pid = dir.name.toIntOrNull() ?: return@forEach
        // stat is "pid (comm) state ppid ...": comm may hold spaces, so read after the last ')'.
        val stat = runCatching { File(dir, "stat").readText() }.getOrNull() ?: return@forEach
        val ppid = stat.substringAfterLast(')').trim().split(' ').getOrNull(1)?.toIntOrNull() ?: return@forEach
        parents[pid] = ppid
    }
    val found = ArrayList<Int>()
    var level = listOf(self)
    while (level.isNotEmpty()) {
        level = parents.filter { it.value in level }.keys.toList()
        found.addAll(level)
    }
    return found
}

private fun socketInodes(pid: Int): Set<Long> =
    File("/proc/$pid/fd").listFiles().orEmpty().mapNotNull { fd ->
        val target = runCatching { Files.readSymbolicLink(fd.toPath()).toString() }.getOrNull()
        target?.removePrefix("socket:[")?.takeIf { it != target }?.removeSuffix("]")?.toLongOrNull()
    }.toSet()

/** Listening TCP ports by socket inode. */
private fun listeningPorts(): Map<Long, Int> {
    val ports = HashMap<Long, Int>()
    for (table in listOf("/proc/net/tcp", "/proc/net/tcp6")) {
        val lines = runCatching { File(table).readLines() }.getOrNull() ?: continue
        for (line in lines.drop(1)) {
            val cols = line.trim().split(Regex("\\s+"))
            if (cols.size > 9 && cols[3] == TCP_LISTEN) {
                val port = cols[1].substringAfterLast(':').toInt(16)
                cols[9].toLongOrNull()?.let { ports[it] = port }
            }
        }
    }
    return ports
}

/** Child pid to the ports it listens on, for the children that listen at all. */
private fun childListeners(): Map<Int, List<Int>> {
    val ports = listeningPorts()
    return childPids().associateWith { pid -> socketInodes(pid).mapNotNull { ports[it] } }
        .filterValues { it.isNotEmpty() }
}

/** Loads the ports that the app's child processes listen on into ports, with loading set meanwhile. */
@Suppress("UNCHECKED_CAST")
suspend fun <P, L> refreshPorts(ports: MutableState<P>, loading: MutableState<L>) {
    (loading as MutableState<Boolean>).value = true
    try {
        val found = withContext(Dispatchers.IO) { childListeners().values.flatten().distinct().sorted() }
        (ports as MutableState<List<Int>>).value = found
    } finally {
        loading.value = false
    }
}

/** Ends every child process that listens on a TCP port and returns how many were ended. */
fun killAllPorts(): Int =
    childListeners().keys.count { pid ->
        Runtime.getRuntime().exec(arrayOf("kill", pid.toString())).waitFor() == 0
    }
