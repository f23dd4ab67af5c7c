/*
 * Shows and edits the backup folder location. The path line reads as <external storage
 * root>/<BackupBaseActivity.folderName>. The edit, ok and cancel buttons go to
 * ChangePathClickListener, SavePathClickListener and CloseSettingsClickListener, while
 * onBackPressed returns the screen from edit mode to the plain path view before it lets the screen
 * close.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import photo.video.app.backup.restore.editor.mixer.R;
import photo.video.app.backup.restore.editor.mixer.util.PrefsManager;

public class SettingActivity extends AppCompatActivity {
    /**
     * Preference store taken from PrefsManager.getInstance in onCreate.
     */
    PrefsManager settingsStore;
    EditText pathEditText;
    LinearLayout editPanel;
    TextView headerText;
    TextView pathView;
    TextView titleView;
    ImageView editButton;
    ImageView backArrow;
    ActionBar actionBar;
    private ImageView cancelButton;
    private ImageView okButton;

    private void refreshAds() {
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    private void setupToolbar() {
        Toolbar topToolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);

        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText("Setting");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22);

        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new BackPressClickListener(this));

        setSupportActionBar(topToolbar);

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * While the edit panel is visible, back hides the panel and the text field and shows the edit
     * button and path text again. Only a second press, with the panel hidden, finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (editPanel.getVisibility() == View.VISIBLE) {
            editPanel.setVisibility(View.GONE);
            pathEditText.setVisibility(View.GONE);
            editButton.setVisibility(View.VISIBLE);
            pathView.setVisibility(View.VISIBLE);
        } else finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        refreshAds();

        setupToolbar();

        // folderName is read below only after this call.
        BackupBaseActivity.initStoragePath(this);

        settingsStore = PrefsManager.getInstance(this);

        editButton = (ImageView) findViewById(R.id.editBtn);
        okButton = (ImageView) findViewById(R.id.okBtn);
        cancelButton = (ImageView) findViewById(R.id.cancelBtn);
        editPanel = (LinearLayout) findViewById(R.id.lleditsavebtn);
        headerText = (TextView) findViewById(R.id.text1);
        pathEditText = (EditText) findViewById(R.id.settingEditText);
        pathView = (TextView) findViewById(R.id.settingtext);
        // Built from the storage root rather than from backupPath, as root + "/" + folderName.
        pathView.setText(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString()))
                .append("/")
                .append(BackupBaseActivity.folderName)
                .toString());
        editButton.setOnClickListener(new ChangePathClickListener(this));
        okButton.setOnClickListener(new SavePathClickListener(this));
        cancelButton.setOnClickListener(new CloseSettingsClickListener(this));
    }
}
