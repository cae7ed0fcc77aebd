/*
 * The search tests call these steps in order. Companies are added with addCompany before search,
 * so the server already holds them when the query runs. search and results then work on the same
 * activity, and rows is polled as further pages load.
 */
package com.sellavio.app.ui.search;

import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.sellavio.app.R;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.MainActivity_;
import com.sellavio.stub.ApiServer;

/** Steps the search tests share: search on the search tab, read its results. */
final class SearchScreens {
    private SearchScreens() {
    }

    /** Logs in as the seed user, opens the main screen, switches to the search tab and searches. */
    static MainActivity_ search(String keyword, int type) {
        MainActivity_ main = Screens.main();
        main.goS();
        Screens.idle();
        Screens.type(main, R.id.keywords, keyword);
        ((Spinner) main.findViewById(R.id.searchType)).setSelection(type);
        // The tests pass 0 to search jobs and 1 to search companies; the spinner must be set
        // before the search button is tapped.
        Screens.tap(main, R.id.search);
        return main;
    }

    /** The results list below the search field. */
    static ListView results(MainActivity_ main) {
        return (ListView) main.findViewById(R.id.searchResult).findViewById(R.id.listView);
    }

    /** The rows of results shown (not the list's header and footer). */
    static int rows(ListView list) {
        // getCount includes header and footer views, so both are subtracted; an empty result gives
        // 0.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** A company like the seed's first one (no open jobs) added to the server's companies. */
    static void addCompany(ApiServer server, int id, String name) {
        // deepCopy leaves the seed entry unchanged, while the copy keeps company 1's other fields,
        // such as type and area.
        JsonObject company = server.api.companies.get(1).deepCopy();
        company.addProperty("id", id);
        company.addProperty("name", name);
        server.api.companies.put(id, company);
    }
}
