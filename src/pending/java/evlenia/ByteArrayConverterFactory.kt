/*
 * Gives Retrofit a request body converter only for ByteArray parameters, wrapping them in
 * ByteArrayRequestBody; returning null for other types lets Retrofit try the next converter
 * factory.
 */
package evlenia

import okhttp3.RequestBody
import retrofit2.Converter
import retrofit2.Retrofit

class ByteArrayConverterFactory : Converter.Factory() {
    override fun requestBodyConverter(
        type: java.lang.reflect.Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return if (type == ByteArray::class.java) ByteArrayRequestBody() else null
    }
}
