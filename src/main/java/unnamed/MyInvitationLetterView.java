package unnamed;

import com.calravex.bean.InvitationListBean;

import java.util.List;

/**
 * Invitation letter list callbacks; type tells a first page from a further one.
 */
public interface MyInvitationLetterView extends LoadingView {
    void resultInvitationList(int type, List<InvitationListBean> invitationListBeans);
}
