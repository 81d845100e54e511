package evlenia

import android.app.Activity
import android.os.Bundle

/**
 * A bare screen that runs the consent flow ([ConsentManager.gatherConsent]) over itself and closes
 * when the flow ends, whatever the outcome.
 */
class ConsentFormActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConsentManager.instance.gatherConsent(this, object : ConsentManager.FlowListener {
            override fun onStarted() {}
            override fun onLoading() {}
            override fun onFinished(canRequestAds: Boolean) = finish()
            override fun onReset() {}
            override fun onError(message: String) = finish()
        })
    }
}
