/*
 * Defines five named log severities, each with a numeric value, a display name and a second level
 * number. Equality compares only value, so any LogLevel created with value 10000 equals DEBUG
 * whatever its name. The no-argument constructor produces exactly DEBUG's fields, and toString
 * returns only the name.
 */
package unnamed;

public class LogLevel {
    public static final LogLevel FATAL = new LogLevelImpl(50000, "FATAL", 0);
    public static final LogLevel ERROR = new LogLevelImpl(40000, "ERROR", 3);
    public static final LogLevel WARN = new LogLevelImpl(30000, "WARN", 4);
    public static final LogLevel INFO = new LogLevelImpl(20000, "INFO", 6);
    public static final LogLevel DEBUG = new LogLevelImpl(10000, "DEBUG", 7);

    public transient String name;
    public transient int value;
    public transient int level;

    public LogLevel() {
        this.value = 10000;
        this.name = "DEBUG";
        this.level = 7;
    }

    public LogLevel(int value, String name, int level) {
        this.value = value;
        this.name = name;
        this.level = level;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LogLevel && this.value == ((LogLevel) o).value;
    }
}
