/*
 * Lists the stored authenticator tokens in a one-column grid, fed by a CursorLoader over the token
 * provider and filtered by hidden flag, soft-delete flag and search text. The loader id (0 or 1)
 * follows mShowHidden, and each restart (on resume, on search change, on toggle) hands a fresh
 * cursor to onLoadFinished, which creates or feeds the adapter. An adapter observer then switches
 * between empty and filled layouts, records a "Token" preference and reports the count to the
 * host. Token URIs arriving on the event bus are parsed, checked for duplicates and written with a
 * sort order taken from a preference counter, optionally followed by a drive backup. Edits,
 * deletes, drag reordering and swipe-to-hide come back from the adapter and touch callbacks and
 * are written through Cupboard to the same provider.
 */
package authenticator.app.multi.factor.twofa.authentic.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.BackupRestoreScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.ManualTokenScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.ShowTokenQrCodeScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.SplashScreen;
import authenticator.app.multi.factor.twofa.authentic.activity.TokenQrScanActivity;
import authenticator.app.multi.factor.twofa.authentic.adapter.TokenAdapterRecyclerToken;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.DetailSaved;
import authenticator.app.multi.factor.twofa.authentic.backupRestore.google.GoogleDriveScreen;
import authenticator.app.multi.factor.twofa.authentic.databinding.FragmentMainScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.databse.TokenGenerateProvider;
import authenticator.app.multi.factor.twofa.authentic.event.TokenEvent;
import authenticator.app.multi.factor.twofa.authentic.interfaces.GenerateTokenEventListener;
import authenticator.app.multi.factor.twofa.authentic.interfaces.TokenEditListener;
import authenticator.app.multi.factor.twofa.authentic.interfaces.TokenHiddenHandler;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.DragDropItemTouchCallback;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.MalformedTokenException;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;
import authenticator.app.multi.factor.twofa.authentic.utils.RatingDialog;
import authenticator.app.multi.factor.twofa.authentic.utils.SpUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Objects;

import nl.qbusict.cupboard.CupboardFactory;

/**
 * Serves as loader callback, edit listener for the adapter, reorder listener for the drag
 * callback, hidden-view handler for the main activity and click handler for views bound in the
 * layout.
 */
