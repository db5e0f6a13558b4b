package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

/**
 * The downloaded posts, newest first, kept across starts as JSON in the app's preferences
 * ("history").
 */
public final class HistoryStore {
    public final SharedPreferences prefs;

    public HistoryStore(Context context) {
        prefs = context.getSharedPreferences(AppPrefs.FILE, Context.MODE_PRIVATE);
    }

    /** The posts from index start on, newest first. */
    public ArrayList<ThreadsPost> getPosts(int start) {
        ArrayList<ThreadsPost> posts = new Gson().fromJson(prefs.getString("history", "[]"),
                new TypeToken<ArrayList<ThreadsPost>>() {}.getType());
        return new ArrayList<>(posts.subList(Math.min(start, posts.size()), posts.size()));
    }

    public void save(ThreadsPost post) {
        ArrayList<ThreadsPost> posts = getPosts(0);
        posts.add(0, post);
        prefs.edit().putString("history", new Gson().toJson(posts)).apply();
    }
}
