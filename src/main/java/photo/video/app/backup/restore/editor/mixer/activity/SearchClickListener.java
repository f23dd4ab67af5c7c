package photo.video.app.backup.restore.editor.mixer.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import photo.video.app.backup.restore.editor.mixer.R;

class SearchClickListener
    implements android.view.View.OnClickListener
{

    final UserAppsActivity activity;

    SearchClickListener(UserAppsActivity userappsactivity)
    {
        activity = userappsactivity;
    }

    /**
     * Opens a full-width search dialog pinned to the top. Each text change goes to
     * SearchTextWatcher.
     */
    @Override
    public void onClick(View view)
    {
        InputMethodManager inputmethodmanager = (InputMethodManager)activity.getSystemService("input_method");
        Dialog dialog = new Dialog(activity);
        // 1 is Window.FEATURE_NO_TITLE, and a 0 color makes the background transparent.
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 48 is SOFT_INPUT_ADJUST_NOTHING as the input mode, and Gravity.TOP below.
        dialog.getWindow().setSoftInputMode(48);
        dialog.setContentView(R.layout.search_dialog);
        activity.searchEditText = (EditText)dialog.findViewById(R.id.editsearch);
        activity.dialogBackButton = (ImageView)dialog.findViewById(R.id.dialogBack);
        Window window = dialog.getWindow();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2);
        window.setGravity(48);
        activity.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        activity.dialogBackButton.setOnClickListener(new DismissSearchListener(this, inputmethodmanager, dialog));
        dialog.show();
        // 2 is SHOW_FORCED, so the keyboard opens with the dialog.
        inputmethodmanager.toggleSoftInput(2, 0);
        // Back cannot close it, so dialogBack is the only way out.
        dialog.setCancelable(false);
    }
}
