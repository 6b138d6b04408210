/*
 * Holds UseCaseConfigItem entries in a BatchSetHolder and offers ItemFilter snapshots for
 * collecting quirks by rank. createFilter copies the current items into an ItemFilter. Each of its
 * four getters walks that copy in order and collects one quirk slot per item, skipping nulls.
 * clone builds a fresh list through create and adds the current items to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UseCaseConfigList extends BatchSetHolder<UseCaseConfigItem> {
    /**
     * create also goes through this varargs constructor; it passes no items, so the list starts
     * empty.
     */
    public UseCaseConfigList(UseCaseConfigItem... items) {
        addAll(Arrays.asList(items));
    }

    public static UseCaseConfigList create() {
        return new UseCaseConfigList();
    }

    @Override
    public BatchSetHolder<UseCaseConfigItem> clone() {
        UseCaseConfigList useCaseConfigList = create();
        useCaseConfigList.addAll(getItems());
        return useCaseConfigList;
    }

    public ItemFilter createFilter() {
        return new ItemFilter(getItems());
    }

    public static final class ItemFilter {
        public final List<UseCaseConfigItem> items;

        /**
         * Copies the items one by one into its own list, so later changes to the source list do
         * not change this filter.
         */
        public ItemFilter(List<UseCaseConfigItem> useCaseConfigItems) {
            this.items = new ArrayList();
            for (UseCaseConfigItem item : useCaseConfigItems) {
                this.items.add(item);
            }
        }

        /**
         * Keeps item order and may return fewer quirks than there are items; for example, items
         * whose primary quirks are q1, null and q3 give [q1, q3]. The other three getters do the
         * same for their own slot.
         */
        public List<CameraQuirk> getPrimaryQuirks() {
            List<CameraQuirk> quirks = new ArrayList();
            for (UseCaseConfigItem item : this.items) {
                CameraQuirk quirk = item.getPrimaryQuirk();
                if (quirk != null) {
                    quirks.add(quirk);
                }
            }
            return quirks;
        }

        public List<CameraQuirk> getSecondaryQuirks() {
            List<CameraQuirk> quirks = new ArrayList();
            for (UseCaseConfigItem item : this.items) {
                CameraQuirk quirk = item.getSecondaryQuirk();
                if (quirk != null) {
                    quirks.add(quirk);
                }
            }
            return quirks;
        }

        public List<CameraQuirk> getTertiaryQuirks() {
            List<CameraQuirk> quirks = new ArrayList();
            for (UseCaseConfigItem item : this.items) {
                CameraQuirk quirk = item.getTertiaryQuirk();
                if (quirk != null) {
                    quirks.add(quirk);
                }
            }
            return quirks;
        }

        public List<CameraQuirk> getQuaternaryQuirks() {
            List<CameraQuirk> quirks = new ArrayList();
            for (UseCaseConfigItem item : this.items) {
                CameraQuirk quirk = item.getQuaternaryQuirk();
                if (quirk != null) {
                    quirks.add(quirk);
                }
            }
            return quirks;
        }
    }
}
