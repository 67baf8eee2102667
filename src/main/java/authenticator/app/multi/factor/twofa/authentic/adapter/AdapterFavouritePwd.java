/*
 * Shows the user's favourite saved passwords in a RecyclerView, under a date header at the first
 * item of each date, and lets the user copy a password or drop it from favourites. The adapter
 * keeps the caller's list itself and reads it by position on every bind. Unfavouriting writes to
 * the database through PwdExpertDatabaseHelper, then removes the item from that same list and
 * redraws every row. Headers come out right only when items with equal saved dates sit next to
 * each other in the list.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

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
import authenticator.app.multi.factor.twofa.authentic.model.PasswordModel;
import authenticator.app.multi.factor.twofa.authentic.utils.Utils;

import com.uxcam.UXCam;

import java.util.ArrayList;

public class AdapterFavouritePwd extends RecyclerView.Adapter<AdapterFavouritePwd.MyViewHolder> {
    /**
     * The caller's list, not a copy, so removals made by the favourite click change the caller's
     * list as well.
     */
    public ArrayList<PasswordModel> dataSet;
    public Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * tvSavedDate shows each item's saved time, while tvDate is the group header text shown
         * inside llDateView.
         */
        TextView tvSavedDate, tvPasswordAccount, tvPassword, tvDate;
        ImageView ivFavourite, ivCopy;
        LinearLayout llDateView;

        public MyViewHolder(View view) {
            super(view);
            tvSavedDate = view.findViewById(R.id.tvSavedDate);
            tvPasswordAccount = view.findViewById(R.id.tvPasswordAccount);
            tvPassword = view.findViewById(R.id.tvPassword);
            ivFavourite = view.findViewById(R.id.ivFavourite);
            ivCopy = view.findViewById(R.id.ivCopy);
            llDateView = view.findViewById(R.id.llDateView);
            tvDate = view.findViewById(R.id.tvDate);
        }

    }

    public AdapterFavouritePwd(ArrayList<PasswordModel> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
    }

    @Override
    public AdapterFavouritePwd.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_favourite_pwd, parent, false);
        return new AdapterFavouritePwd.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterFavouritePwd.MyViewHolder holder, final int position) {

        // Hides the account name and the password from UXCam session recordings.
        UXCam.occludeSensitiveView(holder.tvPasswordAccount);
        UXCam.occludeSensitiveView(holder.tvPassword);

        // Concatenating with the empty string turns a null account or password into the text
        // "null" instead of passing null to setText.
        holder.tvPasswordAccount.setText("" + dataSet.get(position).getPasswordAccount());
        holder.tvPassword.setText("" + dataSet.get(position).getPasswordData());
        holder.tvSavedDate.setText(dataSet.get(position).getSavedTime());

        // A new helper is created on every bind and captured by the favourite click listener
        // below.
        PwdExpertDatabaseHelper pwdExpertDatabaseHelper = new PwdExpertDatabaseHelper(mContext);

        // Every row in this list is a favourite, so the icon is always the filled drawable, and
        // tapping it unfavourites the item.
        holder.ivFavourite.setBackgroundResource(R.drawable.ic_favorites_fill);

        holder.tvDate.setText("Date: " + dataSet.get(position).getSavedDate());

        // Show the date header only for the first item of each date
        if (position == 0) {
            holder.llDateView.setVisibility(View.VISIBLE);
        } else {
            // For saved dates [A, A, B], the header shows at 0, is hidden at 1 and shows at 2. A
            // null saved date at any position after 0 throws NullPointerException here.
            if (!dataSet.get(position).getSavedDate().equals(dataSet.get(position - 1).getSavedDate())) {
                holder.llDateView.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so a hidden header takes no space in the row.
                holder.llDateView.setVisibility(View.GONE);

            }
        }

        holder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mContext
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is fixed text, and only the password itself goes on the
                // clipboard.
                ClipData clip = ClipData
                        .newPlainText("text label", dataSet.get(position).getPasswordData());
                clipboard.setPrimaryClip(clip);
                Utils.showToastMessage(mContext, mContext.getResources().getString(R.string.copied_to_clipboard));
            }
        });

        holder.ivFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the favourite flag of the row with this id to 0, then removes the item
                // locally so it disappears without a reload. notifyDataSetChanged rebinds every
                // row, which also recomputes the date headers of the items that shifted up.
                pwdExpertDatabaseHelper.updateFavouritePassword(dataSet.get(position).getId(), 0);
                dataSet.remove(position);
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
