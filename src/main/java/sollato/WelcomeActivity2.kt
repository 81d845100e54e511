/*
 * Shows a welcome screen that closes itself: two of its views finish the activity when tapped, and
 * a coroutine finishes it after five seconds if it is still alive.
 */
package sollato

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.manage.file.R
import evlenia.StringCipher
import evlenia.ViewUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity2 : AppCompatActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.rbrtbr)
        window.statusBarColor = android.graphics.Color.parseColor(StringCipher.decrypt(byteArrayOf(),
            byteArrayOf()))
        findViewById<TextView>(R.id.ssttwwbru)?.text = androidx.core.text.HtmlCompat.fromHtml(getString(R.string.rotrbb), 0)
        findViewById<View>(R.id.wsu)?.let {
            ViewUtils.setOnClick(it) { finish() }
        }
        findViewById<View>(R.id.rotbtu)?.let {
            ViewUtils.setOnClick(it) { finish() }
        }

        findViewById<View>(R.id.ott)?.setOnClickListener { onActionClicked(it) }

        // MainScope is not bound to this activity's lifecycle, so the job can outlive it; the
        // alive check below keeps it from finishing an activity that is already gone.
        kotlinx.coroutines.MainScope().launch {
            delay(5000)
            if(!ViewUtils.isActivityAlive(this@WelcomeActivity2)) return@launch
            finish()
        }
    }
    fun onActionClicked(view: android.view.View) {

    }
}
