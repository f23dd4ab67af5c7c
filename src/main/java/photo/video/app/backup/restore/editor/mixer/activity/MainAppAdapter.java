/*
 * Binds AppState items to rows of a MainActivity list, loading each icon through the activity's
 * imageLoader and setting the app name. Rows reuse a MainViewHolder kept in the view tag, and the
 * holder in use is also written to MainActivity's holder field.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import photo.video.app.backup.restore.editor.mixer.AppState;
import photo.video.app.backup.restore.editor.mixer.R;

class MainAppAdapter extends ArrayAdapter<AppState> {
    final MainActivity activity;
    ArrayList<AppState> items = new ArrayList<>();
    int layoutRes;
    Context mContext;

    public MainAppAdapter(MainActivity mainActivity, Context context, int i, ArrayList<AppState> arrayList) {
        super(context, i, arrayList);
        activity = mainActivity;
        layoutRes = i;
        mContext = context;
        items = arrayList;
    }

    /**
     * New rows are inflated once and keep their MainViewHolder in the view tag; recycled rows
     * reuse it. activity.holder is overwritten on every call, so it only refers to the row being
     * bound now.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // mContext must be an Activity for this cast. The row layout must contain bottom_icon
            // and bottom_name; otherwise the holder fields are null and binding fails below.
            view = ((Activity) mContext).getLayoutInflater().inflate(layoutRes, viewGroup, false);
            activity.holder = new MainViewHolder();
            activity.holder.icon = (ImageView) view.findViewById(R.id.bottom_icon);
            activity.holder.name = (TextView) view.findViewById(R.id.bottom_name);
            view.setTag(activity.holder);
        } else {
            activity.holder = (MainViewHolder) view.getTag();
        }
        // items is the same list given to the superclass, so position i matches the adapter's
        // count.
        AppState appState = items.get(i);
        activity.imageLoader.displayImage(appState.getAppIcon(), activity.holder.icon);
        activity.holder.name.setText(appState.getAppName());
        return view;
    }
}
