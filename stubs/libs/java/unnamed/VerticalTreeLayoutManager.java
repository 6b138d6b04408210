package unnamed;

import android.content.Context;

/** Stand-in (see stubs/libs/README): the root on top, each level below its parent. */
public class VerticalTreeLayoutManager extends TreeLayoutManager {
    public VerticalTreeLayoutManager(Context context, int depthSpace, int siblingSpace, LineStyle line) {
        super(context, depthSpace, siblingSpace, line, true);
    }
}
