/*
 * Builds okhttp form and multipart request bodies whose last fields are a common set drawn from
 * SessionHolder. addCommonParams and addCommonParamsMultipart append the same fields in the same
 * order, so a change to one should be mirrored in the other. buildEncodedQuery gathers identifiers
 * into a bundle, joins them into one string and has the session context sign it; that signature
 * becomes one of the common fields. buildSignedParams adds a salt and a random nonce, and
 * buildUploadBody wraps a file and also stores a form-encoded copy of its fields.
 */
@file:JvmName("RequestParams")

package evlenia

import android.os.Bundle
import android.text.TextUtils
import java.io.File
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.SecureRandom
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer

/**
 * Caller entries come first and the common fields follow. A duplicate key is therefore sent twice
 * rather than replaced.
 */
fun fromMap(params: Map<String, String>): RequestBody {
    val builder = FormBody.Builder()
    for (entry in params.entries) {
        builder.add(entry.key, entry.value)
    }
    addCommonParams(builder)
    return builder.build()
}

/**
 * Reads from a private preferences file named by the package name plus a decoded suffix. Returns
 * null when the session context or its Android context is missing, or when nothing is stored.
 */
fun getSavedDeviceId(): String? {
    val ai = SessionHolder.context ?: return null
    val ctx = ai.context ?: return null
    val name = ctx?.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val prefs = ctx.getSharedPreferences(name, 0)
    return prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
}

/**
 * Fields go in this order: salt, caller entries, nonce, then the common fields. The same
 * 16-character nonce is both sent and passed to ProviderSettingsStore.putSessionString.
 */
fun buildSignedParams(salt: Int, extra: Map<String, String>?): RequestBody {
    val nonce = randomString(16)
    val builder = FormBody.Builder()
    builder.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), salt.toString())
    if (extra != null) {
        for (entry in extra.entries) {
            builder.add(entry.key, entry.value)
        }
    }
    builder.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), nonce)
    ProviderSettingsStore.putSessionString(nonce)
    addCommonParams(builder)
    return builder.build()
}

/**
 * Indices run from 0 to 61, so the decoded character set must hold at least 62 characters. A
 * length of zero or less yields an empty string.
 */
fun randomString(length: Int): String {
    val chars = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val rand = SecureRandom()
    val sb = StringBuilder()
    if (length > 0) {
        var i = 0
        do {
            i++
            val idx = rand.nextInt(62)
            sb.append(chars[idx])
        } while (i < length)
    }
    return sb.toString()
}

/**
 * A field whose source is null is left out. When the session context has no Android context, the
 * function returns early and skips the stored value and the final token field.
 */
fun addCommonParams(builder: FormBody.Builder): FormBody.Builder {
    var ai = SessionHolder.accountInfo
    val appId = if (ai != null) ai.appId else null
    if (appId != null) {
        builder.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), appId)
    }
    ai = SessionHolder.accountInfo
    val version = if (ai != null) ai.version else null
    if (version != null) {
        builder.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), version.toInt().toString())
    }
    val ai2 = SessionHolder.context
    val secret = ai2?.getSecret() ?: null
    if (secret != null) {
        builder.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), secret)
    }
    val flag = getFlagValue()
    if (flag != null) {
        builder.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flag)
    }
    // buildEncodedQuery returns null when signing or encoding fails, and in that case this field
    // is omitted.
    val token = buildEncodedQuery()
    if (token != null) {
        builder.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), token)
    }
    val ai3 = SessionHolder.context
    val context = ai3?.getContext() ?: null
    if (context == null) {
        return builder
    }
    val stored = ProviderSettingsStore.queryValue(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    if (stored != null) {
        builder.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), stored)
    }
    val ai4 = SessionHolder.context
    val s1 = ai4?.getSecret() ?: ""
    val ai5 = SessionHolder.context
    val s2 = ai5?.getLocale() ?: ""
    // This field is always added once an Android context exists. Empty strings are passed when the
    // secret, locale or token is missing.
    builder.add(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        SessionHolder.context?.getToken(s1, s2, "") ?: ""
    )
    return builder
}

/**
 * Chooses between two decoded values based on isDebug. Any exception yields null, which makes both
 * common-field builders omit this field.
 */
