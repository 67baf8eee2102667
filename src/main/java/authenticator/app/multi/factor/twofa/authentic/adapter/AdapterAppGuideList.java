/*
 * Binds numbered guide steps from a list of ModelDataItem rows, hiding a row's title, subtitle or
 * image block whenever that field is null or empty, and loading images through Picasso. Tapping a
 * step's image opens a full-screen dialog with a zoomable PhotoView of the same image. The dialog
 * handed to the constructor is dismissed during binding, so it closes as soon as the first row is
 * bound.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.model.ModelDataItem;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterAppGuideList extends RecyclerView.Adapter<AdapterAppGuideList.GuideViewHolder> {
    Activity activity;
    ArrayList<ModelDataItem> guideArrayList;
    /**
     * Dismissed on every bind; dismissing a dialog that is already closed has no effect, so only
     * the first bind changes anything.
     */
    Dialog dialog;


    public AdapterAppGuideList(Activity activity, ArrayList<ModelDataItem> guideArrayList, Dialog dialog) {
        this.activity=activity;
        this.guideArrayList=guideArrayList;
        this.dialog=dialog;
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= activity.getLayoutInflater().inflate(R.layout.list_item_guide,parent, false);
        return new GuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Step numbers are one-based: position 0 shows 1.
        holder.GuideNumberTxt.setText(String.valueOf(position+1));


        if (guideArrayList.get(position).getStep_title()==null ||
                guideArrayList.get(position).getStep_title().equals("")){
            holder.GuideHeaderTxt.setVisibility(View.GONE);

        }else {
            // A recycled holder may have hidden the view for an earlier row, so it is shown again.
            holder.GuideHeaderTxt.setVisibility(View.VISIBLE);
            holder.GuideHeaderTxt.setText(guideArrayList.get(position).getStep_title());

        }

        // Same rule as the title: null or empty hides the view, otherwise it is made visible again
        // and filled, since a recycled holder may still be hidden.
        if (guideArrayList.get(position).getSub_title()==null ||
                guideArrayList.get(position).getSub_title().equals("")){
            holder.GuideDescTxt.setVisibility(View.GONE);

        }else {
            holder.GuideDescTxt.setVisibility(View.VISIBLE);
            holder.GuideDescTxt.setText(guideArrayList.get(position).getSub_title());
        }
        // Any exception while loading leaves the image block hidden rather than showing an empty
        // frame.
        try {
            if (guideArrayList.get(position).getImages()!=null && !guideArrayList.get(position).getImages().equals("")){
                holder.GuideLinLayout.setVisibility(View.VISIBLE);
                Picasso.get().load(guideArrayList.get(position).getImages()).into(holder.AuthGuideImg);
            }else{
                holder.GuideLinLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.GuideLinLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
        dialog.dismiss();

        // The listener captures the bind-time position and loads that row's image again into the
        // dialog.
        holder.AuthGuideImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built for each tap, so each one is independent and closes
                // through the close icon or back.
                Dialog dialog = new Dialog(activity, R.style.FullScreenDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dailog_guide_img);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);

                ImageView imgClose = dialog.findViewById(R.id.imgClose);
                PhotoView photoView = dialog.findViewById(R.id.photoView);

                Picasso.get().load(guideArrayList.get(position).getImages()).into(photoView);

                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return guideArrayList.size();
    }

    /**
     * Holds the row's views, which are looked up once for each inflated row.
     */
    public class GuideViewHolder extends RecyclerView.ViewHolder {
        TextView GuideNumberTxt;
        TextView GuideHeaderTxt;
        TextView GuideDescTxt;
        ImageView AuthGuideImg;
        LinearLayout GuideLinLayout;

        public GuideViewHolder(@NonNull View itemView) {
            super(itemView);
            GuideHeaderTxt=itemView.findViewById(R.id.txtGuideHeader);
            GuideNumberTxt=itemView.findViewById(R.id.txtGuideNumber);
            GuideDescTxt=itemView.findViewById(R.id.txtGuideDesc);
            AuthGuideImg=itemView.findViewById(R.id.imgAuthGuide);
            GuideLinLayout=itemView.findViewById(R.id.linGuide);
        }
    }
}
