package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.manage.file.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The options of a question: one answer counts, the skip prop hides wrong options only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuizOptionAdapterTest {

    RecyclerView list;
    QuizOptionAdapter adapter;
    List<Boolean> answers = new ArrayList<>();

    static QuizQuestion question(String right, String... wrong) {
        List<QuizOption> options = new ArrayList<>();
        QuizOption answer = new QuizOption();
        answer.setOptionsStr(right);
        answer.setIsAnswer(1);
        options.add(answer);
        for (String text : wrong) {
            QuizOption option = new QuizOption();
            option.setOptionsStr(text);
            options.add(option);
        }
        return new QuizQuestion("1", options, "Capital of France?", right, 1, "geo");
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list, new ViewGroup.LayoutParams(400, 800));
        adapter = new QuizOptionAdapter(answers::add);
        adapter.setItemHeight(100);
        list.setAdapter(adapter);
        adapter.setQuiz(question("Paris", "Rome", "Oslo", "Bern"));
        layout();
    }

    void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }

    View option(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void onlyTheFirstPickCounts() {
        option(2).findViewById(R.id.sttoubo).performClick();
        option(0).findViewById(R.id.sttoubo).performClick();
        assertEquals(List.of(false), answers);
    }

    @Test
    public void skipHidesWrongOptionsUntilOnlyTheAnswerIsLeft() {
        for (int i = 0; i < 3; i++) {
            assertTrue(adapter.hasDistractors());
            adapter.removeRandomDistractor();
        }
        layout();
        assertFalse(adapter.hasDistractors());
        assertEquals(View.VISIBLE, option(0).getVisibility());
        for (int i = 1; i < 4; i++) {
            assertEquals(View.INVISIBLE, option(i).getVisibility());
        }
    }

    @Test
    public void revealingTheAnswerCountsAsRight() {
        adapter.revealAnswer();
        assertEquals(List.of(true), answers);
        assertTrue(adapter.items.get(0).isCheck());
    }
}
