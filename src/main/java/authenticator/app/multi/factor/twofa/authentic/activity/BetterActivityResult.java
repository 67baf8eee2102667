package authenticator.app.multi.factor.twofa.authentic.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An activity-result launcher that takes its result callback at launch time, so one registered
 * launcher serves several kinds of request. Register it while the caller is being created (a
 * field initializer is fine).
 */
public class BetterActivityResult<Input, Result> {
    private final ActivityResultLauncher<Input> launcher;
    /**
     * Only the latest callback is kept. A second launch before the first result arrives gets both
     * results, and the first callback gets none.
     */
    private OnActivityResult<Result> onActivityResult;

    /**
     * A launcher that starts an activity from an Intent and hands back its ActivityResult.
     */
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        // registerForActivityResult must be called before the caller reaches STARTED, or it
        // throws.
        launcher = caller.registerForActivityResult(contract, this::callOnActivityResult);
    }

    /**
     * Launches with the given input; the callback receives the result of this launch.
     */
    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        // The callback is stored before launching, so it is set when the result arrives.
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    private void callOnActivityResult(Result result) {
        // A result that arrives with no callback set is dropped. That happens on a new instance
        // after the caller was recreated.
        if (onActivityResult != null) {
            onActivityResult.onActivityResult(result);
        }
    }

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}
