/*
 * Fetches the country list through a CountryListService created from ApiClient's service factory.
 * The request is composed with RxSchedulers.applySchedulers before the caller's Subscriber is
 * subscribed.
 */
package unnamed;

import com.calravex.bean.CountryListBeans;
import com.calravex.bean.ResultBean;

import java.util.List;

import rx.Subscriber;

/**
 * Wrapper over CountryListService, built like AccountApi.
 */
public class CountryListApi {
    public static CountryListApi instance;
    public CountryListService service;

    public CountryListApi() {
        service = ApiClient.getInstance().getServiceFactory().create(CountryListService.class);
    }

    public static CountryListApi getInstance() {
        return instance = new CountryListApi();
    }

    public void getCountryList(Subscriber<ResultBean<List<CountryListBeans>>> subscriber) {
        service.getCountryList().compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void loadCountryList(Subscriber<ResultBean<List<CountryListBeans>>> subscriber) {
        // loadCountryList sends the same request as getCountryList, to the same subscriber.
        getCountryList(subscriber);
    }
}
