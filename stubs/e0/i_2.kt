// Stand-in for the minified name e0.i_2: androidx.compose.runtime.Composer.
package e0

typealias i_2 = androidx.compose.runtime.Composer
