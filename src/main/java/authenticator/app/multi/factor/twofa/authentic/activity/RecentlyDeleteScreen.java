/*
 * Shows tokens marked as deleted, lets the user search them, and restore one or remove one for
 * good. The list comes from the database helper's AllTokensRecentDelete. The adapter gets this
 * activity as its restore-click and long-click listener, and each of those opens a confirmation
 * dialog that calls back into this activity. Restoring writes "0" to the token's delete_token
 * column, and permanent deletion removes its row, both through the token content provider. Either
 * way the list is read again and a new adapter replaces the old one. The search box filters the
 * current tokenList by issuer or label without touching the database.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterRecentlyDeleteToken;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.databinding.RecentlyDeleteScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.databse.TokenGenerateProvider;
import authenticator.app.multi.factor.twofa.authentic.dialogs.PermanentDeleteTokenDialog;
import authenticator.app.multi.factor.twofa.authentic.dialogs.RestoreDeleteTokenDialog;
import authenticator.app.multi.factor.twofa.authentic.interfaces.LongClickListener;
import authenticator.app.multi.factor.twofa.authentic.interfaces.RestoreClickListener;
import authenticator.app.multi.factor.twofa.authentic.interfaces.RestoreTokenListener;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

import java.util.ArrayList;
import java.util.List;

import nl.qbusict.cupboard.CupboardFactory;

public class RecentlyDeleteScreen extends AppCompatActivity implements View.OnClickListener, RestoreClickListener, RestoreTokenListener, LongClickListener {

    RecentlyDeleteScreenBinding binding;
    /**
     * Used only to read the deleted tokens; writes go through Cupboard and the content provider.
     */
    PwdExpertDatabaseHelper db;
    /**
     * Replaced after every restore or delete; the search filter always reads this field, so it
     * searches the refreshed list.
     */
    List<Token> tokenList;
    /**
     * Assigned in onRestoreClick and dismissed in onRestoreToken.
     */
    RestoreDeleteTokenDialog restoreDeleteTokenDialog;
    /**
     * Assigned only in onLongClick, and onPermanentDeleteToken dismisses it, so that callback has
     * to follow a long press.
     */
    PermanentDeleteTokenDialog permanentDeleteTokenDialog;

    /**
     * All three hold this activity and are handed to the adapters and dialogs.
     */
    RestoreClickListener restoreClickListener;
    RestoreTokenListener restoreTokenListener;
    LongClickListener longClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);

        Constant.setLTR_RTL(this);

        binding = DataBindingUtil.setContentView(this, R.layout.recently_delete_screen);
        AppController.getInstance().firebaseEvent(this.getClass().getSimpleName());

        binding.setClick(this);
        db = new PwdExpertDatabaseHelper(this);
        tokenList = new ArrayList<>();
        restoreClickListener = this;
        restoreTokenListener = this;
        longClickListener = this;

        tokenList = db.AllTokensRecentDelete();

        // An empty result shows the no-item layout instead of the list; the search-empty layout
        // starts hidden either way.
        if (tokenList.isEmpty()) {
            binding.layoutNoItem.setVisibility(View.VISIBLE);
            binding.layoutItem.setVisibility(View.GONE);
        } else {
            binding.layoutNoItem.setVisibility(View.GONE);
            binding.layoutItem.setVisibility(View.VISIBLE);
        }
        binding.layoutNoSearch.setVisibility(View.GONE);
        // The layout manager and adapter are passed through data-binding variables rather than set
        // on the RecyclerView in code.
        binding.setLayoutManager(new LinearLayoutManager(this));
        AdapterRecentlyDeleteToken tokenAdapter = new AdapterRecentlyDeleteToken(this, tokenList, restoreClickListener, longClickListener);

        binding.setAdapter(tokenAdapter);

        binding.setTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // filter the tokens by issuer or label
                List<Token> filteredlist = new ArrayList<>();
                for (int i = 0; i < tokenList.size(); i++) {
                    // Case-insensitive substring match on issuer or label; typing "goo" keeps a
                    // token whose issuer is "Google". Empty text matches every token, so clearing
                    // the box brings back the full list.
                    if (tokenList.get(i).getIssuer().toLowerCase().contains(editable.toString().toLowerCase()) || tokenList.get(i).getLabel().toLowerCase().contains(editable.toString().toLowerCase())) {
                        filteredlist.add(tokenList.get(i));
                    }
                }
                // The filtered list goes to whichever adapter the RecyclerView holds at that
                // moment, which after a restore or delete is the newest one.
                if (binding.tokensListRv.getAdapter() != null) {
                    ((AdapterRecentlyDeleteToken) binding.tokensListRv.getAdapter()).filter(filteredlist);
                    // Only the search-empty layout follows the filter result; the no-item layout
                    // is left as it was.
                    if (filteredlist.isEmpty()) {
                        binding.layoutNoSearch.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutNoSearch.setVisibility(View.GONE);
                    }
                }
            }
        });
        // System back and back gestures both just finish the activity through backClick.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backClick();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public void backClick() {
        finish();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRestoreClick(Token token) {
        // A new dialog is built on each tap, and the field keeps the latest one so onRestoreToken
        // can dismiss it.
        restoreDeleteTokenDialog = new RestoreDeleteTokenDialog(this, token, restoreTokenListener);
        restoreDeleteTokenDialog.show();
    }

    @Override
    public void onRestoreToken(Token token) {
        ContentValues values = new ContentValues();
        // Writes "0" into delete_token for the single row whose _id matches the token's id.
        values.put("delete_token", "0");
        CupboardFactory.cupboard().withContext(this).update(TokenGenerateProvider.URI_TOKEN, values, "_id = ?", String.valueOf(token.getId()));
        // This dismisses the restore dialog, so the call has to come from that dialog; the
        // permanent-delete dialog is handled by onPermanentDeleteToken.
        restoreDeleteTokenDialog.dismiss();

        // Re-reads the list and rebuilds the adapter instead of updating the old one; any text in
        // the search box is not applied to the new adapter.
        tokenList = db.AllTokensRecentDelete();
        if (tokenList.isEmpty()) {
            binding.layoutNoItem.setVisibility(View.VISIBLE);
            binding.layoutItem.setVisibility(View.GONE);
        } else {
            binding.layoutNoItem.setVisibility(View.GONE);
            binding.layoutItem.setVisibility(View.VISIBLE);
        }
        binding.setAdapter(new AdapterRecentlyDeleteToken(this, tokenList, restoreClickListener, longClickListener));
    }

    @Override
    public void onPermanentDeleteToken(Token token) {
        // Cupboard deletes the row for this token's id under the token URI.
        CupboardFactory.cupboard().withContext(this).delete(TokenGenerateProvider.URI_TOKEN, token);
        permanentDeleteTokenDialog.dismiss();

        // Same reload and visibility switch as in onRestoreToken.
        tokenList = db.AllTokensRecentDelete();
        if (tokenList.isEmpty()) {
            binding.layoutNoItem.setVisibility(View.VISIBLE);
            binding.layoutItem.setVisibility(View.GONE);
        } else {
            binding.layoutNoItem.setVisibility(View.GONE);
            binding.layoutItem.setVisibility(View.VISIBLE);
        }
        binding.setAdapter(new AdapterRecentlyDeleteToken(this, tokenList, restoreClickListener, longClickListener));
    }

    @Override
    public void onLongClick(Token token) {
        // Like the restore dialog, it receives restoreTokenListener; the field keeps the newest
        // dialog for onPermanentDeleteToken to dismiss.
        permanentDeleteTokenDialog = new PermanentDeleteTokenDialog(this, token, restoreTokenListener);
        permanentDeleteTokenDialog.show();
    }
}
