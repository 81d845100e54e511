package evlenia

import java.net.InetAddress
import java.net.UnknownHostException

/** Resolves a hostname to its IP addresses. */
interface DnsResolver {
  companion object {
    /** DNS resolution via system calls. */
    @JvmField
    val systemResolver: DnsResolver = SystemResolver()

    /** DNS resolution via system calls. */
    class SystemResolver : DnsResolver {
      override fun lookup(hostname: String): List<InetAddress> {
        try {
          // Every address the platform returns is kept, in its order.
          return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
          // Some platforms throw a NullPointerException instead of UnknownHostException
          val unknownHostException = UnknownHostException(("Broken system behaviour for dns lookup of $hostname"))
          // Keeps the NullPointerException as the cause, so callers only see UnknownHostException
          // while the original trace survives.
          unknownHostException.initCause(e)
          throw unknownHostException
        }
      }
    }
  }

  /** Returns the addresses for a hostname. */
  @Throws(UnknownHostException::class)
  fun lookup(hostname: String): List<InetAddress>
}
