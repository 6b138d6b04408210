package unnamed;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Produces Resource values of T. Each request returns an EncodeStrategy.
 */
public interface ResultSource2<T> extends Encoder<Resource<T>> {

    EncodeStrategy request(Options loadOptions);

}
