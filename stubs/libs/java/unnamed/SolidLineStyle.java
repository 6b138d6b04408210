package unnamed;

/**
 * Stand-in for the tree-view library's solid line (see stubs/libs/README): color, width in dp,
 * bend 0 for straight or 1 for right-angled.
 */
public class SolidLineStyle extends LineStyle {
    public SolidLineStyle(int color, int width, int bend) {
        super(color, width, bend);
    }
}
