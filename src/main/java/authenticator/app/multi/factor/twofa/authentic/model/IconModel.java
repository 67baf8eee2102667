package authenticator.app.multi.factor.twofa.authentic.model;

/**
 * One token icon: the service name it is matched and searched by, and the path of its SVG
 * under the app assets (for example "icons/github.svg").
 */
public class IconModel {
    private final String name;
    private final String iconPath;

    /**
     * Both values are stored as passed; a null name or path is not rejected here.
     */
    public IconModel(String name, String iconPath) {
        this.name = name;
        this.iconPath = iconPath;
    }

    public String getName() {
        return name;
    }

    public String getIconPath() {
        return iconPath;
    }
}
