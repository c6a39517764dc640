/*
 * Wraps another Okio FileSystem and passes each operation to it unchanged, with two exceptions:
 * list sorts the delegate's entries, and sink first creates the target's parent directories. It
 * holds nothing but the delegate, so results and errors come from the delegate, apart from those
 * two additions.
 */
package file.system

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

/**
 * A [FileSystem] that forwards all operations to [delegate].
 *
 * Directory listings are returned sorted, and the parent directory of a file is created
 * before a sink is opened on it.
 */
class ForwardingFileSystem(
    /** The inner file system this wraps around. */
    val delegate: FileSystem
) : FileSystem() {
    override fun appendingSink(file: Path, mustExist: Boolean): Sink {
        return delegate.appendingSink(file, mustExist)
    }

    override fun atomicMove(source: Path, target: Path) {
        return delegate.atomicMove(source, target)
    }

    override fun canonicalize(path: Path): Path {
        return delegate.canonicalize(path)
    }

    override fun createDirectory(dir: Path, mustCreate: Boolean) {
        return delegate.createDirectory(dir, mustCreate)
    }

    override fun createSymlink(source: Path, target: Path) {
        return delegate.createSymlink(source, target)
    }

    override fun delete(path: Path, mustExist: Boolean) {
        return delegate.delete(path, mustExist)
    }

    override fun list(dir: Path): List<Path> {
        // Entries are copied into a list this method owns and then sorted in Path's natural order.
        // For example, b, a/c and a come back as a, a/c, b.
        val result = mutableListOf<Path>()
        for (path in delegate.list(dir)) {
            result += path
        }
        result.sort()
        return result
    }

    override fun listOrNull(dir: Path): List<Path>? {
        // The delegate's order is kept here, unlike in list.
        return delegate.listOrNull(dir)
    }

    override fun metadataOrNull(path: Path): FileMetadata? {
        // A null from the delegate, meaning the path does not exist, is returned as null.
        val metadata = delegate.metadataOrNull(path) ?: return null

        return when (metadata.symlinkTarget) {
            null -> metadata
            else -> metadata.copy(symlinkTarget = metadata.symlinkTarget)
        }
    }

    override fun openReadOnly(file: Path): FileHandle {
        return delegate.openReadOnly(file)
    }

    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle {
        return delegate.openReadWrite(file, mustCreate, mustExist)
    }

    override fun sink(file: Path, mustCreate: Boolean): Sink {
        // Calling createDirectories on this wrapper means that for a/b/c.txt, both a and a/b are
        // created if missing before the sink opens. A path with no parent skips this step.
        file.parent?.let {
            this.createDirectories(it)
        }
        return delegate.sink(file, mustCreate)
    }

    override fun source(file: Path): Source {
        return delegate.source(file)
    }

    override fun toString(): String {
        // Produces text like ForwardingFileSystem followed by the delegate's own string in
        // parentheses.
        return "${ForwardingFileSystem::class.simpleName}($delegate)"
    }
}
