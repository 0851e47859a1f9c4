/*
 * Binds a list of Catalog entries to list rows. Each row shows the entry's name and an image that
 * Picasso loads from the entry's URL, with the no_pic drawable shown until it loads. The image box
 * is sized from the density passed to the constructor.
 */
package id.caltalio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import id.caltalio.R;
import id.caltalio.model.Catalog;

import java.util.List;

public class CatalogAdapter extends ArrayAdapter<Catalog>{

    private Activity context;
    private List<Catalog> catalogList;
    private float density;

    public CatalogAdapter(Activity context, int resource, List<Catalog> objects, float density) {
        super(context, resource, objects);
        this.context = context;
        this.catalogList = objects;
        this.density = density;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View view = inflater.inflate(R.layout.list_catalog, null, true);

        TextView title = ButterKnife.findById(view, R.id.title);
        ImageView catalogImage = ButterKnife.findById(view, R.id.image);

        // scale the image size by screen density
        float mx = 1;
        float my = 1;

        // Only an exact density of 1.5 or a density of 2 or more changes the scale. At 1.5 the
        // image is 140 × 1.5 = 210 px, and at 2 it is 140 × 4 = 560 px. Any other value, such as 1
        // or 1.33, keeps 140 px.
        if (this.density == 1.5) {
            mx = this.density;
            my = this.density;
        } else if (this.density >= 2) {
            mx = this.density * 2;
            my = this.density * 2;
        }
        catalogImage.getLayoutParams().width = (int) (140 * mx);
        catalogImage.getLayoutParams().height = (int) (140 * my);

        title.setText(catalogList.get(position).getName());
        Picasso.with(context).load(catalogList.get(position).getUrl()).placeholder(R.drawable.no_pic).into(catalogImage);

        return view;
    }
}
