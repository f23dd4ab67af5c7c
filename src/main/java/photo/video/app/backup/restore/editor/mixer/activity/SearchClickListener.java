/*
 * Opens a search dialog at the top of UserAppsActivity, with no title, a transparent background,
 * full width and content height. It stores the dialog's search field and back image on the
 * activity, attaches a SearchTextWatcher to the field and a DismissSearchListener to the back
 * image, and forces the keyboard up. Each click builds a new dialog and overwrites those activity
 * fields.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

    @Override
    public void onClick(View view)
    {
        InputMethodManager inputmethodmanager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard appears, so
        // the dialog stays at the top.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialog.setContentView(R.layout.search_dialog);
        activity.searchEditText = (EditText)dialog.findViewById(R.id.editsearch);
        activity.dialogBackButton = (ImageView)dialog.findViewById(R.id.dialogBack);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
        activity.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        activity.dialogBackButton.setOnClickListener(new DismissSearchListener(this, inputmethodmanager, dialog));
        dialog.show();
        // The keyboard opens with the dialog.
        inputmethodmanager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // The dialog is made non-cancelable after it is shown, so the back key does not close it
        // and only the dialog's back image does.
        dialog.setCancelable(false);
    }
}
