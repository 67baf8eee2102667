/*
 * Lists the selectable languages with name and icon, shows a check on the chosen row and plays a
 * click animation on the first row while no language has been chosen. The chosen index is read
 * from SpUtil under "pos", with AppController.LanguageSelectPos as the default, and -1 in that
 * field means nothing has been chosen yet. A tap hands the row's check, text, icon and animation
 * views to the listener, so the caller can change that row's look directly.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.model.LanguageModel;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

public class AdapterLanguage extends RecyclerView.Adapter<AdapterLanguage.LanguageViewHolder> {
    Activity activity;
    ArrayList<LanguageModel> languageArrayList;
    String isFirstTime;

    public AdapterLanguage(Activity mactivity, ArrayList<LanguageModel> languageArrayList, String isFirstTime) {
        this.activity = mactivity;
        this.languageArrayList = languageArrayList;
        this.isFirstTime = isFirstTime;
    }

    // click listener
    ItemClickListener clickListener;

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView textLanguage;
        ImageView imgIconLanguage, imgSelectLang;
        LottieAnimationView clickAnimation;

        public LanguageViewHolder(View view) {
            super(view);
            textLanguage = itemView.findViewById(R.id.textLanguage);
            imgIconLanguage = itemView.findViewById(R.id.imgIconLanguage);
            imgSelectLang = itemView.findViewById(R.id.imgSelectLang);
            clickAnimation = itemView.findViewById(R.id.clickAnimation);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null)
                clickListener.onClick(v, getAdapterPosition(), imgSelectLang, textLanguage, imgIconLanguage, clickAnimation);
        }
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.list_item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        if (languageArrayList != null) {
            holder.textLanguage.setText(languageArrayList.get(position).getLanguageName());
            holder.imgIconLanguage.setImageResource(languageArrayList.get(position).getLanguageIcon());
        }

        // If the stored "pos" is 2, only row 2 shows the check. When nothing is stored the default
        // is used, and at -1 no row matches. INVISIBLE keeps the check's space, so the text does
        // not shift between rows.
        if (position == SpUtil.getInstance().getInt("pos", AppController.LanguageSelectPos)) {
            holder.imgSelectLang.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelectLang.setVisibility(View.INVISIBLE);
        }

        // At -1 only row 0 shows the animation. Once a position is set, every row hides it,
        // including row 0.
        if (AppController.LanguageSelectPos == -1) {
            if (position == 0) {
                holder.clickAnimation.setVisibility(View.VISIBLE);
            } else {
                holder.clickAnimation.setVisibility(View.GONE);
            }
        } else {
            holder.clickAnimation.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return languageArrayList.size();
    }

    public interface ItemClickListener {
        void onClick(View view, int position, ImageView imgSelectLang, TextView textLanguage, ImageView imgIconLanguage, LottieAnimationView clickAnimation);
    }
}
