package unnamed;

import com.calravex.bean.MeshNetworkBean;
import com.calravex.bean.MeshNetworkBean2;
import com.calravex.bean.MeshSystemStatusInformationBean;

/**
 * The mesh project page as MeshProjectFragmentPre reports to it: the router's network status (by
 * firmware: MeshNetworkBean or MeshNetworkBean2), its WAN state and the answers to settings.
 */
public interface MeshProjectFragmentView {

    void resultError();

    void resultMeshStatus(MeshNetworkBean bean);

    void resultMeshStatus2(MeshNetworkBean2 bean);

    void resultMeshWinState(Object state, boolean refresh);

    void resultMeshWinState2(MeshSystemStatusInformationBean state, boolean refresh);

    void resultMeshWanSet(Object success);

    void resultMeshLogin2(Object object);

    /** The WAN settings' answer, under the name the presenter uses. */
    default void resultSetMeshWan(Object success) {
        resultMeshWanSet(success);
    }

    /** The router's answer to the WAN settings sent as one status line, under the name the presenter uses. */
    default void resultSetMeshStatus(Object success) {
        resultMeshLogin2(success);
    }
}
