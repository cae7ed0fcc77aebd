/*
 * Every search goes through doSearch, started either by the search icon or by initContent when the
 * host intent carries a flag. doSearch saves the keyword to preferences before swapping a new
 * result fragment into the child container. A settings icon opens account management.
 */
package com.sellavio.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.activity.personal.ManageAccountActivity_;
import com.sellavio.app.ui.fragment.search.SearchResultCompanyFragment_;
import com.sellavio.app.ui.fragment.search.SearchResultPositionFragment_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * The search tab: a keyword and a type (position or company); the results list of that type is
 * shown below, in the searchResult container. The result fragments read the keyword from the
 * "RESUME" preferences ("positionkeywords" / "companykeywords").
 */
@EFragment(R.layout.fra_tab_search)
public class TabSearchFragment extends BaseFragment {

    @ViewById(R.id.keywords)
    EditText etkeywords;

    @ViewById(R.id.searchType)
    Spinner spinner;

    @ViewById(R.id.search)
    ImageView search;

    @AfterViews
    void initContent() {
        // Index 0 is positions and index 1 is companies; doSearch treats index 0 as a position
        // search.
        spinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.lay_simple_spinner_item, new String[]{"职位", "公司"}));

        // HotPositionFragment saves the chosen position name and sets this flag before switching
        // to this tab; the flag is taken off so that a later tab change does not search again.
        Intent intent = getActivity().getIntent();
        if (intent.getBooleanExtra("isFromHotPosition", false)) {
            intent.removeExtra("isFromHotPosition");
            etkeywords.setText(getActivity().getSharedPreferences("RESUME", Context.MODE_PRIVATE).getString("positionkeywords", ""));
            // Forces a position search, matching the position keyword read just above.
            spinner.setSelection(0);
            doSearch();
        }
    }

    @Click(R.id.search)
    void doSearch() {
        String keywords = etkeywords.getText().toString().trim();
        // An empty or whitespace-only keyword ends here with a prompt, before any preference write
        // or fragment swap.
        if (TextUtils.isEmpty(keywords)) {
            Global.showToast("请输入关键字");
            return;
        }
        boolean isPosition = spinner.getSelectedItemPosition() == 0;
        // commit writes synchronously, so the keyword is stored before the result fragment that
        // reads it is created. Separate keys mean a company search leaves the last position
        // keyword as it was.
        getActivity().getSharedPreferences("RESUME", Context.MODE_PRIVATE).edit()
                .putString(isPosition ? "positionkeywords" : "companykeywords", keywords).commit();
        Fragment result = isPosition ? new SearchResultPositionFragment_() : new SearchResultCompanyFragment_();
        // replace drops any earlier result fragment, so each search starts a fresh list.
        getChildFragmentManager().beginTransaction().replace(R.id.searchResult, result).commit();
    }

    @Click(R.id.ivActionSetting)
    void goSetting() {
        Activity act = getActivity();
        // getActivity is null once the fragment is detached, and the click is then ignored.
        if (act != null) {
            startActivity(new Intent(act, ManageAccountActivity_.class));
        }
    }
}
