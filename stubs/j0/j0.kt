// Stand-in for the kinds of camera parameter set.
package j0

enum class t0_2 { OPTIONAL, REQUIRED }
