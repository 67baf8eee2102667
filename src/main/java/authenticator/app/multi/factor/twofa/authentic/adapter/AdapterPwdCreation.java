/*
 * Lists files described by CreationModel entries, with name, time, formatted size and a Glide
 * thumbnail loaded from each file path, under a date header at the first item of each date. Taps
 * on a row's click area go to the OnItemClickListener with the layout position. The delete button
 * erases the file from storage and removes the entry from the caller's list. When that empties the
 * list, the OnDataChangeListener is told before the redraw. Headers are right only when entries
 * with equal dates are adjacent.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.interfaces.OnDataChangeListener;
import authenticator.app.multi.factor.twofa.authentic.interfaces.OnItemClickListener;
import authenticator.app.multi.factor.twofa.authentic.model.CreationModel;
import authenticator.app.multi.factor.twofa.authentic.utils.Utils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class AdapterPwdCreation extends RecyclerView.Adapter<AdapterPwdCreation.ItemViewHolder> {

    public Context context;
    /**
     * The caller's list, not a copy, so deleteItem shrinks the caller's list too.
     */
    public ArrayList<CreationModel> arrayList;
    public OnItemClickListener itemListener;
    private OnDataChangeListener onDataChangeListener;

    public AdapterPwdCreation(Context context, ArrayList<CreationModel> arrayList, OnItemClickListener itemListener,OnDataChangeListener onDataChangeListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemListener = itemListener;
        this.onDataChangeListener=onDataChangeListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_pwd_cration, parent, false);
        // Replaces the constructor's context with the parent's, so later binds and Glide loads use
        // the RecyclerView's context.
        context = parent.getContext();

        return new ItemViewHolder(view);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Glide loads the file at this entry's path straight into the icon view.
        File file = new File(arrayList.get(position).getFilePath());
        holder.tvFileName.setText(arrayList.get(position).getFileName());
        holder.tvDateTime.setText(arrayList.get(position).getFileDateTime());
        holder.tvFileSize.setText(Utils.getStorageSize(arrayList.get(position).getFileSize()));
        Glide.with(context).load(file).into(holder.ivIcon);
        // The header is the txtdate string followed directly by the date, with nothing added
        // between them.
        holder.tvDate.setText(context.getResources().getString(R.string.txtdate) + arrayList.get(position).getDate());

        if (position == 0) {
            holder.llDateView.setVisibility(View.VISIBLE);
        } else {
            // For dates [X, Y, Y, Z], headers show at 0, 1 and 3 and are hidden at 2. A null date
            // after position 0 throws NullPointerException.
            if (!arrayList.get(position).getDate().equals(arrayList.get(position - 1).getDate())) {
                holder.llDateView.setVisibility(View.VISIBLE);
            } else {
                holder.llDateView.setVisibility(View.GONE);

            }
        }


        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh File for this row's path and hands it to deleteItem together with
                // the row position.
                deleteItem(new File(arrayList.get(position).getFilePath()), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvFileName;
        public TextView tvDateTime;

        public TextView tvFileSize;
        public ImageView ivIcon;
        public LinearLayout btnDelete;
        public LinearLayout llItemClick;
        LinearLayout llDateView;
        public TextView tvDate;

        public ItemViewHolder(View view) {
            super(view);

            ivIcon = view.findViewById(R.id.ivIcon);
            btnDelete = view.findViewById(R.id.btnDelete);
            llItemClick = view.findViewById(R.id.llItemClick);
            tvFileName = view.findViewById(R.id.tvFileName);
            tvFileSize = view.findViewById(R.id.tvFileSize);
            tvDateTime = view.findViewById(R.id.tvDateTime);
            // Only llItemClick reports taps, so taps on the delete button or elsewhere in the row
            // do not reach itemListener.
            llItemClick.setOnClickListener(this);

            llDateView = view.findViewById(R.id.llDateView);
            tvDate = view.findViewById(R.id.tvDate);

        }

        @Override
        public void onClick(View view) {
            // itemListener is called without a null check, so it must be non-null whenever rows
            // are clickable.
            itemListener.OnClick(view, getLayoutPosition());
        }
    }

    /**
     * The result of file.delete() is not checked, so the entry leaves the list whether or not the
     * file is gone. When the last entry is removed, onDataChanged(true) fires before the redraw.
     * notifyDataSetChanged rebinds every row, which refreshes the positions captured by the click
     * listeners and the date headers.
     */
    public void deleteItem(File file, int position) {
        if (file.exists()) {
            file.delete();
        }
        arrayList.remove(position);
        if (arrayList.isEmpty()){
            onDataChangeListener.onDataChanged(true);
        }
        notifyDataSetChanged();
    }

}
