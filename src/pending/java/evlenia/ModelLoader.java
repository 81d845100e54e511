/*
 * Generic loader producing a ModelResult of T from request and options.
 */
package evlenia;

public interface ModelLoader<T extends Model> {

    ModelResult<T> load(LoadRequest request, LoadOptions options);
}
