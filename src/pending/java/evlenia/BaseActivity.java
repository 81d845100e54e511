package evlenia;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onStart() {
        try {
            super.onStart();
            AppTracker.onActivityStarted();
        } catch (Exception e) { e.printStackTrace(); }
    }
}
