// Stand-in for the minified name fa.j_2 (okio.ByteString) with the members that DiskCache calls under
// their minified names: l.b = encodeUtf8, c = digest(algorithm), f = hex; handed on to okio.
package fa

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import java.security.MessageDigest

class j_2(private val bytes: ByteString) {
    fun c(algorithm: String): j_2 = j_2(MessageDigest.getInstance(algorithm).digest(bytes.toByteArray()).toByteString())

    fun f(): String = bytes.hex()

    companion object l {
        fun b(s: String): j_2 = j_2(s.encodeUtf8())
    }
}
