/*
 * A Collection that can also report its distinct elements as a Set.
 */
package evlenia;

import java.util.Collection;
import java.util.Set;

public interface ElementCollection<E> extends Collection<E> {
  /**
   * 返回与此多集合关联的各个元素的不同元素。
   */
  Set<E> elementSet();

}
