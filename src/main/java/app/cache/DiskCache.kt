/*
 * Keeps cache entries as files on an okio FileSystem under directory, tracked by a CacheJournal
 * built with maxSize. Each entry has two files. Both wrappers return index 0 as metadata and index
 * 1 as data. openSnapshot and openEditor never pass the caller's key on unchanged; they hash it
 * first. commit and edit each lock on the journal, so that closing or completing one entry and
 * then opening the next happen under one lock.
 */
package app.cache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCache(private val maxSize: Long, private val directory: Path, private val fileSystem: FileSystem, dispatcher: CoroutineDispatcher) : Cache {

    private val journal = CacheJournal(fileSystem, directory, dispatcher, maxSize, 1, 2)

    class EditorImpl(private val entry: CacheJournal.EditorEntry) : Cache.Editor {

        override fun getData(): Path {
            return entry.file(1)
        }

        override fun getMetadata(): Path {
            return entry.file(0)
        }

        override fun commit(): Cache.Snapshot? {
            val journal = entry.journal
            val snapshot = synchronized(journal) {
                // Completing with true comes before getSnapshot, and both run under the journal
                // lock, so no caller holding that lock can act between them. A null snapshot gives
                // null.
                entry.complete(true)
                journal.getSnapshot(entry.entry.key)
            }
            return snapshot?.let(::SnapshotImpl)
        }

        override fun abort() {
            entry.complete(false)
        }
    }

    override fun getFileSystem(): FileSystem {
        return fileSystem
    }

    override fun openSnapshot(key: String): Cache.Snapshot? {
        // Example: a key of any length or characters becomes the 64-character hex form of its
        // SHA-256 digest before it reaches the journal.
        return journal.getSnapshot(key.encodeUtf8().sha256().hex())?.let(::SnapshotImpl)
    }

    override fun openEditor(key: String): Cache.Editor? {
        return journal.edit(key.encodeUtf8().sha256().hex())?.let(::EditorImpl)
    }

    class SnapshotImpl(private val entry: CacheJournal.SnapshotEntry) : Cache.Snapshot {

        override fun getData(): Path {
            return entry.file(1)
        }

        override fun getMetadata(): Path {
            return entry.file(0)
        }

        override fun edit(): Cache.Editor? {
            val journal = entry.journal
            val editor = synchronized(journal) {
                // The snapshot is closed before edit is requested. If edit returns null, this
                // returns null and the snapshot stays closed.
                entry.close()
                journal.edit(entry.entry.key)
            }
            return editor?.let(::EditorImpl)
        }

        override fun close() {
            entry.close()
        }
    }
}
