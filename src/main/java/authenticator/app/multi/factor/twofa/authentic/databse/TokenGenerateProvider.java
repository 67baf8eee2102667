/*
 * Before any other call, onCreate builds the database helper, and the other methods use it. query,
 * update and delete pass the caller's selection through selection() and selectionArgs(), so a row
 * URI limits the same SQL to that one _id. insert writes with replace on conflict, so it both adds
 * rows and overwrites a row by id. Every write, even one that touches nothing, notifies the single
 * table URI that each returned cursor watches.
 */
package authenticator.app.multi.factor.twofa.authentic.databse;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

/**
 * Serves the Token table of PwdExpertDatabaseHelper's database (made by Cupboard) at
 * {@link #URI_TOKEN} for the whole table and URI_TOKEN/&lt;id&gt; for one row. Every change is
 * announced on URI_TOKEN, so the loaders showing tokens reload.
 */
public class TokenGenerateProvider extends ContentProvider {

    public static final String AUTHORITY = "authenticator.app.multi.factor.twofa.authentic.tokens";
    /**
     * The same URI is the base for row addresses, the value of each notification and the URI every
     * query cursor observes.
     */
    public static final Uri URI_TOKEN = Uri.parse("content://" + AUTHORITY + "/token");

    private static final int TOKENS = 1;
    private static final int TOKEN_ID = 2;
    /**
     * Any URI other than the two added below matches NO_MATCH, which selection() and insert()
     * reject with IllegalArgumentException.
     */
    private static final UriMatcher sMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        sMatcher.addURI(AUTHORITY, "token", TOKENS);
        // "#" only matches a run of digits, so ContentUris.parseId on a TOKEN_ID URI always finds
        // a number.
        sMatcher.addURI(AUTHORITY, "token/#", TOKEN_ID);
    }

    private PwdExpertDatabaseHelper mDatabaseHelper;

    @Override
    public boolean onCreate() {
        mDatabaseHelper = new PwdExpertDatabaseHelper(getContext());
        return true;
    }

    private String table() {
        // Asks Cupboard for the table name it maps Token to, so the SQL here reaches the same rows
        // that Cupboard reads and writes.
        return cupboard().getTable(Token.class);
    }

    /**
     * For a row URI the row's id is added to the selection, as its first argument.
     */
    private String selection(Uri uri, String selection) {
        switch (sMatcher.match(uri)) {
            case TOKENS:
                return selection;
            case TOKEN_ID:
                // For .../token/5 with selection "hidden = 0" this gives "_id = ? AND (hidden =
                // 0)". The parentheses stop an OR in the caller's clause from widening the match
                // beyond row 5.
                return selection == null || selection.isEmpty() ? "_id = ?" : "_id = ? AND (" + selection + ")";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * Must agree with selection(): the id fills the first "?", which is "_id = ?", so it goes
     * before the caller's own arguments. For .../token/5 with args ["1"] the result is ["5", "1"].
     */
    private String[] selectionArgs(Uri uri, String[] selectionArgs) {
        if (sMatcher.match(uri) != TOKEN_ID) {
            return selectionArgs;
        }
        // A null argument array counts as empty, so a bare row URI still gets a one-element array.
        String[] args = new String[(selectionArgs == null ? 0 : selectionArgs.length) + 1];
        args[0] = String.valueOf(ContentUris.parseId(uri));
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        return args;
    }

    private void notifyChange() {
        getContext().getContentResolver().notifyChange(URI_TOKEN, null);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        // No grouping or having clause; the sort order is passed as given.
        Cursor cursor = db.query(table(), projection, selection(uri, selection),
                selectionArgs(uri, selectionArgs), null, null, sortOrder);
        // Because every write notifies URI_TOKEN, this cursor is told to reload after any insert,
        // update or delete.
        cursor.setNotificationUri(getContext().getContentResolver(), URI_TOKEN);
        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Every URI that is not a row URI, including an unknown one, reports the directory type;
        // no exception is thrown here.
        return sMatcher.match(uri) == TOKEN_ID
                ? "vnd.android.cursor.item/vnd." + AUTHORITY + ".token"
                : "vnd.android.cursor.dir/vnd." + AUTHORITY + ".token";
    }

    /**
     * Inserting at a row URI (as Cupboard's put does for a token that has an id) replaces that
     * row.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Works on a copy, so putting _id below leaves the caller's values unchanged; null values
        // become an empty row.
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        if (sMatcher.match(uri) == TOKEN_ID) {
            // The id in the path overrides any _id the values may carry.
            row.put("_id", ContentUris.parseId(uri));
        } else if (sMatcher.match(uri) != TOKENS) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // With CONFLICT_REPLACE, an existing row with the same _id is replaced by this row instead
        // of making the insert fail.
        long id = mDatabaseHelper.getWritableDatabase().insertWithOnConflict(table(), null, row,
                SQLiteDatabase.CONFLICT_REPLACE);
        notifyChange();
        return ContentUris.withAppendedId(URI_TOKEN, id);
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        int count = mDatabaseHelper.getWritableDatabase().update(table(), values,
                selection(uri, selection), selectionArgs(uri, selectionArgs));
        notifyChange();
        return count;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // For the table URI with a null selection, SQLite deletes every token row.
        int count = mDatabaseHelper.getWritableDatabase().delete(table(), selection(uri, selection),
                selectionArgs(uri, selectionArgs));
        notifyChange();
        return count;
    }
}
