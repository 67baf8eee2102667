/*
 * Shows the static icon list AuthenticatorMainScreen.tokenIconListModel in a grid inside a bottom
 * sheet and narrows it as the user types. Each text change either runs applyOnFilter, which
 * gathers names matching the query and pushes them into the adapter, or, for empty text, restores
 * the full list and hides the keyboard. Tapping an icon forwards its model to the registered
 * listener, clears the search and dismisses the sheet, as does the close view.
 */
package authenticator.app.multi.factor.twofa.authentic.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.activity.AuthenticatorMainScreen;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterSheetIcon;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.model.IconModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Bottom sheet for picking a token icon from the shared icon list, with a name search. Call
 * setOnIconClickListener before showing the sheet, because a tap on an icon calls the listener
 * without a null check.
 */
public class AppsIconChangeSheet extends BottomSheetDialogFragment {

    private RecyclerView recycleIcon;
    private EditText editText;

    private ImageView imgClearSearch;
    ImageView viewClose;

    AdapterSheetIcon adapterSheetIcon;

    OnItemclickEventListener iconClickListener;
    public void setOnIconClickListener(OnItemclickEventListener clickEvent){
        this.iconClickListener = clickEvent;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Attaches with the context wrapped in CustomFontScaleContextWrapper, so the fragment's
        // context lookups go through that wrapper.
        super.onAttach(new CustomFontScaleContextWrapper(context));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private Executor executor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.sheet_layout, container, false);

        executor = Executors.newSingleThreadExecutor();

        viewClose = v.findViewById(R.id.viewClose);
        recycleIcon = v.findViewById(R.id.recycleIcon);
        editText = v.findViewById(R.id.editText);
        imgClearSearch = v.findViewById(R.id.imageView);
        recycleIcon.setHasFixedSize(true);
        // Constant.isTablet picks the grid width: 7 columns on tablets, 5 otherwise.
        if (Constant.isTablet(getActivity())) {
            recycleIcon.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        } else {
            recycleIcon.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        }
        // The adapter starts with the full static icon list; filtering later replaces what it
        // shows through ApplyFilter.
        adapterSheetIcon = new AdapterSheetIcon(getActivity(), AuthenticatorMainScreen.tokenIconListModel);
        recycleIcon.setAdapter(adapterSheetIcon);

        adapterSheetIcon.setOnIconClickListener(new AdapterSheetIcon.RecyclerOnclick() {
            @Override
            public void onIconClick(IconModel model) {
                Log.e("TAG", "ClickOnImageGuide: "+model);
                // A null model is ignored and the sheet stays open.
                if (model!=null){
                    iconClickListener.onIconClick(model);
                    // Clearing the text fires onTextChanged with empty input, which resets the
                    // adapter to the full list and hides the keyboard before the sheet closes.
                    editText.setText("");
                    dismiss();
                }
            }

        });



        viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same reset as after an icon pick: the empty-text branch restores the full list
                // before dismissing.
                editText.setText("");
                dismiss();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any non-empty text filters the grid and shows the clear icon; empty text takes
                // the reset branch.
                if (s != null && !s.equals("") && s.length() > 0) {
                    applyOnFilter(s.toString());
                    imgClearSearch.setVisibility(View.VISIBLE);
                } else {
                    imgClearSearch.setVisibility(View.GONE);
                    editText.clearFocus();
                    // Hides the soft keyboard once the search is emptied, so the full grid is
                    // visible again.
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    adapterSheetIcon.ApplyFilter(AuthenticatorMainScreen.tokenIconListModel);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        imgClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text routes through the watcher's empty branch, which hides this
                // icon and restores the full list.
                editText.setText("");
            }
        });

        return v;
    }

    /**
     * Case-insensitive substring match on icon names: query "GIT" keeps "GitHub" and "GitLab"
     * because both sides are lowercased. A null or empty static list leaves the adapter untouched;
     * otherwise the adapter gets the match list, which may be empty and then shows an empty grid.
     */
    public void applyOnFilter(String name) {
        List<IconModel> nameFilterList = new ArrayList<>();
        if (AuthenticatorMainScreen.tokenIconListModel != null && !AuthenticatorMainScreen.tokenIconListModel.isEmpty()) {
            for (IconModel model : AuthenticatorMainScreen.tokenIconListModel) {
                if (model.getName().toLowerCase().contains(name.toLowerCase())) {
                    nameFilterList.add(model);
                }
            }
            if (nameFilterList.isEmpty()) {
                adapterSheetIcon.ApplyFilter(nameFilterList);
            } else {
                adapterSheetIcon.ApplyFilter(nameFilterList);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    /**
     * Callback receiving the icon the user picked from the sheet.
     */
    public interface OnItemclickEventListener{
        void onIconClick(IconModel model);


    }
}
