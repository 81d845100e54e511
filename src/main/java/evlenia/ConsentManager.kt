/*
 * Drives the consent flow through the User Messaging Platform: refreshing consent information,
 * preloading a consent form, showing it, and reporting whether ads can be requested. A single
 * lazily built instance holds the cached form, the current flow listener and two flags:
 * requesting, for the info and preload path, and showing, for the display path. The usual order is
 * requestConsent, which refreshes the info and then preloads a form, followed by gatherConsent,
 * which shows the cached form or lets the platform load and show one. Each step records
 * breadcrumbs, and thrown exceptions are caught and passed to listeners instead of propagating.
 */
package evlenia

import android.app.Activity
import android.app.Application
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlin.LazyThreadSafetyMode

class ConsentManager {
    companion object {
        val TAG = Decoder2.decode("", "")

        /**
         * Synchronized lazy creation, so concurrent first calls to instance build only one
         * manager.
         */
        private val instanceLazy: Lazy<ConsentManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConsentManager() }

        @JvmStatic
        val instance : ConsentManager
            get() = instanceLazy.value

        /** Readies the consent state at the tracker's start. */
        @JvmStatic
        fun init(application: Application) {
            // Reading instance forces the singleton to be built, which runs the init block that
            // registers the config defaults.
            instance
        }

