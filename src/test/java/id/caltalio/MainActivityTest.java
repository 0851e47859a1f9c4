/*
 * Runs MainActivity under Robolectric against a local MockWebServer whose URL goes in the api_url
 * extra. The tests check request paths, the rows the adapters build, the error toast and the image
 * width at each screen density. Each test queues a canned reply, starts the activity, and then
 * waits until the reply has been applied before asserting.
 */
package id.caltalio;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The id 7 is what the tap test expects in /catalog/7/list; Hats, the second row, has no url.
     */
    private static final String CATALOGS = "[{'id':7,'name':'Shoes','url':'http://x.invalid/7'},{'id':8,'name':'Hats'}]";

    @Rule
    public final MockWebServer server = new MockWebServer();
    private ListView list;

    /**
     * Returns the path of the activity's first request, once its reply has been handled.
     */
    private String start(MockResponse response) throws Exception {
        server.enqueue(response);
        Intent intent = new Intent().putExtra("api_url", server.url("/").toString());
        list = Robolectric.buildActivity(MainActivity.class, intent).setup().get().getListView();
        return answeredPath(null);
    }

    // Retrofit posts its answer to the paused main looper.
    private String answeredPath(Object before) throws Exception {
        // takeRequest blocks until the request reaches the server, so the wait below starts only
        // after it is sent.
        String path = server.takeRequest().getPath();
        // Stops when the adapter differs from before or a toast appears, or after 500 rounds of 10
        // ms (about five seconds).
        for (int i = 0; i < 500 && list.getAdapter() == before && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return path;
    }

    @Test
    public void listsCatalogs() throws Exception {
        assertEquals("/catalog/list", start(new MockResponse().setBody(CATALOGS)));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Hats", ((TextView) row.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tappingCatalogListsItsItems() throws Exception {
        start(new MockResponse().setBody(CATALOGS));
        server.enqueue(new MockResponse().setBody("[{'url':'http://x.invalid/a'},{'url':'http://x.invalid/b'}]"));
        list.performItemClick(null, 0, 0);
        // Passing the catalog adapter makes the wait last until the item adapter replaces it.
        assertEquals("/catalog/7/list", answeredPath(list.getAdapter()));
        assertEquals(R.id.image, list.getAdapter().getView(1, null, list).getId());
    }

    @Test
    public void failedCallShowsToastAndKeepsList() throws Exception {
        start(new MockResponse().setStatus("HTTP/1.1 404 Not Found"));
        assertEquals("404 Not Found", ShadowToast.getTextOfLatestToast());
        // The failed first call never reaches setListAdapter, so no adapter exists.
        assertEquals(null, list.getAdapter());
    }

    @Test
    public void imageSideFollowsDensityRule() throws Exception {
        String[] qualifiers = {"mdpi", "hdpi", "xhdpi"};
        int[] sides = {140, 210, 560};
        for (int i = 0; i < 3; i++) {
            // Each pass starts a fresh activity, so CatalogAdapter receives the new density.
            RuntimeEnvironment.setQualifiers(qualifiers[i]);
            start(new MockResponse().setBody(CATALOGS));
            assertEquals(sides[i], list.getAdapter().getView(0, null, list).findViewById(R.id.image).getLayoutParams().width);
        }
    }
}
