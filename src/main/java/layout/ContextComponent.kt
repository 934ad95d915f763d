package layout

import actions.SelectorAction
import android.content.Context
import selectors.SelectorValue

/** A component built from a context, a selector value, a selector action and flags. */
class ContextComponent(val context: Context, val selector: SelectorValue, val action: SelectorAction, val flags: Int)
