/*
 * Robolectric tests walk the app's screens end to end: the all-videos list, folders grouped by
 * bucket, a scan of external storage, and the player. Each test first lays out its data, builds
 * the screen through setup(), checks the texts it shows, then clicks a row and reads the intent
 * that click started, chiefly its "path" extra. Steps the tests share go through the Screens
 * helpers.
 */
package com.caltelor.videop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltelor.videop.Model.Const;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Before
    public void setUp() {
        // Const.yes_no is static and outlives a single test, so every test starts from the same
        // "off" value.
        Const.yes_no = "off";
        // The screens' AsyncTasks run their background work at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void allVideosListsEveryPathAndATapPlaysIt() throws Exception {
        Screens.mediaStore("/sdcard/A/one.mp4", "A", "/sdcard/B/two.mp4", "B", "/sdcard/A/three.mp4", "A");
        // setup() runs the screen from create through resume, and with the synchronous executor
        // the list is already complete when it returns.
        AllActivity all = Robolectric.buildActivity(AllActivity.class).setup().get();
        // Rows show only the file names, in the order the three entries were given.
        assertEquals(Arrays.asList("one.mp4", "two.mp4", "three.mp4"), Screens.texts(all));

        ((RecyclerView) all.findViewById(R.id.rlAll)).getChildAt(1).performClick();
        // getNextStartedActivity takes the intent that the click on row 1 started off the recorded
        // queue.
        Intent play = shadowOf(all).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), play.getComponent().getClassName());
        // The extra carries the full path, not the name shown in the row.
        assertEquals("/sdcard/B/two.mp4", play.getStringExtra("path"));
    }

    @Test
    public void foldersGroupByBucketInFirstSeenOrderAndOpenTheTappedOne() throws Exception {
        Screens.mediaStore("/sdcard/A/one.mp4", "A", "/sdcard/B/two.mp4", "B", "/sdcard/A/three.mp4", "A");
        NewFolderActivity folders = Robolectric.buildActivity(NewFolderActivity.class).setup().get();
        // Buckets keep first-seen order: A comes from one.mp4 and B from two.mp4, and three.mp4
        // joins A instead of adding a third folder.
        assertEquals(Arrays.asList("A", "B"), Screens.texts(folders));
        // al_images is static, so it is read straight from the class; folder A holds both of its
        // paths in the order they were given.
        assertEquals(Arrays.asList("/sdcard/A/one.mp4", "/sdcard/A/three.mp4"), NewFolderActivity.al_images.get(0).getAl_imagepath());

        GridView grid = folders.findViewById(R.id.gv_folder);
        // Position 1 and id 1 pick folder B, the second tile.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        PhotosActivity photos = Screens.next(folders);
        // The opened screen lists only B's single video.
        assertEquals(Collections.singletonList("two.mp4"), Screens.texts(photos));
        ((GridView) photos.findViewById(R.id.gv_folder)).getChildAt(0).performClick();
        assertEquals("/sdcard/B/two.mp4", shadowOf(photos).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void storageScanListsFoldersWithMp4sAndEachOpensItsOwnVideos() throws Exception {
        File outer = new File(Environment.getExternalStorageDirectory(), "Outer");
        File inner = new File(outer, "Inner");
        inner.mkdirs();
        // Outer gets two mp4s and a text file, and Inner gets two mp4s; notes.txt checks that
        // other files are left out.
        for (File file : new File[]{new File(outer, "one.mp4"), new File(outer, "two.mp4"), new File(outer, "notes.txt"), new File(inner, "three.mp4"), new File(inner, "four.mp4")}) {
            file.createNewFile();
        }
        FolderActivity scan = Robolectric.buildActivity(FolderActivity.class).setup().get();
        // Only folders that hold mp4s are listed, so the storage root itself is absent; Inner
        // comes before Outer.
        assertEquals(Arrays.asList("Inner", "Outer"), Screens.texts(scan));

        ListView list = scan.findViewById(R.id.list);
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(new File(inner, "four.mp4").getAbsolutePath(), new File(inner, "three.mp4").getAbsolutePath()), paths(scan));
        // The scan screen stays up after the first click, so its second row opens Outer next.
        list.getChildAt(1).performClick();
        // notes.txt is absent from Outer's list.
        assertEquals(Arrays.asList(new File(outer, "one.mp4").getAbsolutePath(), new File(outer, "two.mp4").getAbsolutePath()), paths(scan));
    }

    /**
     * Opens the screen the last click started, checks that it shows one row per path, and returns
     * the paths sorted.
     */
    private static List<String> paths(FolderActivity scan) throws Exception {
        FolderListActivity folderList = Screens.next(scan);
        // The list is copied and sorted so the checks don't depend on the order in which the files
        // were found.
        List<String> paths = new ArrayList<>(folderList.getIntent().getStringArrayListExtra("path"));
        Collections.sort(paths);
        assertEquals(paths.size(), ((RecyclerView) folderList.findViewById(R.id.rlAll)).getChildCount());
        return paths;
    }

    @Test
    public void playbackPlaysThePathAndBackStopsItAndCloses() {
        Intent intent = new Intent().putExtra("path", "/sdcard/A/one.mp4");
        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
        // The view at R.id.videoView wraps the VideoView as its first child, and the shadow
        // records what was asked of that VideoView.
        ShadowVideoView video = shadowOf((VideoView) ((ViewGroup) player.findViewById(R.id.videoView)).getChildAt(0));
        assertEquals("/sdcard/A/one.mp4", video.getVideoURIString());
        // Playback begins on its own, with no tap.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // Back must both stop playback and finish the screen.
        player.onBackPressed();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        assertTrue(player.isFinishing());
    }
}
