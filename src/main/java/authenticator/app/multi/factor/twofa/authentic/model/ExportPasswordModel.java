/*
 * Mutable holder for one saved password entry plus a selection flag, probably for an export
 * screen. The constructor sets all seven fields, and each field has a plain getter and setter.
 */
package authenticator.app.multi.factor.twofa.authentic.model;

public class ExportPasswordModel {
    int id;
    String passwordAccount, passwordData, savedDate, savedTime;
    /**
     * The favourite flag is an int rather than a boolean, and this class gives no meaning to
     * particular values.
     */
    int isFavourite;
    /**
     * Unlike PasswordModel, this class carries a selection flag and does not implement
     * Serializable.
     */
    boolean  isSelected;


    /**
     * Arguments are stored in the order given, with no validation or null checks.
     */
    public ExportPasswordModel(int id, String passwordAccount, String passwordData, String savedDate, String savedTime, int isFavourite,  boolean isSelected) {
        this.id = id;
        this.passwordAccount = passwordAccount;
        this.passwordData = passwordData;
        this.savedDate = savedDate;
        this.savedTime = savedTime;
        this.isFavourite = isFavourite;
        this.isSelected = isSelected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPasswordAccount() {
        return passwordAccount;
    }

    public void setPasswordAccount(String passwordAccount) {
        this.passwordAccount = passwordAccount;
    }

    public String getPasswordData() {
        return passwordData;
    }

    public void setPasswordData(String passwordData) {
        this.passwordData = passwordData;
    }

    public String getSavedDate() {
        return savedDate;
    }

    public void setSavedDate(String savedDate) {
        this.savedDate = savedDate;
    }

    public String getSavedTime() {
        return savedTime;
    }

    public void setSavedTime(String savedTime) {
        this.savedTime = savedTime;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The setter follows the JavaBean pattern for a boolean isSelected field, so bean tools see
     * the property as "selected".
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
