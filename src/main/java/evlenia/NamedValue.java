/*
 * Declares a read-only pair of text name and value.
 */
package evlenia;

public interface NamedValue {

  String getName();
  String getValue();

}
