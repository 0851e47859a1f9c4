/*
 * Binds a list of Catalog entries to rows that show only an image. Each row inflates
 * list_catalog_item, and Picasso loads the entry's URL into it, showing no_pic until the image
 * arrives.
 */
package id.caltalio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import id.caltalio.R;
import id.caltalio.model.Catalog;

import java.util.List;

public class CatalogItemAdapter extends ArrayAdapter<Catalog>{

    private Activity context;
    private List<Catalog> catalogList;

    public CatalogItemAdapter(Activity context, int resource, List<Catalog> catalogItemList) {
        super(context, resource, catalogItemList);
        this.context = context;
        this.catalogList = catalogItemList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View view = inflater.inflate(R.layout.list_catalog_item, null, true);

        ImageView catalogItemImage = ButterKnife.findById(view, R.id.image);
        // The position indexes the same list given to the superclass, so it must be below that
        // list's size.
        Picasso.with(context).load(catalogList.get(position).getUrl()).placeholder(R.drawable.no_pic).into(catalogItemImage);
        return view;
    }
}
