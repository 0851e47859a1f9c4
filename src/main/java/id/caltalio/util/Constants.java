package id.caltalio.util;

/**
 * API_URL ends with a slash so relative paths like catalog/list append to it.
 */
public final class Constants {

    /**
     * constant field yang berisi base URL API
     */
    public static final String API_URL = "http://backend.example/api/";

    /**
     * constant field yang berisi APPLICATION ID
     */
    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * constant field yang berisi SECRET KEY
     */
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

}
