package selectors

/** A selector's value. */
class SelectorValue(val value: Int)
