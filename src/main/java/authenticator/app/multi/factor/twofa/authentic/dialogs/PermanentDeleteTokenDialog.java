/*
 * Confirmation dialog for permanently deleting one token. It shows its own layout over a
 * transparent window, closes on Cancel, and on Delete passes the stored token to the listener's
 * onPermanentDeleteToken. The Delete handler does not call dismiss, so the listener decides
 * whether the dialog closes.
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

public class PermanentDeleteTokenDialog extends Dialog {
    private RestoreTokenListener listener;
    Context context;
    Token token;

    public PermanentDeleteTokenDialog(@NonNull Context context, Token token, RestoreTokenListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.token = token;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permenent_delete_token);
        // Clearing the window background lets only the inflated layout's own shape show, without
        // the default dialog frame behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout llCancel = findViewById(R.id.llCancel);
        LinearLayout llDelete = findViewById(R.id.llDelete);
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the Delete tap does nothing and the dialog stays open.
                if (listener != null) listener.onPermanentDeleteToken(token);
            }
        });
    }
}
