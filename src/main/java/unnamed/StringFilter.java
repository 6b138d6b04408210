package unnamed;

/**
 * Single-method test, usable as a lambda such as s -> s.isEmpty().
 */
public interface StringFilter {

    /**
     * Tests the given string.
     *
     * @param input the string to test
     * @return the result of the test
     */
    boolean matches(String input);
}
