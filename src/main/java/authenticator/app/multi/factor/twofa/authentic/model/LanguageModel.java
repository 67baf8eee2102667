/*
 * Holds one language choice: an int icon, a display name and a code, each with a getter and
 * setter.
 */
package authenticator.app.multi.factor.twofa.authentic.model;

public class LanguageModel
{
    /**
     * These fields are public and have capitalised names, so callers can read or write them
     * directly and bypass the accessors.
     */
    public int LanguageIcon;
    public String LanguageName;
    public String LanguageCode;

    public LanguageModel(int languageIcon, String languageName, String languageCode)
    {
        this.LanguageIcon = languageIcon;
        this.LanguageName = languageName;
        this.LanguageCode = languageCode;
    }

    public int getLanguageIcon() {
        return LanguageIcon;
    }

    public void setLanguageIcon(int languageIcon) {
        LanguageIcon = languageIcon;
    }

    public String getLanguageName() {
        return LanguageName;
    }

    public void setLanguageName(String languageName) {
        LanguageName = languageName;
    }

    public String getLanguageCode() {
        return LanguageCode;
    }

    public void setLanguageCode(String languageCode) {
        LanguageCode = languageCode;
    }
}
