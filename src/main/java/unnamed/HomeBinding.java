/*
 * Holds the home screen's views as final fields, so the fragment reads them without repeated
 * lookups; HomeUiTask, for one, switches between resultWrapper and errorWrapper through it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_home that HomeFragment keeps, found once in onCreateView. message is the
 * status line under the link box; adPlaceholder is the home ad slot.
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final ImageView avatar;
    public final TextView caption;
    public final ImageView clearLink;
    public final TextView download;
    /**
     * HomeUiTask hides resultWrapper when it shows this card.
     */
    public final CardView errorWrapper;
    public final FrameLayout adPlaceholder;
    public final ConstraintLayout howToUse;
    public final LinearLayout instagram;
    /**
     * This is the only EditText here, so it is the only view whose text the user changes.
     */
    public final EditText link;
    public final TextView login;
    public final TextView message;
    public final ImageView multiple;
    public final ImageView paste;
    public final LinearLayout pinterest;
    /**
     * progress and progressError are typed only as View, so any widget can fill these slots
     * without changing this class.
     */
    public final View progress;
    public final View progressError;
    public final ImageView recentEmpty;
    public final CardView resultWrapper;
    /**
     * This is a RecyclerView, so its items come from an adapter set elsewhere rather than from
     * this class.
     */
    public final RecyclerView rvViewRecently;
    public final LinearLayout threads;
    public final ImageView thumbnail;
    public final LinearLayout tiktok;
    public final LinearLayout upgrade;
    public final TextView username;

    /**
     * Stores each argument unchecked, so a null view stays null until it is used. Six ImageView,
     * five LinearLayout and five TextView parameters share types. Passing two of them in the wrong
     * order still compiles but binds the wrong view, so callers must keep this exact order.
     */
    public HomeBinding(ConstraintLayout root, ImageView avatar, TextView caption, ImageView clearLink, TextView download,
            CardView errorWrapper, FrameLayout adPlaceholder, ConstraintLayout howToUse, LinearLayout instagram,
            EditText link, TextView login, TextView message, ImageView multiple, ImageView paste,
            LinearLayout pinterest, View progress, View progressError, ImageView recentEmpty, CardView resultWrapper,
            RecyclerView rvViewRecently, LinearLayout threads, ImageView thumbnail, LinearLayout tiktok,
            LinearLayout upgrade, TextView username) {
        this.root = root;
        this.avatar = avatar;
        this.caption = caption;
        this.clearLink = clearLink;
        this.download = download;
        this.errorWrapper = errorWrapper;
        this.adPlaceholder = adPlaceholder;
        this.howToUse = howToUse;
        this.instagram = instagram;
        this.link = link;
        this.login = login;
        this.message = message;
        this.multiple = multiple;
        this.paste = paste;
        this.pinterest = pinterest;
        this.progress = progress;
        this.progressError = progressError;
        this.recentEmpty = recentEmpty;
        this.resultWrapper = resultWrapper;
        this.rvViewRecently = rvViewRecently;
        this.threads = threads;
        this.thumbnail = thumbnail;
        this.tiktok = tiktok;
        this.upgrade = upgrade;
        this.username = username;
    }
}
