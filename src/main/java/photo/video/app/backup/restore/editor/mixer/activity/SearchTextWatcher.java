/*
 * Forwards each edit of the search box to the activity held by the click listener that built this
 * watcher, which filters the app list again.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the app list on each change of the search text.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchClickListener parent;

    SearchTextWatcher(SearchClickListener searchClickListener) {
        parent = searchClickListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole text after the change, not only the edited span, so deleting every
        // character hands filterApps an empty string.
        parent.activity.filterApps(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
