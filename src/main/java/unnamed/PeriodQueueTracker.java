/*
 * Tracks which media period an analytics collector is on, for either player library. The resolve
 * methods compare the player's current period, ad and next ad group with the queued period ids and
 * return the first match. They fall back to the playing period only when the queue is empty. The
 * apply methods rebuild the period-to-timeline map from the queue plus the playing, reading and
 * current periods, so they need those fields set first.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The analytics collector's queue of media periods (private in media3 and ExoPlayer 2): the queue,
 * the playing, reading and current periods, and the timeline each known period belongs to. One
 * tracker serves either library; the Key methods are the media3 ones.
 */
public final class PeriodQueueTracker {
    /**
     * Starts as an empty list so trackedPeriods and the resolve loops work before any queue is
     * set; its period ids are cast to one library's type at use.
     */
    public Object queue = ImmutableList.of();
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPeriod;
    /**
     * A Timeline.Period of the collector's library, made in the collector's constructor; being an
     * Object lets one field fit either library.
     */
    public Object period;
    /** Period id to the timeline it was last seen in. */
    public final Map<Object, Object> timelines = new HashMap<>();

    public PeriodQueueTracker(Object period) {
        this.period = period;
    }

    /** The queued period the ExoPlayer 2 player plays now, or null. */
    public static com.google.android.exoplayer2.source.MediaSource.MediaPeriodId resolveCurrentPeriod(
            com.google.android.exoplayer2.Player player, List queue,
            com.google.android.exoplayer2.source.MediaSource.MediaPeriodId playingPeriod,
            com.google.android.exoplayer2.Timeline.Period period) {
        com.google.android.exoplayer2.Timeline timeline = player.getCurrentTimeline();
        int index = player.getCurrentPeriodIndex();
        // An empty timeline leaves uid null, so matches fails for every id and the method returns
        // null.
        Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(index);
        // The next ad group counts only in content. The player's window position in microseconds,
        // minus where the period starts in the window, gives the position in the period: 5000 ms
        // is 5,000,000 us, and with the period starting at 1,000,000 us the lookup uses 4,000,000
        // us. getPeriod fills period before its position is read, because Java evaluates the
        // call's target before its argument.
        int nextAdGroup = player.isPlayingAd() || timeline.isEmpty() ? C.INDEX_UNSET
                : timeline.getPeriod(index, period).getAdGroupIndexAfterPositionUs(
                        Util.msToUs(player.getCurrentPosition()) - period.getPositionInWindowUs());
        // The first queued id that matches wins, so queue order decides between ids that both
        // match.
        for (Object id : queue) {
            com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId =
                    (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) id;
            if (matches(periodId.periodUid, periodId.adGroupIndex, periodId.adIndexInAdGroup, periodId.nextAdGroupIndex,
                    uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroup)) {
                return periodId;
            }
        }
        // The playing period is only a fallback for an empty queue; a non-empty queue with no
        // match gives null even if playingPeriod would match.
        if (queue.isEmpty() && playingPeriod != null
                && matches(playingPeriod.periodUid, playingPeriod.adGroupIndex, playingPeriod.adIndexInAdGroup,
                        playingPeriod.nextAdGroupIndex, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(),
                        player.getCurrentAdIndexInAdGroup(), nextAdGroup)) {
            return playingPeriod;
        }
        return null;
    }

    /** The queued period the media3 player plays now, or null. */
    public static MediaSource.MediaPeriodId resolveCurrentPeriodKey(Player player, List queue,
            MediaSource.MediaPeriodId playingPeriod, Timeline.Period period) {
        Timeline timeline = player.getCurrentTimeline();
        int index = player.getCurrentPeriodIndex();
        Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(index);
        // Same derivation as the ExoPlayer 2 method, with the media3 types.
        int nextAdGroup = player.isPlayingAd() || timeline.isEmpty() ? C.INDEX_UNSET
                : timeline.getPeriod(index, period).getAdGroupIndexAfterPositionUs(
                        Util.msToUs(player.getCurrentPosition()) - period.getPositionInWindowUs());
        for (Object id : queue) {
            MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) id;
            if (matches(periodId.periodUid, periodId.adGroupIndex, periodId.adIndexInAdGroup, periodId.nextAdGroupIndex,
                    uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroup)) {
                return periodId;
            }
        }
        if (queue.isEmpty() && playingPeriod != null
                && matches(playingPeriod.periodUid, playingPeriod.adGroupIndex, playingPeriod.adIndexInAdGroup,
                        playingPeriod.nextAdGroupIndex, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(),
                        player.getCurrentAdIndexInAdGroup(), nextAdGroup)) {
            return playingPeriod;
        }
        return null;
    }

    /** Same period, and the same ad (while an ad plays) or the same next ad group (content). */
    static boolean matches(Object periodUid, int adGroup, int adIndex, int nextAdGroup, Object playerUid,
            boolean playingAd, int playerAdGroup, int playerAdIndex, int playerNextAdGroup) {
        // A null playerUid from an empty timeline never equals a period uid.
        if (!periodUid.equals(playerUid)) {
            return false;
        }
        // While an ad plays, both the group and the index must equal the player's. In content the
        // id must carry no ad group and have the player's next ad group, so two content ids of one
        // period differ by where the next ad break falls.
        return (playingAd && adGroup == playerAdGroup && adIndex == playerAdIndex)
                || (!playingAd && adGroup == C.INDEX_UNSET && nextAdGroup == playerNextAdGroup);
    }

    /** Records the ExoPlayer 2 timeline for each tracked period that is in it. */
    public void applyTimeline(com.google.android.exoplayer2.Timeline timeline) {
        // Clearing first means an id that is no longer tracked, or whose period left the timeline,
        // ends with no entry.
        timelines.clear();
        for (Object id : trackedPeriods()) {
            // A period absent from the new timeline gets no entry; an id tracked twice is put
            // twice with the same value.
            if (timeline.getIndexOfPeriod(((com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) id).periodUid) != C.INDEX_UNSET) {
                timelines.put(id, timeline);
            }
        }
    }

    /** Records the media3 timeline for each tracked period that is in it. */
    public void applyKeyTimeline(Timeline timeline) {
        timelines.clear();
        for (Object id : trackedPeriods()) {
            if (timeline.getIndexOfPeriod(((MediaSource.MediaPeriodId) id).periodUid) != C.INDEX_UNSET) {
                timelines.put(id, timeline);
            }
        }
    }

    private List<Object> trackedPeriods() {
        ImmutableList.Builder<Object> ids = ImmutableList.builder();
        ids.addAll((List<Object>) queue);
        // Added after the queue in this order, skipping nulls; an id that is also queued appears
        // twice.
        for (Object id : new Object[] {playingPeriod, readingPeriod, currentPeriod}) {
            if (id != null) {
                ids.add(id);
            }
        }
        return ids.build();
    }
}
