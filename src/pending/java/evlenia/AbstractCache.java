/*
 * Partial cache base in which most operations throw UnsupportedOperationException until a subclass
 * overrides them. The bulk forms are built on single-key calls: getAllPresent loops over
 * getIfPresent, which is not defined in this class, while putAll and invalidateAll(keys) loop over
 * put and invalidate. A subclass that overrides those single-key methods therefore gets the bulk
 * versions too. SimpleStatsCounter keeps one LongCounter per statistic and turns them into a
 * CacheStatsSnapshot on demand.
 */
package evlenia;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

/**
 * 在缓存方面进行了基本但粗略的实现
 */
@CompatMarker
@Internal3
public abstract class AbstractCache<K, V> implements Cache2<K, V> {


  /**
   * The loading lookup has no default here; callers get UnsupportedOperationException unless a
   * subclass provides it.
   */
  @Override
  public V get(K key, Callable<? extends V> valueLoader) throws ExecutionException {
    throw new UnsupportedOperationException();
  }

  @Override
  public FrozenMap<K, V> getAllPresent(Iterable<? extends Object> keys) {
    Map<Object, V> result = MapFactory.newMap();
    // The containsKey check skips a repeated key once it has been found; for keys [a, b, a] with
    // only a present, getIfPresent runs twice and the result is {a}. Absent keys are left out, and
    // a repeated absent key is looked up again.
    for (Object key : keys) {
      if (!result.containsKey(key)) {
        V value = getIfPresent(key);
        if (value != null) {
          result.put(key, value);
        }
      }
    }
    // An empty keys iterable yields a copy of an empty map.
    return FrozenMap.copyOf(result);
  }

  @Override
  public void put(K key, V value) {
    throw new UnsupportedOperationException();
  }

  /**
   * Each entry goes through put, so with the base put the first entry throws; an empty map does
   * nothing.
   */
  @Override
  public void putAll(Map<? extends K, ? extends V> m) {
    for (Map.Entry<? extends K, ? extends V> e : m.entrySet()) {
      put(e.getKey(), e.getValue());
    }
  }

  @Override
  public void invalidate(Object key) {
    throw new UnsupportedOperationException();
  }

  /**
   * Keys are invalidated one at a time through invalidate, in iteration order.
   */
  @Override
  public void invalidateAll(Iterable<? extends Object> keys) {
    for (Object key : keys) {
      invalidate(key);
    }
  }

  @Override
  public void invalidateAll() {
    throw new UnsupportedOperationException();
  }

  @Override
  public long size() {
    throw new UnsupportedOperationException();
  }

  @Override
  public CacheStatsSnapshot stats() {
    throw new UnsupportedOperationException();
  }

  @Override
  public ConcurrentMap<K, V> asMap() {
    throw new UnsupportedOperationException();
  }

  /**
   * No pending maintenance by default, so this is a no-op rather than a throw.
   */
  @Override
  public void cleanUp() {
  }


  /**
   * Receives cache events as they happen; snapshot() reports the totals gathered so far.
   */
  public interface StatsCounter {

    /**
     * count is the number of hits to add, not a running total.
     */
    void recordHits(int count);

    /** 记录高速缓存错过。 */
    void recordMisses(int count);

    /**
     * loadTime is added to a total that load failures also add to.
     */
    void recordLoadSuccess(long loadTime);


    void recordLoadException(long loadTime);

    /** 记录回收/逐出项。 */
    void recordEviction();

    /** 返回所累积统计信息的当前快照。 */
    CacheStatsSnapshot snapshot();
  }

  /**
   * Each statistic has its own LongCounter; load successes and load failures both add to
   * totalLoadTime.
   */
  public static final class SimpleStatsCounter implements StatsCounter {
    public final LongCounter hitCount;
    public final LongCounter missCount;
    public final LongCounter loadSuccessCount;
    public final LongCounter loadExceptionCount;
    public final LongCounter totalLoadTime;
    public final LongCounter evictionCount;

    public SimpleStatsCounter() {
      hitCount = LongCounters.create();
      missCount = LongCounters.create();
      loadSuccessCount = LongCounters.create();
      loadExceptionCount = LongCounters.create();
      totalLoadTime = LongCounters.create();
      evictionCount = LongCounters.create();
    }

    @Override
    public void recordHits(int count) {
      hitCount.add(count);
    }

    @Override
    public void recordMisses(int count) {
      missCount.add(count);
    }

    @Override
    public void recordLoadSuccess(long loadTime) {
      loadSuccessCount.increment();
      totalLoadTime.add(loadTime);
    }

    @Override
    public void recordLoadException(long loadTime) {
      loadExceptionCount.increment();
      totalLoadTime.add(loadTime);
    }

    @Override
    public void recordEviction() {
      evictionCount.increment();
    }

    /**
     * Each sum passes through saturate, so a counter whose total has wrapped negative is reported
     * as Long.MAX_VALUE.
     */
    @Override
    public CacheStatsSnapshot snapshot() {
      return new CacheStatsSnapshot(
          saturate(hitCount.sum()),
          saturate(missCount.sum()),
          saturate(loadSuccessCount.sum()),
          saturate(loadExceptionCount.sum()),
          saturate(totalLoadTime.sum()),
          saturate(evictionCount.sum()));
    }

    /** 将另一个计数器的统计数据累加到此计数器中。 */
    public void incrementBy(StatsCounter other) {
      // Reads the other counter through its snapshot, so the values added are already saturated;
      // the six fields are added one by one, not as a single step.
      CacheStatsSnapshot otherStats = other.snapshot();
      hitCount.add(otherStats.hitCount());
      missCount.add(otherStats.missCount());
      loadSuccessCount.add(otherStats.loadSuccessCount());
      loadExceptionCount.add(otherStats.loadExceptionCount());
      totalLoadTime.add(otherStats.totalLoadTime());
      evictionCount.add(otherStats.evictionCount());
    }

    /**
     * saturate(-5) gives Long.MAX_VALUE, while saturate(0) gives 0 and saturate(42) gives 42.
     */
    public static long saturate(long value) {
      return value < 0 ? Long.MAX_VALUE : value;
    }
  }
}
