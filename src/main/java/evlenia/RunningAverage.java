/*
 * Keeps a float sum and a count so average() can return their mean.
 */
package evlenia;

public class RunningAverage {
    public float total;
    public int count;

    public void add(float f){
        total += f;
        ++count;
        // At Integer.MAX_VALUE both are halved (count becomes 1073741823), which keeps total/count
        // about the same and lets later adds continue.
        if (count == Integer.MAX_VALUE) {
            total = total / 2.0f;
            count = count / 2;
        }
    }

    public float average(){
        // With no values added the average is 0.0 rather than a division by zero.
        return 0 == count ? 0.0f : total / count;
    }

}
