package unnamed;

import com.calravex.bean.PaperInfoBean;

/**
 * Exam paper screen callbacks: the paper and the outcome of saving it.
 */
public interface WtcnaExamView extends LoadingView {
    void resultPaperInfo(PaperInfoBean paperInfoBean);
    void resultSavePaperInfo(Object o);
}
