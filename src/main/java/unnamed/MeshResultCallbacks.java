/*
 * Callback contract extending LoadingView, with one method per mesh result or failure. Each method
 * receives a typed bean, an untyped Object, or nothing.
 */
package unnamed;

import com.calravex.bean.EwebBean;
import com.calravex.bean.MeshListBean;
import com.calravex.bean.MeshMateBean;
import com.calravex.bean.ProjectInfoBean;

public interface MeshResultCallbacks extends LoadingView {

    void deviceEnterWeb(EwebBean entity);

    void resultData(ProjectInfoBean projectInfoBean);

    void resultError();

    void resultLoginEweb(Object bean);

    void resultMatchingStatus(MeshListBean meshListBean);

    void resultMeshLogin2(Object bean);

    void resultMeshMate(MeshMateBean meshList);

    void resultStartMatching(Object bean);

    void resultStartMeshMate(Object bean);
}
