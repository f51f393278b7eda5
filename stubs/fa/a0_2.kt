// Stand-in for the minified name fa.a0_2: okio.Path.
package fa

typealias a0_2 = okio.Path
