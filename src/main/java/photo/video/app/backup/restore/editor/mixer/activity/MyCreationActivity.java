/*
 * Lists archived apps from the backup folder and lets the user install, share or delete each one.
 * onCreate resolves BackupBaseActivity.backupPath, reads the file names of that folder and of its
 * ".images" subfolder into static lists, pairs each apk with its icon image in matchArchiveItems,
 * and shows the pairs through CreationAdapter in a one-column grid. The adapter reports taps
 * through CreationActionListener with a position into archiveItems, so that list must keep the
 * adapter's order. The three lists are static, shared by all instances and cleared at the start of
 * each onCreate.
 */
package photo.video.app.backup.restore.editor.mixer.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import photo.video.app.backup.restore.editor.mixer.R;
import photo.video.app.backup.restore.editor.mixer.adapter.CreationActionListener;
import photo.video.app.backup.restore.editor.mixer.adapter.CreationAdapter;
import photo.video.app.backup.restore.editor.mixer.model.MediaFile;

public class MyCreationActivity extends AppCompatActivity implements CreationActionListener {
    /**
     * File names under backupPath/.images, kept in ascending String order.
     */
    public static ArrayList archivedImages = new ArrayList();
    /**
     * File names directly under backupPath, in ascending String order; this includes the ".images"
     * folder itself.
     */
    public static ArrayList archivedApks = new ArrayList();
    /**
     * MediaFile pairs built by matchArchiveItems; the click, share and delete callbacks index into
     * it.
     */
    public static ArrayList archiveItems = new ArrayList();
    String archiveName;
    CreationAdapter archiveAdapter;
    RecyclerView recyclerView;
    String fileBaseName;
    ActionBar actionBar;
    ImageView arrowButton;
    TextView titleView;
    private String versionTag;
    private String apkFileName;
    private List fileList = null;

    private void refreshAds() {
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    private void setupToolbar() {
        Toolbar topToolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);

        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText("Archived App");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22);

        arrowButton = (ImageView) findViewById(R.id.arrow);
        arrowButton.setOnClickListener(new MyCreationBackClick(this));

        setSupportActionBar(topToolbar);

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * listFiles returns null if the folder is missing or not a directory, and the loop then throws
     * NullPointerException, which onCreate catches. The list is re-sorted after every add, so it
     * ends fully sorted.
     */
    private File[] listImageFiles() {
        File file = new File(BackupBaseActivity.backupPath + "/.images");
        File files[] = file.listFiles();
        for (File aFile : files) {
            String text = String.valueOf(aFile.getName());
            archivedImages.add(text);
            Collections.sort(archivedImages);
        }
        return files;
    }

    /**
     * Every entry is taken, not only apk files. The ".images" folder has its last "." at index 0,
     * so it gives an empty archiveName in matchArchiveItems.
     */
    private File[] listApkFiles() {
        File file = new File(BackupBaseActivity.backupPath);
        File files[] = file.listFiles();
        for (File file1 : files) {
            String text = String.valueOf(file1.getName());
            archivedApks.add(text);
            Collections.sort(archivedApks);
        }
        return files;
    }

