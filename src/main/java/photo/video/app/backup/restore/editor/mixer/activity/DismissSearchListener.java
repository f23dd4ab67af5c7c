/*
 * Back-image handler inside the search dialog built by SearchClickListener. It toggles the soft
 * keyboard, which hides it after the forced show done when the dialog opened, and then dismisses
 * the dialog.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class DismissSearchListener
    implements android.view.View.OnClickListener
{

    private final Dialog dialog;
    private final InputMethodManager inputManager;
    final SearchClickListener parent;

    DismissSearchListener(SearchClickListener searchclicklistener, InputMethodManager inputmethodmanager, Dialog searchDialog)
    {
        super();
        parent = searchclicklistener;
        inputManager = inputmethodmanager;
        dialog = searchDialog;
    }

    @Override
    public void onClick(View view)
    {
        inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        dialog.dismiss();
    }
}
