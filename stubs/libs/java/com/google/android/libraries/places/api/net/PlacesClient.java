package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Google Places SDK client (not served on Maven Central). Predictions are
 * looked up with the platform Geocoder on a background thread; with no geocoder, or no match,
 * the typed text is the one prediction. A country in the request keeps only addresses in it.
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
            if (TextUtils.isEmpty(query)) {
                return new FindAutocompletePredictionsResponse(predictions);
            }
            List<Address> addresses = null;
            if (Geocoder.isPresent()) {
                addresses = geocode(query);
            }
            if (addresses != null) {
                for (Address address : addresses) {
                    String country = request.getCountry();
                    if (!TextUtils.isEmpty(country) && !country.equalsIgnoreCase(address.getCountryCode())) {
                        continue;
                    }
                    predictions.add(AutocompletePrediction.fromAddress(address));
                }
            }
            // No geocoder answer (none present, offline, no match): the typed text is the suggestion.
            if (predictions.isEmpty()) {
                predictions.add(AutocompletePrediction.fromText(query));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    /** The geocoder's matches for the text; null when it fails or takes over ten seconds. */
    @SuppressWarnings("deprecation")
    private List<Address> geocode(String query) throws InterruptedException {
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT < 33) {
            try {
                return geocoder.getFromLocationName(query, MAX_RESULTS);
            } catch (IOException e) {
                return null;
            }
        }
        List<List<Address>> found = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        geocoder.getFromLocationName(query, MAX_RESULTS, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                found.add(addresses);
                done.countDown();
            }

            @Override
            public void onError(String message) {
                done.countDown();
            }
        });
        return done.await(10, TimeUnit.SECONDS) && !found.isEmpty() ? found.get(0) : null;
    }
}
