/*
 * Holds one string, decoded once when the class loads and returned unchanged.
 */
package evlenia

class ConfigHolder {
    companion object {
        private var configValue: String = StringDecoder.decode(byteArrayOf(), byteArrayOf(-101, -66))

        fun getConfigValue(): String {
            return configValue
        }
    }
}
