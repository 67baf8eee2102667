/*
 * Loads and shows AdMob interstitial, banner, native and app-open ads for one Activity. Every load
 * and show method first returns without effect if a lifetime purchase or subscription is active,
 * the show type is "0", or the stored IABTCF_PurposeConsents value is "0". Each load runs inside a
 * NetworkUtils connectivity watch, so the request fires on each connected event. Ad IDs and
 * settings come from a remote AdsModel or from string resources, with getters falling back to
 * defaults. Load callbacks store ads in fields that the show methods later read, and static
 * counters and failure flags are shared by all instances.
 */
package authenticator.app.multi.factor.twofa.authentic.adsutil.AdsConstant;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.Monitor;
import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.NetworkUtils;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Model.AdsModel;
import authenticator.app.multi.factor.twofa.authentic.retrofit.ApiClient;
import authenticator.app.multi.factor.twofa.authentic.retrofit.ApiInterface;
import authenticator.app.multi.factor.twofa.authentic.utils.ConnectivityReceiver;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsConstant {
    /**
     * Ad settings kept as strings. They stay null until getOnlineId or getOfflineId runs or a
     * getter fills in its default, and a remote value may be null or the text "null".
     */
    String interAdId;
    String splashInterAdId;
    String bannerAdId;
    String nativeAdId;
    String openAdId;
    String adClickCounter;
    String adsShowType;
    /**
     * Set to "1" when a native ad loads and "0" when a load fails. It stays null before either,
     * and showNative treats that the same as a failure.
     */
    public String NativeAdLoad;
    public AdView adView,guideAdView;

    /**
     * Set only by the load callbacks and cleared to null when a load fails. The show methods read
     * them.
     */
    public InterstitialAd InterstialAd_Splash;
    public InterstitialAd InterstialAd_Normal;

    /**
     * These counters are static, so Navigation_Count and Navigation_Count_Pwd keep their
     * every-other-call pattern across all AdsConstant instances. Both start at 1.
     */
    public static int Counting_Normal=1;
    public static int Counting_Normal_Pwd=1;

    /**
     * 0 after a successful load and 1 after a failure. As static ints they start at 0, so before
     * any result the show methods rely on the null check of the ad field.
     */
    public static int Inter_Failed_Splash;
    public static int Inter_Failed_Normal;
    /**
     * The last native ad delivered by loadNative. showNative passes it to the template only when
     * NativeAdLoad is "1".
     */
    NativeAd nativeAd;
    /**
     * The connectivity watches of the latest interstitial and app-open loads; a new load stops
     * the one before.
     */
    Monitor interMonitor, openAdMonitor;

    /**
     * The Activity given to the constructor. Several methods read resource strings and the
     * application object from it even when they are given another context.
     */
    Activity activity;

    /**
     * Each call initializes MobileAds again and restarts the normal interstitial and app-open
     * loads. It runs from the constructor's watch on every connected event, and at the end of
     * getOnlineId and getOfflineId.
     */
    public void AdsMobileInit(){
        MobileAds.initialize(activity);
        Load_Inter(activity);
        loadOpenAds(activity);
    }

    /**
     * Starts only the splash interstitial load, because the splash ad is not part of
     * AdsMobileInit.
     */
    public void AdsGdprSplashLoad(){
        Load_Splash_Inter(activity);
    }

    /**
     * Construction stores the Activity, asks the AppSet client for the app set ID, and registers a
     * connectivity watch that calls AdsMobileInit whenever the network reports connected.
     */
    public AdsConstant(Activity context){
        this.activity = context;
        AppSet.getClient(activity)
                .getAppSetIdInfo()
                .addOnSuccessListener(new OnSuccessListener<AppSetIdInfo>() {
                    @Override
                    public void onSuccess(AppSetIdInfo appSetIdInfo) {
                        appSetIdInfo.getId();
                    }
                });

        NetworkUtils networkUtils = NetworkUtils.from(context);
        networkUtils.monitor(new Monitor.ConnectivityListener() {

            @Override
            public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isMetered) {
                if(isConnected){
                    AdsMobileInit();
                }
            }
        });
    }

    /**
     * Hands the app-open ad to AppController.loadAd, called from a connectivity watch. Preferences
     * and the watch go through the stored activity, and the context parameter is not read.
     */
    private void loadOpenAds(Activity context){
        if (Constant.isLifeTimePurchase() || Constant.isSubScribe()){
            return;
        }else{
            if(getAdsShowType().equals("0")){

            }else{
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "null");
                // Only the exact stored string "0" skips loading. A missing key gives "null", and
                // a value such as "1101" continues, because the whole string is compared.
                if(purposeConsents.equals("0")){

                }else{
                    NetworkUtils networkUtils = NetworkUtils.from(activity);
                    // Without this, each AdsMobileInit call would add another listener, and one
                    // connected event would trigger several app-open loads.
                    if (openAdMonitor != null) {
                        openAdMonitor.onStop();
                    }
                    openAdMonitor = networkUtils.monitor(new Monitor.ConnectivityListener() {

                        @Override
                        public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isMetered) {
                            if(isConnected){
                                ((AppController)activity.getApplication()).loadAd(activity);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Fetches ad settings for the hard-coded package name over Retrofit. Only an HTTP 200 whose
     * body has a non-null package name uses the remote IDs; every other outcome, including a
     * network failure, falls back to the resource IDs. Either path ends in AdsMobileInit.
     */
    private void getAdsData() {
        ApiInterface apiService = ApiClient.getAdsClient().create(ApiInterface.class);
        String package_name = "authenticator.app.multi.factor.twofa.authentic";
        Call<AdsModel> call = apiService.getAdsData(package_name);
        call.enqueue(new Callback<AdsModel>() {
            @Override
            public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {
                // For example, a 404, a 200 with an empty body, or a 200 whose packagename is null
                // all reach getOfflineId.
                if (response.code() == 200){
                    AdsModel model = response.body();
                    if (model != null){
                        if (model.getPackagename() != null){
                            getOnlineId(model);
                        }else{
                            getOfflineId();
                        }
                    }else{
                        getOfflineId();
                    }
                }else{
                    getOfflineId();
                }
            }

            @Override
            public void onFailure(Call<AdsModel> call, Throwable t) {
                getOfflineId();
            }
        });
    }

    /**
     * Fills all settings from string resources plus fixed defaults: a click counter of "3" and a
     * show type of "1", which lets ads load.
     */
    public void getOfflineId() {
        interAdId = activity.getString(R.string.INTER_ID);
        splashInterAdId = activity.getString(R.string.SPLASH_INTER_ID);
        bannerAdId = activity.getString(R.string.BANNER_ID);
        nativeAdId = activity.getString(R.string.NATIVE_ID);
        openAdId = activity.getString(R.string.OPEN_AD_ID);
        adClickCounter = "3";
        adsShowType = "1";
        AdsMobileInit();
    }

    /**
     * Copies the remote settings except the native ID, which always comes from the resource. Any
     * value may arrive as null, and the matching getter then replaces it with its default on first
     * read.
     */
    public void getOnlineId(AdsModel model) {
            interAdId = model.getInterstitial();
            splashInterAdId = model.getSplash1();
            bannerAdId = model.getBanner();
            nativeAdId = activity.getString(R.string.NATIVE_ID);
            openAdId = model.getAppopen();
            adClickCounter = model.getAdClick();
            adsShowType = model.getAds();
        AdsMobileInit();
    }

    /**
     * Each getter treats both null and the literal text "null" as missing. It writes the default
     * back into the field and returns it, so later reads skip the check.
     */
    public String getInterAdId() {
        if (interAdId == null || interAdId.equals("null")){
            interAdId = activity.getString(R.string.INTER_ID);
        }
        return interAdId;
    }

    public String getSplashInterAdId() {
        if (splashInterAdId == null || splashInterAdId.equals("null")){
            splashInterAdId = activity.getString(R.string.SPLASH_INTER_ID);
        }
        return splashInterAdId;
    }

    public String getBannerAdId() {
        if (bannerAdId == null || bannerAdId.equals("null")){
            bannerAdId = activity.getString(R.string.BANNER_ID);
        }
        return bannerAdId;
    }

    public String getNativeAdId() {
        if (nativeAdId == null || nativeAdId.equals("null")){
            nativeAdId = activity.getString(R.string.NATIVE_ID);
        }
        return nativeAdId;
    }

    public String getOpenAdId() {
        if (openAdId == null || openAdId.equals("null")){
            openAdId = activity.getString(R.string.OPEN_AD_ID);
        }
        return openAdId;
    }

    /**
     * The click counter is kept as text, and its default is "3".
     */
    public String getAdClickCounter() {
        if (adClickCounter == null || adClickCounter.equals("null")){
            adClickCounter = "3";
        }
        return adClickCounter;
    }

    /**
     * Every load and show method compares this value with "0" to turn ads off. When no remote
     * value exists it becomes "1".
     */
    public String getAdsShowType() {
        if (adsShowType == null || adsShowType.equals("null")){
            adsShowType = "1";
        }
        return adsShowType;
    }

    /**
     * Loads the normal interstitial on each connected event of a single watch. The request uses
     * the INTER_ID resource read through the stored activity, and the given context is passed to
     * the loader.
     */
    public void Load_Inter(final Activity context) {

        if (Constant.isLifeTimePurchase() || Constant.isSubScribe()){
            return;
        }else{
            if(getAdsShowType().equals("0")){

            }else{
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "null");
                if(purposeConsents.equals("0")){

                }else{
                    NetworkUtils networkUtils = NetworkUtils.from(context);
                    // Show_Inter calls Load_Inter after every show. Without stopping the last
                    // watch, each show would leave another watch that loads again on every later
                    // reconnect.
                    if (interMonitor != null) {
                        interMonitor.onStop();
                    }
                    interMonitor = networkUtils.monitor(new Monitor.ConnectivityListener() {

                        @Override
                        public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isMetered) {
                            if(isConnected){
                                // Any exception thrown while building or starting the request is
                                // swallowed, which leaves InterstialAd_Normal and the failure flag
                                // as they were.
                                try {
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    InterstitialAd.load(context,activity.getString(R.string.INTER_ID), adRequest,  new
                                            InterstitialAdLoadCallback()
                                            {
                                                @Override
                                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
                                                {
                                                    // The mInterstitialAd reference will be null until
                                                    // an ad is loaded.
                                                    Inter_Failed_Normal=0;
                                                    // Success clears the failure flag and stores the ad
                                                    // for Show_Inter.
                                                    InterstialAd_Normal = interstitialAd;
                                                }
                                                @Override
                                                public void onAdFailedToLoad(@NonNull LoadAdError
                                                                                     loadAdError) {

                                                    // Failure drops any older ad and sets the static
                                                    // flag, so Show_Inter shows nothing until a later
                                                    // load succeeds.
                                                    InterstialAd_Normal=null;
                                                    Inter_Failed_Normal=1;
                                                }
                                            });
                                }catch (Exception e){

                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Loads the splash interstitial from the SPLASH_INTER_ID resource through the given context.
     * Each call registers its own watch and none is stopped here, so every connected event on each
     * watch starts another load.
     */
    public void Load_Splash_Inter(final Activity context) {

        if (Constant.isLifeTimePurchase() || Constant.isSubScribe()){
            return;
        }else{
            if(getAdsShowType().equals("0")){

            }else{
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "null");
                if(purposeConsents.equals("0")){

                }else{
                    NetworkUtils networkUtils = NetworkUtils.from(context);
                    networkUtils.monitor(new Monitor.ConnectivityListener() {

                        @Override
                        public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isMetered) {
                            if(isConnected){
                                try {
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    InterstitialAd.load(context,
                                            context.getString(R.string.SPLASH_INTER_ID), adRequest,  new
                                                    InterstitialAdLoadCallback()
                            {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
                                {
                                    // The mInterstitialAd reference will be null until
                                    // an ad is loaded.
                                    Inter_Failed_Splash=0;
                                    InterstialAd_Splash = interstitialAd;
                                    // Dismissal sets SplashScreen.AdsClose to true, the same flag
                                    // the failure branch sets, so both outcomes end in the same
                                    // signal.
                                    interstitialAd.setFullScreenContentCallback(new
                                                                                FullScreenContentCallback(){
                                                                                    @Override
                                                                                    public void onAdDismissedFullScreenContent() {
                                                                                        // Called when fullscreen content is dismissed.
                                                                                        super.onAdDismissedFullScreenContent();
                                                                                        SplashScreen.AdsClose=true;
                                                                                    }
                                                                                });

                                }
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError
                                                                     loadAdError) {

                                    // On failure the static flag is raised and AdsClose is set at
                                    // once, since no ad will ever be dismissed.
                                    InterstialAd_Splash=null;
                                    SplashScreen.AdsClose=true;
                                    Inter_Failed_Splash=1;
                                }
                            });
                                }catch (Exception e){

                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows an interstitial on every other call while connected. Starting from 1, the first call
     * shows an ad and moves the counter to 2, the second only resets it to 1, and the third shows
     * again. Calls made while offline change nothing.
     */
    public void Navigation_Count(final Activity context){
        if (ConnectivityReceiver.isConnected()){

            if (2 == Counting_Normal) {
                Counting_Normal = 1;
            }else{
                Show_Inter(context);
                Counting_Normal++;
            }
        }
    }

    /**
     * Follows the same pattern as Navigation_Count but uses its own static counter, so the two
     * sequences don't interfere with each other.
     */
    public void Navigation_Count_Pwd(final Activity context){
        if (ConnectivityReceiver.isConnected()){

            if (2 == Counting_Normal_Pwd) {
                Counting_Normal_Pwd = 1;
            }else{
                Show_Inter(context);
                Counting_Normal_Pwd++;
            }
        }
    }

    /**
     * Shows the stored normal interstitial only if its last load did not fail and the ad is
     * present, then starts a new load either way. The shown ad object stays in the field until the
     * new load replaces it on success.
     */
    public void Show_Inter(final Activity context) {

        if (Constant.isLifeTimePurchase() || Constant.isSubScribe()){
            return;
        }else{
            if(getAdsShowType().equals("0")){

            }else{
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "null");
                if(purposeConsents.equals("0")){

                }else{
                    if (ConnectivityReceiver.isConnected()) {
                        if (Inter_Failed_Normal == 0) {
                            if (InterstialAd_Normal != null) {
                                InterstialAd_Normal.show(context);
                            }
                        }

                        // The reload runs even when nothing was shown, so a failed ad gets another
                        // attempt on the next navigation.
                        Load_Inter(context);
                    }
                }
            }
        }
    }

    /**
     * Unlike Show_Inter, this shows the splash ad without starting a new load. A fresh one needs
     * Load_Splash_Inter or AdsGdprSplashLoad.
     */
    public void Show_Splash_Inter(final Activity context) {

        if (Constant.isLifeTimePurchase() || Constant.isSubScribe()){
            return;
        }else{
            if(getAdsShowType().equals("0")){

            }else{
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "null");
                if(purposeConsents.equals("0")){

                }else{
                    if (ConnectivityReceiver.isConnected()) {
                        if (Inter_Failed_Splash == 0) {
                            if (InterstialAd_Splash != null) {
                                InterstialAd_Splash.show(context);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts an adaptive banner from the BANNER_ID resource into frameLayout each time the network
     * becomes connected. The watch is not kept, so it goes on rebuilding the banner on later
     * reconnects.
     */
    public void loadBanner(final Activity context, final FrameLayout frameLayout) {
        if (Constant.isLifeTimePurchase() || Constant.isSubScribe()){
            return;
        }else{
            if(getAdsShowType().equals("0")){

            }else{
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "null");
                if(purposeConsents.equals("0")){

                }else{
                    NetworkUtils networkUtils = NetworkUtils.from(context);
                    networkUtils.monitor(new Monitor.ConnectivityListener() {

                        @Override
                        public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isMetered) {
                            if(isConnected){
                                // A new AdView is made on each connected event and replaces the
                                // one in the given FrameLayout. adView always points at the newest.
                                frameLayout.removeAllViews();
                                adView = new AdView(context);
                                adView.setAdUnitId(activity.getString(R.string.BANNER_ID));

                                frameLayout.addView(adView);

                                AdRequest adRequest = new AdRequest.Builder().build();
                                // The size is set after the view is added but before loadAd,
                                // because AdView needs both a unit ID and a size before it can
                                // load.
                                adView.setAdSize(getAdSize(context));
                                adView.loadAd(adRequest);
                            }
                        }
                    });
                }
            }
        }
    }

    public void loadGuideBanner(final Activity context, final FrameLayout frameLayout) {
        if (Constant.isLifeTimePurchase() || Constant.isSubScribe()){
            return;
        }else{
            if(getAdsShowType().equals("0")){

            }else{
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "null");
                if(purposeConsents.equals("0")){

                }else{
                    NetworkUtils networkUtils = NetworkUtils.from(context);
                    networkUtils.monitor(new Monitor.ConnectivityListener() {

                        @Override
                        public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isMetered) {
                            if(isConnected){
                                // This works like loadBanner but uses the guide banner resource
                                // ID, and it keeps the view in guideAdView so the two banners don't
                                // overwrite each other's reference.
                                frameLayout.removeAllViews();
                                guideAdView = new AdView(context);
                                guideAdView.setAdUnitId(context.getString(R.string.GUIDE_BANNER_ID));

                                frameLayout.addView(guideAdView);
                                AdRequest adRequest = new AdRequest.Builder().build();
                                guideAdView.setAdSize(getAdSize(context));
                                guideAdView.loadAd(adRequest);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Computes the adaptive banner width in dp from the full display width. For a 1080 px wide
     * screen at density 2.625, 1080 / 2.625 = 411.4, cast down to 411 dp, which is passed on to
     * get a banner sized for the current orientation.
     */
    private AdSize getAdSize(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Loads one native ad from the NATIVE_ID resource on each connected event, storing it and
     * setting NativeAdLoad. It displays nothing; showNative does that.
     */
    public void loadNative(final Activity context) {
        if (Constant.isLifeTimePurchase() || Constant.isSubScribe()){
            return;
        }else{
            if(getAdsShowType().equals("0")){

            }else{
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "null");
                if(purposeConsents.equals("0")){

                }else{
                    NetworkUtils networkUtils = NetworkUtils.from(context);
                    networkUtils.monitor(new Monitor.ConnectivityListener() {

                        @Override
                        public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isMetered) {
                            if(isConnected){
                                AdLoader adLoader = new AdLoader.Builder(context, activity.getString(R.string.NATIVE_ID))
                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(NativeAd loadedAd) {
                                                // A later success replaces the earlier ad. A later
                                                // failure only sets NativeAdLoad, which leaves the
                                                // old ad in the field but hidden by showNative.
                                                nativeAd = loadedAd;
                                                NativeAdLoad = "1";
                                            }
                                        })
                                        .withAdListener(new AdListener(){

                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                NativeAdLoad = "0";
                                            }

                                        })
                                        .build();

                                AdRequest adRequest = new AdRequest.Builder().build();
                                adLoader.loadAd(adRequest);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows the stored native ad in template when the last load succeeded, and otherwise hides the
     * template with GONE. When the purchase, show type or consent check returns early, the
     * template's visibility is left unchanged.
     */
    public void showNative(final Activity context, TemplateView template) {
        if (Constant.isLifeTimePurchase() || Constant.isSubScribe()){
            return;
        }else{
            if(getAdsShowType().equals("0")){

            }else{
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "null");
                if(purposeConsents.equals("0")){

                }else{
                    // NativeAdLoad stays null until a native ad load has finished
                    if("1".equals(NativeAdLoad)){
                        template.setVisibility(View.VISIBLE);
                        template.setNativeAd(nativeAd);
                    }else{
                        template.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
