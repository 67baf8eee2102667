package authenticator.app.multi.factor.twofa.authentic.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of getallsocial.php. Each row of "data" is a list of strings: heading, logo URL and
 * website, in that order.
 */
public class ModelSocialList {
    @SerializedName("data")
    public ArrayList<ArrayList<String>> data;

    /**
     * Null when the response has no "data" key, because Gson then leaves the field unset.
     */
    public ArrayList<ArrayList<String>> getData() {
        return data;
    }
}
