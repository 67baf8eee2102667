/*
 * Shows recently deleted tokens through data binding. Each row's icon is drawn from the SVG asset
 * the token names, or from a default image when that asset cannot be opened or parsed. A tap on
 * the refresh control passes the token to the restore listener, and a long press on the row passes
 * it to the long-click listener. Both listeners are called without null checks, so both must be
 * non-null. filter replaces the shown list with a copy of the given one and redraws.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.databinding.ListItemRecentlyDeleteTokenBinding;
import authenticator.app.multi.factor.twofa.authentic.interfaces.LongClickListener;
import authenticator.app.multi.factor.twofa.authentic.interfaces.RestoreClickListener;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

import com.caverock.androidsvg.SVG;
import com.uxcam.UXCam;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AdapterRecentlyDeleteToken extends RecyclerView.Adapter<AdapterRecentlyDeleteToken.TokenViewHolder> {

     /**
      * filter replaces this with a new list, so after filtering, changes to the caller's original
      * list no longer show here.
      */
     List<Token> tokenList;
     RestoreClickListener restoreClickListener;
     LongClickListener longClickListener;
     Activity activity;

    public AdapterRecentlyDeleteToken(Activity activity, List<Token> tokenList, RestoreClickListener restoreClickListener, LongClickListener longClickListener) {
        this.tokenList = tokenList;
        this.restoreClickListener = restoreClickListener;
        this.longClickListener = longClickListener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public TokenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListItemRecentlyDeleteTokenBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_recently_delete_token, parent, false);
        return new TokenViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TokenViewHolder holder, int position) {
        // The user-name views are hidden from UXCam recordings before any text is bound into them.
        UXCam.occludeSensitiveView(holder.binding.txtUserName);
        UXCam.occludeSensitiveView(holder.binding.userName);

        // The token is captured here, so both listeners act on the token bound now rather than
        // looking it up by position at click time.
        final Token token = tokenList.get(position);
        holder.bind(token, activity);
        holder.binding.tokenRefresh.setOnClickListener(v -> {
            restoreClickListener.onRestoreClick(token);
        });

        holder.binding.getRoot().setOnLongClickListener(v -> {
            longClickListener.onLongClick(token);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    public void filter(List<Token> filteredModelList) {
        // Copying into a new list means later changes to filteredModelList do not reach the
        // adapter. An empty list shows no rows.
        tokenList = new ArrayList<>();
        tokenList.addAll(filteredModelList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tokenList.size();
    }

    public static class TokenViewHolder extends RecyclerView.ViewHolder {
        private final ListItemRecentlyDeleteTokenBinding binding;

        public TokenViewHolder(ListItemRecentlyDeleteTokenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Token token, Activity activity) {
            binding.setToken(token);
            // Applies the token's values at once instead of on the next frame, so a recycled row
            // does not briefly show the previous token.
            binding.executePendingBindings();
            setSvgImage(binding.appIcon, token.getStrIcon(), activity);
        }

        /**
         * filename is a path inside the app's assets. A missing asset or an SVG parse failure is
         * caught by the broad catch and falls back to ic_users_img.
         */
        public void setSvgImage(ImageView imageView, String filename, Context context) {
            // The asset stream is closed on success and on failure.
            try (InputStream inputStream = context.getAssets().open(filename)) {
                SVG svg = SVG.getFromInputStream(inputStream);
                // The SVG is rendered once into a Picture and shown as a PictureDrawable, so no
                // bitmap is created.
                PictureDrawable pictureDrawable = new PictureDrawable(svg.renderToPicture());
                imageView.setImageDrawable(pictureDrawable);

            } catch (Exception e) {
                imageView.setImageResource(R.drawable.ic_users_img);
                e.printStackTrace();
            }
        }
    }
}
