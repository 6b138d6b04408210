package unnamed;

import com.calravex.bean.PartnershipMessageBean;

import java.util.List;

/**
 * Partnership letters: pages of messages and the outcome of answering one or renaming.
 */
public interface PartnershipMessageView extends LoadingView {
    void resultData(int type, List<PartnershipMessageBean> body);
    void updateLetterSuccessful();
    void updateEmployeeNameSuccessful();
}
