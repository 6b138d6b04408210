package unnamed;

import java.lang.reflect.Type;

public class ObjectDeserializerAdapter implements Adapter {
    public final Class<TypedValueStore> beanClass;

    public ObjectDeserializerAdapter(Class<TypedValueStore> cls) {
        this.beanClass = cls;
    }

    @Override // unnamed.Adapter
    public <T> T deserialize(JsonParser2 jsonParser, Type type, Object obj) {
        TypedValueStore instance;
        try {
            instance = beanClass.newInstance();
        } catch (Exception e) {
            throw new SerializeException("craete instance error");
        }
        return (T) jsonParser.parseObject(instance, obj);
    }

    @Override // unnamed.Adapter
    public int getFastMatchToken() {
        return 12;
    }
}
