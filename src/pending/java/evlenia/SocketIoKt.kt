/*
 * Kotlin extension functions that adapt sockets, files, paths, Java streams and class loaders to
 * this library's Sink, Source and FileSystem types. Further functions wrap existing sinks and
 * sources for buffering, hashing or ciphering. Each function delegates one-to-one to JvmStreams or
 * Streams and keeps no state of its own.
 */
package evlenia

import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.Mac
import kotlin.jvm.JvmOverloads
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@Throws(IOException::class)
fun Socket.sink(): Sink {
    return JvmStreams.sink(this)
}

@Throws(IOException::class)
fun Socket.source(): Source {
    return JvmStreams.source(this)
}

/**
 * Runs `block` on the resource and then closes it.
 */
fun <T : Closeable?, R> T.useCloseable(block: (T) -> R): R {
    // The T bound allows a nullable receiver, which is passed as is to Streams.use.
    return Streams.use(this, block)
}

/**
 * Suppresses the animal-sniffer API-level check for the java.nio.file types used here.
 */
@IgnoreJRERequirement
@Throws(IOException::class)
fun Path.source(vararg options: OpenOption): Source {
    // The spread operator passes the vararg options on unchanged.
    return JvmStreams.source(this, *options)
}

@IgnoreJRERequirement
@Throws(IOException::class)
fun Path.sink(vararg options: OpenOption): Sink {
    return JvmStreams.sink(this, *options)
}

/**
 * Java callers also get a no-argument sink() that uses append set to false.
 */
@JvmOverloads
@Throws(FileNotFoundException::class)
fun File.sink(append: Boolean = false): Sink {
    return JvmStreams.sink(this, append)
}

@Throws(FileNotFoundException::class)
fun File.appendingSink(): Sink {
    return JvmStreams.appendingSink(this)
}

@Throws(FileNotFoundException::class)
fun File.source(): Source {
    return JvmStreams.source(this)
}

fun Sink.hashingSink(mac: Mac): HashingSink {
    return JvmStreams.hashingSink(this, mac)
}

/**
 * Hashes with a plain MessageDigest, where the Mac overload uses a keyed MAC.
 */
fun Sink.hashingSink(digest: MessageDigest): HashingSink {
    return JvmStreams.hashingSink(this, digest)
}

fun Source.buffer(): BufferedSource {
    return Streams.buffer(this)
}

fun Sink.buffer(): BufferedSink {
    return Streams.buffer(this)
}

/** Returns a sink that discards everything written to it. */
@JvmName("blackhole")
fun blackholeSink(): Sink {
    return Streams.blackholeSink()
}

fun Sink.cipherSink(cipher: Cipher): CipherSink {
    return JvmStreams.cipherSink(this, cipher)
}

fun Source.cipherSource(cipher: Cipher): CipherSource {
    return JvmStreams.cipherSource(this, cipher)
}

fun OutputStream.sink(): Sink {
    return JvmStreams.sink(this)
}

fun InputStream.source(): Source {
    return JvmStreams.source(this)
}

fun Source.hashingSource(mac: Mac): HashingSource {
    return JvmStreams.hashingSource(this, mac)
}

fun Source.hashingSource(digest: MessageDigest): HashingSource {
    return JvmStreams.hashingSource(this, digest)
}

fun ClassLoader.asResourceFileSystem(): FileSystem {
    return JvmStreams.asResourceFileSystem(this)
}

fun AssertionError.isAndroidGetsocknameError(): Boolean {
    return JvmStreams.isAndroidGetsocknameError(this)
}

@Throws(IOException::class)
fun FileSystem.openZip(zipPath: FileSystemPath): FileSystem {
    return JvmStreams.openZip(this, zipPath)
}
