/*
 * Subclass of BaseFileChooser whose constructor sets the inherited name to a decoded string.
 */
package evlenia;

public class FileChooserDefaults extends BaseFileChooser {
    
    
    public FileChooserDefaults() {
        name = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    
}
