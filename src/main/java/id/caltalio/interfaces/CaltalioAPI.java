/*
 * Retrofit endpoints that return Catalog lists: either every catalog, or the entries of the
 * catalog whose id fills the path.
 */
package id.caltalio.interfaces;

import id.caltalio.model.Catalog;

import java.util.List;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Path;

public interface CaltalioAPI {

    @GET("catalog/list")
    Call<List<Catalog>> listCatalog();

    @GET("catalog/{id}/list")
    Call<List<Catalog>> listCatalogItem(@Path("id") String catalogId);

}
