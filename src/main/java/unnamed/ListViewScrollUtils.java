/*
 * Forwards scroll queries and scroll requests for a ListView to a nested delegate, which calls the
 * platform's canScrollList and scrollListBy.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewScrollUtils {

    /**
     * A negative direction checks scrolling up and a positive one checks scrolling down.
     */
    public static boolean canScroll(ListView view, int direction) {

        return ListViewScrollDelegate
                .canScroll(view, direction);
    }

    public static void scrollBy(ListView view, int distance) {

        ListViewScrollDelegate
                .scrollBy(view, distance);
    }

    public static class ListViewScrollDelegate {

        public static boolean canScroll(ListView view, int direction) {

            return view.canScrollList(direction);
        }

        /**
         * y is a pixel distance: positive scrolls content up, negative scrolls it down.
         */
        public static void scrollBy(ListView view, int y) {

            view.scrollListBy(y);
        }
    }
}
