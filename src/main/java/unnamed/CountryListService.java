package unnamed;

import com.calravex.bean.CountryListBeans;
import com.calravex.bean.ResultBean;

import java.util.List;

import retrofit2.http.GET;
import rx.Observable;

/**
 * The country list offered for the account's country and for support forms.
 */
public interface CountryListService {

    //国家列表
    @GET("country/list")
    Observable<ResultBean<List<CountryListBeans>>> getCountryList();
}
