// Stand-in for the minified name s.c_2: androidx.compose.foundation.lazy.LazyItemScope (the receiver
// type of an item's content); plain.
package s

interface c_2
