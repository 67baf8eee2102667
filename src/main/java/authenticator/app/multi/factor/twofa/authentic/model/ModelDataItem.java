/*
 * Gson-mapped guide entry with four strings whose JSON keys match the field names, including
 * snake_case step_title and sub_title. The fields are public and also have accessors.
 */
package authenticator.app.multi.factor.twofa.authentic.model;

import com.google.gson.annotations.SerializedName;

public class ModelDataItem {

    @SerializedName("title")
    public String title;

    @SerializedName("step_title")
    public String step_title;

    @SerializedName("sub_title")
    public String sub_title;

    /**
     * images is held as one string, not as a list.
     */
    @SerializedName("images")
    public String images;

    /**
     * Assigns all four strings in parameter order, with no null checks or defaults.
     */
    public ModelDataItem(String title, String step_title, String sub_title, String images) {
        this.title = title;
        this.step_title = step_title;
        this.sub_title = sub_title;
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStep_title() {
        return step_title;
    }

    public void setStep_title(String step_title) {
        this.step_title = step_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    @Override
    public String toString() {
        // The debug text uses the label DataItemModel rather than the class name, so look for that
        // prefix when searching logs.
        return "DataItemModel{" +
                "title='" + title + '\'' +
                ", step_title='" + step_title + '\'' +
                ", sub_title='" + sub_title + '\'' +
                ", images='" + images + '\'' +
                '}';
    }
}
