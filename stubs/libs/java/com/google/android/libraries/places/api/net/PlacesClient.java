package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Google Places SDK client (not served on Maven Central). Predictions are
 * looked up with the platform Geocoder on a background thread; with no geocoder, or no match,
 * the answer holds no predictions. A country in the request keeps only addresses in it.
 */
public class PlacesClient {
    private static final int MAX_RESULTS = 5;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            String query = request.getQuery();
            if (TextUtils.isEmpty(query) || !Geocoder.isPresent()) {
                return new FindAutocompletePredictionsResponse(predictions);
            }
            @SuppressWarnings("deprecation")
            List<Address> addresses = new Geocoder(context).getFromLocationName(query, MAX_RESULTS);
            if (addresses != null) {
                for (Address address : addresses) {
                    String country = request.getCountry();
                    if (!TextUtils.isEmpty(country) && !country.equalsIgnoreCase(address.getCountryCode())) {
                        continue;
                    }
                    predictions.add(AutocompletePrediction.fromAddress(address));
                }
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }
}
