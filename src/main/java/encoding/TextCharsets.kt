package encoding

import java.nio.charset.Charset

/** The charset the app writes its text files in. */
object TextCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
