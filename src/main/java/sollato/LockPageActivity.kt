package sollato

import androidx.appcompat.app.AppCompatActivity

/** The lock-screen page that the battery page closes when a notification opens it. */
class LockPageActivity : AppCompatActivity()
