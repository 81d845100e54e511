package evlenia;

/** A named settings provider of the tracker's provider chain. */
public class BaseFileChooser {

    public String name = "";
}
