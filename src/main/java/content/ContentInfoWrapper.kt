package content

import android.content.ClipData
import android.view.ContentInfo

/** Read access to a wrapped ContentInfo: its clip, flags and source. */
interface ContentInfoWrapper {
    fun getClipData(): ClipData
    fun getContentFlags(): Int
    fun getContentInfo(): ContentInfo
    fun getContentSource(): Int
}
