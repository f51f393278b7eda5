/*
 * Everything is driven from the public getSnapshot and edit calls, which both read the journal on
 * first use. An edit writes into .tmp files and, when completed, moves them over the entry's files
 * and logs CLEAN. A snapshot pins its entry so that removal waits. Removal of a pinned entry is
 * deferred by marking it as a zombie, and the last snapshot close or the editor's completion then
 * carries it out. All state is guarded by this object's monitor, which the inner classes also lock
 * through journal.
 */
package app.cache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.FileSystem
import okio.Path
import okio.buffer

/**
 * Keeps the entries of a disk cache in [directory]: each entry is [valueCount] files named by its
 * key. A journal file records every edit (DIRTY), finished write (CLEAN with the file lengths),
 * removal (REMOVE) and read (READ), so the entries and their order of use survive a restart. When
 * the files pass [maxSize] bytes, the least recently used entries are removed on [dispatcher].
 */
class CacheJournal(
    private val fileSystem: FileSystem,
    private val directory: Path,
    dispatcher: CoroutineDispatcher,
    private val maxSize: Long,
    private val appVersion: Int,
    private val valueCount: Int
) {
    private val journalFile = directory / "journal"
    /**
     * The access-order flag true means every lookup or put moves the key to the end. Iteration
     * therefore starts at the least recently used entry, which is what trimToSize removes first.
     */
    private val entries = LinkedHashMap<String, Entry>(0, 0.75f, true)
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * The total length of the clean files of readable entries. completeEdit and removeEntry update
     * it by deltas.
     */
    private var size = 0L
    private var initialized = false

    /**
     * For key "a" and valueCount 2, the clean files are a.0 and a.1, and the dirty files are
     * a.0.tmp and a.1.tmp.
     */
    inner class Entry(val key: String) {
        val lengths = LongArray(valueCount)
        val cleanFiles = List(valueCount) { directory / "$key.$it" }
        val dirtyFiles = List(valueCount) { directory / "$key.$it.tmp" }
        /**
         * readable becomes true once a CLEAN is recorded. zombie marks a removal that is waiting
         * for snapshots or the editor to finish. editor is the one edit in progress, and
         * lockingSnapshots counts open snapshots.
         */
        var readable = false
        var zombie = false
        var editor: EditorEntry? = null
        var lockingSnapshots = 0
    }

    inner class SnapshotEntry(val entry: Entry) {
        val journal: CacheJournal get() = this@CacheJournal
        private var closed = false

        fun file(index: Int): Path = entry.cleanFiles[index]

        /**
         * The closed flag makes a second close do nothing, so the count never drops twice.
         */
        fun close() = synchronized(journal) {
            if (!closed) {
                closed = true
                entry.lockingSnapshots--
                if (entry.lockingSnapshots == 0 && entry.zombie) removeEntry(entry)
            }
        }
    }

    inner class EditorEntry(val entry: Entry) {
        val journal: CacheJournal get() = this@CacheJournal
        private var closed = false

        /** The file to write; it exists (empty) once asked for. */
        fun file(index: Int): Path = synchronized(journal) {
            check(!closed) { "editor is closed" }
            val file = entry.dirtyFiles[index]
            // Creates an empty dirty file so that a slot the caller never writes still replaces
            // the clean file with an empty one on commit.
            if (!fileSystem.exists(file)) fileSystem.write(file) {}
            file
        }

        fun complete(success: Boolean) = synchronized(journal) {
            check(!closed) { "editor is closed" }
            closed = true
            // Only the editor still attached to the entry finishes the edit.
            if (entry.editor === this) completeEdit(entry, success)
        }
    }

    @Synchronized
    fun getSnapshot(key: String): SnapshotEntry? {
        initialize()
        val entry = entries[key] ?: return null
        if (!entry.readable || entry.zombie) return null
        // A clean file missing from disk makes the whole entry invalid: it is removed, and no
        // snapshot is given.
        if (entry.cleanFiles.any { !fileSystem.exists(it) }) {
            removeEntry(entry)
            return null
        }
        // Pins the entry, so removeEntry only marks it as a zombie until this snapshot closes.
        entry.lockingSnapshots++
        append("READ $key")
        return SnapshotEntry(entry)
    }

    @Synchronized
    fun edit(key: String): EditorEntry? {
        initialize()
        var entry = entries[key]
        // At most one editor per entry, and no edit while snapshots are open or a removal is
        // pending.
        if (entry != null && (entry.editor != null || entry.lockingSnapshots != 0 || entry.zombie)) return null
        // DIRTY is logged before the entry exists, so an edit cut off by a restart is dropped by
        // initialize.
        append("DIRTY $key")
        if (entry == null) {
            entry = Entry(key)
            entries[key] = entry
        }
        return EditorEntry(entry).also { entry.editor = it }
    }

    /**
     * Runs under the monitor from EditorEntry.complete.
     */
    private fun completeEdit(entry: Entry, success: Boolean) {
        entry.editor = null
        if (success && !entry.zombie) {
            for (i in 0 until valueCount) {
                val dirty = entry.dirtyFiles[i]
                val clean = entry.cleanFiles[i]
                if (fileSystem.exists(dirty)) {
                    fileSystem.atomicMove(dirty, clean)
                } else if (!fileSystem.exists(clean)) {
                    fileSystem.write(clean) {}
                }
                val length = fileSystem.metadata(clean).size ?: 0L
                // Adjusts size by the change in length: an old length of 100 and a new one of 250
                // adds 150.
                size += length - entry.lengths[i]
                entry.lengths[i] = length
            }
            entry.readable = true
            append("CLEAN ${entry.key} ${entry.lengths.joinToString(" ")}")
        } else {
            // On failure, or when the entry is a zombie, the written files are dropped.
            entry.dirtyFiles.forEach { fileSystem.delete(it) }
            if (entry.zombie || !entry.readable) {
                removeEntry(entry)
            } else {
                // The entry keeps its earlier files.
                append("CLEAN ${entry.key} ${entry.lengths.joinToString(" ")}")
            }
        }
        // Trimming runs later on the dispatcher, after this call has released the monitor.
        if (size > maxSize) scope.launch { trimToSize() }
    }

    private fun removeEntry(entry: Entry) {
        // A pinned entry keeps its files and its size until it is released.
        if (entry.lockingSnapshots > 0 || entry.editor != null) {
            // Removed once its last snapshot is closed or its editor completes.
            entry.zombie = true
            return
        }
        entry.cleanFiles.forEach { fileSystem.delete(it) }
        size -= entry.lengths.sum()
        entries.remove(entry.key)
        append("REMOVE ${entry.key}")
    }

    @Synchronized
    private fun trimToSize() {
        while (size > maxSize) {
            // The first entry that is not a zombie is the least recently used one. If only zombies
            // remain, the loop ends even while size is over maxSize.
            removeEntry(entries.values.firstOrNull { !it.zombie } ?: return)
        }
    }

    private fun append(line: String) {
        // Opens, writes and closes the journal file for each line.
        fileSystem.appendingSink(journalFile).buffer().use { it.writeUtf8(line).writeUtf8("\n") }
    }

    /** Reads the journal once: builds the entries, drops unfinished ones, and writes it anew. */
    private fun initialize() {
        // Called under the monitor by the public methods, so the journal is read only once.
        if (initialized) return
        initialized = true
        fileSystem.createDirectories(directory)
        // The header holds HEADER, a format version "1", appVersion, valueCount and a blank line.
        // If any of these differ, every later line is ignored.
        val header = listOf(HEADER, "1", "$appVersion", "$valueCount", "")
        if (fileSystem.exists(journalFile)) {
            val lines = fileSystem.read(journalFile) { generateSequence { readUtf8Line() }.toList() }
            if (lines.take(header.size) == header) {
                for (line in lines.drop(header.size)) {
                    val parts = line.split(' ')
                    val key = parts.getOrNull(1) ?: continue
                    // Replays the lines in order. REMOVE drops the entry, DIRTY makes it
                    // unreadable, and a CLEAN with exactly valueCount lengths (for example "CLEAN
                    // k 10 20" when valueCount is 2) makes it readable; a CLEAN with a different
                    // count is skipped. READ only looks the key up, which moves it to the end of
                    // the access order.
                    when (parts[0]) {
                        "REMOVE" -> entries.remove(key)
                        // An edit that never finished leaves its entry unreadable.
                        "DIRTY" -> entries.getOrPut(key) { Entry(key) }.readable = false
                        "CLEAN" -> if (parts.size == 2 + valueCount) entries.getOrPut(key) { Entry(key) }.apply {
                            readable = true
                            for (i in 0 until valueCount) lengths[i] = parts[2 + i].toLong()
                        }
                        "READ" -> entries[key]
                    }
                }
            }
        }
        // Iterates over a copy because unreadable entries are removed inside the loop.
        for (entry in entries.values.toList()) {
            if (entry.readable) {
                size += entry.lengths.sum()
            } else {
                (entry.cleanFiles + entry.dirtyFiles).forEach { fileSystem.delete(it) }
                entries.remove(entry.key)
            }
        }
        // Rewrites the journal as the header plus one CLEAN per surviving entry, in
        // least-recently-used order, which drops the earlier history.
        fileSystem.write(journalFile) {
            header.forEach { writeUtf8(it).writeUtf8("\n") }
            for (entry in entries.values) writeUtf8("CLEAN ${entry.key} ${entry.lengths.joinToString(" ")}\n")
        }
        // Trims in the background if the replayed entries already exceed maxSize.
        if (size > maxSize) scope.launch { trimToSize() }
    }

    private companion object {
        const val HEADER = "app.cache.CacheJournal"
    }
}
