package unnamed;

import com.calravex.bean.TestInfoByQrCodeBean;

/**
 * Offline exam entrance callbacks: the exam found for a scanned code.
 */
public interface ExamEntranceView extends LoadingView {
    void resultTestInfoByQrCode(TestInfoByQrCodeBean bean);
}
