/*
 * Builds an HTTP Basic Authorization header value from a username and password.
 */
package evlenia

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

object BasicAuth {
    @JvmStatic
    fun basicAuth(username: String, password: String): String {
        return basicAuthHeader(username, password)
    }

    @JvmOverloads
    @JvmStatic
    fun basicAuthHeader(
        username: String,
        password: String,
        charset: Charset = StandardCharsets.ISO_8859_1
    ): String {
        // Joins the two with a colon, encodes the result in the charset, ISO-8859-1 by default,
        // then applies Base64 after the "Basic " prefix.
        val credentials = "$username:$password"
        return "Basic ${Base64Utils.ofString(credentials, charset).base64()}"
    }
}
