package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import androidx.annotation.NonNull;

/**
 * A transcoder that returns the received resource unchanged.
 *
 * @param <Z> the type of resource that will be transcoded.
 */
public class IdentityTransformation<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * A single shared instance is enough because it holds no state. The unchecked cast in
   * getInstance holds for any Z, since a returns its argument as it is.
   */
  public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

  public static <Z> ResourceTranscoder<Z, Z> getInstance() {
    return (ResourceTranscoder<Z, Z>) INSTANCE;
  }

  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
    // Returns the same object it was given. options is not used.
    return toTranscode;
  }
}
