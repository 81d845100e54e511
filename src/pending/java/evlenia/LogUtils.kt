/*
 * Extension functions on any object either pass an explicit level and mode to LogWriter, or send a
 * message to AppLog.logDebug tagged with the receiver's runtime simple class name.
 */
package evlenia

    fun Any.logDebug(

        logSev: LogLevel?,
        logType: LogMode?,

        msg: String?

    )

            {


                LogWriter.write(logSev,logType,msg)

            }
fun Any.getSimpleClassName(): String = this::class.java.simpleName

fun Any.logError(

    logSev: LogLevel?,
    logType: LogMode?,

    msg: String?,ex: Exception?

)


{


    // logWarning makes this same call, so only the logSev the caller passes separates a warning
    // from an error.
    LogWriter.writeException(logSev,logType,msg,ex)

}

fun Any.logWarning(

    logSev: LogLevel?,
    logType: LogMode?,

    msg: String?,ex: Exception?

)


{


    LogWriter.writeException(logSev,logType,msg,ex)

}

fun Any.logInfoMessage(message: String) =

        AppLog.logDebug("${this.getSimpleClassName()}", message)


fun Any.logDebugMessage(message: String) =
    AppLog.logDebug("${this.getSimpleClassName()}", message)



fun Any.logVerboseMessage(message: String) {
    AppLog.logDebug("${this.getSimpleClassName()}", message)
}
