package com.webtoapp.core.adblock

/** Blocks hosts named by hosts-file sources. */
class AdBlocker {
    val enabledHostsSources: MutableSet<String> = LinkedHashSet()
    private val hosts = HashSet<String>()

    val blockedHosts: Set<String>
        get() = hosts

    /** Keeps the host of every hosts rule ("0.0.0.0 host" or "127.0.0.1 host") and returns how many rules were read. */
    fun parseFilterContent(content: String): Int {
        var count = 0
        for (raw in content.lineSequence()) {
            val line = raw.substringBefore('#').trim()
            val parts = line.split(Regex("\\s+"))
            if (parts.size >= 2 && (parts[0] == "0.0.0.0" || parts[0] == "127.0.0.1")) {
                parts.drop(1).forEach { hosts.add(it.lowercase()) }
                count++
            }
        }
        return count
    }
}
