/*
 * Empty Glide TransitionOptions subclass parameterized with itself for chaining.
 */
package unnamed;

import com.bumptech.glide.TransitionOptions;

public final class TranscodeRequestBuilder<TranscodeType> extends TransitionOptions<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {

}
