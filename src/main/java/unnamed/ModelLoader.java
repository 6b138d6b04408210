package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Translates a model object into the data needed to load it.
 */
public interface ModelLoader<Model, Data> {

  class LoadData<Data> {
    public final zt1 sourceKey;
    public final List<zt1> alternateKeys;
    public final xh0<Data> fetcher;

    /**
     * A source key with no alternate keys gets an empty list, never null.
     */
    public LoadData(zt1 sourceKey, xh0<Data> fetcher) {
      this(sourceKey, Collections.<zt1>emptyList(), fetcher);
    }

    public LoadData(zt1 sourceKey, List<zt1> alternateKeys, xh0<Data> fetcher) {
      this.sourceKey = g13.d(sourceKey);
      this.alternateKeys = g13.d(alternateKeys);
      this.fetcher = g13.d(fetcher);
    }
  }

  boolean handles(Model model);

  /**
   * Width and height are passed through to the loader unchanged.
   */
  LoadData<Data> buildLoadData(Model model, int width, int height, ys2 options);
}
