/*
 * Intro page fragment that only inflates its static layout and routes its attach context through
 * the app's font-scale wrapper.
 */
package authenticator.app.multi.factor.twofa.authentic.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;

public class IntroFragmentOne extends Fragment {

    /**
     * Factory with no arguments, so the fragment carries no saved state.
     */
    public static IntroFragmentOne newInstance() {
        IntroFragmentOne fragment = new IntroFragmentOne();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager places the returned view into its
        // container.
        View view = inflater.inflate(R.layout.fragment_intro_screen_one, container, false);

        return view;

    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Wraps the host context in CustomFontScaleContextWrapper before the fragment stores it.
        super.onAttach(new CustomFontScaleContextWrapper(context));
    }
}
