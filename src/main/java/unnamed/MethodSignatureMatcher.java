/*
 * Checks methods reported one at a time by a caller against a fixed name and parameter-type list.
 * matchMethod compares name, argument count and each argument type through typeMatches; the first
 * match creates an ArgumentBuilder kept in matchResult, and every later call returns null.
 * getExceptions reads that stored result, while checkMarker separately flags when an owner name
 * equals the JSONType descriptor.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.util.ASMUtils;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/***
 * Matches a method by name and parameter types against a method descriptor.
 */
public class MethodSignatureMatcher {
    /**
     * checkMarker compares owner names against this type name of JSONType.
     */
    public static String ownerTypeName = ASMUtils.desc(JSONType.class);
    public ArgumentBuilder matchResult;
    public final String methodName;
    public final Class<?>[] parameterTypes;
    public boolean markerFound;

    public MethodSignatureMatcher(String methodName, Class<?>[] parameterTypes) {
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        matchResult = null;
    }

    /**
     * Letters used only for primitive element types of arrays, matching the form Class.getName
     * returns for primitive arrays.
     */
    public static final Map<String, String> PRIMITIVE_DESCRIPTORS = new HashMap<String, String>() {
        {
            put("int", "I");
            put("boolean", "Z");
            put("byte", "B");
            put("char", "C");
            put("short", "S");
            put("float", "F");
            put("long", "J");
            put("double", "D");
        }
    };

    /**
     * Rewrites a type name into Class.getName form before comparing: "int[][]" loses two "[]"
     * suffixes to give "[[I", and "java.lang.String[]" becomes "[Ljava.lang.String;", while
     * non-array names such as "int" stay as they are.
     */
    public final boolean typeMatches(JvmType jvmType, String className) {
        String remaining = jvmType.getClassName();
        StringBuilder intro = new StringBuilder();
        while (remaining.endsWith("[]")) {
            intro.append('[');
            remaining = remaining.substring(0, remaining.length() - 2);
        }

        String descriptor;
        if (intro.length() == 0) {
            descriptor = remaining;
        } else if (PRIMITIVE_DESCRIPTORS.containsKey(remaining)) {
            descriptor = intro.append(PRIMITIVE_DESCRIPTORS.get(remaining)).toString();
        } else {
            descriptor = intro.append('L').append(remaining).append(';').toString();
        }

        return descriptor.equals(className);
    }


    public String[] getExceptions() {
        if (matchResult != null && matchResult.mismatched) {
            // Exception names come back only when matchResult reports mismatched, split on
            // commas. Otherwise the result is an empty array.
            return matchResult.build().split(",");
        }
        return new String[0];
    }

    public boolean isMarkerFound() {
        return markerFound;
    }

    public void checkMarker(String ownerName) {
        if (MethodSignatureMatcher.ownerTypeName.equals(ownerName)) {
            markerFound = true;
        }
    }

    public ArgumentBuilder matchMethod(int access, String varName, String signature) {

        if (matchResult != null) {
            // already matched; only the first matching method counts
            return null;
        }

        if (!varName.equals(methodName)) {
            // right method name?
            return null;
        }

        JvmType[] methodArguments = JvmType.getArgumentTypes(signature);
        // Longs and doubles are counted so the second ArgumentBuilder value is the argument count
        // plus one per long or double: arguments (long, int) give 2 + 1 = 3.
        int longsAndDoublesCount = 0;
        for (JvmType argument : methodArguments) {
            String type = argument.getClassName();
            if (type.equals("long") || type.equals("double")) {
                longsAndDoublesCount++;
            }
        }

        if (methodArguments.length != parameterTypes.length) {
            // same number of arguments?
            return null;
        }

        for (int i = 0; i < methodArguments.length; i++) { // do argument types match?
            // getName yields "[I" for int[] and "java.lang.String" for String, the forms
            // typeMatches produces.
            if (!typeMatches(methodArguments[i], parameterTypes[i].getName())) {
                return null;
            }
        }

        boolean isStatic = Modifier.isStatic(access);
        // First value is 1 for an instance method and 0 for a static one.
        matchResult = new ArgumentBuilder(!isStatic ? 1 : 0, longsAndDoublesCount + methodArguments.length);
        return matchResult;
    }
}
