/*
 * Orders Entity objects by the Counter each returns for one EntityField, handing the counter pair
 * to a supplied Comparator<Counter>. sort copies any collection into a new list and sorts that,
 * and second chains a fallback comparator for ties.
 */
package evlenia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EntityCounterComparator implements Comparator<Entity>, Serializable {

    private static final long serialVersionUID = 8550521643608826519L;

    private final Entity.EntityField entity;
    private final Comparator<Counter> counterComparator;

    public EntityCounterComparator(Comparator<Counter> counterComparator, Entity.EntityField entity) {
        this.counterComparator = counterComparator;
        this.entity = entity;
    }

    /**
     * The input is left unchanged; Collections.sort is stable, so entities that compare equal keep
     * their input order.
     */
    public <T extends Entity> List<T> sort(Collection<T> collection) {
        List<T> tracks = new ArrayList<>(collection);
        Collections.sort(tracks, this);
        return tracks;
    }

    @Override
    public int compare(Entity entity1, Entity entity2) {
        Counter counter1 = entity1.getCounter(entity);
        Counter counter2 = entity2.getCounter(entity);
        return counterComparator.compare(counter1, counter2);
    }

    public EntityCounterComparator second(final Comparator<Entity> second) {
        final EntityCounterComparator first = this;
        // The nulls are never read, because the overriding compare uses only first and second; a
        // result of 0 from first passes the pair to second.
        return new EntityCounterComparator(null, null) {
            private static final long serialVersionUID = -5515272752138802838L;

            @Override
            public int compare(Entity o1, Entity o2) {
                int result = first.compare(o1, o2);
                if (result == 0) {
                    result = second.compare(o1, o2);
                }
                return result;
            }
        };
    }

}
