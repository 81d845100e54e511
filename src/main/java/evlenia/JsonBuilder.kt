package evlenia

/** The fields of a JSON object that a web page is handed, in the order they are put. */
class JsonBuilder : LinkedHashMap<String, Any?>()