fun getFlagValue(): String? {
    return try {
        val ai = SessionHolder.context
        if (ai != null && ai.isDebug()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Matches addCommonParams for multipart bodies, with the same fields, the same order and the same
 * early return.
 */
fun addCommonParamsMultipart(builder: MultipartBody.Builder): MultipartBody.Builder {
    var ai = SessionHolder.accountInfo
    val appId = if (ai != null) ai.appId else null
    if (appId != null) {
        builder.addFormDataPart(StringDecoder.decode(byteArrayOf(), byteArrayOf()), appId)
    }
    ai = SessionHolder.accountInfo
    val version = if (ai != null) ai.version else null
    if (version != null) {
        builder.addFormDataPart(StringDecoder.decode(byteArrayOf(), byteArrayOf()), version.toInt().toString())
    }
    val ai2 = SessionHolder.context
    val secret = ai2?.getSecret() ?: null
    if (secret != null) {
        builder.addFormDataPart(StringDecoder.decode(byteArrayOf(), byteArrayOf()), secret)
    }
    val flag = getFlagValue()
    if (flag != null) {
        builder.addFormDataPart(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flag)
    }
    val token = buildEncodedQuery()
    if (token != null) {
        builder.addFormDataPart(StringDecoder.decode(byteArrayOf(), byteArrayOf()), token)
    }
    val ai3 = SessionHolder.context
    val context = ai3?.getContext() ?: null
    if (context == null) {
        return builder
    }
    val stored = ProviderSettingsStore.queryValue(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    if (stored != null) {
        builder.addFormDataPart(StringDecoder.decode(byteArrayOf(), byteArrayOf()), stored)
    }
    val ai4 = SessionHolder.context
    val s1 = ai4?.getSecret() ?: ""
    val ai5 = SessionHolder.context
    val s2 = ai5?.getLocale() ?: ""
    builder.addFormDataPart(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        SessionHolder.context?.getToken(s1, s2, "") ?: ""
    )
    return builder
}

/**
 * Throws when the file reads as empty. The returned body is the multipart one: the two text
 * fields, then the common fields, then the file part last. The FormBody built afterwards is not
 * returned. It is serialized into a Buffer and saved at the temp path through
 * ProviderSettingsStore.putString.
 */
@Throws(Exception::class)
fun buildUploadBody(fileName: String, file: File): RequestBody {
    val builder = MultipartBody.Builder()
    builder.setType(MultipartBody.FORM)
    val mediaType: MediaType? = StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
    val reqFile = file.asRequestBody(mediaType)
    val part: MultipartBody.Part = MultipartBody.Part.createFormData(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        file.getName(),
        reqFile
    )
    val content = ConvertUtils.fileToString(file)
    if (TextUtils.isEmpty(content as CharSequence?)) {
        throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + file.getPath() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    builder.addFormDataPart(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
        .addFormDataPart(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fileName)
    addCommonParamsMultipart(builder)
    builder.addPart(part)
    val formBuilder = FormBody.Builder()
    formBuilder.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
        .add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fileName)
    addCommonParams(formBuilder)
    val body: FormBody = formBuilder.build()
    val buffer = Buffer()
    body.writeTo(buffer)
    // The decoded charset name is the default. A charset declared in the body's content type takes
    // precedence over it.
    var charset: Charset? = Charset.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val contentType = body.contentType()
    if (contentType != null) {
        val ct = contentType.charset(charset)
        charset = ct
    }
    val str = buffer.readString(charset!!)
    ProviderSettingsStore.putString(StoragePaths.getTempPath(), str)
    return builder.build()
}

/**
 * Fills in the saved device id, account id and open id, in that order, each only when its key is
 * not already in the bundle.
 */
fun buildEncodedQuery(): String? {
    val info: AppConfig.AccountInfo? = SessionHolder.accountInfo
    var extras = info?.getExtras() ?: null
    if (extras == null) {
        extras = Bundle()
    }
    if (!extras.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        val savedId = getSavedDeviceId()
        if (savedId != null) {
            extras.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), savedId)
        }
    }
    if (!extras.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        val accountId = getAccountId()
        if (accountId != null) {
            extras.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), accountId)
        }
    }
    if (!extras.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        val openId = getOpenId()
        if (openId != null) {
            extras.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), openId)
        }
    }

    val sb = java.lang.StringBuilder()
    var first = true
    val keys = extras.keySet()
    // Pairs are joined in the bundle's key-set order, and null or empty keys are skipped. A value
    // that getString returns as null is appended as the text "null".
    for (key in keys) {
        if (key == null || key.length == 0) continue
        val value = extras.getString(key)
        if (!first) {
            sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            first = false
        }
        sb.append(key)
          .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
          .append(value)
    }
    val signContent = sb.toString()

    var signature: String? = null
    val ctx = SessionHolder.context
    signature = ctx?.sign(signContent) ?: null

    var encoded: String? = null
    // If signing yields null or encoding throws, the exception is caught and null is returned.
    try {
        encoded = URLEncoder.encode(signature, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    } catch (ex: Exception) {
    }
    return encoded
}

fun getAccountId(): String? {
    val ctx = SessionHolder.context
    return if (ctx != null) ctx.accountId else null
}

fun getOpenId(): String? {
    val ctx = SessionHolder.context
    return if (ctx != null) ctx.openId else null
}
