package unnamed;

import com.calravex.bean.TicketQueryDataBean;
import java.util.List;

/**
 * What SupportTicketsPre tells its screen.
 */
public interface TicketPageView extends LoadingView {
    void resultPageByUser(int type,List<TicketQueryDataBean> dataBeans);
}
