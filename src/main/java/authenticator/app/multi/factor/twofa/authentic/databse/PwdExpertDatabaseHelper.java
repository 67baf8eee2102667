package authenticator.app.multi.factor.twofa.authentic.databse;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import authenticator.app.multi.factor.twofa.authentic.model.PasswordModel;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import nl.qbusict.cupboard.CupboardBuilder;
import nl.qbusict.cupboard.CupboardFactory;

/**
 * The app's database: the tokens that TokenGenerateProvider serves (a Cupboard table) and the
 * saved passwords.
 */
public class PwdExpertDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "authenticator.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_PASSWORDS = "passwords";
    private static final String KEY_ID = "id";
    private static final String KEY_PASSWORD_ACCOUNT = "password_account";
    private static final String KEY_PASSWORD_DATA = "password_data";
    private static final String KEY_SAVED_DATE = "saved_date";
    private static final String KEY_SAVED_TIME = "saved_time";
    private static final String KEY_IS_FAVOURITE = "is_favourite";
    /**
     * IF NOT EXISTS lets onUpgrade run this same statement without failing when the passwords
     * table is already there.
     */
    private static final String CREATE_TABLE_PASSWORDS = "CREATE TABLE IF NOT EXISTS " + TABLE_PASSWORDS + " ("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_PASSWORD_ACCOUNT + " TEXT, "
            + KEY_PASSWORD_DATA + " TEXT, " + KEY_SAVED_DATE + " TEXT, " + KEY_SAVED_TIME + " TEXT, "
            + KEY_IS_FAVOURITE + " INTEGER DEFAULT 0)";

    static {
        // Token names its columns with @Column, which Cupboard reads only when told to.
        CupboardFactory.setCupboard(new CupboardBuilder().useAnnotations().build());
        // The static block runs when the class loads, before any constructor. So Token is
        // registered before onCreate builds its table and before the provider asks Cupboard for
        // its name.
        cupboard().register(Token.class);
    }

    /**
     * Only the helper is built here; SQLiteOpenHelper opens the file, and runs onCreate or
     * onUpgrade, on the first getReadableDatabase or getWritableDatabase call.
     */
    public PwdExpertDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        cupboard().withDatabase(db).createTables();
        db.execSQL(CREATE_TABLE_PASSWORDS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Cupboard brings the Token table in line with the registered class. The passwords table
        // is made only if it does not exist, so its rows are kept.
        cupboard().withDatabase(db).upgradeTables();
        db.execSQL(CREATE_TABLE_PASSWORDS);
    }

    /**
     * The tokens moved to Recently deleted (delete_token = 1), read from the table
     * TokenGenerateProvider writes, in list order.
     */
    public ArrayList<Token> AllTokensRecentDelete() {
        // Rows come back in sortOrder, the order the list was dragged into. The result is a fresh
        // ArrayList the caller may change.
        return new ArrayList<>(cupboard().withDatabase(getReadableDatabase()).query(Token.class)
                .withSelection("delete_token = ?", "1").orderBy("sortOrder ASC").list());
    }

    /**
     * Stores one saved password and returns its row id (-1 on failure).
     */
    public long insertPassword(String passwordAccount, String passwordData, String savedDate, String savedTime, int isFavourite) {
        ContentValues values = new ContentValues();
        values.put(KEY_PASSWORD_ACCOUNT, passwordAccount);
        values.put(KEY_PASSWORD_DATA, passwordData);
        values.put(KEY_SAVED_DATE, savedDate);
        values.put(KEY_SAVED_TIME, savedTime);
        values.put(KEY_IS_FAVOURITE, isFavourite);
        return getWritableDatabase().insert(TABLE_PASSWORDS, null, values);
    }

    /**
     * All saved passwords, newest first, with the rows of one saved date kept together.
     */
    public ArrayList<PasswordModel> getPasswordData() {
        return queryPasswords(null, null);
    }

    /**
     * The passwords marked as favourite, ordered like getPasswordData.
     */
    public ArrayList<PasswordModel> getFavouriteData() {
        return queryPasswords(KEY_IS_FAVOURITE + " = ?", new String[]{"1"});
    }

    /**
     * An id that matches no row changes nothing and raises no error.
     */
    public void updateFavouritePassword(int id, int isFavourite) {
        ContentValues values = new ContentValues();
        values.put(KEY_IS_FAVOURITE, isFavourite);
        getWritableDatabase().update(TABLE_PASSWORDS, values, KEY_ID + " = ?", new String[]{String.valueOf(id)});
    }

    /**
     * An id that matches no row deletes nothing.
     */
    public void deletePassword(int id) {
        getWritableDatabase().delete(TABLE_PASSWORDS, KEY_ID + " = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The lists show a date header wherever the date changes from one row to the next, so rows are
     * grouped by saved date, each date in the order of its newest row.
     */
    private ArrayList<PasswordModel> queryPasswords(String selection, String[] selectionArgs) {
        LinkedHashMap<String, ArrayList<PasswordModel>> byDate = new LinkedHashMap<>();
        // Reading by id descending puts each date's newest row first, and the LinkedHashMap keeps
        // dates in the order first seen. For example, ids 5 (date B), 4 (date A) and 3 (date B)
        // come out as 5, 3, 4.
        Cursor cursor = getReadableDatabase().query(TABLE_PASSWORDS, null, selection, selectionArgs, null, null, KEY_ID + " DESC");
        while (cursor.moveToNext()) {
            PasswordModel model = new PasswordModel();
            model.setId(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID)));
            model.setPasswordAccount(cursor.getString(cursor.getColumnIndexOrThrow(KEY_PASSWORD_ACCOUNT)));
            model.setPasswordData(cursor.getString(cursor.getColumnIndexOrThrow(KEY_PASSWORD_DATA)));
            model.setSavedDate(cursor.getString(cursor.getColumnIndexOrThrow(KEY_SAVED_DATE)));
            model.setSavedTime(cursor.getString(cursor.getColumnIndexOrThrow(KEY_SAVED_TIME)));
            model.setIsFavourite(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_IS_FAVOURITE)));
            // A null saved date is grouped under its own null key, which LinkedHashMap accepts.
            if (!byDate.containsKey(model.getSavedDate())) {
                byDate.put(model.getSavedDate(), new ArrayList<>());
            }
            byDate.get(model.getSavedDate()).add(model);
        }
        cursor.close();
        // With no rows, or no matching rows, the result is an empty list, not null.
        ArrayList<PasswordModel> passwordModels = new ArrayList<>();
        for (ArrayList<PasswordModel> rows : byDate.values()) {
            passwordModels.addAll(rows);
        }
        return passwordModels;
    }
}
