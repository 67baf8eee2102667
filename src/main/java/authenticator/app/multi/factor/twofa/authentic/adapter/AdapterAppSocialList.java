/*
 * Lists social or service entries, each given as a list of strings where index 0 is the heading, 1
 * the logo image address and 2 the website text. Binding fills those three views, and a row tap
 * logs an event and opens GuideScreen with the heading as the "heading" extra. filter swaps in a
 * new copy of a given list and redraws every row.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.GuideScreen;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterAppSocialList extends RecyclerView.Adapter<AdapterAppSocialList.SocialListViewHolder> {
    /**
     * Each inner list must hold at least three entries, since binding reads indices 0 to 2.
     */
    ArrayList<ArrayList<String>> socialArrayList;
    Activity activity;


    public AdapterAppSocialList(Activity activity, ArrayList<ArrayList<String>> socialArrayList){
        this.activity=activity;
        this.socialArrayList=socialArrayList;

    }

    @NonNull
    @Override
    public SocialListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= activity.getLayoutInflater().inflate(R.layout.list_item_social,parent, false);
        return new SocialListViewHolder(view);
    }

    @Override@SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull SocialListViewHolder holder, @SuppressLint("RecyclerView") int position) {


        // An empty logo address hides the image; otherwise Picasso loads the address into the
        // view.
        if(!socialArrayList.get(position).get(1).equals("")){
            holder.LogoImg.setVisibility(View.VISIBLE);
            Picasso.get().load(socialArrayList.get(position).get(1)).into(holder.LogoImg);
        }else{
            holder.LogoImg.setVisibility(View.GONE);
        }

        // A null or empty heading or website text is replaced by an empty string, so a recycled
        // row does not keep an earlier row's text.
        if (socialArrayList.get(position).get(0)==null || socialArrayList.get(position).get(0).equals("")){
            holder.HeadingTxt.setText("");
        }else {
            holder.HeadingTxt.setText(socialArrayList.get(position).get(0));
        }

        if (socialArrayList.get(position).get(2)==null || socialArrayList.get(position).get(2).equals("")){
            holder.WebSiteTxt.setText("");
        }else {
            holder.WebSiteTxt.setText(socialArrayList.get(position).get(2));
        }


        holder.mainRelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The event label embeds the heading: for example, a heading of Mail gives
                // "SocialList_Mail_clicked".
                AppController.getInstance().clickLogFirebaseEvent("19",getClass().getSimpleName(),"SocialList_" +socialArrayList.get(position).get(0)+"_clicked");
                Intent intent = new Intent(activity, GuideScreen.class);
                intent.putExtra("heading",socialArrayList.get(position).get(0));
                activity.startActivity(intent);

            }
        });


    }

    /**
     * Copies the given entries into a fresh list, so later changes to the caller's list do not
     * reach the adapter, then rebinds every row.
     */
    public void filter(ArrayList<ArrayList<String>> filterdNames) {
        this.socialArrayList = new ArrayList<>();
        this.socialArrayList.addAll(filterdNames);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return socialArrayList.size();
    }

    public class SocialListViewHolder extends RecyclerView.ViewHolder {
        ImageView LogoImg;
        TextView HeadingTxt;
        TextView WebSiteTxt;
        RelativeLayout mainRelLayout;

        public SocialListViewHolder(@NonNull View itemView) {
            super(itemView);
            LogoImg=itemView.findViewById(R.id.LogoImg);
            HeadingTxt=itemView.findViewById(R.id.HeadingTxt);
            WebSiteTxt=itemView.findViewById(R.id.WebSiteTxt);
            mainRelLayout=itemView.findViewById(R.id.mainRelLayout);
        }
    }
}
