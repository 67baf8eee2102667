/*
 * Gson-mapped record whose title, logo and website strings use JSON keys with the same names.
 */
package authenticator.app.multi.factor.twofa.authentic.model;

import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("title")
    public String title;

    @SerializedName("logo")
    public String logo;

    @SerializedName("website")
    public String website;
}
