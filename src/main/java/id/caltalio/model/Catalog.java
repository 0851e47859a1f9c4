/*
 * Holds the id, name and url that Gson fills from one API object; a field the JSON omits stays
 * null.
 */
package id.caltalio.model;

/** A catalog, or one of its items, as the API's JSON gives it. */
public class Catalog {

    private String id;
    private String name;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