public class TokenCreateFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>,
        TokenEditListener, DragDropItemTouchCallback.ReorderListener, TokenHiddenHandler, View.OnClickListener {

    FragmentMainScreenBinding fragmentMainScreenBinding;
    /**
     * One key serves two purposes: it carries the creation argument and the saved-state value for
     * the hidden-view flag.
     */
    private static final String ARGUMENT_HIDDEN = "arg_hidden";
    private static final String PERM_FOR = "perm_for";
    /**
     * Saved under PERM_FOR and restored after recreation.
     */
    int mPermissionWasFor;
    TokenAdapterRecyclerToken mTokenAdapter;
    Token mqrtoken;
    /**
     * Static, so every instance shares it. onCreateLoader sets it for a non-empty term, and only
     * onResume clears it. The observer reads it to decide which empty layout to show.
     */
    public static boolean isSearching;
    GenerateTokenEventListener generateTokenEventListener;
    /**
     * Boxed so that null can mean "not yet restored"; restoreState fills it only while it is null,
     * and getLoaderId treats null as false.
     */
    Boolean mShowHidden;
    /**
     * Rebuilt by every initToken call; onLoadFinished registers it with the adapter when it first
     * creates the adapter.
     */
    RecyclerView.AdapterDataObserver mDataSetObserver;
    ItemTouchHelper itemTouchHelper;
    RatingDialog ratingDialog;
    DetailSaved detailSaved;

    /**
     * The flag goes into the arguments bundle so it survives recreation; restoreState falls back
     * to it when there is no saved state.
     */
    public static TokenCreateFragment createInstance(boolean isHidden) {
        TokenCreateFragment f = new TokenCreateFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARGUMENT_HIDDEN, isHidden);
        f.setArguments(arguments);
        return f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Super receives the wrapped context, not the one passed in.
        context = new CustomFontScaleContextWrapper(context);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscribe method receive TokenEvents from create until onDestroy
        // unregisters it.
        AppController.getBus().register(this);
    }

    /**
     * Reached from the framework's attach path. A host without the listener fails here at attach
     * time rather than at the first count change.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            generateTokenEventListener = (GenerateTokenEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.toString() + " must implement GenerateTokenEventListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned to the framework.
        fragmentMainScreenBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_screen, container, false);
        detailSaved = new DetailSaved(requireContext());
        // Routes clicks declared in the layout to this fragment's onClick.
        fragmentMainScreenBinding.setClick(this);

        fragmentMainScreenBinding.searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Filtering already happens on every text change, so submit adds nothing and the
                // default handling proceeds.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // The loader restarts with the typed text as its search term.
                updateSearchQuery(query);
                return false;
            }
        });

        // Must run before initToken so that getLoaderId sees the restored hidden flag when the
        // loader first restarts.
        restoreState(savedInstanceState);

        fitGridColumns();

        initToken();

        // Starts hidden; onLoadFinished shows it whenever a load returns no rows.
        fragmentMainScreenBinding.layoutNoSearch.setVisibility(View.GONE);
        return fragmentMainScreenBinding.getRoot();
    }

    /**
     * Runs from onCreateView and again on every resume. It reattaches the drag helper, rebuilds
     * the observer and restarts the loader with no arguments, which drops any search filter.
     */
    private void initToken() {

        // The helper of an earlier run (initToken runs again on every resume) is detached first,
        // so the list keeps a single one.
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        ItemTouchHelper.Callback callback = new DragDropItemTouchCallback(this);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(fragmentMainScreenBinding.tokensList);

        // Used to check whether list is empty and show a message
        mDataSetObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // With zero rows during a search, the token layout stays visible so the search box
                // remains usable. Otherwise the empty layout replaces it and the host is told the
                // count is 0.
                if (mTokenAdapter.getCountListItem() == 0) {

                    // The "Token" preference records whether the last check found any listed
                    // token.
                    detailSaved.savedBooleanSharedPreferences("Token", false);

                    if (isSearching) {
                        fragmentMainScreenBinding.setNoTokenVisibleLayout(View.GONE);
                        fragmentMainScreenBinding.setTokenVisibleLayout(View.VISIBLE);
                    } else {
                        fragmentMainScreenBinding.setNoTokenVisibleLayout(View.VISIBLE);
                        fragmentMainScreenBinding.setTokenVisibleLayout(View.GONE);

                        generateTokenEventListener.onTokenCountChanged(0);

                        fragmentMainScreenBinding.layoutNoSearch.setVisibility(View.GONE);
                    }

                } else {
                    detailSaved.savedBooleanSharedPreferences("Token", true);

                    fragmentMainScreenBinding.setNoTokenVisibleLayout(View.GONE);
                    fragmentMainScreenBinding.setTokenVisibleLayout(View.VISIBLE);
                    generateTokenEventListener.onTokenCountChanged(mTokenAdapter.getCountListItem());


                    // Three banner states: backup on hides both banners; a "maybe later" choice
                    // shows only the drive-not-synced banner; otherwise the backup prompt is
                    // shown.
                    if (SpUtil.getInstance().getBoolean(Constant.IS_Backup)) {
                        //2Fas Backup
                        fragmentMainScreenBinding.setFASBackupVisibleLayout(View.GONE);
                        //Google Drive
                        fragmentMainScreenBinding.setGoogleDriveNotSyncVisible(View.GONE);

                    } else if (SpUtil.getInstance().getBoolean(Constant.IS_2FAS_BACKUP_MAYBE_LETTER)) {
                        //2Fas Backup
                        fragmentMainScreenBinding.setFASBackupVisibleLayout(View.GONE);

                        //Google Drive
                        fragmentMainScreenBinding.setGoogleDriveNotSyncVisible(View.VISIBLE);
                    } else {
                        //2Fas Backup
                        fragmentMainScreenBinding.setFASBackupVisibleLayout(View.VISIBLE);
                        //Google Drive
                        fragmentMainScreenBinding.setGoogleDriveNotSyncVisible(View.GONE);
                    }
                }
            }
        };

        // Skipped on the first pass, when no adapter exists yet. Later, an empty list with the
        // main screen's export flag set triggers the rating prompt, and the flag is cleared so it
        // fires once.
        if (mTokenAdapter != null && mTokenAdapter.getCountListItem() < 1 && AuthenticatorMainScreen.isGoogleExport) {
            Log.e("isGoogleExport", "onCreateView: =======");
            showRatingDialog();
            AuthenticatorMainScreen.isGoogleExport = false;
        }

        // restartLoader discards the current loader for this id and calls onCreateLoader again, so
        // the selection reflects the current hidden flag.
        LoaderManager manager = getLoaderManager();
        manager.restartLoader(getLoaderId(), null, TokenCreateFragment.this);
    }

    /**
     * The text travels under "searchQuery", which onCreateLoader reads; an empty string gives the
     * unfiltered query. The loader id stays that of the current hidden mode.
     */
    public void updateSearchQuery(String newText) {
        Bundle bundle = new Bundle();
        bundle.putString("searchQuery", newText);
        LoaderManager loaderManager = getLoaderManager();
        loaderManager.restartLoader(getLoaderId(), bundle, TokenCreateFragment.this);
    }

    @NonNull
    private Activity getNonNullActivity() {
        Activity activity = getActivity();
        // Throws NullPointerException while detached instead of passing null into the loader or
        // preferences.
        Objects.requireNonNull(activity);
        return activity;
    }

    /**
     * Values already held win over saved ones, and saved state wins over arguments. Because of
     * this, the second call from onActivityCreated changes nothing once the first call has filled
     * the fields.
     */
    private void restoreState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (mShowHidden == null) {
                mShowHidden = savedInstanceState.getBoolean(ARGUMENT_HIDDEN);
            }
            if (mPermissionWasFor == 0) {
                mPermissionWasFor = savedInstanceState.getInt(PERM_FOR, 0);
            }
        } else if (mShowHidden == null && getArguments() != null) {
            // Without saved state, a fragment made by createInstance takes its hidden flag from
            // its arguments.
            mShowHidden = getArguments().getBoolean(ARGUMENT_HIDDEN);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        // Restore state right when we're called
        restoreState(saveInstanceState);
        // The cast throws ClassCastException for any other host. Registration lets the activity's
        // hidden-items toggle reach onToggleHiddenItemsRequested.
        AuthenticatorMainScreen activity = (AuthenticatorMainScreen) getActivity();
        if (activity != null) {
            activity.setTokenOperationHandler(this);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //The number of columns won't change so we don't have to replace the adapter
        fitGridColumns();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null flag is saved as false.
        outState.putBoolean(ARGUMENT_HIDDEN, mShowHidden != null && mShowHidden);
        outState.putInt(PERM_FOR, mPermissionWasFor);
    }

    private void fitGridColumns() {
        // A single span; a new manager is built and bound on each call, including every
        // configuration change.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);

        fragmentMainScreenBinding.setLayoutManager(layoutManager);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        String searchTerm = "";
        if (args != null) {
            searchTerm = args.getString("searchQuery", "");
        }
        String selection;
        // Id 1 is the hidden view and drops the hidden=0 clause, so it lists hidden and visible
        // tokens together; id 0 lists only visible ones. Both views exclude rows whose
        // delete_token is 1, and treat NULL as not deleted.
        if (id != 1) {
            selection = "hidden=0 AND (delete_token=0 OR delete_token IS NULL)";
        } else {
            selection = "(delete_token=0 OR delete_token IS NULL)";
        }
        String[] selectionArgs = null;
        // The same pattern is bound to three placeholders, one each for label and the two issuer
        // columns. For example, typing "mail" binds "%mail%" three times and appends the LIKE
        // clause. The text is passed as arguments, not spliced into the SQL.
        if (!searchTerm.isEmpty()) {
            selectionArgs = new String[3];
            selectionArgs[0] = "%" + searchTerm + "%";
            // Set only here; an empty term does not clear it.
            isSearching = true;
            selectionArgs[1] = "%" + searchTerm + "%";
            selectionArgs[2] = "%" + searchTerm + "%";
            selection = selection.concat(" AND (label LIKE ? OR issuer_ext LIKE ? OR issuer_int LIKE ?)");
        }
        // Rows come back ordered by sortOrder, the value kept by the order counter and by the
        // reorder save.
        return new CursorLoader(getNonNullActivity(),
                TokenGenerateProvider.URI_TOKEN, null,
                selection, selectionArgs,
                "sortOrder ASC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor data) {
        // The no-results layout follows row count alone, whether or not a search is active.
        if (data != null && data.getCount() > 0) {
            fragmentMainScreenBinding.layoutNoSearch.setVisibility(View.GONE);
        } else {
            fragmentMainScreenBinding.layoutNoSearch.setVisibility(View.VISIBLE);
        }
        // The first load creates, binds and registers the adapter, then calls onChanged directly
        // because registering does not fire it. Later loads swap the cursor and notify, which
        // reaches the observer through the adapter.
        if (mTokenAdapter == null) {
            mTokenAdapter = new TokenAdapterRecyclerToken(getActivity(), this, data);
            fragmentMainScreenBinding.setAdapter(mTokenAdapter);
            mTokenAdapter.registerAdapterDataObserver(mDataSetObserver);
            mDataSetObserver.onChanged();
        } else {
            mTokenAdapter.swapCursor(data);
            mTokenAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onToggleHiddenItemsRequested(Boolean show) {
        toggleHidden(show);
    }

    /**
     * Queries the provider with no selection, so hidden and soft-deleted rows are included.
     */
    private List<Token> getAllTokensFromDb() {
        return CupboardFactory.cupboard().withCursor(CupboardFactory.cupboard().withContext(requireContext()).query(TokenGenerateProvider.URI_TOKEN, Token.class).getCursor()).list(Token.class);
    }

    /**
     * A tokenEventId of -1 or less marks a new token; any other value names the row being edited.
     */
    @Subscribe
    public void onTokenUriReceived(final TokenEvent tokenEvent) {
        //Make sure we're not detached
        if (getActivity() != null && isAdded()) {
            try {
                // A URI the Token constructor rejects throws MalformedTokenException, which ends
                // in the invalid-token toast below.
                Token token = new Token(tokenEvent.tokenEventUri);
                Log.e("TAG", "onTokenUriReceived: =======");
                List<Token> allTokensFromDb = getAllTokensFromDb();
                Log.e("TAG", "onTokenUriReceived: " + allTokensFromDb.toString());

                // The duplicate check relies on Token's own equality against every stored row,
                // including hidden and soft-deleted ones; an edited row may equal itself.
                int duplicateIndex = allTokensFromDb.indexOf(token);
                // indexOf returns only the first equal row. For example, editing row 7 into a
                // token equal to row 7 finds id 7 and carries on with the update. If the equal row
                // is id 3 instead, the duplicate toast is shown and nothing is written.
                if (duplicateIndex >= 0 && allTokensFromDb.get(duplicateIndex).getDatabaseId() != tokenEvent.tokenEventId) {
                    scrollToToken(token, allTokensFromDb);
                    Toast toast = Toast.makeText(getActivity(), R.string.toast_duplicate,
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    int nextOrder = getPrefs().getInt("next_token_orders", 0);
                    // An id above -1 means the event belongs to an existing row. That row is
                    // overwritten in place and keeps its sort order and hidden flag, so the order
                    // counter is not advanced.
                    if (tokenEvent.tokenEventId > -1) {
                        //Update the token from the db instead
                        token.setDatabaseId(tokenEvent.tokenEventId);
                        // If no stored row has the event's id, the token keeps its own default
                        // order and hidden flag.
                        for (Token stored : allTokensFromDb) {
                            if (stored.getDatabaseId() == tokenEvent.tokenEventId) {
                                token.setSortOrder(stored.getSortOrder());
                                token.setHidden(stored.isHidden());
                            }
                        }
                        // The database id set above makes this write target the existing row.
                        CupboardFactory.cupboard().withContext(getActivity()).put(TokenGenerateProvider.URI_TOKEN, token);
                    } else {
                        // A new token takes the order the counter reserves and uses up that slot.
                        // For example, with the stored value at 4, the token gets order 4 and the
                        // counter becomes 5 before the token is written.
                        token.setSortOrder(nextOrder);
                        getPrefs().edit().putInt("next_token_orders", nextOrder + 1).apply();
                        CupboardFactory.cupboard().withContext(getActivity()).put(TokenGenerateProvider.URI_TOKEN, token);
                    }

                    if (mTokenAdapter != null) {
                        mTokenAdapter.notifyDataSetChanged();

                        // The count is read before the reload, so adding the first token still
                        // sees 0 and may show the rating prompt, subject to the date window in
                        // showRatingDialog. isDialogShown limits this to once per fragment
                        // instance.
                        if (mTokenAdapter.getCountListItem() < 1 && !isDialogShown && !AuthenticatorMainScreen.isGoogleExport) {
                            Log.e("isGoogleExport", "onTokenUriReceived: =======");
                            showRatingDialog();
                            isDialogShown = true;
                        }

                    }

                    Log.e("TAG===", "onTokenUriReceived: " + SpUtil.getInstance().getBoolean("isSwitchAutoBackupKey", AuthenticatorMainScreen.isSwitchAutoBackup));
                    // The stored auto-backup switch falls back to the main screen's static value
                    // when no preference exists. When on, the last signed-in account is passed to
                    // the host, which this code casts to GoogleDriveScreen, and a backup is
                    // started. When off, IS_Backup is cleared, so the observer shows the backup
                    // prompt on its next pass.
                    if (SpUtil.getInstance().getBoolean("isSwitchAutoBackupKey", AuthenticatorMainScreen.isSwitchAutoBackup)) {
                        GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(getActivity());
                        ((GoogleDriveScreen) getActivity()).onGoogleSignedInSuccess(googleSignInAccount);
                        BackupRestoreScreen backupRestoreScreen = new BackupRestoreScreen();
                        backupRestoreScreen.backUpToDrive(getActivity(), ((AuthenticatorMainScreen) getActivity()).repository, ((AuthenticatorMainScreen) getActivity()).detailSaved);
                    } else {
                        SpUtil.getInstance().putBoolean(Constant.IS_Backup, false);
                    }

                    Toast toast = Toast.makeText(getActivity(), R.string.token_added, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } catch (MalformedTokenException e) {
                e.printStackTrace();
                Toast toast = Toast.makeText(getActivity(), R.string.invalid_token, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    private void scrollToToken(Token token, List<Token> allTokensFromDb) {
        // The index is into the full table list, which also holds hidden and soft-deleted rows.
        int currentIndex = allTokensFromDb.indexOf(token);
        //If the token is hidden and hidden tokens aren't shown, switch to
        //the hidden view; otherwise scroll to it in the current list
        Token tokenFromList = allTokensFromDb.get(currentIndex);
        boolean isHiddenToken = tokenFromList.isHidden();
        //We're in hidden view
        if (mShowHidden != null && mShowHidden) {
            //Scroll to the matching position in the hidden tokens
            fragmentMainScreenBinding.tokensList.scrollToPosition(currentIndex);
        } else if (isHiddenToken) {
            //Switch to the hidden tokens view
            toggleHidden(true);
        } else {
            // The adapter's cursor is rewound and mapped to tokens to find the position in the
            // visible list; a result of -1 means no scroll.
            Cursor cursor = mTokenAdapter.getCursor();
            cursor.moveToFirst();
            List<Token> persistentNonHiddenTokens = CupboardFactory.cupboard().withCursor(cursor).list(Token.class);
            currentIndex = persistentNonHiddenTokens.indexOf(token);
            if (currentIndex >= 0) {
                fragmentMainScreenBinding.tokensList.scrollToPosition(currentIndex);
            }
        }
    }

    private SharedPreferences getPrefs() {
        // Preferences come from the main activity and hold the "next_token_orders" counter shared
        // by insertion and reordering.
        return ((AuthenticatorMainScreen) getNonNullActivity()).getPrefs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppController.getBus().unregister(this);
        // Removed only when registered, since unregistering an unknown observer throws
        // IllegalStateException.
        if (mTokenAdapter != null && mDataSetObserver != null &&
                mTokenAdapter.isObserverRegistered(mDataSetObserver)) {

            mTokenAdapter.unregisterAdapterDataObserver(mDataSetObserver);

        }
    }

    /**
     * Changing the flag changes getLoaderId, so the restart uses the other id and its selection;
     * search arguments are not carried over.
     */
    private void toggleHidden(boolean showHidden) {
        //Toggle based on show/hide hidden tokens
        mShowHidden = showHidden;
        LoaderManager manager = getLoaderManager();
        manager.restartLoader(getLoaderId(), null, this);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Only a live adapter on an attached fragment has its cursor released and the options menu
        // refreshed.
        if (mTokenAdapter != null && getActivity() != null && isAdded()) {
            mTokenAdapter.swapCursor(null);
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onTokenSaveRequested(Token token) {
        if (getActivity() != null) {
            CupboardFactory.cupboard().withContext(getActivity()).put(TokenGenerateProvider.URI_TOKEN, token);
        }
    }

    @Override
    public void onTokenDeleteRequested(Token token) {
        if (getActivity() != null) {
            CupboardFactory.cupboard().withContext(getActivity())
                    .delete(TokenGenerateProvider.URI_TOKEN, token);
        }
    }

    @Override
    public void onTokenShareRequested(Token token) {
        mqrtoken = token;
        showQRCode(token);
    }

    @Override
    public void onTokenRecentDeleteRequested(Token token) {
        // A soft delete only sets delete_token to "1". Both loader selections then hide the row,
        // but full-table reads such as the duplicate check still see it.
        ContentValues contentValues = new ContentValues();
        contentValues.put("delete_token", "1");
        if (getActivity() != null) {
            CupboardFactory.cupboard().withContext(getActivity())
                    .update(TokenGenerateProvider.URI_TOKEN, contentValues, "_id = ?", String.valueOf(token.getId()));
        }
    }

    // Interface: ReorderListener
    @Override
    public void onItemMoveStarted(int position) {
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition != toPosition) {
            // The adapter moves the item live during the drag; saving waits for
            // onItemMoveComplete.
            mTokenAdapter.reorderItem(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemMoveComplete(int fromPosition, int toPosition) {
        if (fromPosition != toPosition) {
            // The counter is set one past the value saveNewSortOrder returns. For example, a
            // return of 9 stores 10, so the next new token sorts after it.
            getPrefs().edit().putInt("next_token_orders", mTokenAdapter.saveNewSortOrder() + 1).apply();
        }
    }

    @Override
    public void onItemDismiss(int position) {
        // A swipe hides the token through the adapter rather than deleting it; a null item does
        // nothing.
        Token tokenAt = mTokenAdapter.getItemToken(position);
        if (tokenAt != null) {
            mTokenAdapter.setHiddenState(tokenAt, position, true);
        }
    }

    public int getLoaderId() {
        // For example, mShowHidden true gives 1, while false or null gives 0.
        return mShowHidden != null && mShowHidden ? 1 : 0;
    }

    private void showQRCode(Token token) {
        if (getActivity() != null && isAdded()) {
            Intent intent = new Intent(getActivity(),
                    ShowTokenQrCodeScreen.class);
            // The token travels to the QR screen as the "qr_token" extra.
            intent.putExtra("qr_token", token);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reruns the load without search arguments, and the search flag is cleared to
        // match.
        initToken();
        isSearching = false;
    }

    @Nullable
    Dialog doYouLikedialog;
    /**
     * Kept only in memory, so a recreated fragment may prompt again.
     */
    private boolean isDialogShown = false;

    private void showRatingDialog() {
        // Loads the time of the last "maybe later" into the static field; 0 when never stored,
        // which lets the two-day check pass.
        AuthenticatorMainScreen.date_firstLaunch_rate = SpUtil.getInstance().getLong("date_first_launch_rate", 0);
        // The start date is written on the first call and not overwritten here, so the fifteen-day
        // window counts from that first call.
        if (SpUtil.getInstance().getLong("current_date") == 0) {
            SpUtil.getInstance().putLong("current_date", System.currentTimeMillis());
        }
        Log.e("TAG", "showRatingDialog: " + AuthenticatorMainScreen.date_firstLaunch_rate);

        // Show only within 15 days of the stored date and at least 2 days after the last prompt
        if (System.currentTimeMillis() < (SpUtil.getInstance().getLong("current_date") + 1296000000L) && System.currentTimeMillis() > (AuthenticatorMainScreen.date_firstLaunch_rate + 172800000L)) {
            showDoYouLikeAppDialog();
        }
    }


    public void showDoYouLikeAppDialog() {
        // A new dialog is built on each call; onPause dismisses the latest one.
        doYouLikedialog = new Dialog(requireContext());
        doYouLikedialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        doYouLikedialog.setContentView(R.layout.dialog_app_like);
        doYouLikedialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        doYouLikedialog.setCancelable(true);

        LinearLayout btnCancel = doYouLikedialog.findViewById(R.id.lin_cancel);
        LinearLayout btnYes = doYouLikedialog.findViewById(R.id.lin_yes);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Maybe later Button code
                doYouLikedialog.dismiss();
                // "Maybe later" stores the current time, restarting the two-day gap; the "yes"
                // path does not update that time.
                SpUtil.getInstance().putBoolean("isRateDialogShowKey", true);
                AuthenticatorMainScreen.date_firstLaunch_rate = System.currentTimeMillis();
                SpUtil.getInstance().putLong("date_first_launch_rate", AuthenticatorMainScreen.date_firstLaunch_rate);
            }
        });


        btnYes.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                doYouLikedialog.dismiss();
                ratingDialog = new RatingDialog(requireActivity());
                ratingDialog.show();
                SpUtil.getInstance().putBoolean("isRateDialogShowKey", true);
            }
        });


        doYouLikedialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any dialog still open when the fragment pauses; neither is reopened on resume.
        if (ratingDialog != null) {
            ratingDialog.dismiss();
        }
        if (doYouLikedialog != null) {
            doYouLikedialog.dismiss();
        }
    }


    @Override
    public void onClick(View view) {
        // Dispatches by view id for the clicks routed through the binding.
        if (view.getId() == R.id.mayBeLaterButton) {

            // The choice is saved so that later observer passes keep showing the drive banner
            // instead of the backup prompt.
            SpUtil.getInstance().putBoolean(Constant.IS_2FAS_BACKUP_MAYBE_LETTER, true);
            //2Fas Backup
            fragmentMainScreenBinding.setFASBackupVisibleLayout(View.GONE);

            //Google Drive
            fragmentMainScreenBinding.setGoogleDriveNotSyncVisible(View.VISIBLE);

        } else if (view.getId() == R.id.turnOnButton) {

            startActivity(new Intent(requireActivity(), BackupRestoreScreen.class));

        } else if (view.getId() == R.id.layoutGoogleDriveNotSynced) {

            startActivity(new Intent(requireActivity(), BackupRestoreScreen.class));

        } else if (view.getId() == R.id.cardScanQrCode) {
            // Without camera permission the scanner does not open in this call; only the request
            // is made.
            if (!checkCameraPermission()) {
                requestCameraPermission();
            } else {
                AppController.getInstance().clickLogFirebaseEvent("Click1", getClass().getSimpleName(), "QRScanBtnClick");
                Intent intent = new Intent(requireActivity(), TokenQrScanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Started from the activity, so the result with request code 283 goes to the
                // activity rather than this fragment.
                requireActivity().startActivityForResult(intent, 283);
                try {
                    // Exceptions from the navigation count are swallowed; the scanner has already
                    // been started.
                    SplashScreen.getAdsConstant().Navigation_Count(requireActivity());
                } catch (Exception ignored) {
                }
            }
        } else if (view.getId() == R.id.cardAddManually) {
            Intent intent = new Intent(requireActivity(), ManualTokenScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            try {
                // As above, a failure here does not undo the already started manual entry screen.
                SplashScreen.getAdsConstant().Navigation_Count(requireActivity());
            } catch (Exception ignored) {
            }
        }
    }

    private boolean checkCameraPermission() {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission() {
        // The permission result arrives at the activity with request code 1.
        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA}, 1);
    }

}