        /**
         * Null errors are ignored; otherwise the breadcrumb value is "code:message", for example
         * "2:timeout".
         */
        fun logFormError(error: FormError?) {
            error?.let {
                BreadcrumbManager.getInstance().addPair(
                    Decoder2.decode("", ""),
                    "${it.errorCode}:${it.message}"
                )
            }
        }
    }

    /**
     * Consent information is fetched from ActivityHolder.context on first use, not at
     * construction, so that context must be ready before any method touches consentInformation.
     */
    private val consentInfoLazy = lazy { UserMessagingPlatform.getConsentInformation(ActivityHolder.context) }
    private val consentInformation by consentInfoLazy
    /**
     * Preloaded form set by onFormLoaded; it is cleared after it is dismissed or fails to show, so
     * the next gatherConsent goes through loadAndShowForm.
     */
    private var consentForm: ConsentForm? = null
    /**
     * True from requestConsentInfo until the info update fails or the follow-up form load finishes
     * either way; while set, requestConsent returns without calling its listener.
     */
    private var requesting = false
    /**
     * True while a form is on screen; gatherConsent rejects a second flow with onError during that
     * time.
     */
    private var showing = false

    /**
     * Listener for the current gatherConsent flow; finishFlow clears it once the outcome is
     * reported.
     */
    private var flowListener: FlowListener? = null

    /**
     * Registers the consent service and form activity class names as config defaults when the
     * singleton is created.
     */
    init {
        ConfigStore.getInstance().setDefaults(mapOf(
            PrefKeys.consentServiceKey to ConsentServiceImpl::class.java.name,
            PrefKeys.consentFormKey to ConsentFormActivity::class.java.name
        ))
    }

    interface RequestListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    interface FormCallback {
        fun onFormReady(form: ConsentForm)
        fun onLoadError(message: String)
    }

    interface FlowListener {
        fun onStarted()
        fun onLoading()
        fun onFinished(canRequestAds: Boolean)
        fun onReset()
        fun onError(message: String)
    }

    fun storeConsentString(consentString: String) {
        // The returns inside this inline block exit the whole method, and any exception is
        // swallowed without a breadcrumb or callback.
        runCatching {
            // A stored count of exactly 1 skips storing and only leaves a breadcrumb; with no
            // network connection the method returns silently.
            if (ConsentServiceImpl.storedCount == 1) {
                BreadcrumbManager.getInstance().addStringPair(Decoder2.decode("", ""), Decoder2.decode("", ""))
                return
            }
            if (!NetworkUtils.isConnected(ActivityHolder.context)) return
            ConsentServiceImpl.storeConsent(consentString)
        }
    }

    fun requestConsent(
        activity: Activity,
        listener: RequestListener? = null,
        loadCallback: FormCallback? = null
    ) {
        // Guards run in this order: stored count of -1, finishing or destroyed activity, request
        // already in flight, then ads already allowed. Only the in-flight case returns without
        // telling the listener.
        runCatching {
            if (ConsentServiceImpl.storedCount == -1) {
                requesting = false
                listener?.onFailure(Decoder2.decode("", ""))
                return
            }
            if (activity.isFinishing || activity.isDestroyed) {
                BreadcrumbManager.getInstance().addPair(
                    Decoder2.decode("", ""),
                    Decoder2.decode("", "")
                )
                listener?.onFailure(Decoder2.decode("", ""))
                return
            }
            if (requesting) return
            if (canRequestAds()) {
                BreadcrumbManager.getInstance().addPair(
                    Decoder2.decode("", ""),
                    Decoder2.decode("", "")
                )
                listener?.onFailure(Decoder2.decode("", ""))
                return
            }
            requestConsentInfo(activity, listener, loadCallback)
        }.onFailure { error ->
            BreadcrumbManager.getInstance().addPair(Decoder2.decode("", ""), error.message ?: Decoder2.decode("", ""))
            listener?.onFailure(error.message ?: Decoder2.decode("", ""))
        }
    }

    /**
     * Marks a request as in flight before asking for an update; the flag stays set after the info
     * succeeds, so the form preload clears it.
     */
    private fun requestConsentInfo(
        activity: Activity,
        listener: RequestListener?,
        loadCallback: FormCallback?
    ) {
        requesting = true
        runCatching {
            val params = ConsentRequestParameters.Builder()
            // A missing config value reads as 0; only exactly 1 marks the user as under age, so 0
            // or 2 both give false.
            val underAgeParam = ConfigSource.getLong(AdKeys.KEY_UNDER_AGE, 0)
            val isUnderAged = underAgeParam == 1L
            BreadcrumbManager.getInstance().addStringPair(Decoder2.decode("", ""), "${underAgeParam}($isUnderAged)")
            params.setTagForUnderAgeOfConsent(isUnderAged)
            val requestParams = params.build()
            consentInformation.requestConsentInfoUpdate(
                activity,
                requestParams,
                { onConsentInfoUpdated(listener, loadCallback) },
                { error -> onConsentInfoFailed(listener, error) }
            )
        }.onFailure { error ->
            BreadcrumbManager.getInstance().addPair(Decoder2.decode("", ""), error.message ?: Decoder2.decode("", ""))
            listener?.onFailure(error.message ?: Decoder2.decode("", ""))
            requesting = false
        }
    }

    /**
     * Success is reported to the request listener before the form preload starts, so onSuccess
     * does not mean a form is ready.
     */
    private fun onConsentInfoUpdated(listener: RequestListener?, loadCallback: FormCallback?) {
        BreadcrumbManager.getInstance().addPair(Decoder2.decode("", ""), Decoder2.decode("", ""))
        listener?.onSuccess()
        loadConsentForm(loadCallback)
    }

    private fun onConsentInfoFailed(listener: RequestListener?, error: FormError) {
        BreadcrumbManager.getInstance().addPair(Decoder2.decode("", ""), "${error.errorCode}:${error.message}")
        listener?.onFailure(error.message ?: Decoder2.decode("", ""))
        requesting = false
    }

    /**
     * The stored-count check runs before flowListener is replaced, so an error there goes only to
     * the listener passed in. In the normal path the listener sees onLoading, then onStarted, then
     * onFinished or onError.
     */
    fun gatherConsent(activity: Activity, listener: FlowListener? = null) {
        if (ConsentServiceImpl.storedCount == -1) {
            showing = false
            listener?.onError(Decoder2.decode("", ""))
            return
        }

        flowListener = listener
        if (activity.isFinishing || activity.isDestroyed) {
            BreadcrumbManager.getInstance().addPair(
                Decoder2.decode("", ""),
                Decoder2.decode("", "")
            )
            listener?.onError(Decoder2.decode("", ""))
            return
        }
        if (showing) {
            flowListener?.onError(Decoder2.decode("", ""))
            return
        }

        val canRequest = canRequestAds()
        BreadcrumbManager.getInstance().addStringPair(
            Decoder2.decode("", ""),
            if (canRequest) Decoder2.decode("", "") else Decoder2.decode("", "")
        )
        // If ads can already be requested, no form is shown and the flow ends at once with
        // onFinished(true).
        if (canRequest) {
            BreadcrumbManager.getInstance().addPair(
                Decoder2.decode("", ""),
                Decoder2.decode("", "")
            )
            flowListener?.onFinished(true)
            return
        }

        flowListener?.onLoading()
        // Reuse a preloaded form if one is cached, otherwise let UMP load and show it
        val formSnapshot = consentForm
        if (formSnapshot != null) {
            BreadcrumbManager.getInstance().addStringPair(
                Decoder2.decode("", ""),
                Decoder2.decode("", "")
            )
            showConsentForm(activity, formSnapshot)
        } else {
            BreadcrumbManager.getInstance().addStringPair(
                Decoder2.decode("", ""),
                Decoder2.decode("", "")
            )
            loadAndShowForm(activity)
        }
    }

    /**
     * Asks the platform for a form using the stored application context; both the success and
     * failure callbacks clear requesting.
     */
    fun loadConsentForm(listener: FormCallback? = null) {
        runCatching {
            UserMessagingPlatform.loadConsentForm(
                ActivityHolder.context,
                { form -> onFormLoaded(listener, form) },
                { error -> onLoadFormFailed(listener, error) }
            )
        }.onFailure { error ->
            BreadcrumbManager.getInstance().addPair(
                Decoder2.decode("", ""),
                error.message ?: Decoder2.decode("", "")
            )
            listener?.onLoadError(error.message ?: Decoder2.decode("", ""))
            requesting = false
        }
    }

    private fun onFormLoaded(listener: FormCallback?, form: ConsentForm) {
        // Cached so a later gatherConsent can show it directly without loading again.
        consentForm = form
        BreadcrumbManager.getInstance().addPair(Decoder2.decode("", ""), Decoder2.decode("", ""))
        listener?.onFormReady(form)
        requesting = false
    }

    private fun onLoadFormFailed(listener: FormCallback?, error: FormError) {
        BreadcrumbManager.getInstance().addPair(
            Decoder2.decode("", ""),
            "${error.errorCode}:${error.message}"
        )
        listener?.onLoadError(error.message ?: Decoder2.decode("", ""))
        requesting = false
    }

    /**
     * The platform decides whether a form is needed. With no error, finishFlow reports the
     * outcome; with an error, onError is sent and the listener is dropped.
     */
    fun loadAndShowForm(activity: Activity) {
        runCatching {
            flowListener?.onStarted()
            showing = true
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
                if (error != null) {
                    BreadcrumbManager.getInstance().addPair(
                        Decoder2.decode("", ""),
                        error.message ?: Decoder2.decode("", "")
                    )
                    showing = false
                    flowListener?.onError(error.message ?: Decoder2.decode("", ""))
                    flowListener = null
                }
                if (error == null) {
                    finishFlow()
                }
                showing = false
                flowListener?.onReset()
            }
        }.onFailure { error ->
            BreadcrumbManager.getInstance().addPair(
                Decoder2.decode("", ""),
                error.message ?: Decoder2.decode("", "")
            )
            flowListener?.onError(error.message ?: Decoder2.decode("", ""))
            showing = false
        }
    }

    /**
     * If show throws, the cached form is discarded so the next flow reloads through
     * loadAndShowForm.
     */
    fun showConsentForm(activity: Activity, form: ConsentForm) {
        runCatching {
            flowListener?.onStarted()
            showing = true
            form.show(activity) { error ->
                onFormDismissed(error)
            }
        }.onFailure { error ->
            BreadcrumbManager.getInstance().addPair(
                Decoder2.decode("", ""),
                error.message ?: Decoder2.decode("", "")
            )
            flowListener?.onError(error.message ?: Decoder2.decode("", ""))
            consentForm = null
            showing = false
        }
    }

    /**
     * A dismissal error is only logged. The listener still gets onReset and then onFinished from
     * finishFlow, because the clearing in finishFlow happens last.
     */
    private fun onFormDismissed(error: FormError?) {
        if (error != null) {
            BreadcrumbManager.getInstance().addPair(
                Decoder2.decode("", ""),
                error.message ?: Decoder2.decode("", "")
            )
        }
        consentForm = null
        showing = false
        flowListener?.onReset()
        finishFlow()
    }

    /**
     * No flow state or listener is used here; show errors go only to breadcrumbs through
     * logFormError.
     */
    fun showPrivacyOptions(activity: Activity) {
        runCatching {
            if (activity.isFinishing || activity.isDestroyed) {
                BreadcrumbManager.getInstance().addPair(
                    Decoder2.decode("", ""),
                    Decoder2.decode("", "")
                )
                return
            }
            BreadcrumbManager.getInstance().addStringPair(
                Decoder2.decode("", ""),
                Decoder2.decode("", "")
            )
            UserMessagingPlatform.showPrivacyOptionsForm(
                activity,
                { error -> logFormError(error) }
            )
        }.onFailure { error ->
            BreadcrumbManager.getInstance().addPair(
                Decoder2.decode("", ""),
                error.message ?: Decoder2.decode("", "")
            )
        }
    }

    /**
     * True only for the REQUIRED status; any other status, or an exception such as a failed
     * context lookup, gives false.
     */
    fun isPrivacyOptionsRequired(): Boolean {
        return try {
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED ==
                consentInformation.privacyOptionsRequirementStatus
        } catch (_: Exception) { false }
    }

    /**
     * Any exception while reading consent state is treated as not allowed, so callers fall back to
     * the consent path.
     */
    fun canRequestAds(): Boolean {
        return try {
            consentInformation.canRequestAds()
        } catch (_: Exception) { false }
    }

    /**
     * Reads canRequestAds again after the form closes, reports it, and then clears the listener so
     * a flow reports its outcome only once.
     */
    private fun finishFlow() {
        val canRequest = canRequestAds()
        BreadcrumbManager.getInstance().addStringPair(
            Decoder2.decode("", ""),
            if (canRequest) Decoder2.decode("", "") else Decoder2.decode("", "")
        )
        flowListener?.onFinished(canRequest)
        flowListener = null
    }
}
