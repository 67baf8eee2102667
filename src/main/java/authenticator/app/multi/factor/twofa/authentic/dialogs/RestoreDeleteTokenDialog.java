/*
 * Confirmation dialog for restoring one deleted token. It shows its own layout over a transparent
 * window, closes on Cancel, and on Restore passes the stored token to the listener's
 * onRestoreToken. The Restore handler does not call dismiss, so the listener decides whether the
 * dialog closes.
 */
package authenticator.app.multi.factor.twofa.authentic.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.interfaces.RestoreTokenListener;
import authenticator.app.multi.factor.twofa.authentic.tokenclass.Token;

public class RestoreDeleteTokenDialog extends Dialog {
    private RestoreTokenListener listener;
    Context context;

    Token token;

    public RestoreDeleteTokenDialog(@NonNull Context context, Token token, RestoreTokenListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.token = token;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_restore_recent_token);
        // Clearing the window background lets only the inflated layout's own shape show, without
        // the default dialog frame behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout llCancel = findViewById(R.id.llCancel);
        LinearLayout llRestore = findViewById(R.id.llRestore);
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        llRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the Restore tap does nothing and the dialog stays open.
                if (listener != null) listener.onRestoreToken(token);
            }
        });
    }
}
