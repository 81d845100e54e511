/*
 * Concrete subclass of AttributionInfo that adds no fields or methods.
 */
package evlenia;

public class ConcreteDefault extends AttributionInfo
{
}
