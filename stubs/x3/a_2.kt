// Stand-in for the minified name x3.a_2: androidx.viewbinding.ViewBinding (an interface here, since the
// Java bindings implement it by this name).
package x3

interface a_2 : androidx.viewbinding.ViewBinding
