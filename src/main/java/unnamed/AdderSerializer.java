package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;

public class AdderSerializer implements hi2 {

    public final static AdderSerializer INSTANCE = new AdderSerializer();

    @Override
    public void b(as1 serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        rp3 out = serializer.k;

        if (object instanceof LongAdder) {
            LongAdder adder = (LongAdder) object;

            out.I('{', "value", adder.longValue());
            out.write('}');
        } else if (object instanceof DoubleAdder) {
            DoubleAdder adder = (DoubleAdder) object;

            out.E('{', "value", adder.doubleValue());
            out.write('}');
        }
    }
}
