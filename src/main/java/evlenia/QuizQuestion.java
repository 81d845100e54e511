/*
 * Holds one quiz question with its options, correct answer, difficulty and type, mapped to JSON
 * keys of the same names through Gson, and is also Java-serializable.
 */
package evlenia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuizQuestion implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("quizTitle")
    private String quizTitle;
    @SerializedName("quizAnswer")
    private List<QuizOption> quizAnswer;
    @SerializedName("rightAnswer")
    private String rightAnswer;
    @SerializedName("difficulty")
    private int difficulty;
    @SerializedName("quizType")
    private String quizType;

    /**
     * Gson uses this no-argument constructor when one exists, and any key missing from the JSON
     * leaves its field null, or 0 for difficulty.
     */
    public QuizQuestion() {
        super();
    }

    /**
     * The option list comes before the title here, unlike the field order, so positional calls
     * must follow this order.
     */
    public QuizQuestion(String id, List<QuizOption> list, String quizTitle, String rightAnswer, int difficulty, String quizType) {
        super();
        this.id = id;
        this.quizTitle = quizTitle;
        this.quizAnswer = list;
        this.rightAnswer = rightAnswer;
        this.difficulty = difficulty;
        this.quizType = quizType;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this question.
     */
    public List<QuizOption> getQuizAnswer() {
        return quizAnswer;
    }

    public String getQuizTitle() {
        return quizTitle;
    }

    public String getQuizType() {
        return quizType;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuizAnswer(List<QuizOption> quizAnswer) {
        this.quizAnswer = quizAnswer;
    }

    public void setQuizTitle(String quizTitle) {
        this.quizTitle = quizTitle;
    }

    public void setQuizType(String quizType) {
        this.quizType = quizType;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }
}
