// Stand-in for the minified name r.m_2: androidx.compose.foundation.layout.ColumnScope (the receiver
// type of a card's content); plain.
package r

interface m_2
