/*
 * Keeps one shared account coordinator that reads the current session from
 * BrowserApi.BrowserFacade, runs sign-in through GoogleSignInHelper, and passes each outcome to
 * the registered AccountListener objects. Background checks run on a MainScope that is moved to
 * Dispatchers.IO, and they meet in ensureLoggedIn. There, one Deferred is shared, so callers that
 * arrive while a check is still running wait for that same check. checkStatus and login answer
 * their caller's callback first and then notify listeners, while bindActivity, loadConfig and
 * checkStatus all start a background login check without waiting for it.
 */
package evlenia

import android.app.Activity
import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class AccountManager2 {

    companion object Companion2 {
        const val appId = "APP_ID_PLACEHOLDER"
        const val TAG = "AccountManager"
        const val ROOT_URL = "https://account.service.example"

        /**
         * The default mode of lazy is synchronized, so getInstance returns one object even when it
         * is first called from several threads at once.
         */
        private val instanceLazy = lazy { AccountManager2() }

        fun getInstance(): AccountManager2 {
            return instanceLazy.value
        }
    }

    /**
     * Jobs in MainScope run on the main thread unless told otherwise; every launch and async below
     * switches to Dispatchers.IO.
     */
    private val scope = MainScope()
    var progressDialog: GoogleSignInHelper? = null

    interface AccountListener {
        fun onAccountUpdated(account: HistoryEntry?)
        fun onAccountChanged(account: HistoryEntry?)
        fun onAccountLoggedIn(account: HistoryEntry)
        fun onRefreshed()
    }

    /**
     * Holds the check that ensureLoggedIn callers share; it is replaced once the held check is no
     * longer active.
     */
    private var pendingLoginCheck: Deferred<Boolean>? = null
    /**
     * The notify loops go over a snapshot of this list, so a listener can add or remove listeners
     * from inside a callback without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<AccountListener>()

    fun requestAccountInfo() {
        // Dispatches a GET to ROOT_URL with the default callback; both listener methods are empty,
        // so this method returns nothing and reports nothing to the caller.
        BrowserApi.RequestBuilder(HttpMethod.GET, ROOT_URL)
            .withDefaults(EmptyRequestCallback())
            .withListener(object : BrowserApi.EventListener {
                override fun onStart() {
                    // Not used
                }

                override fun onEvent(context: Context?, status: Int?, message: String?) {
                    // Not used
                }
            })
            .dispatch()
    }

    private fun notifyAccountLoggedIn(account: HistoryEntry) {
        for (listener in listeners) {
            listener.onAccountLoggedIn(account)
        }
    }

    private fun notifyAccountUpdated(account: HistoryEntry?) {
        for (listener in listeners) {
            listener.onAccountUpdated(account)
        }
    }

    // Logged in with a session whose type is neither 11 nor -1
    private fun isAccountActive(): Boolean {
        // Comparing with == true treats a null from isLoggedIn as logged out; if there is no
        // session, both type tests compare null and pass.
        return BrowserApi.BrowserFacade.isLoggedIn() == true &&
               BrowserApi.BrowserFacade.getSession()?.type != 11 &&
               BrowserApi.BrowserFacade.getSession()?.type != -1
    }

    private suspend fun checkSubscription(context: Context): Boolean {
        // Suspends until the checker's listener answers, with true on success and false on report.
        return suspendCancellableCoroutine { continuation ->
            val subscriptionChecker: SubscriptionChecker? = SubscriptionChecker.Factory.create(context, 11)

            subscriptionChecker?.let {
                it.check(object : PlayerListener {
                    override fun onSuccess(account: HistoryEntry) {
                        // A second resume on the same continuation throws IllegalStateException,
                        // and runCatching drops it.
                        runCatching { continuation.resume(true) }
                    }

                    override fun report(status: Int, message: String) {
                        runCatching { continuation.resume(false) }
                    }
                })
            }
        }
    }

    // Custom check for status via API call
    fun checkStatus(function: (Boolean) -> Unit) {
        // Read before the request, so the outcome decides which notification a formerly active
        // account gets: a failure sends onAccountChanged and a success sends onAccountUpdated,
        // both with the earlier entry.
        val wasActive = isAccountActive()
        val currentEntry = getCurrentAccount()

        BrowserApi.BrowserFacade.requestAccount(object : AccountCallback<String> {
            override fun onError(status: Int, message: String) {
                function.invoke(false)
                // Runs after the caller's callback, so the caller hears the result before the
                // background check starts.
                launchEnsureLoggedIn(AppContextHolder.getContext())

                if (wasActive) {
                    notifyAccountChanged(currentEntry)
                }
            }

            override fun onSuccess(account: String) {
                function.invoke(true)
                launchEnsureLoggedIn(AppContextHolder.getContext())

                if (wasActive) {
                    notifyAccountUpdated(currentEntry)
                }
            }
        })
    }

    fun addListener(listener: AccountListener) {
        // Registering the same listener twice still leaves only one entry, so it is notified once
        // for each event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun login(activity: Activity, function: (HistoryEntry?) -> Unit) {
        val context: Context = AppContextHolder.getContext()
        // Replaces any helper kept from an earlier login; the client id comes from string
        // resources.
        progressDialog = GoogleSignInHelper(activity, context.getString(weather.common.R.string.sign_in_client_id))
        progressDialog?.signIn(object : PlayerListener {
            override fun report(status: Int, message: String) {
                function.invoke(null)
                notifyRefreshed()
            }

            override fun onSuccess(account: HistoryEntry) {
                function.invoke(account)
                notifyAccountLoggedIn(account)
            }
        })
    }

    fun hasPremiumPlan(): Boolean {
        // Exactly type 14 counts as premium, and a null login state or a missing session gives
        // false.
        return BrowserApi.BrowserFacade.isLoggedIn() == true &&
               BrowserApi.BrowserFacade.getSession()?.type == 14
    }

    private fun notifyAccountChanged(account: HistoryEntry?) {
        for (listener in listeners) {
            listener.onAccountChanged(account)
        }
    }

    // Reuses a still running check instead of starting another one
    suspend fun ensureLoggedIn(context: Context): Boolean {
        // An account that is already logged in returns at once, without creating or waiting for a
        // check.
        if (BrowserApi.BrowserFacade.isLoggedIn() == true) {
            return true
        }

        // A Deferred that has finished is not active, so after each finished check the next call
        // starts a new one rather than reusing the old result.
        if (pendingLoginCheck == null || pendingLoginCheck?.isActive == false) {
            pendingLoginCheck = scope.async(Dispatchers.IO) {
                // CancellationException is an Exception too, so a cancelled check also yields
                // false here rather than passing the cancellation on.
                try {
                    return@async checkSubscription(context)
                } catch (e: Exception) {
                    return@async false
                }
            }
        }

        return pendingLoginCheck?.await() ?: false
    }

    fun removeListener(listener: AccountListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    fun loadConfig(): String {
        // This is not awaited, so the value returned below does not wait for the login check.
        scope.launch(Dispatchers.IO) {
            ensureLoggedIn(AppContextHolder.getContext())
        }

        val orNull = BrowserApi.BrowserFacade.lookupConfig("")

        // A null lookup becomes an empty string.
        return orNull ?: ""
    }

    private fun notifyRefreshed() {
        for (listener in listeners) {
            listener.onRefreshed()
        }
    }

    fun getAccountTitle(): String {
        BrowserApi.BrowserFacade.getSession()?.let {
            val titleValue = it.titleValue
            // No session, or a session without a title, both give an empty string.
            if (titleValue != null) {
                return titleValue
            }
        }

        return ""
    }

    /** The signed-in session's token that the content servers are sent; empty without a session. */
    fun getSessionToken(): String {
        return BrowserApi.BrowserFacade.getSession()?.token ?: ""
    }

    /**
     * Returns exactly what getSessionToken returns.
     */
    fun getCookie(): String = getSessionToken()

    fun refreshAccount(function: (Boolean) -> Unit) {
        BrowserApi.BrowserFacade.removeListener(object : AccountCallback<String> {
            override fun onError(status: Int, message: String) {
                function.invoke(false)
            }

            override fun onSuccess(account: String) {
                function.invoke(true)
            }
        })
    }

    /** The launcher binds itself as the app opens: the account's state is checked in the background. */
    fun bindActivity(activity: Activity) {
        launchEnsureLoggedIn(activity.applicationContext)
    }

    /**
     * The Boolean result of ensureLoggedIn is discarded, so callers only start the check and
     * cannot see its result.
     */
    fun launchEnsureLoggedIn(context: Context) {
        scope.launch(Dispatchers.IO) {
            ensureLoggedIn(context)
        }
    }

    fun getCurrentAccount(): HistoryEntry? {
        return BrowserApi.BrowserFacade.getSession()
    }
}
