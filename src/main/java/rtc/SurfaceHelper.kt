package rtc

import android.os.Handler

/** The surface side of a capture: frames are handled on this handler's looper thread. */
class SurfaceHelper(val handler: Handler)
