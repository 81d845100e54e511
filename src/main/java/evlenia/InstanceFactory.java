/*
 * Declares a kept callback that builds an object from one argument.
 */
package evlenia;

import androidx.annotation.Keep;

@Keep
public interface InstanceFactory {
    Object newInstance(Object argument);

}
