/*
 * Shows the answer options of a QuizQuestion in a RecyclerView and reports the first option tapped
 * to an AnswerListener. setQuiz resets the answered flag and refills distractors with every wrong
 * option, so all options start visible; removeRandomDistractor then hides wrong options one at a
 * time. Binding reads the option list that getItemCount copies from the quiz, so that list is only
 * set once the RecyclerView has asked for the count. After an answer or revealAnswer, backgrounds
 * show which option is checked and whether it is correct.
 */
package evlenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.manage.file.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuizOptionAdapter extends RecyclerView.Adapter<QuizOptionAdapter.OptionViewHolder> {

    public interface AnswerListener {
        void onAnswered(boolean correct);
    }

    public QuizQuestion quiz;
    public List<QuizOption> items;
    public AnswerListener listener;
    public boolean answered = false;
    public int itemHeight = 0;
    // Wrong options that are still shown; wrong options not in this list are hidden
    public ArrayList<QuizOption> distractors = new ArrayList<>();
    public final Random random = new Random();

    public QuizOptionAdapter(AnswerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ss, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {

        // Options with isAnswer 1 are never hidden; a wrong option shows only while it is still in
        // distractors. INVISIBLE keeps its slot, so the other rows do not move.
        if (items.get(position).getIsAnswer() != 1) {

            if (distractors.contains(items.get(position))) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // Until an answer exists every row gets rroeurut; afterwards only the checked option
        // changes, to ros when it is correct and bbwotrro when it is wrong.
        if (!answered) {
            holder.optionText.setBackgroundResource(R.drawable.rroeurut);

        } else {

            if (items.get(position).isCheck()) {
                if (items.get(position).getIsAnswer() == 1) {
                    holder.optionText.setBackgroundResource(R.drawable.ros);

                } else {
                    holder.optionText.setBackgroundResource(R.drawable.bbwotrro);
                }

            } else {
                holder.optionText.setBackgroundResource(R.drawable.rroeurut);
            }
        }

        // Each of positions 0 to 5 prefixes its option text with its own StringDecoder.decode
        // result; other positions get no text here.
        if (position == 0) {
            holder.optionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + items.get(position).getOptionsStr());

        } else if (position == 1) {
            holder.optionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + items.get(position).getOptionsStr());

        } else if (position == 2) {
            holder.optionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + items.get(position).getOptionsStr());

        } else if (position == 3) {
            holder.optionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + items.get(position).getOptionsStr());

        } else if (position == 4) {
            holder.optionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + items.get(position).getOptionsStr());

        } else if (position == 5) {
            holder.optionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + items.get(position).getOptionsStr());

        }

        // The lambda keeps the position from this bind, so a row must be rebound if its position
        // changes.
        holder.optionText.setOnClickListener(view -> onOptionClicked(position, view));

        // Every row gets the same height; it is 0 until setItemHeight is called.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        lp.height = itemHeight;
        holder.itemView.setLayoutParams(lp);
    }

    private void onOptionClicked(int position, View view) {

        // Only the first tap counts; later taps do nothing until setQuiz clears answered.
        if (!answered) {

            answered = true;
            items.get(position).setCheck(true);

            if (listener != null) {
                listener.onAnswered(items.get(position).getIsAnswer() == 1);
            }

            // Only the tapped row is rebound, since the other rows keep the unanswered background
            // while unchecked.
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {

        // This is where items is assigned, so onBindViewHolder and revealAnswer rely on the count
        // having been read after setQuiz.
        if (quiz != null && quiz.getQuizAnswer() != null) {
            items = quiz.getQuizAnswer();
            return items.size();
        }

        return 0;
    }

    public void setQuiz(QuizQuestion quiz) {
        this.quiz = quiz;

        answered = false;

        // Needs a quiz whose answer list is not null, since collectDistractors reads it without a
        // check.
        collectDistractors();

        notifyDataSetChanged();
    }

    public void setItemHeight(int height) {
        this.itemHeight = height;
        notifyDataSetChanged();
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public TextView optionText;
        public View container;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            optionText = itemView.findViewById(R.id.sttoubo);
            container = itemView.findViewById(R.id.srr);
        }
    }

    /**
     * Checks every correct option and unchecks the rest; position ends at the last correct index,
     * or stays 0 if none is found, and the listener is told whether that option is correct.
     */
    public void revealAnswer() {
        int position = 0;

        for (int i = 0; i < items.size(); i++) {

            QuizOption option = items.get(i);

            if (option.getIsAnswer() == 1) {
                option.setCheck(true);
                position = i;

            } else {
                option.setCheck(false);
            }
        }

        answered = true;

        if (listener != null) {
            listener.onAnswered(items.get(position).getIsAnswer() == 1);
        }

        notifyDataSetChanged();
    }

    public final void collectDistractors() {
        distractors.clear();

        for (int i = 0; i < quiz.getQuizAnswer().size(); i++) {

            if (quiz.getQuizAnswer().get(i).getIsAnswer() != 1) {
                distractors.add(quiz.getQuizAnswer().get(i));
            }
        }
    }

    public boolean hasDistractors() {
        return distractors != null && distractors.size() > 0;
    }

    // Hides one randomly chosen wrong option
    public void removeRandomDistractor() {
        if (distractors != null && distractors.size() > 0) {
            // With three distractors nextInt(3) picks index 0, 1 or 2; the removed option turns
            // INVISIBLE on the next bind.
            int index = random.nextInt(distractors.size());
            distractors.remove(index);
            notifyDataSetChanged();
        }
    }
}
