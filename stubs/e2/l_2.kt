// Stand-in for a traversable modifier node with a flag F.
package e2

class l_2(@JvmField var F: Boolean)
