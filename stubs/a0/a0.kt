// Stand-in for a small holder: [l] a value, [owner] what it belongs to.
package a0

class z_2(val l: Any?, val owner: Any? = null)
