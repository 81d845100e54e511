/*
 * Carries out BaseFileSystem operations on java.nio.file. Each method converts its EntryPath
 * arguments to NIO paths, calls Files, and maps the results or exceptions back into this library's
 * types. atomicMove turns NIO exceptions into java.io ones. metadataOrNull reads attributes
 * without following links and reports a zero timestamp as null.
 */
package evlenia

import evlenia.EntryPath.Companion.toEntryPath
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@IgnoreJRERequirement
internal class NioFileSystem : BaseFileSystem() {
  override fun atomicMove(source: EntryPath, target: EntryPath) {
    try {
      // With REPLACE_EXISTING, an existing target is overwritten in the same atomic step instead
      // of causing a failure.
      Files.move(
        source.toNioPath(),
        target.toNioPath(),
        StandardCopyOption.ATOMIC_MOVE,
        StandardCopyOption.REPLACE_EXISTING
      )
    } catch (e: NoSuchFileException) {
      // A missing source surfaces as the java.io FileNotFoundException, so callers catch one type
      // for this case.
      throw FileNotFoundException(e.message)
    } catch (e: UnsupportedOperationException) {
      // When the move options are unsupported, this is rethrown as a checked IOException rather
      // than left as a runtime exception.
      throw IOException("atomic move not supported")
    }
  }

  override fun metadataOrNull(path: EntryPath): FileMetadata? {
    val nioPath = path.toNioPath()
    val attributes = try {
      // NOFOLLOW_LINKS makes a symlink report its own attributes, which is why isSymbolicLink can
      // be true below.
      Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
    } catch (e: FileSystemException) {
      // Any FileSystemException, including a missing file, yields null instead of an error.
      return null
    }

    val symlinkTarget = if (attributes.isSymbolicLink) {
      // This is the link's stored target, which may be relative to the link's directory.
      Files.readSymbolicLink(nioPath)
    } else {
      null
    }

    return FileMetadata(
      isRegularFile = attributes.isRegularFile,
      isDirectory = attributes.isDirectory,
      symlinkTarget = symlinkTarget?.toEntryPath(),
      size = attributes.size(),
      createdAtMillis = attributes.creationTime()?.zeroToNull(),
      lastModifiedAtMillis = attributes.lastModifiedTime()?.zeroToNull(),
      lastAccessedAtMillis = attributes.lastAccessTime()?.zeroToNull()
    )
  }

  // A time of 0 means the file system does not provide it.
  fun FileTime.zeroToNull(): Long? {
    // For example, a creation time of 0 ms becomes null, while 1 500 ms stays 1 500.
    val millis = toMillis()
    return if (millis != 0L) {
      millis
    } else {
      null
    }
  }

  override fun createSymlink(source: EntryPath, target: EntryPath) {
    // source is the new link being created, and it points at target.
    Files.createSymbolicLink(source.toNioPath(), target.toNioPath())
  }

  override fun toString() = "NioSystemFileSystem"
}
