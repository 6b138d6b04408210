package unnamed;

/**
 * Creates adapters for each source type and writers for each target type.
 */
public interface ConverterProvider {
    Adapter createAdapter(SourceType sourceType,Class clazz);

    ObjectWriter createWriter(TargetType sourceType,Class clazz);
}
