package unnamed;

import com.calravex.bean.LevelListBean;
import com.calravex.bean.MyMedalBean;

import java.util.List;

/**
 * Certification screen callbacks: the grade levels and the medals earned.
 */
public interface NetworkCertificationView extends LoadingView {
    void resultLevelList(List<LevelListBean> levelList);
    void resultMyMedal(List<MyMedalBean> myMedalBeans);
}
