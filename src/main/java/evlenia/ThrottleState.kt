package evlenia

/** The remote kill switch of the app's throttling, read through the threshold provider the application sets. */
object ThrottleState {

    private const val KILL_SWITCH_KEY = "throttle_kill_switch"

    private var thresholdProvider: ((String, Long) -> Long)? = null

    @Volatile
    var killSwitchOn = false
        private set

    @Volatile
    private var remoteKillSwitch = 0L

    fun setThresholdProvider(provider: (String, Long) -> Long) {
        thresholdProvider = provider
    }

    /** Reads the kill switch from the remote config. */
    fun refreshRemoteKillSwitch() {
        val provider = thresholdProvider ?: return
        remoteKillSwitch = provider(KILL_SWITCH_KEY, 0L)
        refreshKillSwitch()
    }

    /** Applies the last value read. */
    fun refreshKillSwitch() {
        killSwitchOn = remoteKillSwitch != 0L
    }
}
