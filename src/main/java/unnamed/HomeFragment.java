/*
 * Runs the home screen of a link downloader. onCreateView checks that every required view exists,
 * builds the binding and wires one shared click-listener class to the buttons by mode number. A
 * link reaches the field by typing, from the clipboard through pasteLinkFromClipboard, or from the
 * static MainActivity.sharedLink read in onResume. startDownload then opens a non-cancelable
 * progress dialog and hands the link to a fetcher chosen by its service. Fetch failures return
 * through onDownloadFailed and posts through showPost. binding exists only between onCreateView
 * and onDestroyView, so methods that touch it need a live view.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.MainActivity;
import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

public class HomeFragment extends BaseFragment {
    /**
     * Set at the end of onCreateView and cleared in onDestroyView; any method that reads it
     * outside that window gets null.
     */
    public HomeBinding binding;

    /**
     * Bound to the main looper, so fetch callbacks can post UI work here from whatever thread they
     * run on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set true on the premium path of startDownload and false on the free path, before the dialog
     * is shown.
     */
    public boolean isDownloading = false;

    /**
     * Recreated by every startDownload call, so dismissDialog can reach only the latest dialog.
     */
    public ProgressDialog2 progressDialog;
    /**
     * Used only on the free path. startDownload cancels any earlier timer before scheduling the
     * 12-second timeout, and onDestroyView cancels it so a scheduled timeout does not fire after
     * the view is gone.
     */
    public Timer timeoutTimer;
    /**
     * Replaced by a new false flag at each free-path download instead of being reset in place, so
     * any holder of the previous object keeps its own value.
     */
    public AtomicBoolean pendingRequest = new AtomicBoolean(false);

    /**
     * Static handle to the fragment whose view was created most recently; it is assigned first
     * thing in onCreateView.
     */
    public static HomeFragment instance;

    /**
     * Created in onCreateView before refreshRecent first runs, and supplies the posts for the
     * recent panel.
     */
    public HistoryStore historyStore;

    /**
     * Starts as the same list object the adapter holds; refreshRecent later points both at a
     * sublist of at most four posts.
     */
    public List recentPosts = new ArrayList();
    public RecentPostsAdapter recentAdapter;


    public ThreadsPost sharedPost;

    /**
     * Posts HomeUiTask in mode 0 to the main handler, so failures can be reported from any thread.
     * startDownload and downloadInstagram call it when starting a fetch throws.
     */
    public final void onDownloadFailed() {
        mainHandler.post(new HomeUiTask(this, 0));
    }

    /**
     * Shows up to four of the posts returned by historyStore.getPosts(0) in the recent grid, or
     * the empty image when there are none. It needs binding, historyStore and recentAdapter to be
     * set, so it works only after onCreateView has wired them.
     */
    public final void refreshRecent() {
        ArrayList posts = historyStore.getPosts(0);
        if (posts.isEmpty()) {
            binding.rvViewRecently.setVisibility(View.GONE);
            binding.recentEmpty.setVisibility(View.VISIBLE);

        } else {
            // Caps the panel at four entries to fill the four-column grid. For example, 7 posts
            // give indexes 0 to 3, and 2 posts give both. The sublist is a view backed by the
            // returned list.
            List display = posts.subList(0, Math.min(4, posts.size()));
            recentPosts = display;
            // The adapter reads its items field directly, so the new list is swapped in and
            // notifyDataSetChanged forces every cell to rebind.
            recentAdapter.items = display;
            recentAdapter.notifyDataSetChanged();
            binding.rvViewRecently.setVisibility(View.VISIBLE);
            binding.recentEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Each lookup checks one required view. If any lookup is null, the nested ifs fall through to
     * the exception at the end and nothing is wired. Views looked up only for their presence, such
     * as between, contentWrapper, errorIcon and temp, are still required even though the binding
     * does not keep them.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeFragment.instance = this;
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // i holds the id of the view being checked and is updated just before each lookup, so
        // after a failed lookup it names the missing view.
        int i = R.id.avatar;
        ImageView avatar = (ImageView) ViewFinder.findChildView(R.id.avatar, view);
        if (avatar != null) {
            // Checked only for existence; the view found here is not kept.
            i = R.id.between;
            if ((TextView) ViewFinder.findChildView(R.id.between, view) != null) {
                i = R.id.caption;
                TextView caption = (TextView) ViewFinder.findChildView(R.id.caption, view);
                if (caption != null) {
                    i = R.id.clearLink;
                    ImageView clearLink = (ImageView) ViewFinder.findChildView(R.id.clearLink, view);
                    if (clearLink != null) {
                        i = R.id.contentWrapper;
                        if ((LinearLayout) ViewFinder.findChildView(R.id.contentWrapper, view) != null) {
                            i = R.id.controllerWrapper;
                            if ((LinearLayout) ViewFinder.findChildView(R.id.controllerWrapper, view) != null) {
                                i = R.id.download;
                                TextView download = (TextView) ViewFinder.findChildView(R.id.download, view);
                                if (download != null) {
                                    i = R.id.errorIcon;
                                    if ((ImageView) ViewFinder.findChildView(R.id.errorIcon, view) != null) {
                                        i = R.id.errorWrapper;
                                        CardView errorWrapper = (CardView) ViewFinder.findChildView(R.id.errorWrapper, view);
                                        if (errorWrapper != null) {
                                            i = R.id.fl_adplaceholder;
                                            FrameLayout adPlaceholder = (FrameLayout) ViewFinder.findChildView(R.id.fl_adplaceholder, view);
                                            if (adPlaceholder != null) {
                                                i = R.id.hihi;
                                                if ((LinearLayout) ViewFinder.findChildView(R.id.hihi, view) != null) {
                                                    i = R.id.howToUse;
                                                    ConstraintLayout howToUse = (ConstraintLayout) ViewFinder.findChildView(R.id.howToUse, view);
                                                    if (howToUse != null) {
                                                        i = R.id.instagram;
                                                        LinearLayout instagram = (LinearLayout) ViewFinder.findChildView(R.id.instagram, view);
                                                        if (instagram != null) {
                                                            i = R.id.link;
                                                            EditText link = (EditText) ViewFinder.findChildView(R.id.link, view);
                                                            if (link != null) {
                                                                i = R.id.login;
                                                                TextView login = (TextView) ViewFinder.findChildView(R.id.login, view);
                                                                if (login != null) {
                                                                    // This id comes from the progress-bar library's R
                                                                    // class instead of the app's, so the layout's
                                                                    // message view must carry that library's id.
                                                                    i = me.zhanghai.android.materialprogressbar.R.id.message;
                                                                    TextView message = (TextView) ViewFinder.findChildView(me.zhanghai.android.materialprogressbar.R.id.message, view);
                                                                    if (message != null) {
                                                                        i = R.id.multiple;
                                                                        ImageView multiple = (ImageView) ViewFinder.findChildView(R.id.multiple, view);
                                                                        if (multiple != null) {
                                                                            i = R.id.paste;
                                                                            ImageView paste = (ImageView) ViewFinder.findChildView(R.id.paste, view);
                                                                            if (paste != null) {
                                                                                i = R.id.pinterest;
                                                                                LinearLayout pinterest = (LinearLayout) ViewFinder.findChildView(R.id.pinterest, view);
                                                                                if (pinterest != null) {
                                                                                    i = R.id.progress;
                                                                                    View progress = ViewFinder.findChildView(R.id.progress, view);
                                                                                    if (progress != null) {
                                                                                        i = R.id.progressError;
                                                                                        View progressError = ViewFinder.findChildView(R.id.progressError, view);
                                                                                        if (progressError != null) {
                                                                                            i = R.id.recentEmpty;
                                                                                            ImageView recentEmpty = (ImageView) ViewFinder.findChildView(R.id.recentEmpty, view);
                                                                                            if (recentEmpty != null) {
                                                                                                i = R.id.recentView;
                                                                                                if ((LinearLayout) ViewFinder.findChildView(R.id.recentView, view) != null) {
                                                                                                    i = R.id.recentViewWrapper;
                                                                                                    if ((CardView) ViewFinder.findChildView(R.id.recentViewWrapper, view) != null) {
                                                                                                        i = R.id.resultWrapper;
                                                                                                        CardView resultWrapper = (CardView) ViewFinder.findChildView(R.id.resultWrapper, view);
                                                                                                        if (resultWrapper != null) {
                                                                                                            i = R.id.rvViewRecently;
                                                                                                            RecyclerView rvViewRecently = (RecyclerView) ViewFinder.findChildView(R.id.rvViewRecently, view);
                                                                                                            if (rvViewRecently != null) {
                                                                                                                i = R.id.temp;
                                                                                                                if ((LinearLayout) ViewFinder.findChildView(R.id.temp, view) != null) {
                                                                                                                    i = R.id.textErrorWrapper;
                                                                                                                    if ((ConstraintLayout) ViewFinder.findChildView(R.id.textErrorWrapper, view) != null) {
                                                                                                                        i = R.id.threads;
                                                                                                                        LinearLayout threads = (LinearLayout) ViewFinder.findChildView(R.id.threads, view);
                                                                                                                        if (threads != null) {
                                                                                                                            i = R.id.thumbnail;
                                                                                                                            ImageView thumbnail = (ImageView) ViewFinder.findChildView(R.id.thumbnail, view);
                                                                                                                            if (thumbnail != null) {
                                                                                                                                i = R.id.thumbnailWrapper;
                                                                                                                                if ((RoundRectView) ViewFinder.findChildView(R.id.thumbnailWrapper, view) != null) {
                                                                                                                                    i = R.id.tiktok;
                                                                                                                                    LinearLayout tiktok = (LinearLayout) ViewFinder.findChildView(R.id.tiktok, view);
                                                                                                                                    if (tiktok != null) {
                                                                                                                                        i = R.id.upgrade;
                                                                                                                                        LinearLayout upgrade = (LinearLayout) ViewFinder.findChildView(R.id.upgrade, view);
                                                                                                                                        if (upgrade != null) {
                                                                                                                                            i = R.id.username;
                                                                                                                                            TextView username = (TextView) ViewFinder.findChildView(R.id.username, view);
                                                                                                                                            if (username != null) {
                                                                                                                                                // The root is cast to ConstraintLayout, so the
                                                                                                                                                // layout's top element must be one. The arguments
                                                                                                                                                // must stay in the order that HomeBinding's
                                                                                                                                                // constructor declares.
                                                                                                                                                this.binding = new HomeBinding((ConstraintLayout) view, avatar, caption, clearLink, download, errorWrapper, adPlaceholder, howToUse, instagram, link, login, message, multiple, paste, pinterest, progress, progressError, recentEmpty, resultWrapper, rvViewRecently, threads, thumbnail, tiktok, upgrade, username);
                                                                                                                                                // One listener class serves every button and picks
                                                                                                                                                // its action from the number: 5 download, 6 upgrade,
                                                                                                                                                // 7 login, 8 clear link, 9, 0, 1 and 2 the Threads,
                                                                                                                                                // Instagram, Pinterest and TikTok tiles, 3 paste,
                                                                                                                                                // and 4 how-to-use. Changing a number changes what
                                                                                                                                                // the button does.
                                                                                                                                                download.setOnClickListener(new DownloadClickListener(this,  5));
                                                                                                                                                // Mode 0 of the watcher reacts to edits of the link
                                                                                                                                                // field.
                                                                                                                                                this.binding.link.addTextChangedListener(new LinkTextWatcher(this,  0));
                                                                                                                                                this.binding.upgrade.setOnClickListener(new DownloadClickListener(this,  6));
                                                                                                                                                // Premium users do not see the upgrade button; for
                                                                                                                                                // everyone else it keeps its layout visibility.
                                                                                                                                                if (AppPrefs.isPremium(requireContext())) {
                                                                                                                                                    this.binding.upgrade.setVisibility(View.GONE);
                                                                                                                                                }
                                                                                                                                                // Results stay hidden until a fetched post is shown
                                                                                                                                                // through showPost.
                                                                                                                                                this.binding.resultWrapper.setVisibility(View.GONE);
                                                                                                                                                // Must exist before refreshRecent runs below,
                                                                                                                                                // because refreshRecent reads it.
                                                                                                                                                this.historyStore = new HistoryStore(getContext());
                                                                                                                                                this.binding.login.setOnClickListener(new DownloadClickListener(this,  7));

                                                                                                                                                // The adapter starts out sharing recentPosts, so
                                                                                                                                                // both point at the same list until refreshRecent
                                                                                                                                                // replaces them.
                                                                                                                                                RecentPostsAdapter adapter = new RecentPostsAdapter();
                                                                                                                                                adapter.items = this.recentPosts;
                                                                                                                                                adapter.fragment = this;
                                                                                                                                                adapter.context = getContext();
                                                                                                                                                this.recentAdapter = adapter;
                                                                                                                                                // Four columns match the four-post cap in
                                                                                                                                                // refreshRecent, so the recent posts fit one row.
                                                                                                                                                this.binding.rvViewRecently.setLayoutManager(new GridLayoutManager(getContext(), 4));
                                                                                                                                                this.binding.rvViewRecently.setAdapter((RecyclerView.Adapter) this.recentAdapter);
                                                                                                                                                // Runs only after historyStore, recentAdapter and
                                                                                                                                                // binding exist; moving it earlier would hit a null
                                                                                                                                                // field.
                                                                                                                                                refreshRecent();
                                                                                                                                                this.binding.clearLink.setOnClickListener(new DownloadClickListener(this,  8));
                                                                                                                                                this.binding.threads.setOnClickListener(new DownloadClickListener(this,  9));
                                                                                                                                                this.binding.instagram.setOnClickListener(new DownloadClickListener(this, 0));
                                                                                                                                                this.binding.pinterest.setOnClickListener(new DownloadClickListener(this,  1));
                                                                                                                                                this.binding.tiktok.setOnClickListener(new DownloadClickListener(this,  2));
                                                                                                                                                this.binding.paste.setOnClickListener(new DownloadClickListener(this,  3));
                                                                                                                                                // The error panel starts hidden.
                                                                                                                                                this.binding.errorWrapper.setVisibility(View.GONE);
                                                                                                                                                this.binding.howToUse.setOnClickListener(new DownloadClickListener(this,  4));
                                                                                                                                                return this.binding.root;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id held in i into a
        // readable resource name for the message.
        ExceptionThrowers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }


    /**
     * Wraps the post in ShowPostRunnable mode 1 and hands it to the base class's runOnUi instead
     * of touching views directly, so callers need not be on any particular thread.
     */
    public final void showPost(ThreadsPost post) {
        runOnUi(new ShowPostRunnable(this, post,  1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops a pending free-path timeout from firing against a destroyed view.
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }
        // dismissDialog reads progressDialog, so it must run before the field is cleared on the
        // next line.
        dismissDialog();
        this.progressDialog = null;
        // Later calls that read binding need a fresh onCreateView.
        this.binding = null;
    }

    /**
     * Dismisses the dialog only while it is showing. Any exception from isShowing or dismiss is
     * printed and swallowed so teardown can continue.
     */
    public final void dismissDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only brings the ad placeholder back for non-premium users. Any exception, such as
     * requireContext on a detached fragment or a null binding, is ignored.
     */
    public final void showErrorView() {
        try {
            if (!AppPrefs.isPremium(requireContext()))
                this.binding.adPlaceholder.setVisibility(View.VISIBLE);


        } catch (Exception exception) {
            ;
        }

    }

    /**
     * Opens a non-cancelable progress dialog, then starts the fetch for the first service whose
     * check matches the input, tested in the order Threads, Instagram, Pinterest, TikTok. Premium
     * users get a plain dialog with no ad and no timer. Others get a dialog with an ad, a
     * 12-second timeout and staged messages. On both paths the dialog is shown before any fetch
     * starts.
     */
    public final void startDownload(final String input) {
        boolean isPremium = AppPrefs.isPremium(requireContext());
        if (isPremium) {
            this.isDownloading = true;
            this.progressDialog = new ProgressDialog2(requireContext());
            this.progressDialog.setContentView(R.layout.processing_data_layout);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
            // Show-listener mode 0 is used here and mode 1 on the free path.
            this.progressDialog.setOnShowListener(new DialogShowListener(0));
            ((TextView) this.progressDialog.findViewById(me.zhanghai.android.materialprogressbar.R.id.message)).setText(R.string.downloading);
            this.progressDialog.findViewById(R.id.ll_ad).setVisibility(View.GONE);
        } else {
            // A timer left from an earlier download is cancelled, so only one timeout is pending
            // at a time.
            if (this.timeoutTimer != null) {
                this.timeoutTimer.cancel();
                this.timeoutTimer = null;
            }
            this.timeoutTimer = new Timer();
            this.progressDialog = new ProgressDialog2(requireContext());
            this.progressDialog.setContentView(R.layout.processing_data_layout);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setOnShowListener(new DialogShowListener(1));
            // Only the free path installs a dismiss handler, in mode 1.
            this.progressDialog.setOnDismissListener(new DismissHandler(1, this));
            this.isDownloading = false;
            // A fresh flag per request, so the new download starts with false.
            this.pendingRequest = new AtomicBoolean(false);
            // TimeoutTask fires 12000 ms after the download starts unless the timer is cancelled
            // first.
            this.timeoutTimer.schedule(new TimeoutTask(this), 12000);
            TextView messageView = (TextView) this.progressDialog.findViewById(me.zhanghai.android.materialprogressbar.R.id.message);
            // Handler() with no looper binds to the calling thread's looper, so startDownload must
            // run on a looper thread such as the main one. The message changes at 4000 ms (mode 0)
            // and at 9000 ms (mode 1), both before the 12000 ms timeout.
            new Handler().postDelayed(new MessageUpdateRunnable(messageView, 0), 4000);
            new Handler().postDelayed(new MessageUpdateRunnable(messageView, 1), 9000);
            // The home ad slot is hidden while the dialog carries its own ad in ll_ad.
            this.binding.adPlaceholder.setVisibility(View.GONE);
            loadAd((FrameLayout) this.progressDialog.findViewById(R.id.ll_ad));
        }
        this.progressDialog.show();
        // Each branch logs download_started tagged with its source before fetching. The Threads
        // branch uses the application context and reports through DownloadCallback mode 3. If
        // starting the fetch throws, it logs download_failed and calls onDownloadFailed, and it
        // returns either way so no other service is tried.
        if (MediaUtils.isThreadsUrl(input)) {
            Analytics.logEvent(getContext(), "download_started", Analytics.bundleOf("source", "threads"));
            try {
                AppUtils.resolveThreadsPost(App.instance, input, new DownloadCallback(this,  3));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                Analytics.logEvent(getContext(), "download_failed", Analytics.bundleOf("source", "threads"));
                onDownloadFailed();
                return;
            }
        }
        if (MediaUtils.isInstagramUrl(input)) {
            Analytics.logEvent(getContext(), "download_started", Analytics.bundleOf("source", "instagram"));
            downloadInstagram(input);
        } else if (MediaUtils.isPinterestUrl(input)) {
            Analytics.logEvent(getContext(), "download_started", Analytics.bundleOf("source", "pinterest"));
            new Thread(new TikTokFetchTask(this, input,  1)).start();
        } else if (MediaUtils.isTikTokUrl(input)) {
            Analytics.logEvent(getContext(), "download_started", Analytics.bundleOf("source", "tiktok"));
            new Thread(new TikTokFetchTask(this, input, 0)).start();
        }
    }

    /**
     * Links with "/stories/" or "/s/" anywhere in them go to the story downloader with callback
     * mode 0; all others go to the post fetcher with mode 1. For example, a path like
     * /stories/name/123 takes the story route, while /p/abc/ takes the post route. Exceptions
     * thrown while starting either fetch are logged as download_failed and reported through
     * onDownloadFailed.
     */
    public final void downloadInstagram(String url) {
        try {
            if (!(url.contains("/stories/") || url.contains("/s/"))) {
                InstagramDownloader.fetchInstagramPost(url, new DownloadCallback(this,  1));
                return;
            }
            StoryUtils.downloadStory(url, new DownloadCallback(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
            Analytics.logEvent(getContext(), "download_failed", Analytics.bundleOf("source", "instagram"));
            onDownloadFailed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // From API 29 the platform lets only the focused app read the clipboard, and this silent
        // read is skipped there. Older versions check the clipboard on every resume.
        if (Build.VERSION.SDK_INT < 29) {
            this.pasteLinkFromClipboard(false);
        }

        // Reloads the home ad into its placeholder on each resume.
        loadAd(this.binding.adPlaceholder);

        // A link handed over through MainActivity is consumed once: it is cleared at the end
        // whether or not it turned out valid.
        String pendingLink = MainActivity.sharedLink;
        if (pendingLink != null) {
            // Pulls the URL out of the shared text before checking which service it belongs to.
            String link = UrlPatterns.extractUrl(pendingLink);
            if (MediaUtils.isThreadsUrl(link) ||
                    MediaUtils.isInstagramUrl(link) ||
                    MediaUtils.isPinterestUrl(link) ||
                    MediaUtils.isTikTokUrl(link)) {
                // A supported link fills the field, shows the green found message and hides any
                // earlier error or result.
                this.binding.link.setText(link);
                this.binding.message.setVisibility(View.VISIBLE);
                this.binding.message.setTextColor(getResources().getColor(R.color.green));
                this.binding.message.setText(getString(R.string.found_a_link));
                this.binding.errorWrapper.setVisibility(View.GONE);
                this.binding.resultWrapper.setVisibility(View.GONE);
                // The auto_download setting in the THREADS_DOWNLOADER preferences defaults to
                // false, so a found link only fills the field unless that setting was turned on.
                boolean autoDownload = App.instance.getSharedPreferences("THREADS_DOWNLOADER", Context.MODE_PRIVATE).getBoolean("auto_download", false);
                if (autoDownload) {
                    startDownload(link);
                }
            } else {
                // An unsupported link only changes the message text and colour; the link field
                // keeps its previous text.
                this.binding.message.setTextColor(getResources().getColor(R.color.red));
                this.binding.message.setText(getString(R.string.link_invalid));
            }
            // Clearing it keeps the same link from being handled again on the next resume.
            MainActivity.sharedLink = null;
        }
    }

    /**
     * Shown only while the activity exists and is alive, and it reads binding.root, so it needs a
     * live view. The layout is inflated against the root for its layout params but not attached.
     * The dialog is built with cancelable set to false. rate_later dismisses it, and gotostore
     * goes through ClickHandler mode 2 with the dialog.
     */
    public final void showRatingDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null && isActivityAlive(activity)) {
            View ratingView = LayoutInflater.from(activity).inflate(R.layout.rating_claim, this.binding.root, false);
            DialogBuilder builder = new DialogBuilder(activity);
            builder.params.cancelable = false;
            builder.setView(ratingView);
            AppDialog dialog = builder.create();
            ratingView.findViewById(R.id.rate_later).setOnClickListener(new DismissDialogListener(dialog,  0));
            ratingView.findViewById(R.id.gotostore).setOnClickListener(new ClickHandler(this,  2, dialog));
            // A fully transparent background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        }
    }

    /**
     * Reads only the first clip item, trimmed and reduced to its URL. With fromUser false, as
     * called from onResume, it acts only on a supported link: it fills the field, clears the
     * clipboard, shows the found message and may auto-download; anything else is ignored silently.
     * With fromUser true it always fills the field and clears the clipboard, then marks the link
     * green or red. An empty clipboard gets a toast. Exceptions are printed and dropped.
     */
    public final void pasteLinkFromClipboard(boolean fromUser) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            // No clip or no items; only a user request gets feedback.
            if (primaryClip == null || primaryClip.getItemCount() <= 0) {
                if (fromUser) {
                    Toast.makeText(getContext(), (CharSequence) getString(R.string.link_not_found), Toast.LENGTH_SHORT).show();
                }
            } else if (!(primaryClip.getItemAt(0).getText() == null || primaryClip.getItemAt(0).getText().toString().isEmpty())) {
                String link = UrlPatterns.extractUrl(primaryClip.getItemAt(0).getText().toString().trim());
                if (!fromUser) {
                    boolean supported = false;
                    if (MediaUtils.isThreadsUrl(link) || MediaUtils.isInstagramUrl(link) || MediaUtils.isPinterestUrl(link) || MediaUtils.isTikTokUrl(link)) {
                        supported = true;
                    }
                    if (supported) {
                        this.binding.link.setText(link);
                        // Replacing the clip with empty text means the next automatic read finds
                        // nothing and does not fill the field with the same link again.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                        this.binding.message.setVisibility(View.VISIBLE);
                        this.binding.message.setTextColor(getResources().getColor(R.color.green));
                        this.binding.message.setText(getString(R.string.found_a_link));
                        this.binding.errorWrapper.setVisibility(View.GONE);
                        this.binding.resultWrapper.setVisibility(View.GONE);
                        boolean autoDownload = App.instance.getSharedPreferences("THREADS_DOWNLOADER", Context.MODE_PRIVATE).getBoolean("auto_download", false);
                        if (autoDownload) {
                            startDownload(link);
                        }
                    }
                } else {
                    this.binding.link.setText(link);
                    // The user path clears the clipboard too, even when the link turns out to be
                    // unsupported.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                    this.binding.message.setVisibility(View.VISIBLE);
                    boolean supported = false;
                    if (MediaUtils.isThreadsUrl(link) || MediaUtils.isInstagramUrl(link) || MediaUtils.isPinterestUrl(link) || MediaUtils.isTikTokUrl(link)) {
                        supported = true;
                    }
                    if (supported) {
                        this.binding.message.setTextColor(getResources().getColor(R.color.green));
                        this.binding.message.setText(getString(R.string.found_a_link));
                    } else {
                        this.binding.message.setTextColor(getResources().getColor(R.color.red));
                        this.binding.message.setText(getString(R.string.link_invalid));
                    }
                    this.binding.errorWrapper.setVisibility(View.GONE);
                    this.binding.resultWrapper.setVisibility(View.GONE);
                }
            } else if (fromUser) {
                // The first item has no text or empty text; again, only a user request is told.
                Toast.makeText(getContext(), (CharSequence) getString(R.string.link_not_found), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
