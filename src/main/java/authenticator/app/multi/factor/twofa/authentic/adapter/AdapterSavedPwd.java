/*
 * Shows saved passwords in a RecyclerView list, one row per PasswordModel, with a date header
 * above the first row of each date. Each row's buttons act on the same list and database. The
 * favourite button toggles the flag in both and redraws. Copy puts the password on the system
 * clipboard. Delete removes the row from the database and the list, then tells the
 * OnDataChangeListener whether the list is now empty.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.interfaces.OnDataChangeListener;
import authenticator.app.multi.factor.twofa.authentic.model.PasswordModel;
import authenticator.app.multi.factor.twofa.authentic.utils.Utils;

import com.uxcam.UXCam;

import java.util.ArrayList;

public class AdapterSavedPwd extends RecyclerView.Adapter<AdapterSavedPwd.MyViewHolder> {
    /**
     * Shared with the caller by reference, so rows deleted here also vanish from the caller's
     * list. The date header logic expects rows with the same saved date to sit next to each other.
     */
    public ArrayList<PasswordModel> dataSet;
    public Context mContext;
    /**
     * Told after each delete, with true when the last row was removed.
     */
    private OnDataChangeListener onDataChangeListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_saved_pwd, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
 
        // Marks the password and account views as sensitive so UXCam hides them in session
        // recordings.
        UXCam.occludeSensitiveView(holder.tvPassword);
        UXCam.occludeSensitiveView(holder.tvPasswordAccount);
        // Concatenation with an empty string turns the value into text whatever its type.
        holder.tvPassword.setText("" + dataSet.get(position).getPasswordData());
        holder.tvPasswordAccount.setText("" + dataSet.get(position).getPasswordAccount());
        holder.tvSavedDate.setText(dataSet.get(position).getSavedTime());
        // A new helper is made on each bind and captured by the favourite and delete click
        // handlers below.
        final PwdExpertDatabaseHelper pwdExpertDatabaseHelper = new PwdExpertDatabaseHelper(mContext);
        holder.tvDate.setText(mContext.getResources().getString(R.string.txtdate) + dataSet.get(position).getSavedDate());

        //date show only once when date change
        if (position == 0) {
            holder.llDateView.setVisibility(View.VISIBLE);
        } else if (!dataSet.get(position).getSavedDate().equals(dataSet.get(position - 1).getSavedDate())) {
            holder.llDateView.setVisibility(View.VISIBLE);
        } else {
            holder.llDateView.setVisibility(View.GONE);
        }

        //favourite
        if (dataSet.get(position).getIsFavourite() == 1) {
            holder.ivFavourite.setBackgroundResource(R.drawable.ic_favorites_fill);
        } else {
            holder.ivFavourite.setBackgroundResource(R.drawable.ic_favorites);
        }

        //favourite on click
        holder.ivFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A flag of 0 becomes 1 and any other value becomes 0. The same value is written
                // to the database row by id so both stay in step.
                if (dataSet.get(position).getIsFavourite() == 0) {
                    dataSet.get(position).setIsFavourite(1);
                    pwdExpertDatabaseHelper.updateFavouritePassword(dataSet.get(position).getId(), 1);
                } else {
                    dataSet.get(position).setIsFavourite(0);
                    pwdExpertDatabaseHelper.updateFavouritePassword(dataSet.get(position).getId(), 0);
                }
                // Redraws every row so the icon matches the new flag.
                notifyDataSetChanged();
            }
        });

        //copy password
        holder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the raw password from the model, not the text shown, and confirms with a
                // toast.
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                        mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("text label",
                        dataSet.get(position).getPasswordData());
                clipboard.setPrimaryClip(clip);
                Utils.showToastMessage(mContext, mContext.getResources().getString(R.string.copied_to_clipboard));
            }
        });

        //delete
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The database row is deleted first, while the id can still be read from the list
                // entry.
                pwdExpertDatabaseHelper.deletePassword(dataSet.get(position).getId());
                dataSet.remove(position);
                // The listener hears whether the list is now empty before the whole list is
                // redrawn.
                onDataChangeListener.onDataChanged(dataSet.isEmpty());
                notifyDataSetChanged();
            }
        });

    }

    //constructer
    public AdapterSavedPwd(ArrayList<PasswordModel> dataSet, Context context, OnDataChangeListener onDataChangeListener) {
        // Keeps the caller's list object itself, not a copy.
        this.dataSet = dataSet;
        this.mContext = context;
        this.onDataChangeListener = onDataChangeListener;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding need not search the
     * layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSavedDate, tvPasswordAccount, tvPassword, tvDate;
        ImageView ivFavourite, ivDelete, ivCopy;
        LinearLayout llFavouriteRing, llDateView;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.tvSavedDate = itemView.findViewById(R.id.tvSavedDate);
            this.tvPasswordAccount = itemView.findViewById(R.id.tvPasswordAccount);
            this.tvPassword = itemView.findViewById(R.id.tvPassword);
            this.ivFavourite = itemView.findViewById(R.id.ivFavourite);
            this.ivDelete = itemView.findViewById(R.id.ivDelete);
            this.ivCopy = itemView.findViewById(R.id.ivCopy);
            this.llFavouriteRing = itemView.findViewById(R.id.llFavouriteRing);
            this.llDateView = itemView.findViewById(R.id.llDateView);
            this.tvDate = itemView.findViewById(R.id.tvDate);

        }
    }
}
