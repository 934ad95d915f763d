// Stand-in for androidx.drawerlayout.widget.DrawerLayout (Google Maven only): a ViewGroup whose
// children with a START/END gravity are drawers. isDrawerView(view): is it a drawer;
// getDrawerLockMode(view): its lock mode; openDrawer(view, animate): open it.
package androidx.drawerlayout.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

open class DrawerLayout(context: Context) : ViewGroup(context) {
    private val lockModes = HashMap<View, Int>()
    private val openDrawers = HashSet<View>()

    class LayoutParams(val gravity: Int) : ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

    fun setDrawerLockMode(lockMode: Int, drawerView: View) {
        lockModes[drawerView] = lockMode
        if (lockMode == LOCK_MODE_LOCKED_OPEN) openDrawers.add(drawerView)
    }

    fun getDrawerLockMode(drawerView: View): Int = lockModes[drawerView] ?: LOCK_MODE_UNLOCKED

    fun openDrawer(drawerView: View, animate: Boolean) {
        if (!isDrawerView(drawerView)) throw IllegalArgumentException("View $drawerView is not a sliding drawer")
        openDrawers.add(drawerView)
    }

    fun isDrawerOpen(drawerView: View): Boolean = drawerView in openDrawers

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    companion object {
        const val LOCK_MODE_UNLOCKED = 0
        const val LOCK_MODE_LOCKED_OPEN = 2

        @JvmStatic
        fun isDrawerView(view: View): Boolean {
            val gravity = (view.layoutParams as? LayoutParams)?.gravity ?: return false
            val horizontal = Gravity.getAbsoluteGravity(gravity, view.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
            return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT
        }
    }
}
