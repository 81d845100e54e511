package evlenia;

import java.io.Serializable;

/** One option of a quiz question: its text, whether it is the right answer, and whether it was picked. */
public class QuizOption implements Serializable {

    private String optionsStr;
    private int isAnswer;
    private boolean check;

    public String getOptionsStr() {
        return optionsStr;
    }

    public void setOptionsStr(String optionsStr) {
        this.optionsStr = optionsStr;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
