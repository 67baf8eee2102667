/*
 * Lists review texts in a RecyclerView, one string per row. Each row has a copy button that puts
 * that text on the system clipboard and shows a short toast. The rows read the list passed to the
 * constructor directly.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.utils.ReviewDialog;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ViewHolder> {

    private List<String> reviews;
    private Context context;
    private ReviewDialog reviewDialog; // Declare the ReviewDialog field

    public ReviewAdapter(Context context, List<String> reviews, ReviewDialog reviewDialog) {
        this.context = context;
        this.reviews = reviews;
        this.reviewDialog = reviewDialog; // Initialize the ReviewDialog
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's. Because attachToRoot is
        // false, the row is attached only by the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_review, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Held final so the click handler copies the text of the row as it was bound.
        final String review = reviews.get(position);
        holder.reviewText.setText(review);
        // Lets a long review scroll inside its own text view instead of being cut off.
        holder.reviewText.setMovementMethod(new ScrollingMovementMethod());  // Enable scrolling

        holder.imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard(review);

            }
        });
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    /**
     * Puts the text on the primary clip under the label Review Text, replacing anything copied
     * before, then confirms with a short toast.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Review Text", text);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(context, "Review copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView reviewText;
        ImageView imgCopy;

        public ViewHolder(View view) {
            super(view);
            reviewText = view.findViewById(R.id.review_text);
            imgCopy = view.findViewById(R.id.img_copy);
        }
    }
}
