package app.model;

/**
 * An app in the app list: its name, icon url and store url.
 */
public class AppItem {
    public String name;
    public String icon;
    public String url;
}
