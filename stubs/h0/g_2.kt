// Stand-in for a library wrapper around a one-argument function.
package h0

class g_2(val a: (Any?) -> Any?)
