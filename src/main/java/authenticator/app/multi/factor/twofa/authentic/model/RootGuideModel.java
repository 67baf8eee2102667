/*
 * Gson-mapped top-level response holding an int success value and a list of ModelDataItem entries
 * under the data key.
 */
package authenticator.app.multi.factor.twofa.authentic.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RootGuideModel {
    @SerializedName("success")
    public int success;

    @SerializedName("data")
    public ArrayList<ModelDataItem> data;

    public RootGuideModel(int success, ArrayList<ModelDataItem> data) {
        this.success = success;
        this.data = data;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public ArrayList<ModelDataItem> getData() {
        return data;
    }

    public void setData(ArrayList<ModelDataItem> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The data part uses ArrayList.toString, which prints each item through
        // ModelDataItem.toString.
        return "RootGuideModel{" +
                "success=" + success +
                ", data=" + data +
                '}';
    }
}
