package sollato

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.manage.file.databinding.ActivityForceStopAppGuideBinding

/** The force-stop tip shown over the app-details settings page; closes on tap. */
class GuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityForceStopAppGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { finish() }
        binding.clRoot.setOnClickListener { finish() }
    }
}
