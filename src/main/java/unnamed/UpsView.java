package unnamed;

import com.calravex.bean.UpsModelSelectionBean;

import java.util.List;

/**
 * UPS calculator screen callbacks: the recommended UPS models and the result of an export.
 */
public interface UpsView extends LoadingView {
    void resultUpsModelSelection(List<UpsModelSelectionBean> data);

    void resultUpsExport(Object o);
}
