/*
 * Mutable Serializable record of a saved password entry: an id, account and password text, saved
 * date and time strings, and an int favourite flag. The class declares no constructor, so
 * instances start with default values and are filled in through setters.
 */
package authenticator.app.multi.factor.twofa.authentic.model;

import java.io.Serializable;

public class PasswordModel implements Serializable {
    int id;
    String passwordAccount, passwordData, savedDate, savedTime;
    /**
     * In a new instance this field is 0 and the string fields are null until their setters are
     * called.
     */
    int isFavourite;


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
}
