/*
 * Exception that carries only a message, passed on to BaseException.
 */
package evlenia;

public class ConfigException2
  extends BaseException
{
  private static final long serialVersionUID = -23506263930279460L;
  
  public ConfigException2(String message)
  {
    super(message);
  }
}
