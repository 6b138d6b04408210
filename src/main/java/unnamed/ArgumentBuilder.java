package unnamed;

/**
 * The wrapper class used for generate correct arguments sequence.
 */
public class ArgumentBuilder {
    public final int count;
    public final int startIndex;
    public final StringBuilder buffer;
    public int index;
    public boolean mismatched;

    /**
     * Creates a new argument builder. Positions from {@code count} up to
     * {@code count + startIndex} are accepted.
     */
    public ArgumentBuilder(int count, int startIndex) {
        this.count = count;
        this.startIndex = startIndex;
        this.buffer = new StringBuilder();
        this.index = 0;
        // With startIndex 0 no position is in range, and the sequence starts out marked
        // mismatched.
        this.mismatched = startIndex == 0;
    }

    /**
     * Returns the argument sequence, such as "arg0,arg1,...".
     *
     * @return the argument sequence or "" if no argument is added.
     */
    public String build() {
        // Drops the leading comma each append adds: "a0" then "a1" are stored as ",a0,a1" and
        // returned as "a0,a1".
        return buffer.length() != 0 ? buffer.substring(1) : "";
    }

    /**
     * Adds an argument to the argument wrapper.
     *
     * <p> Note: Ignores arguments that are out of range. A name other than
     * "argN" for the N-th added argument marks the sequence as mismatched.
     *
     * @param name the argument name
     * @param position the argument position
     */
    public void addArgument(String name, int position) {
        // With count 2 and startIndex 3, positions 2, 3 and 4 are kept.
        if (position < count || position >= count + startIndex) return; // out of range
        // index counts only kept arguments, so the first kept one is expected to be "arg0"
        // whatever its position.
        if (!name.equals("arg" + index)) mismatched = true;
        buffer.append(',').append(name);
        ++index;
    }

}
