package unnamed;

import com.calravex.bean.CreatProjectBean;
import com.calravex.bean.ProjectInfoBean;

/**
 * Callbacks through which CreateProjectPre reports to its screen.
 */
public interface CreateProjectView extends LoadingView {
    void createSuccessful(CreatProjectBean creatProjectBean);
    void editSuccessful();
    void resultData(ProjectInfoBean resultBean);
}
