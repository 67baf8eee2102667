/*
 * Shows images from a list of URIs in a RecyclerView, loading each with Glide and hiding it from
 * UXCam recordings on every bind. A tap on any row goes to the optional listener with the row's
 * adapter position. The caller owns the URI list, so any change to it has to be followed by a
 * notify call on this adapter.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;

import com.bumptech.glide.Glide;
import com.uxcam.UXCam;

import java.util.ArrayList;

public class AdapterGallery extends RecyclerView.Adapter<AdapterGallery.PicViewHolder> {
    Activity mactivity;

    ArrayList<Uri> uriArrayList;

    public AdapterGallery(Activity mactivity, ArrayList<Uri> uriArrayList) {
        this.mactivity = mactivity;
        this.uriArrayList = uriArrayList;
    }

    // click listener
    onPicClickItem clickListener;

    public void setClickListener(onPicClickItem clickListener) {
        this.clickListener = clickListener;
    }

    public class PicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView img_pic;

        public PicViewHolder(View view) {
            super(view);
            img_pic = itemView.findViewById(R.id.img_pic);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
            // removed, and the listener receives that value unchanged.
            if (clickListener != null)
                clickListener.onClick(v, getAdapterPosition());
        }
    }

    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mactivity.getLayoutInflater().inflate(R.layout.listitem_upload, parent, false);
        return new PicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        UXCam.occludeSensitiveView(holder.img_pic);
        // Loading through the application context means Glide does not tie these requests to the
        // activity's lifecycle.
        Glide.with(mactivity.getApplicationContext()).load(uriArrayList.get(position)).into(holder.img_pic);
    }

    @Override
    public int getItemCount() {
        return uriArrayList.size();

    }

    public interface onPicClickItem {
        void onClick(View view, int position);
    }
}
