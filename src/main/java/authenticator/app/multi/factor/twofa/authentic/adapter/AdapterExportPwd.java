/*
 * Shows saved password entries with their account, password text, saved time and a selection
 * checkbox, grouped under date headers. A header is shown only where a row's saved date differs
 * from the row before, so the list must already be ordered with equal dates next to each other.
 * Taps on a row's check area are passed with the row position to the given OnItemClickListener,
 * and the adapter itself never changes the selection.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.interfaces.OnItemClickListener;
import authenticator.app.multi.factor.twofa.authentic.model.ExportPasswordModel;

import com.uxcam.UXCam;

import java.util.List;

public class AdapterExportPwd extends RecyclerView.Adapter<AdapterExportPwd.MyViewHolder> {

    public List<ExportPasswordModel> dataSet;
    public Context mContext;
    OnItemClickListener onItemClickListener;

    public AdapterExportPwd(List<ExportPasswordModel> data, Context context, OnItemClickListener onItemClickListener) {
        this.dataSet = data;
        this.mContext = context;
        this.onItemClickListener=onItemClickListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_export_password, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int listPosition) {
        // Hides the password text from UXCam session recordings.
        UXCam.occludeSensitiveView(holder.tvPassword);

        // Concatenating with an empty string turns any value, including null, into text.
        holder.tvPassword.setText(""+(dataSet.get(listPosition).getPasswordData()));
        holder.tvPasswordAccount.setText(""+(dataSet.get(listPosition).getPasswordAccount()));

        holder.tvSavedDate.setText(dataSet.get(listPosition).getSavedTime());
        // The checkbox mirrors the model on every bind, so a change shows only once the model is
        // updated and the row is rebound.
        holder.cbExportSelect.setChecked(dataSet.get(listPosition).isSelected());

        holder.tvDate.setText(mContext.getResources().getString(R.string.txtdate)+ dataSet.get(listPosition).getSavedDate());



        // Example: dates A, A, B show headers on rows 0 and 2 only. Row 0 always shows a header,
        // and each later row compares its date with the previous row's, so saved dates must be
        // non-null from row 1 on.
        if ((listPosition==0)){
            holder.llDateView.setVisibility(View.VISIBLE);
        }else if (!(dataSet.get(listPosition).getSavedDate().equals(dataSet.get(listPosition-1).getSavedDate()))){
            holder.llDateView.setVisibility(View.VISIBLE);
        } else{
            holder.llDateView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView tvSavedDate,tvPasswordAccount,tvPassword,tvDate;
        CheckBox cbExportSelect;
        LinearLayout llExport, llDateView,btnCheck;


        public MyViewHolder(View itemView) {
            super(itemView);

            tvSavedDate = itemView.findViewById(R.id.tvSavedDate);
            tvPasswordAccount = itemView.findViewById(R.id.tvPasswordAccount);
            tvPassword = itemView.findViewById(R.id.tvPassword);
            cbExportSelect = itemView.findViewById(R.id.cbExportSelect);
            llExport = itemView.findViewById(R.id.ll_export);
            btnCheck = itemView.findViewById(R.id.btnCheck);

            btnCheck.setOnClickListener(this);
            tvDate=itemView.findViewById(R.id.tvDate);
            llDateView=itemView.findViewById(R.id.llDateView);


        }

        @Override
        public void onClick(View v) {
            // Uses the layout position at tap time, so the index matches the row as it appears on
            // screen.
            onItemClickListener.OnClick(v, getLayoutPosition());
        }
    }




}
