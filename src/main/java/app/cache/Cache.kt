package app.cache

import okio.FileSystem
import okio.Path

/**
 * A disk cache of entries, each a metadata file and a data file, looked up by a string key.
 */
interface Cache {

    fun getFileSystem(): FileSystem

    /** The entry's files to read, or null if there is no readable entry for the key. */
    fun openSnapshot(key: String): Snapshot?

    /** The entry's files to write, or null if the entry is being written already. */
    fun openEditor(key: String): Editor?

    interface Snapshot {
        fun getMetadata(): Path
        fun getData(): Path

        /** Closes this snapshot and opens an editor of its entry. */
        fun edit(): Editor?

        fun close()
    }

    interface Editor {
        fun getMetadata(): Path
        fun getData(): Path

        /** Keeps what was written and gives a snapshot of it. */
        fun commit(): Snapshot?

        /** Drops what was written. */
        fun abort()
    }
}
