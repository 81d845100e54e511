/*
 * Pairs an ad key with an optional listener; a null listener prints as "null" in toString.
 */
package evlenia

data class AdKeyEntry(
    val key: AdKey<*, *>,

    val extras: AdListener5?
) {
    override fun toString(): String {
            return StringDecoder3.decode("", "") + key.toString() +
            StringDecoder3.decode("", "") + extras.toString() + ")"
    }
}
