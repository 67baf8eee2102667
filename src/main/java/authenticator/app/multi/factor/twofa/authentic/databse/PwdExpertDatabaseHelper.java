package authenticator.app.multi.factor.twofa.authentic.databse;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

/**
 * The app's database: the tokens that TokenGenerateProvider serves (a Cupboard table) and the
 * saved passwords.
 */
public class PwdExpertDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "authenticator.db";
    private static final int DATABASE_VERSION = 1;

    static {
        cupboard().register(Token.class);
    }

    public PwdExpertDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        cupboard().withDatabase(db).createTables();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        cupboard().withDatabase(db).upgradeTables();
    }
}
