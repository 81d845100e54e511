/*
 * Declares one int value that implementers expose through a setter and a getter.
 */
package evlenia;

public interface ValueHolder{
	
	public void setValue(int i);
	public int getValue();
	
}
