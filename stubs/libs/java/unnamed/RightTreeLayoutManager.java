package unnamed;

import android.content.Context;

/** Stand-in (see stubs/libs/README): the root on the left, each level right of its parent. */
public class RightTreeLayoutManager extends TreeLayoutManager {
    public RightTreeLayoutManager(Context context, int depthSpace, int siblingSpace, LineStyle line) {
        super(context, depthSpace, siblingSpace, line, false);
    }
}
