package viewaction

import android.view.View

/** Acts on a view inside a layout; says whether it acted. */
interface ViewHandler {
    fun openDrawerIfClosed(drawerView: View): Boolean
}
