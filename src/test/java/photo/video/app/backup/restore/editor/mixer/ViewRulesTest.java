/*
 * Robolectric tests of two view rules. One is MediaItem.formatSize, which prints a byte count in
 * the largest unit that fits. The other is ExpandableHeightGridView, which once expanded measures
 * every row instead of staying inside the height bound it is given.
 */
package photo.video.app.backup.restore.editor.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ArrayAdapter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import photo.video.app.backup.restore.editor.mixer.model.MediaItem;
import photo.video.app.backup.restore.editor.mixer.view.ExpandableHeightGridView;

@RunWith(AppTestRunner.class)
public class ViewRulesTest {
    /**
     * Builds a throwaway MediaItem only to read its formatted size.
     */
    private static String size(long bytes) {
        MediaItem item = new MediaItem();
        item.setSize(bytes);
        return item.formatSize();
    }

    @Test
    public void sizesReadInTheLargestWholeUnit() {
        // 1023 is below 1024, so it stays in bytes with no decimal. 1024 and above switch to KB
        // with one decimal: 1536 / 1024 = 1.5.
        assertEquals("1023 B", size(1023));
        assertEquals("1.0 KB", size(1024));
        assertEquals("1.5 KB", size(1536));
        assertEquals("5.0 MB", size(5L * 1024 * 1024));
        assertEquals("2.0 GB", size(2L * 1024 * 1024 * 1024));
    }

    @Test
    public void expandedGridMeasuresAllItsRows() {
        // 9 items in 3 columns give 3 rows, which is more than the 100 pixel bound below can hold.
        ExpandableHeightGridView grid = new ExpandableHeightGridView(RuntimeEnvironment.getApplication(), null);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1,
                Collections.nCopies(9, "app")));
        grid.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -2));
        int width = View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY);
        // AT_MOST 100 is the bound a collapsed grid must keep to.
        int bounded = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST);
        grid.measure(width, bounded);
        int collapsed = grid.getMeasuredHeight();
        // Once expanded, the grid measures its full content despite the bound and writes that
        // height into its layout params, as the last assertion checks.
        grid.setExpanded(true);
        grid.measure(width, bounded);
        assertTrue(collapsed <= 100);
        assertTrue("three rows, past the bound: " + grid.getMeasuredHeight(), grid.getMeasuredHeight() > 100);
        assertEquals(grid.getMeasuredHeight(), grid.getLayoutParams().height);
    }
}
