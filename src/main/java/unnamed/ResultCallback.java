/*
 * A LoadingView that also receives a string result through resultData.
 */
package unnamed;

public interface ResultCallback extends LoadingView {

    void resultData(String snResult);

}
