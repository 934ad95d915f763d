// Stand-in for a library wrapper around a one-argument function.
package i0

class i_2(val a: (Any?) -> Any?)
