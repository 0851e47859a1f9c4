/*
 * Fetches the catalog list on start and shows it, and tapping a catalog fetches that catalog's
 * items and replaces the list with them. Both requests use this activity as their callback, so the
 * current list adapter is the only state that tells the first answer (no adapter yet, so catalogs)
 * from a later one (items). Failures, including non-success HTTP replies, only show a toast and
 * leave the list as it was.
 */
package id.caltalio;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import id.caltalio.adapter.CatalogAdapter;
import id.caltalio.adapter.CatalogItemAdapter;
import id.caltalio.interfaces.CaltalioAPI;
import id.caltalio.model.Catalog;
import id.caltalio.util.Constants;

import java.util.List;

import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Lists the catalogs, then a tapped one's items; Intent extra api_url sets the API base URL.
 */
public class MainActivity extends ListActivity implements Callback<List<Catalog>> {

    private CaltalioAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("api_url");
        // The base URL must be known before the service is built; without the extra,
        // Constants.API_URL is used.
        api = new Retrofit.Builder().baseUrl(url == null ? Constants.API_URL : url)
                .addConverterFactory(GsonConverterFactory.create()).build().create(CaltalioAPI.class);
        api.listCatalog().enqueue(this);
    }

    @Override
    public void onResponse(Response<List<Catalog>> response, Retrofit retrofit) {
        if (!response.isSuccess()) {
            // A 404 reply with message Not Found becomes the toast text "404 Not Found".
            onFailure(new Exception(response.code() + " " + response.message()));
        } else if (getListAdapter() == null) {
            setListAdapter(new CatalogAdapter(this, R.layout.list_catalog, response.body(), getResources().getDisplayMetrics().density));
        } else {
            setListAdapter(new CatalogItemAdapter(this, R.layout.list_catalog_item, response.body()));
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Only catalog rows start a request; once items are shown, tapping does nothing.
        if (getListAdapter() instanceof CatalogAdapter) {
            api.listCatalogItem(((Catalog) getListAdapter().getItem(position)).getId()).enqueue(this);
        }
    }
}
