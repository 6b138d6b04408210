package unnamed;

import com.calravex.bean.CountryListBeans;

import java.util.List;

/**
 * Country settings callbacks: the country list and the answer to saving the chosen country.
 */
public interface CountrySettingsView extends LoadingView {
    void resultCountryList(List<CountryListBeans> list);

    void resultUpdateInfo(Object data);
}
