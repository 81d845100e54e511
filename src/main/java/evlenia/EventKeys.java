package evlenia;

/** Another name for {@link PushStatKeys}. */
public interface EventKeys extends PushStatKeys {
}
