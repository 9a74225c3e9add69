package com.tortenex.collegeinfo.util;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Asks what to search for in a menu under the search button: colleges (0), departments (1) or
 * majors (2). The choice goes to the callback.
 */
public class SearchSuggestHelper {
    private final PopupMenu menu;

    public SearchSuggestHelper(Context context, View button, final SearchCallback callback) {
        menu = new PopupMenu(context, button);
        menu.getMenu().add(0, 0, 0, "搜高校");
        menu.getMenu().add(0, 1, 1, "搜院系");
        menu.getMenu().add(0, 2, 2, "搜专业");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                callback.onSearch(item.getItemId());
                return true;
            }
        });
    }

    public void start() {
        menu.show();
    }

    public void stop() {
        menu.dismiss();
    }

    public interface SearchCallback {
        void onSearch(int choice);
    }
}
