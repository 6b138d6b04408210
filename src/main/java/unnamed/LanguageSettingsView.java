package unnamed;

import com.calravex.bean.LanguagePackageBean;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Language settings callbacks: the packages offered and the content of the one downloaded.
 */
public interface LanguageSettingsView extends LoadingView {
    void resultLanguagePackage(List<LanguagePackageBean> list);

    void resultLanguageContent(JsonObject data);

    void errorLanguageContent();
}
