// Stand-in for the minified name fa.m_2: okio.FileSystem.
package fa

typealias m_2 = okio.FileSystem
