/*
 * Lists files described by ExportedModel entries as spreadsheets or PDFs, choosing the icon from
 * the file path. For PDFs, iText opens the file to decide whether a lock icon shows. Taps on a
 * row's click area go to the OnItemClickListener. The delete button erases the file, removes the
 * entry from the caller's list and reports an empty list through OnDataChangeListener. The share
 * button sends the file as a FileProvider content URI with read permission granted. Date headers
 * appear at the first item of each run of equal dates, so the list has to be grouped by date.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.interfaces.OnDataChangeListener;
import authenticator.app.multi.factor.twofa.authentic.interfaces.OnItemClickListener;
import authenticator.app.multi.factor.twofa.authentic.model.ExportedModel;
import authenticator.app.multi.factor.twofa.authentic.utils.Utils;

import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AdapterPwdExported extends RecyclerView.Adapter<AdapterPwdExported.ItemViewHolder> {

    public Context context;
    /**
     * The caller's list, not a copy, so deleteItem shrinks the caller's list too.
     */
    public List<ExportedModel> arrayList;
    public OnItemClickListener itemListener;
    private OnDataChangeListener onDataChangeListener;

    public AdapterPwdExported(Context context, List<ExportedModel> arrayList, OnItemClickListener itemListener, OnDataChangeListener onDataChangeListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemListener = itemListener;
        this.onDataChangeListener=onDataChangeListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_expert_pwd, parent, false);
        // Replaces the constructor's context with the parent's, so binds, resource lookups and the
        // share chooser all use the RecyclerView's context.
        context = parent.getContext();

        return new ItemViewHolder(view);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.tvFileName.setText(arrayList.get(position).getFileName());
        holder.tvDateTime.setText(arrayList.get(position).getTime());
        holder.tvFileSize.setText(Utils.getStorageSize(arrayList.get(position).getSize()));

        // The header is the txtdate string followed directly by the date, with nothing added
        // between them.
        holder.tvDate.setText(context.getResources().getString(R.string.txtdate) + arrayList.get(position).getDate());
        if (position == 0) {
            holder.llDateView.setVisibility(View.VISIBLE);
            holder.llDateView.setVisibility(View.VISIBLE);
        } else {
            // For dates [A, B, B], headers show at 0 and 1 and are hidden at 2. A null date after
            // position 0 throws NullPointerException.
            if (!arrayList.get(position).getDate().equals(arrayList.get(position - 1).getDate())) {
                holder.llDateView.setVisibility(View.VISIBLE);
            } else {
                holder.llDateView.setVisibility(View.GONE);

            }

        }

        // Any path that contains ".xls" anywhere, in any case, counts as a spreadsheet. For
        // example, "Report.XLSX" lowercases to "report.xlsx" and matches. Spreadsheets never show
        // the lock, and every other path is treated as a PDF.
        if (arrayList.get(position).getFilePath().toLowerCase().contains(".xls")) {
            holder.ivIcon.setImageResource(R.drawable.xls);
            holder.isLock.setVisibility(View.GONE);
        } else {
            holder.ivIcon.setImageResource(R.drawable.pdf);

            // The reader is created only inside the try, and close is reached only when the
            // PdfReader constructor succeeded.
            PdfReader reader = null;
            try {
                // Opens and parses the PDF on every bind, on the UI thread; the reader is closed
                // once the flag is read.
                reader = new PdfReader(arrayList.get(position).getFilePath());

                boolean isEncrypted = reader.isEncrypted();
                reader.close();

                // The PDF is not encrypted, so hide the lock icon
                if (! isEncrypted) {
                    holder.isLock.setVisibility(View.GONE);
                } else {
                    // An encrypted PDF that opens (no user password) shows the lock as well.
                    holder.isLock.setVisibility(View.VISIBLE);
                }

            } catch(IOException e) {
                // The exception is only logged, so the lock icon is the only sign in the UI that
                // this file failed to open.
                e.printStackTrace();

                // The PDF could not be opened (e.g. it needs a password), so show the lock icon
                holder.isLock.setVisibility(View.VISIBLE);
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


        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(arrayList.get(position).getFilePath());
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // This test looks for ".pdf" while the icon test looks for ".xls". So "a.xls.pdf"
                // gets the spreadsheet icon but is shared as application/pdf, and ".xlsx" files go
                // out as application/vnd.ms-excel.
                String type = arrayList.get(position).getFilePath().toLowerCase().contains(".pdf") ? "application/pdf" : "application/vnd.ms-excel";
                sharingIntent.setType(type);
                // The authority must match a FileProvider declared for this app whose paths cover
                // the file, or getUriForFile throws IllegalArgumentException.
                Uri myPackageUri = FileProvider.getUriForFile(context,
                        "authenticator.app.multi.factor.twofa.authentic.pwdExport.provider",
                        file);
                // Without this flag, the app chosen to receive the share could not read the
                // content URI.
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, myPackageUri);
                // The chooser title is fixed text that is not taken from the string resources.
                context.startActivity(Intent.createChooser(sharingIntent, "Share it"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvFileName,tvDateTime,tvFileSize;
        ImageView ivIcon;
        ImageView isLock;
        LinearLayout btnDelete;
        LinearLayout btnShare;
        LinearLayout llItemClick;
         LinearLayout llDateView;
         TextView tvDate;

        public ItemViewHolder(View view) {
            super(view);

            ivIcon = view.findViewById(R.id.ivIcon);
            isLock = view.findViewById(R.id.isLock);
            btnDelete = view.findViewById(R.id.btnDelete);
            btnShare = view.findViewById(R.id.btnShare);
            llItemClick = view.findViewById(R.id.llItemClick);
            tvFileName = view.findViewById(R.id.tvFileName);
            tvFileSize = view.findViewById(R.id.tvFileSize);
            tvDateTime = view.findViewById(R.id.tvDateTime);
            // Only llItemClick reports taps; the delete and share buttons have their own
            // listeners.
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
     * file is gone. onDataChanged(true) fires only when the list becomes empty, and
     * notifyDataSetChanged then rebinds every row with its new position and header.
     */
    public void deleteItem(File file,int position) {
        if (file.exists()) {
            file.delete();
        }
        arrayList.remove(position);
        if (arrayList.isEmpty()) {
            onDataChangeListener.onDataChanged(true);
        }
        notifyDataSetChanged();
    }

}
