/*
 * Holds a nullable name with a mutable count; clone makes a shallow field copy through
 * Object.clone.
 */
package evlenia

data class NameCount(val name: String?, var count: Int) : Cloneable {
	public override fun clone(): Any {
		return super.clone()
	}

	override fun toString() : String {
		return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count + ")"
	}
}
