/*
 * Declares an abstract subclass of AbstractBase that adds no members.
 */
package evlenia;

public abstract class BaseWidget extends AbstractBase {

}
