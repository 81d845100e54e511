/*
 * Contract for any object that can hand back a text value on request.
 */
package evlenia;

public interface TextProvider {
    String getText();
}
