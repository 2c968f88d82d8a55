// Stand-in for the future type, over Guava.
package x4

typealias b_2 = com.google.common.util.concurrent.ListenableFuture<Any?>
