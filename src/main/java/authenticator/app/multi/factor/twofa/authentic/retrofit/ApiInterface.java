package authenticator.app.multi.factor.twofa.authentic.retrofit;

import authenticator.app.multi.factor.twofa.authentic.adsutil.Model.AdsModel;
import authenticator.app.multi.factor.twofa.authentic.model.ModelSocialList;
import authenticator.app.multi.factor.twofa.authentic.model.RootGuideModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Each relative path resolves against the base URL of whichever client creates this interface.
 */
public interface ApiInterface {
    @GET("getallsocial.php")  // This function will get all social accounts.
    Call<ModelSocialList> getAllSocial();

    /**
     * Form-encoded POST: both fields are sent as the request body, not in the query string.
     */
    @FormUrlEncoded
    @POST("get2faguide.php") // This function will get the 2fa guide by title and account name.

    Call<RootGuideModel> getGuide(@Field("title") String title, @Field("account_name") String accountname);

    /**
     * Meant for the ads client; created from the guides client, this path would resolve under the
     * wrong base URL.
     */
    @FormUrlEncoded
    @POST("getAllData.php")  // This function will get all Ads for a package name.

    Call<AdsModel> getAdsData(@Field("package_name") String packageName);
}
