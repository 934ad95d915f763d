// Stand-in for the lazy layout's measure scope.
package i2

class d1_2
