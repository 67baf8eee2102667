package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.interfaces.GenerateTokenActionListener;
import authenticator.app.multi.factor.twofa.authentic.interfaces.TokenEditListener;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import nl.qbusict.cupboard.CupboardFactory;

/**
 * Lists the tokens of the loader's cursor (one list_item_token_create row each, in cursor order)
 * and carries out the row actions: copy, next HOTP code, show QR, hide, delete to Recently
 * deleted. Writes go to the TokenEditListener (the fragment), whose provider writes make the
 * loader deliver a new cursor.
 */
public class TokenAdapterRecyclerToken extends RecyclerView.Adapter<TokenCreateViewHolder>
        implements GenerateTokenActionListener {

    private final Context mContext;
    private final TokenEditListener mTokenEditListener;
    private Cursor mCursor;
    /** The rows of the cursor as tokens, in the order shown (a drag reorders this list). */
    private final List<Token> mTokens = new ArrayList<>();
    /** Row ids of the listed tokens. */
    private final TreeSet<Long> mKeysOrdered = new TreeSet<>();
    /**
     * Mirrors the registrations so isObserverRegistered can answer for one observer. The base
     * adapter only tells whether any observer is registered.
     */
    private final Set<RecyclerView.AdapterDataObserver> mObservers = new HashSet<>();

    public TokenAdapterRecyclerToken(Context context, TokenEditListener tokenEditListener, Cursor cursor) {
        mContext = context;
        mTokenEditListener = tokenEditListener;
        readCursor(cursor);
    }

    private void readCursor(Cursor cursor) {
        mCursor = cursor;
        mTokens.clear();
        mKeysOrdered.clear();
        // moveToFirst is false for an empty cursor, which leaves both collections empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Maps the row at the cursor's current position to a Token.
                Token token = CupboardFactory.cupboard().withCursor(cursor).get(Token.class);
                mTokens.add(token);
                // Sorted by id, independent of display order. Equal ids collapse into one entry.
                mKeysOrdered.add(token.getId());
            } while (cursor.moveToNext());
        }
    }

    /**
     * Shows the rows of a new cursor (null empties the list). The old cursor is left to the
     * loader that owns it.
     */
    public void swapCursor(Cursor cursor) {
        readCursor(cursor);
        // Rebuilds mTokens in cursor order, so a drag order not yet saved is dropped.
        notifyDataSetChanged();
    }

    public Cursor getCursor() {
        return mCursor;
    }

    public int getCountListItem() {
        return mTokens.size();
    }

    /**
     * The token shown at a position, or null when there is none.
     */
    public Token getItemToken(int position) {
        return position >= 0 && position < mTokens.size() ? mTokens.get(position) : null;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        mObservers.add(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        mObservers.remove(observer);
    }

    public boolean isObserverRegistered(RecyclerView.AdapterDataObserver observer) {
        return mObservers.contains(observer);
    }

    /**
     * Moves a row while it is dragged; nothing is saved until saveNewSortOrder.
     */
    public void reorderItem(int fromPosition, int toPosition) {
        // Adjacent swaps carry the dragged token to its target and shift the ones between by one.
        // For example, from 1 to 3 turns [A,B,C,D] into [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mTokens, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mTokens, i, i - 1);
            }
        }
        // A move notification rather than a full refresh, so the drag animation continues.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Gives every listed token its position as sort order and saves the ones that changed.
     * Returns the highest order given (-1 for an empty list).
     */
    public int saveNewSortOrder() {
        for (int i = 0; i < mTokens.size(); i++) {
            Token token = mTokens.get(i);
            // Only tokens whose order differs are saved. Each save goes through the provider and
            // reloads the cursor. Moving the last of four tokens to the top saves all four.
            if (token.getSortOrder() != i) {
                token.setSortOrder(i);
                mTokenEditListener.onTokenSaveRequested(token);
            }
        }
        // Five tokens return 4.
        return mTokens.size() - 1;
    }

    @NonNull
    @Override
    public TokenCreateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_token_create, parent, false);
        return new TokenCreateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TokenCreateViewHolder holder, int position) {
        // Binds from mTokens, so a dragged row shows its token at its new position.
        holder.bindToken(mTokens.get(position), this, mKeysOrdered);
    }

    @Override
    public int getItemCount() {
        return mTokens.size();
    }

    /**
     * Asks first: the dialog offers to export the token (its QR screen) or to delete it anyway,
     * which moves it to Recently deleted.
     */
    @Override
    public void confirmDelete(Context context, Token token, int index) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_delete_warning);
        // A transparent window background lets the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.linExport).setOnClickListener(v -> {
            dialog.dismiss();
            mTokenEditListener.onTokenShareRequested(token);
        });
        dialog.findViewById(R.id.txtStillDelete).setOnClickListener(v -> {
            dialog.dismiss();
            mTokenEditListener.onTokenRecentDeleteRequested(token);
        });
        dialog.show();
    }

    @Override
    public void setHiddenState(Token token, int index, boolean hide) {
        // The token object is changed in place. The stored row changes only through the save
        // request.
        token.setHidden(hide);
        mTokenEditListener.onTokenSaveRequested(token);
    }

    @Override
    public void onNewHOTPRequested(Token token) {
        // The advanced counter persists only once saved.
        token.increment();
        mTokenEditListener.onTokenSaveRequested(token);
    }

    @Override
    public void share(Context context, Token token, int index) {
        mTokenEditListener.onTokenShareRequested(token);
    }

    @Override
    public void copyToClipboard(Token token, int index) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is the clip description and the current code is the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText(token.getLabel(), token.getCode()));
        Toast.makeText(mContext, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }
}
