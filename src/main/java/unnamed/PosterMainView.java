package unnamed;

import com.calravex.bean.ImageCategoryBean;
import java.util.List;

/**
 * Callbacks PosterMainPre reports to PosterActivity.
 */
public interface PosterMainView extends LoadingView {
    void resultCategory(List<ImageCategoryBean> imageCategoryBean);
}
