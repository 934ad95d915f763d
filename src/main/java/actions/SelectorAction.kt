package actions

/** The action a selector runs, by its code. */
class SelectorAction(val code: Int)
