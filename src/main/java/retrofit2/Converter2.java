package retrofit2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface Converter2<F, T> {
    /**
     * Converts a single value. Failures while reading or writing propagate as IOException.
     */
    T convert(F value) throws IOException;

    /**
     * Subclasses override only the conversions they support. Each default returns null, which
     * declines every type.
     */
    abstract class Factory {

        /**
         * Both helpers delegate to Preconditions2, so every factory shares one implementation.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return Utils.getParameterUpperBound(index, type);
        }

        public static Class<?> getRawType(Type type) {
            return Utils.getRawType(type);
        }

        /**
         * Returns a {@link Converter2} for converting a response body to {@code type}, or null if
         * {@code type} cannot be handled by this factory.
         */
        public Converter2<ResponseBody, ?> responseBodyConverter(Type type,
                                                                 Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        /**
         * Returns a {@link Converter2} for converting {@code type} to a request body, or null if
         * {@code type} cannot be handled by this factory.
         */
        public Converter2<?, RequestBody> requestBodyConverter(Type type,
                                                               Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return null;
        }

        /**
         * Returns a {@link Converter2} for converting {@code type} to a String, or null if {@code type}
         * cannot be handled by this factory.
         */
        public Converter2<?, String> stringConverter(Type type, Annotation[] annotations,
                                                     Retrofit retrofit) {
            return null;
        }
    }

}
