/*
 * Checks that DiskCache entries survive a fresh cache over the same directory and that an aborted
 * edit leaves the committed entry in place. The helpers write metadata and data through an editor
 * and read both back through a snapshot.
 */
package app.cache

import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DiskCacheTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val fileSystem = FileSystem.SYSTEM

    /**
     * Each call builds a new instance over the same temporary directory, so a second cache can
     * only see what the first one left on disk.
     */
    private fun newCache() = DiskCache(1024 * 1024, folder.root.toOkioPath(), fileSystem, Dispatchers.Unconfined)

    /**
     * Returns the editor uncommitted so that each caller decides between commit and abort.
     */
    private fun Cache.write(key: String, metadata: String, data: String): Cache.Editor = openEditor(key)!!.apply {
        fileSystem.write(getMetadata()) { writeUtf8(metadata) }
        fileSystem.write(getData()) { writeUtf8(data) }
    }

    private fun Cache.read(key: String): Pair<String, String> = openSnapshot(key)!!.let { snapshot ->
        (fileSystem.read(snapshot.getMetadata()) { readUtf8() } to fileSystem.read(snapshot.getData()) { readUtf8() })
            .also { snapshot.close() }
    }

    @Test
    fun committedEntriesAreReadBackByANewCacheAndAnAbortedEditKeepsTheOldData() {
        val first = newCache()
        first.write("https://weather-api.example/a", "meta a", "data a").commit()!!.close()
        first.write("https://weather-api.example/b", "meta b", "data b").commit()!!.close()

        val second = newCache()
        assertEquals("meta a" to "data a", second.read("https://weather-api.example/a"))

        second.write("https://weather-api.example/b", "meta new", "data new").abort()
        assertEquals("meta b" to "data b", second.read("https://weather-api.example/b"))
        // A key that was never written gives no snapshot.
        assertNull(second.openSnapshot("https://weather-api.example/c"))
    }
}
