package evlenia

fun decode(value: ByteArray, key: ByteArray): String = StringDecoder.decode(value, key)

fun decodeString(value: String, key: String): String = StringDecoder.decode(value, key)

fun dek(value: ByteArray, key: ByteArray): String = StringDecoder.decode(value, key)
