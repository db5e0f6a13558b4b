/*
 * Serves many buttons from one listener: each instance holds a kind and a target, and onClick
 * switches on the kind, casts the target to the type that branch expects and runs one action. The
 * actions cover language choice, onboarding steps, text-field clearing and password masking,
 * dialog dismissal, icon toggling, opening a store page, resetting a player's track choice, and
 * forwarding clicks to static handlers on UI component classes. Several branches hand a task
 * object to App.adManager.showAd instead of acting directly. Nothing is stored between clicks
 * except what the targets themselves hold.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.vungle.ads.NativeAd;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.MainActivity;
import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.Lang;
import uet.video.downloader.videodownloader.threads.ui.ChangeLanguageActivity;
import uet.video.downloader.videodownloader.threads.ui.ChangeLanguageFirstOpen;
import uet.video.downloader.videodownloader.threads.ui.firstscreen.HowToUseSplash;
import uet.video.downloader.videodownloader.threads.ui.firstscreen.Step2Activity;
import uet.video.downloader.videodownloader.threads.ui.fqa.HowToUserActivity;
import uet.video.downloader.videodownloader.threads.ui.fqa.HowToUserVPNActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Both are fixed at construction; target must be an instance of whatever the branch for kind
     * casts it to, otherwise onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Defaults to "en" when no entry in activity.languages is selected; when several are,
            // the first in list order wins.
            case 0: {
                ChangeLanguageActivity activity = (ChangeLanguageActivity) target;
                int noValue = ChangeLanguageActivity.NO_VALUE2;
                String selected = "en";
                for (Lang lang : activity.languages) {
                    if (lang.isSelected()) {
                        selected = lang.getCode();
                        break;
                    }
                }
                // The language is stored before the task is handed to App.adManager, so anything
                // that task starts runs after the change.
                MediaUtils.setAppLanguage(activity.getApplicationContext(), selected);
                App.adManager.showAd(activity, new LanguageTask(3, activity));
                return;
            }
            case 1: {
                ChangeLanguageFirstOpen activity = (ChangeLanguageFirstOpen) target;
                int noValue = ChangeLanguageFirstOpen.NO_VALUE3;
                activity.onLanguageConfirmed();
                return;
            }
            // The text is cleared and resetState runs only when textField is set; a null Editable
            // skips the clear but resetState still runs, and textField must be an EditText for the
            // cast to pass.
            case 2: {
                TextFieldOwner holder = (TextFieldOwner) target;
                EditText input = (EditText) holder.textField;
                if (input != null) {
                    Editable editable = input.getText();
                    if (editable != null) editable.clear();
                    holder.resetState();
                }
                return;
            }
            // Kinds 3 through 14 each pass the target and the clicked view to the static a method
            // of the target's own component class, with no other work here.
            case 3:
                ComponentButton.a((ComponentButton) target, v);
                return;
            case 4:
                ComponentFrameLayout.a((ComponentFrameLayout) target, v);
                return;
            case 5:
                ComponentGridView.a((ComponentGridView) target, v);
                return;
            case 6:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) target, v);
                return;
            case 7:
                ComponentImageView.a((ComponentImageView) target, v);
                return;
            case 8:
                ComponentInduceClickView.a((ComponentInduceClickView) target, v);
                return;
            case 9:
                ComponentLinearLayout.a((ComponentLinearLayout) target, v);
                return;
            case 10:
                ComponentListView.a((ComponentListView) target, v);
                return;
            case 11:
                ComponentRelativeLayout.a((ComponentRelativeLayout) target, v);
                return;
            case 12:
                ComponentScrollView.a((ComponentScrollView) target, v);
                return;
            case 13:
                ComponentTextView.a((ComponentTextView) target, v);
                return;
            case 14:
                ComponentWebView.a((ComponentWebView) target, v);
                return;
            // Kind 15 leaves clearing to onTextCleared, unlike kind 2, which clears the text in
            // this listener.
            case 15:
                ((TextFieldOwner) target).onTextCleared();
                return;
            // Logs onboarding_completed with no parameters, then starts MainActivity; this
            // activity is not finished here, so it stays on the back stack.
            case 16: {
                final HowToUseSplash activity = (HowToUseSplash) target;
                String[] permissions = HowToUseSplash.PERMISSIONS;
                Analytics.logEvent(activity, "onboarding_completed", null);
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                return;
            }
            // Kinds 17 and 18 do nothing themselves but give App.adManager.showAd an
            // ActivityResultTask built from the activity, with first argument 12 or 13
            // respectively.
            case 17: {
                HowToUserActivity activity = (HowToUserActivity) target;
                String[] permissions = HowToUserActivity.PERMISSIONS;
                App.adManager.showAd(activity, new ActivityResultTask(12, activity));
                return;
            }
            case 18: {
                HowToUserVPNActivity activity = (HowToUserVPNActivity) target;
                int requestCode = HowToUserVPNActivity.REQUEST_CODE;
                App.adManager.showAd(activity, new ActivityResultTask(13, activity));
                return;
            }
            // The holder's dialog field must be a Dialog; the cast fails otherwise.
            case 19:
                ((Dialog) ((DialogHolder) target).dialog).dismiss();
                return;
            // Opens the store listing through a market: URI in a new task and document, kept out
            // of history; when no app handles that URI, ActivityNotFoundException switches to the
            // web listing URL with no extra flags.
            case 20: {
                Context activity = (FragmentActivity) target;
                Uri uri = Uri.parse("market://details?id=org.uet.repostanddownloadimageinstagram");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=org.uet.repostanddownloadimageinstagram")
                    ));
                }
                return;
            }
            case 21:
                ((PendingTask) target).execute();
                throw null;
            // Kinds 22, 23, 25 and 27 forward the target and view to a static handler of the
            // target's class, as kinds 3 to 14 do.
            case 22:
                MoreOfferContainerView.c((MoreOfferContainerView) target, v);
                return;
            case 23:
                NativeAd.a((NativeAd) target, v);
                return;
            // Toggles password masking: a field showing masked text gets no transformation and
            // shows plain text, any other gets PasswordTransformationMethod. The caret position is
            // read before the switch and set again after it, skipped when getSelectionEnd returns
            // -1 for no selection; refresh runs after either path.
            case 24: {
                TextFieldOwner holder = (TextFieldOwner) target;
                TextView textView = holder.textField;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    boolean isPasswordMode = holder.textField != null
                            && holder.textField.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (isPasswordMode) {
                        holder.textField.setTransformationMethod(null);
                    } else {
                        holder.textField.setTransformationMethod(
                                PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        ((EditText) holder.textField).setSelection(selectionEnd);
                    }
                    holder.refresh();
                }
                return;
            }
            case 25:
                SoundImageView.c((SoundImageView) target, v);
                return;
            // Moves on only when requestStoragePermission returns true: it logs
            // onboarding_storage_permission_result with granted=true and opens HowToUseSplash; on
            // false the click changes nothing here.
            case 26: {
                final Step2Activity activity = (Step2Activity) target;
                int requestCode = Step2Activity.REQUEST_CODE;
                if (MediaUtils.requestStoragePermission(activity)) {
                    Bundle params = new Bundle();
                    params.putBoolean("granted", true);
                    Analytics.logEvent(activity, "onboarding_storage_permission_result", params);
                    activity.startActivity(new Intent(activity, HowToUseSplash.class));
                }
                return;
            }
            case 27:
                StyleCpt.j((StyleCpt) target, v);
                return;
            case 28: {
                ToggleIconView view = (ToggleIconView) target;
                String contentA = view.activeDescription;
                Drawable activeDrawable = view.activeDrawable;
                String contentB = view.inactiveDescription;
                Drawable inactiveDrawable = view.inactiveDrawable;
                // Flips toggled only when a toggleListener is set, though the listener itself is
                // not called here.
                if (view.toggleListener == null) {
                    return;
                }
                boolean wasOn = view.toggled;
                view.toggled = !wasOn;
                ImageView primary = view.primaryIcon;
                if (primary != null) {
                    // Both icons end up with the same drawable and description: if toggled was
                    // true before the click it becomes false and each icon shows the active pair,
                    // and from false it becomes true and each shows the inactive pair. A null icon
                    // is skipped without affecting the other.
                    if (wasOn) {
                        primary.setImageDrawable(activeDrawable);
                        primary.setContentDescription(contentA);
                    } else {
                        primary.setImageDrawable(inactiveDrawable);
                        primary.setContentDescription(contentB);
                    }
                }
                ImageView secondary = view.secondaryIcon;
                boolean isOn = view.toggled;
                if (secondary != null) {
                    if (isOn) {
                        secondary.setImageDrawable(inactiveDrawable);
                        secondary.setContentDescription(contentB);
                    } else {
                        secondary.setImageDrawable(activeDrawable);
                        secondary.setContentDescription(contentA);
                    }
                }
                return;
            }
            // Reached by every kind not listed above, including 29 and above and negative values;
            // target must be a ToggleHolder.
            default: {
                ToggleIconView view = ((ToggleHolder) target).toggleView;
                Player player = view.player;
                // Stops with no change when there is no player or command 29 is unavailable.
                if (player == null) return;
                if (!player.isCommandAvailable(29)) return;

                TrackSelectionParameters currentParams =
                        view.player.getTrackSelectionParameters();
                Player player2 = view.player;
                TrackSelectionParameters.Builder builder =
                        currentParams.buildUpon();
                // Removes every override for track type 1 and keeps that type enabled, leaving the
                // player's own selection in charge of it.
                builder.clearOverridesOfType(1);
                builder.setTrackTypeDisabled(1, false);
                TrackSelectionParameters newParams = builder.build();
                player2.setTrackSelectionParameters(newParams);
                TrackNames trackNames = view.trackNames;
                String autoLabel = view.getResources().getString(R.string.exo_track_selection_auto);
                ((String[]) trackNames.values)[1] = autoLabel;
                view.dialog.dismiss();
                return;
            }
        }
    }
}
