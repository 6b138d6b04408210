package unnamed;

import com.calravex.bean.GroupBean;

import java.util.List;

public interface GroupResultCallback extends BaseCallback {

    /**
     * Receives a list of GroupBean. Any other members come from BaseCallback.
     */
    public void resultData(List<GroupBean> resultBean);
}
