package app.cache

import fa.a0_2
import fa.m_2

/**
 * A disk cache of entries, each a metadata file and a data file, looked up by a string key.
 */
interface Cache {

    fun getFileSystem(): m_2

    /** The entry's files to read, or null if there is no readable entry for the key. */
    fun openSnapshot(s: String): Snapshot?

    /** The entry's files to write, or null if the entry is being written already. */
    fun openEditor(s: String): Editor?

    interface Snapshot {
        fun getMetadata(): a0_2
        fun getData(): a0_2

        /** Closes this snapshot and opens an editor of its entry. */
        fun edit(): Editor?

        fun close()
    }

    interface Editor {
        fun getMetadata(): a0_2
        fun getData(): a0_2

        /** Keeps what was written and gives a snapshot of it. */
        fun commit(): Snapshot?

        /** Drops what was written. */
        fun abort()
    }
}
