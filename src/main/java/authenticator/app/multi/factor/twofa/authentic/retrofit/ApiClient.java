/*
 * Builds and caches two Retrofit clients, one per base URL, each parsing JSON bodies with Gson; a
 * getter returns the same instance on every call until its field is cleared.
 */
package authenticator.app.multi.factor.twofa.authentic.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit retrofit = null;
    public static final String GUIDE_BASE_URL = "https://backend.example/authenticator_data_all/";

    public static Retrofit getClient() {  // returns the client for the guides API
        // The client is built on the first call only; setting this public field back to null makes
        // the next call build a new one.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(GUIDE_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return retrofit;
    }

    public static Retrofit retrofitAds = null;
    public static final String BASE_ADS_URL = "https://backend.example/schwarze_kunst_labor/";

    public static Retrofit getAdsClient() { // returns the client for the ads API
        // This follows the same lazy pattern as getClient but keeps its own field, so the two base
        // URLs never share an instance.
        if (retrofitAds == null) {
            retrofitAds = new Retrofit.Builder()
                    .baseUrl(BASE_ADS_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return retrofitAds;
    }
}
