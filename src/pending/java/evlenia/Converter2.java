/*
 * Single-method contract that turns a ConverterInput into a ConverterOutput.
 */
package evlenia;

public interface Converter2 {

  ConverterOutput convert(ConverterInput runnable);

}
