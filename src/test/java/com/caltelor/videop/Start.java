/*
 * Runs the whole app once as a JUnit test on a 411x891 dp screen and prints each screen's class,
 * extras and texts. It creates three empty video files in external storage and lets the splash
 * fetch the config from APIClient.BASE_URL. It then clicks through skip, home, the all-videos
 * list, the folder grid and its second screen, the folder list path and the exit prompt, building
 * each next screen with Screens.next. Real sleeps wait for work off the main looper, while looper
 * idling moves main-thread time.
 */
package com.caltelor.videop;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltelor.videop.Model.ActivitySkip;
import com.caltelor.videop.Model.ActivityThankYou;
import com.caltelor.videop.Model.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

/**
 * The start, not a test: launches the app as the launcher would, with the config stand-in at
 * APIClient.BASE_URL, follows each screen it opens and prints what each shows.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Start {

    @Test
    public void start() throws Exception {
        Screens.installProviders();
        // The files exist on disk so that screens checking the file system find them;
        // Screens.mediaStore later lists the same absolute paths.
        File storage = Environment.getExternalStorageDirectory();
        String[] videos = {"Camera/beach.mp4", "Camera/party.mp4", "Movies/trailer.mp4"};
        for (String video : videos) {
            new File(storage, video).getParentFile().mkdirs();
            new File(storage, video).createNewFile();
        }

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        // The splash moves on after 6 s; the config answer comes meanwhile on OkHttp's thread.
        Thread.sleep(3000);
        // Six seconds of looper time fire the splash's delayed move to ActivitySkip.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        System.out.println("ads: " + Const.yes_no);
        // The skip screen is built from the splash's intent, and its Skip click then starts home.
        ActivitySkip skip = show(Screens.next(splash));
        skip.findViewById(R.id.btnSkip).performClick();
        MainActivity home = show(Screens.next(skip));

        // Rows go in as beach in Camera, trailer in Movies, then party in Camera, so Camera's two
        // videos are not adjacent in provider order.
        Screens.mediaStore(path(storage, videos[0]), "Camera", path(storage, videos[2]), "Movies", path(storage, videos[1]), "Camera");
        home.findViewById(R.id.llAll).performClick();
        AllActivity all = Screens.next(home);
        // The 500 ms sleep gives the list's loading time to finish before the screen is printed.
        Thread.sleep(500);
        show(all);
        RecyclerView rlAll = all.findViewById(R.id.rlAll);
        rlAll.getChildAt(0).performClick();
        show(Screens.next(all));

        home.findViewById(R.id.llFolder).performClick();
        NewFolderActivity folders = show(Screens.next(home));
        GridView grid = folders.findViewById(R.id.gv_folder);
        // performItemClick drives the grid's item listener for folder 0.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        PhotosActivity photos = show(Screens.next(folders));
        ((GridView) photos.findViewById(R.id.gv_folder)).getChildAt(1).performClick();
        show(Screens.next(photos));

        // Nothing in the app opens FolderActivity; it is started here as its manifest entry allows.
        FolderActivity scan = Robolectric.buildActivity(FolderActivity.class).setup().get();
        Thread.sleep(500);
        show(scan);
        ((ListView) scan.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.t1).performClick();
        FolderListActivity folderList = show(Screens.next(scan));
        ((RecyclerView) folderList.findViewById(R.id.rlAll)).getChildAt(0).performClick();
        show(Screens.next(folderList));

        // Back on home starts the exit prompt; back on the prompt keeps it open and it is printed
        // again, then Yes opens the thanks screen.
        home.onBackPressed();
        ActivityThankYou prompt = show(Screens.next(home));
        prompt.onBackPressed();
        show(prompt);
        prompt.findViewById(R.id.btn_yes).performClick();
        show(Screens.next(prompt));
    }

    private static String path(File storage, String video) {
        return new File(storage, video).getAbsolutePath();
    }

    /**
     * Idles the looper first so posted work has run, then prints the class, any intent extras and
     * the visible texts, and returns the same activity for chaining.
     */
    private static <T extends Activity> T show(T activity) {
        shadowOf(getMainLooper()).idle();
        Bundle extras = activity.getIntent().getExtras();
        System.out.println(activity.getClass().getSimpleName() + (extras == null ? "" : " " + extras) + ": " + Screens.texts(activity));
        return activity;
    }
}