    // Pairs each archived apk with the first image whose name is the apk's base name followed by "(".
    private void matchArchiveItems() {
        // Example: apk "Foo.apk" gives archiveName "Foo". Image "Foo(1.2).png" gives versionTag
        // "1.2" (from after the first "(" to the last ")") and base name "Foo" (up to the last
        // "("). The names match, so the item gets "1.2.apk" via setLabel.
        for (int i = 0; i < archivedApks.size(); ++i) {
            String apkPackName = (String) archivedApks.get(i);
            if (apkPackName != null && apkPackName.length() > 0) {
                // A name with no "." is skipped and never shown.
                int extensionLocation = apkPackName.lastIndexOf(".");
                if (extensionLocation != -1) {
                    archiveName = apkPackName.substring(0, extensionLocation);
                    for (int j = 0; j < archivedImages.size(); ++j) {
                        String imgPackName = (String) archivedImages.get(j);
                        Log.e("Files", "FileName4:" + imgPackName);
                        if (imgPackName != null && imgPackName.length() > 0) {
                            // Without "(", indexOf gives -1 and the whole name is kept. versionTag
                            // changes only when a ")" is found, so otherwise it keeps the value
                            // from an earlier image.
                            String imgVersionName = imgPackName.substring(imgPackName.indexOf("(") + 1);
                            imgVersionName.trim();
                            int versionEnd = imgVersionName.lastIndexOf(")");
                            if (versionEnd != -1) {
                                versionTag = imgVersionName.substring(0, versionEnd);
                                Log.e("Files", "FileName5:" + versionTag);
                            }
                        }
                        if (imgPackName != null && imgPackName.length() > 0) {
                            // The base name ends at the last "(", while the version starts after
                            // the first. For "A(b)(2).png" the base is "A(b)" and the version is
                            // "b)(2".
                            int nameEnd = imgPackName.lastIndexOf("(");
                            if (nameEnd != -1) {
                                fileBaseName = imgPackName.substring(0, nameEnd);
                                Log.e("Files", "FileName6:" + fileBaseName);
                                // The comparison is exact and case-sensitive. break keeps only the
                                // first match, which is the lowest-sorted image name, and an apk
                                // with no matching image gets no item.
                                if (archiveName.equals(fileBaseName)) {
                                    MediaFile mediaFile = new MediaFile();
                                    apkFileName = new StringBuilder(String.valueOf(versionTag)).append(".apk").toString();
                                    mediaFile.setLabel(apkFileName);
                                    // The thumbnail is the bare image file name, not a path.
                                    mediaFile.setThumbnail((String) archivedImages.get(j));
                                    mediaFile.setName((String) archivedApks.get(i));
                                    archiveItems.add(mediaFile);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the tapped apk from backupPath/<name> with the package installer.
     */
    @Override
    public void onItemClick(int mPosition) {
        Intent installIntent;
        File fileToOpen = new File(
                new StringBuilder(String.valueOf(BackupBaseActivity.backupPath)).append("/").append(((MediaFile) MyCreationActivity.archiveItems.get(mPosition)).getName()).toString()
        );
        Log.e("Tag", "install" + fileToOpen);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installIntent = new Intent(Intent.ACTION_VIEW);
            Uri fullURI = FileProvider.getUriForFile(this, "photo.video.app.backup.restore.editor.mixer.provider", fileToOpen);
            installIntent.setDataAndType(fullURI, "application/vnd.android.package-archive");
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(installIntent);
        } else {
            installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setDataAndType(Uri.fromFile(new File(String.valueOf(fileToOpen))), "application/vnd.android.package-archive");
            startActivity(installIntent);
        }
    }

    @Override
    public void onShare(int mPosition) {
        Intent shareIntent;
        File fileToOpen = new File(new StringBuilder(String.valueOf(BackupBaseActivity.backupPath)).append("/")
                .append(((MediaFile) MyCreationActivity.archiveItems.get(mPosition)).getName()).toString());
        Log.e("Tag", "install" + fileToOpen);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/*");
            Uri intentURI = FileProvider.getUriForFile(this, "photo.video.app.backup.restore.editor.mixer.provider", fileToOpen);
            shareIntent.putExtra(Intent.EXTRA_STREAM, intentURI);
            shareIntent = Intent.createChooser(shareIntent, "Share Application using");
            startActivity(shareIntent);
        } else {
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/*");
            Uri intentURI = FileProvider.getUriForFile(this, "photo.video.app.backup.restore.editor.mixer.provider", fileToOpen);
            shareIntent.putExtra(Intent.EXTRA_STREAM, intentURI);
            shareIntent = Intent.createChooser(shareIntent, "Share Application using");
            startActivity(shareIntent);
        }
    }

    /**
     * Asks for confirmation first. YES hands the position to DeleteDialogListener, and NO goes to
     * CancelDialogListener.
     */
    @Override
    public void onDelete(int mPosition) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Confirm Delete...");
        alertDialogBuilder.setMessage("Are you sure you want delete this?");
        alertDialogBuilder.setIcon(R.drawable.ic_deleted);
        alertDialogBuilder.setPositiveButton("YES", new DeleteDialogListener(this, mPosition));
        alertDialogBuilder.setNegativeButton("NO", new CancelDialogListener(this));
        alertDialogBuilder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        refreshAds();

        setupToolbar();

        // backupPath is read only after this call, both for the header text and for the file
        // listing.
        BackupBaseActivity.initStoragePath(this);

        ((TextView) findViewById(R.id.appAllTitle)).setText(BackupBaseActivity.backupPath);

        recyclerView = (RecyclerView) findViewById(R.id.rv_mycreation);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // The lists are static and would otherwise keep the entries from an earlier visit,
        // doubling every item.
        archivedImages.clear();
        archivedApks.clear();
        archiveItems.clear();
        try {
            // Both name lists must be filled before matchArchiveItems reads them.
            listImageFiles();
            listApkFiles();
            matchArchiveItems();
            archiveAdapter = new CreationAdapter(this, this, archiveItems);
            Log.e("Tag", "myList" + archiveItems);
            recyclerView.setAdapter(archiveAdapter);
        } catch (Exception e) {

            // Any failure above, such as a missing folder, ends here with no adapter set.
            Toast.makeText(this, "No Archive File Found.", Toast.LENGTH_LONG).show();
        }
    }
}
