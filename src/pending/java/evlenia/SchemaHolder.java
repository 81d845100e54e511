package evlenia;

/** Holds the full-runtime and lite instance schemas; the full one is null when its class is absent. */
@CheckReturnValue
public final class SchemaHolder {
  private static final InstanceSchema FULL_SCHEMA = loadSchemaForFullRuntime();
  private static final InstanceSchema LITE_SCHEMA = new LiteInstanceSchema();

  private static InstanceSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (InstanceSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

  public static InstanceSchema full() {
    return FULL_SCHEMA;
  }

  public static InstanceSchema lite() {
    return LITE_SCHEMA;
  }
}
