package sollato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.manage.file.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import evlenia.ActivityStackManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskActivityTest {

    @Test
    public void afterBoostTheResultOffersTheOtherTasks() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);

        // The page reads its type under a (hidden, so empty) key: 2, the boost's result.
        Intent intent = new Intent(app, TaskActivity.class).putExtra("", 2);
        TaskActivity result = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();

        RecyclerView tasks = result.findViewById(R.id.rrrrur);
        assertEquals(2, tasks.getAdapter().getItemCount());
        assertEquals(3, result.tasks.get(0).getTask_id());
        assertEquals(5, result.tasks.get(1).getTask_id());
    }
}
