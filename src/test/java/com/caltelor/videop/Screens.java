/*
 * Helpers shared by the Robolectric tests and Start. installProviders registers Picasso's
 * provider. mediaStore fills a static row list and registers MediaProvider under MediaStore's
 * authority, so the app's video queries get those rows. next builds the activity that another one
 * last started, from the same intent. texts walks a view tree depth-first to list its visible
 * texts, which is how the tests and Start read a screen.
 */
package com.caltelor.videop;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Android's part for the tests and the start: what the launcher, the media provider and the
 * activity manager would do.
 */
public class Screens {

    public static void installProviders() {
        // Registers Picasso's content provider under the authority the app's package gives it,
        // which Picasso.get relies on for its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.caltelor.videop.com.squareup.picasso");
    }

    /**
     * The media provider: answers MediaStore video queries from the rows given to mediaStore.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static so mediaStore can fill it before any provider instance exists; every query and
         * every caller in the JVM share it.
         */
        static final List<String[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Selection and sort order are ignored, so rows come back in the order mediaStore
            // added them.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // DATA gets the row's path and every other requested column gets its bucket
                    // name; for example, a projection of DATA and a bucket column yields path,
                    // bucket for each row.
                    values[i] = projection[i].equals(MediaStore.Video.Media.DATA) ? row[0] : row[1];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * Only query is used; type lookup and the writes answer null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * MediaStore's video rows, each a path and its bucket name, in the order the provider returns them.
     */
    public static void mediaStore(String... pathsAndBuckets) {
        // Each call registers the provider again and clears the rows, so earlier calls leave
        // nothing behind.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        MediaProvider.rows.clear();
        // Arguments are taken in pairs; for example, a.mp4, Camera, b.mp4, Movies gives two rows,
        // and an odd count throws ArrayIndexOutOfBoundsException at the last path.
        for (int i = 0; i < pathsAndBuckets.length; i += 2) {
            MediaProvider.rows.add(new String[]{pathsAndBuckets[i], pathsAndBuckets[i + 1]});
        }
    }

    /**
     * Builds the activity that from last started, as Android would, or null when it started none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // Pops the oldest queued intent, so each started activity is returned once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // The class comes from the intent's component; because the cast is unchecked, a wrong T
        // fails only where the caller uses the result.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Building with the intent keeps its extras, such as "path", available to the new
        // activity; idling then runs work posted during setup.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * The texts that a screen shows, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, so nothing under a GONE or INVISIBLE view is
        // listed.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons are TextViews, so their labels are listed too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Recursing into children in index order gives depth-first layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> texts(Activity activity) {
        // Starts from the content root, so only the layout the activity set is read.
        return texts(activity.findViewById(android.R.id.content));
    }
}
