package inject

import android.content.Context

/** Holds the context that providers build their components from. */
class ContextHolder(val value: Context)
