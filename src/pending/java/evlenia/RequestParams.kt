@file:JvmName("RequestParams")

package evlenia

import android.os.Bundle
import android.text.TextUtils
import java.io.File
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.SecureRandom

fun fromMap(params: Map<String, String>): tbstburrs {
    val builder = obrebtbeb.rrwsrrtt()
    for (entry in params.entries) {
        builder.rrwsrrtt(entry.key, entry.value)
    }
    addCommonParams(builder)
    return builder.rb()
}

fun getSavedDeviceId(): String? {
    val ai = SessionHolder.context ?: return null
    val ctx = ai.context ?: return null
    val name = ctx?.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val prefs = ctx.getSharedPreferences(name, 0)
    return prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
}

fun buildSignedParams(salt: Int, extra: Map<String, String>?): tbstburrs {
    val nonce = randomString(16)
    val builder = obrebtbeb.rrwsrrtt()
    builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), salt.toString())
    if (extra != null) {
        for (entry in extra.entries) {
            builder.rrwsrrtt(entry.key, entry.value)
        }
    }
    builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), nonce)
    SettingsStore.putSessionString(nonce)
    addCommonParams(builder)
    return builder.rb()
}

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

fun addCommonParams(builder: obrebtbeb.rrwsrrtt): obrebtbeb.rrwsrrtt {
    var ai = SessionHolder.accountInfo
    val appId = if (ai != null) ai.appId else null
    if (appId != null) {
        builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), appId)
    }
    ai = SessionHolder.accountInfo
    val version = if (ai != null) ai.version else null
    if (version != null) {
        builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), version.toInt().toString())
    }
    val ai2 = SessionHolder.context
    val secret = ai2?.getSecret() ?: null
    if (secret != null) {
        builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), secret)
    }
    val flag = getFlagValue()
    if (flag != null) {
        builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flag)
    }
    val token = buildEncodedQuery()
    if (token != null) {
        builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), token)
    }
    val ai3 = SessionHolder.context
    val context = ai3?.getContext() ?: null
    if (context == null) {
        return builder
    }
    val stored = SettingsStore.queryValue(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    if (stored != null) {
        builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), stored)
    }
    val ai4 = SessionHolder.context
    val s1 = ai4?.getSecret() ?: ""
    val ai5 = SessionHolder.context
    val s2 = ai5?.getLocale() ?: ""
    builder.rrwsrrtt(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        SessionHolder.context?.getToken(s1, s2, "") ?: ""
    )
    return builder
}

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

fun addCommonParamsMultipart(builder: utrrtstr.rrwsrrtt): utrrtstr.rrwsrrtt {
    var ai = SessionHolder.accountInfo
    val appId = if (ai != null) ai.appId else null
    if (appId != null) {
        builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), appId)
    }
    ai = SessionHolder.accountInfo
    val version = if (ai != null) ai.version else null
    if (version != null) {
        builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), version.toInt().toString())
    }
    val ai2 = SessionHolder.context
    val secret = ai2?.getSecret() ?: null
    if (secret != null) {
        builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), secret)
    }
    val flag = getFlagValue()
    if (flag != null) {
        builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flag)
    }
    val token = buildEncodedQuery()
    if (token != null) {
        builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), token)
    }
    val ai3 = SessionHolder.context
    val context = ai3?.getContext() ?: null
    if (context == null) {
        return builder
    }
    val stored = SettingsStore.queryValue(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    if (stored != null) {
        builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), stored)
    }
    val ai4 = SessionHolder.context
    val s1 = ai4?.getSecret() ?: ""
    val ai5 = SessionHolder.context
    val s2 = ai5?.getLocale() ?: ""
    builder.rrwsrrtt(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        SessionHolder.context?.getToken(s1, s2, "") ?: ""
    )
    return builder
}

@Throws(Exception::class)
fun buildUploadBody(fileName: String, file: File): tbstburrs {
    val builder = utrrtstr.rrwsrrtt()
    builder.rootbrorw(utrrtstr.rto)
    val mediaType: sbrbsuut? = sbrbsuut.ussturs(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val reqFile = tbstburrs.rb(mediaType, file)
    val part: utrrtstr.rb = utrrtstr.rb.ussturs(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        file.getName(),
        reqFile
    )
    val content = ConvertUtils.fileToString(file)
    if (TextUtils.isEmpty(content as CharSequence?)) {
        throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + file.getPath() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    builder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
        .rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fileName)
    addCommonParamsMultipart(builder)
    builder.ussturs(part)
    val formBuilder = obrebtbeb.rrwsrrtt()
    formBuilder.rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
        .rrwsrrtt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fileName)
    addCommonParams(formBuilder)
    val body: obrebtbeb = formBuilder.rb()
    val buffer = rbrbbbr()
    body.writeTo(buffer)
    var charset: Charset? = Charset.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val contentType = body.contentType()
    if (contentType != null) {
        val ct = contentType.resbr(charset)
        charset = ct
    }
    val str = buffer.tsbuwboo(charset!!)
    SettingsStore.putString(StoragePaths.getTempPath(), str)
    return builder.resbr()
}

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
