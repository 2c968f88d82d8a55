// Stand-in for the Kotlin runtime's mutable references.
package u7

class r_2 {
    var k: Any? = null
}

class o_2 {
    var k: Boolean = false
}
