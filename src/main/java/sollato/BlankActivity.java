/*
 * Shows one fixed layout and nothing else; the screen has no state, listeners or navigation.
 */
package sollato;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.manage.file.R;

public class BlankActivity  extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sobtu);
    }
}
