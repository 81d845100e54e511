package evlenia

import android.os.Bundle
import kotlin.jvm.JvmStatic

object SessionBundles {
    init {
        StringCodec.decoder.decode(byteArrayOf(), byteArrayOf())
    }

    @JvmField
    val bundleWriter = BundleSigned(StringCodec.decoder.decode(byteArrayOf(), byteArrayOf()))

    // Hands the bundle to the shared writer under the given key.
    @JvmStatic fun SaveBundle(owner: String, payload: Bundle) {
        bundleWriter.write(owner, payload)
    }
}
