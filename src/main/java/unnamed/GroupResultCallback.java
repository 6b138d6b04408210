package unnamed;

import com.calravex.bean.GroupBean;

import java.util.List;

public interface GroupResultCallback extends LoadingView {

    /**
     * Receives a list of GroupBean. Any other members come from LoadingView.
     */
    public void resultData(List<GroupBean> resultBean);
}
