/*
 * Maps model classes to loaders through a MultiModelLoaderFactory and caches each model class's
 * built loader list in a LoaderCache. Every append, prepend, replace or remove changes the factory
 * and then clears the whole cache, so the next getLoadersForClass rebuilds from current
 * registrations. getModelLoaders looks up a model object by its runtime class, then keeps only the
 * loaders whose handles accepts that object. All methods that touch the factory or cache
 * synchronize on the registry.
 */
package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
  public final MultiModelLoaderFactory factory;

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
    this(new MultiModelLoaderFactory(throwableListPool));
  }

  /**
   * Has no locking of its own; put, get and clear are only called from the registry's synchronized
   * methods.
   */
  public static class LoaderCache {
    public final Map<Class<?>, CachedLoaders<?>> entries = new HashMap<>();

    public <Model> void put(
        Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
      // The new entry is stored before the duplicate check, so the map already holds it when the
      // exception is thrown.
      CachedLoaders<?> previous = entries.put(modelClass, new CachedLoaders<Model>(loaders));
      if (previous != null) {
        throw new IllegalStateException("Already cached loaders for model: " + modelClass);
      }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <Model> List<ModelLoader<Model, ?>> get(
        Class<Model> modelClass) {
      CachedLoaders<?> cachedLoaders = entries.get(modelClass);
      // The unchecked cast is valid because put stores each list under its own model class.
      return cachedLoaders == null ? null : (List<ModelLoader<Model, ?>>) cachedLoaders.loaders;
    }

    public void clear() {
      entries.clear();
    }

    
    public static class CachedLoaders<Model> {
      public final List<ModelLoader<Model, ?>> loaders;

      public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
        this.loaders = loaders;
      }
    }
  }

  public final LoaderCache cache = new LoaderCache();

  public ModelLoaderRegistry(@NonNull MultiModelLoaderFactory factory) {
    this.factory = factory;
  }

  @NonNull
  public static <A> Class<A> getModelClass(@NonNull A model) {
    @SuppressWarnings("unchecked")
    Class<A> result = (Class<A>) model.getClass();
    return result;
  }

  public synchronized <Model, Data> void prepend(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    // Tears down each factory returned by the prepend call, then drops cached lists built from the
    // old registrations.
    teardownAll(this.factory.prepend(modelClass, dataClass, factory));
    cache.clear();
  }

  public synchronized <A, T> ModelLoader<A, T> getModelLoader(
      @NonNull Class<A> modelClass, @NonNull Class<T> dataClass) {
    // Builds directly from the factory without reading or filling the cache.
    return factory.build(modelClass, dataClass);
  }

  @NonNull
  public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
    return factory.getDataClasses(modelClass);
  }

  @NonNull
  public <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull A model) {
    List<ModelLoader<A, ?>> modelLoaders = getLoadersForClass(getModelClass(model));
    if (modelLoaders.isEmpty()) {
      // No loader is registered for the model's class at all.
      throw new Registry.NoModelLoaderAvailableException(model);
    }
    int size = modelLoaders.size();
    // Only allocate a new list once the first loader that handles the model is found.
    List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
    boolean isEmpty = true;
    for (int i = 0; i < size; i++) {
      ModelLoader<A, ?> loader = modelLoaders.get(i);
      if (loader.handles(model)) {
        if (isEmpty) {
          // Capacity size - i bounds the remaining matches: with 5 loaders and the first match at
          // i = 2, at most 3 can be added.
          filteredLoaders = new ArrayList<>(size - i);
          isEmpty = false;
        }
        filteredLoaders.add(loader);
      }
    }
    if (filteredLoaders.isEmpty()) {
      // Loaders exist for the class, but none accepted this model object; the full candidate list
      // goes into the exception.
      throw new Registry.NoModelLoaderAvailableException(model, modelLoaders);
    }
    return filteredLoaders;
  }

  public synchronized <Model, Data>
      void remove(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    // Tears down each factory the removal returns before the cache is cleared.
    teardownAll(factory.remove(modelClass, dataClass));
    cache.clear();
  }

  @NonNull
  public final synchronized <A> List<ModelLoader<A, ?>> getLoadersForClass(
      @NonNull Class<A> modelClass) {
    List<ModelLoader<A, ?>> loaders = cache.get(modelClass);
    // Only a null means not yet cached; an empty list is cached like any other.
    if (loaders == null) {
      // Wrapped unmodifiable because the same cached list is handed to every caller until the next
      // cache clear.
      loaders = Collections.unmodifiableList(factory.buildAll(modelClass));
      cache.put(modelClass, loaders);
    }
    return loaders;
  }

  public synchronized <Model, Data> void append(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    this.factory.append(modelClass, dataClass, factory);
    cache.clear();
  }

  public synchronized <Model, Data> void replace(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    this.factory.replace(modelClass, dataClass, factory);
    cache.clear();
  }

  public final <Model, Data>
      void teardownAll(
          @NonNull List<ModelLoaderFactory<? extends Model, ? extends Data>> factories) {
    for (ModelLoaderFactory<? extends Model, ? extends Data> factory : factories) {
      factory.teardown();
    }
  }
}
