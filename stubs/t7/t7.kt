// Stand-in for the Kotlin runtime's no-argument function type.
package t7

typealias a_2 = () -> Unit
