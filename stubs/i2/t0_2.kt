// Stand-in for a traversable modifier node.
package i2

class t0_2
