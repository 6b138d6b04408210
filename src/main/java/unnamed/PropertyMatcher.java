package unnamed;

public interface PropertyMatcher extends BaseChecker {

    /**
     * Tests item against a named property and an expected value. The matching rule is left to
     * implementers.
     */
    boolean matches(Object item, String name, Object value);
}
