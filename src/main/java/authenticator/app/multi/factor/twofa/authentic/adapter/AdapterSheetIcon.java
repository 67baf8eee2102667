/*
 * Shows icons, each an SVG file read from the app's assets, and reports a tapped icon's IconModel
 * to a RecyclerOnclick listener. The shown list can be swapped at any time through ApplyFilter,
 * which redraws all rows. Clicks look up the icon in whichever list is current at tap time.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.model.IconModel;

import com.bumptech.glide.Glide;
import com.caverock.androidsvg.SVG;

import java.util.ArrayList;
import java.util.List;

public class AdapterSheetIcon extends RecyclerView.Adapter<AdapterSheetIcon.ViewHolder> {

    Context context;
    private List<IconModel> iconModelList;

    public AdapterSheetIcon(Context context, List<IconModel> iconModelList) {
        this.context = context;
        this.iconModelList = iconModelList;
    }
    /**
     * Replaces the shown list with the given one, or with an empty list when null, then redraws
     * every row.
     */
    public void ApplyFilter(List<IconModel> filterList){
        if (filterList == null){
           iconModelList = new ArrayList<>();
        }else {
            iconModelList = filterList;
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_icon_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IconModel iconModel = iconModelList.get(position);
        setSvgImage(holder.iv_app_icons, iconModel.getIconPath());
        try {
            // The listener passes the holder rather than the bound position, so the tap is
            // resolved to the row's current position.
            holder.iv_app_icons.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    notifyIconClick(holder, v);
                }
            });

        } catch (Exception e) {

        }

    }

    //click on list
    public void notifyIconClick(ViewHolder holder, View view) {
        // Uses the holder's current position so the click stays right after the list changes; the
        // click listener must be set through setOnIconClickListener before any tap.
        IconModel iconModel = iconModelList.get(holder.getAdapterPosition());
        recyclerOnclick.onIconClick(iconModel);
    }

    @Override
    public int getItemCount() {
        // Counts zero if the list is null, as the constructor can store null.
        return iconModelList != null ? iconModelList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_app_icons;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_app_icons = itemView.findViewById(R.id.iv_app_icons);
        }
    }

    /**
     * Opens the asset at the given path, parses it as SVG, renders it to a Picture and hands the
     * wrapped drawable to Glide. On any failure the error is logged and the view keeps whatever it
     * showed before.
     */
    private void setSvgImage(ImageView imageView, String logoImagePath) {
        try {
            SVG svg = SVG.getFromInputStream(context.getAssets().open(logoImagePath));
            PictureDrawable pictureDrawable = new PictureDrawable(svg.renderToPicture());
            Glide.with(context).asDrawable().load(pictureDrawable).into(imageView);

        } catch (Exception e) {
            Log.e("onBindViewHolder", "setSvgImage: "+e.getMessage() );
            e.printStackTrace();
        }
    }

    /**
     * Null until setOnIconClickListener is called; each tap is passed to it.
     */
    RecyclerOnclick recyclerOnclick;

    public interface RecyclerOnclick {
        void onIconClick(IconModel iconModel);
    }

    public void setOnIconClickListener(RecyclerOnclick itemClickListener) {
        this.recyclerOnclick = itemClickListener;
    }
}
